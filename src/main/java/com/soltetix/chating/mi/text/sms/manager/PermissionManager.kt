/*
 * Yes/no checks for the default-SMS role and for SMS, contacts, calling, phone, storage and
 * notification permissions.
 */
package com.soltetix.chating.mi.text.sms.manager

interface PermissionManager {

    fun isDefaultSms(): Boolean

    fun hasReadSms(): Boolean

    fun hasSendSms(): Boolean

    fun hasContacts(): Boolean

    fun hasCalling(): Boolean

    fun hasPhone(): Boolean

    fun hasStorage(): Boolean

    fun hasNotifications(): Boolean
}
