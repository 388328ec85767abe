/*
 * Static one-call wrappers, each taking its receiver as the first argument: storing styleable
 * attribute data on a CoordinatorLayout, putting RestoreBackupService in the foreground with a
 * notification, turning on TLS session tickets for an SSLSocket, and asking RoleManager about the
 * SMS role.
 */
package com.soltetix.chating.mi.text.sms.feature.backup;

import android.app.Notification;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.net.ssl.SSLSocket;

public abstract class PlatformApiCompat {

    public static void saveStyleableAttributes(CoordinatorLayout receiver$0, Context context, int[] attrs, AttributeSet attributeSet, TypedArray t) {
        receiver$0.saveAttributeDataForStyleable(context, attrs, attributeSet, t, 2130968928, 0);
    }

    public static void startForegroundNotification(RestoreBackupService receiver$0, Notification notification) {
        receiver$0.startForeground(-1, notification, 1024);
    }

    public static void enableSessionTickets(SSLSocket receiver$0) {
        SSLSockets.setUseSessionTickets(receiver$0, true);
    }

    /**
     * Returns true only while this app holds the SMS role, as RoleManager reports it for the
     * calling package.
     */
    public static boolean isSmsRoleHeld(RoleManager receiver$0) {
        return receiver$0.isRoleHeld("android.app.role.SMS");
    }
}
