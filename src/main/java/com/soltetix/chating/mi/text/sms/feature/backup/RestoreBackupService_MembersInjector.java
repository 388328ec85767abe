package com.soltetix.chating.mi.text.sms.feature.backup;

import com.soltetix.chating.mi.text.sms.manager.NotificationManager;
import com.soltetix.chating.mi.text.sms.repository.BackupRepository;

/** Sets the injected fields of RestoreBackupService (the graph calls one method per field). */
public final class RestoreBackupService_MembersInjector {

    public static void injectBackupRepo(RestoreBackupService instance, BackupRepository backupRepo) {
        instance.backupRepo = backupRepo;
    }

    public static void injectNotificationManager(RestoreBackupService instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }
}
