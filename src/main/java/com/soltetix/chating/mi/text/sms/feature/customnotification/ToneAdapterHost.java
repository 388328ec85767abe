/*
 * Empty interface used as the type of ToneAdapter's host field, which receives the activity.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

public interface ToneAdapterHost {
}
