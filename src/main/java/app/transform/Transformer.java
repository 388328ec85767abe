/*
 * Contract for turning a ScheduleService, given a StorageService, into another ScheduleService.
 */
package app.transform;

import app.storage.StorageService;

import app.schedule.ScheduleService;

public interface Transformer {
    ScheduleService apply(ScheduleService request, StorageService context);
}
