/*
 * A Transformer that returns the request unchanged and ignores the storage context; one shared
 * instance serves every caller.
 */
package app.transform;

import app.storage.StorageService;

import app.schedule.ScheduleService;

public final class IdentityTransformer implements Transformer {
    public static final IdentityTransformer instance = new IdentityTransformer();

    @Override
    public ScheduleService apply(ScheduleService request, StorageService context) {
        return request;
    }
}
