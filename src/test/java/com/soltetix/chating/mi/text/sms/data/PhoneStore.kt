/*
 * Sets up a phone for data-layer tests. Building a PhoneStore registers TelephonyProvider as the
 * SMS/MMS store, grants SMS permissions, wipes the default Realm and installs it, then builds the
 * conversation, sync and message repositories through their generated factories. Kotlin runs the
 * init block and the property initializers from top to bottom, so the Realm exists before any
 * repository does, and each repository is built after the ones it is given. Tests put rows with
 * putSms and copy them into Realm through sync. smsDeliverPdu builds the bytes that a delivery
 * broadcast carries.
 */
package com.soltetix.chating.mi.text.sms.data

import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import prefs.Preferences
import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.net.Uri
import android.provider.Telephony.Sms
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.MessageRepositoryImpl
import com.soltetix.chating.mi.text.sms.data.repository.MessageRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.SyncRepositoryImpl
import com.soltetix.chating.mi.text.sms.data.repository.SyncRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManagerImpl
import contacts.ContactMapper
import io.realm.Realm
import io.realm.RealmConfiguration
import mapper.AttachmentMapper
import mapper.ConversationMapper
import mapper.MessageMapper
import mapping.RecipientMapper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.PhoneNumberUtils
import telephony.TelephonyProvider
import javax.inject.Provider

/**
 * For tests: the stand-in SMS/MMS store registered under its authorities, an empty default Realm
 * configured as MyApplication configures it, and the repositories built through their factories.
 */
class PhoneStore {

    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // One provider instance answers all three authorities, because a ProviderInfo authority
        // string can list several names separated by semicolons.
        Robolectric.buildContentProvider(TelephonyProvider::class.java).create(ProviderInfo().apply { authority = "sms;mms;mms-sms" })
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS)
        Realm.init(app)
        val configuration = RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().schemaVersion(11).build()
        // The Realm is deleted before it is set as the default, so every PhoneStore starts from an
        // empty database.
        Realm.deleteRealm(configuration)
        Realm.setDefaultConfiguration(configuration)
    }

    /**
     * Every get() returns the same value, so a factory given this Provider shares that one object
     * instead of building its own.
     */
    private fun <T> provide(value: T) = Provider { value }

    /**
     * This instance is shared by all three repositories and by the ContactMapper below, which
     * takes it unwrapped.
     */
    private val phoneNumberUtils = provide(PhoneNumberUtils(app))

    val conversations: ConversationRepositoryImpl = ConversationRepositoryImpl_Factory.create(provide(app),
            provide(ConversationMapper(app)), provide(MessageMapper(app)), provide(RecipientMapper(app)), phoneNumberUtils).get()

    val sync: SyncRepositoryImpl = SyncRepositoryImpl_Factory.create(provide(app.contentResolver), provide(conversations),
            provide(MessageMapper(app)), provide(ContactMapper(app, phoneNumberUtils.get())), provide(null), provide(RecipientMapper(app)),
            provide(AttachmentMapper(app)), provide(ConversationMapper(app)), provide(null), provide(null), phoneNumberUtils,
            provide(null)).get()

    /** The app's settings (the default SharedPreferences), which sending reads. */
    val prefs = PreferenceManager.getDefaultSharedPreferences(app).let { Preferences(app, RxSharedPreferences.create(it), it) }

    /**
     * This must stay below prefs and sync. Properties are initialized from top to bottom, so if it
     * were above them, both would still be null when wrapped here.
     */
    val messages: MessageRepositoryImpl = MessageRepositoryImpl_Factory.create(provide(ActiveConversationManagerImpl()), provide(app), provide(null),
            phoneNumberUtils, provide(prefs), provide(sync)).get()

    /** Puts an SMS into the phone's store, as the phone's own SMS app would have. */
    fun putSms(address: String, body: String, date: Long, box: Int = Sms.MESSAGE_TYPE_INBOX, read: Boolean = false): Uri =
            app.contentResolver.insert(Sms.CONTENT_URI, ContentValues().apply {
                // The row goes to TelephonyProvider through the content resolver. box defaults to
                // the inbox and read defaults to false, and the !! throws if the insert returns no
                // Uri.
                put(Sms.ADDRESS, address)
                put(Sms.BODY, body)
                put(Sms.DATE, date)
                put(Sms.TYPE, box)
                put(Sms.READ, read)
            })!!
}

/** A GSM SMS-DELIVER PDU (7-bit text), as the radio hands it to the default SMS app. */
fun smsDeliverPdu(from: String, text: String): ByteArray {
    val out = java.io.ByteArrayOutputStream()
    val digits = from.removePrefix("+")
    listOf(0x00, 0x04, digits.length, 0x91).forEach(out::write)
    (digits + "F".repeat(digits.length % 2)).chunked(2).forEach { out.write("${it[1]}${it[0]}".toInt(16)) }
    // The last value written is the character count, not the number of packed bytes that follow.
    listOf(0x00, 0x00, 0x42, 0x10, 0x20, 0x30, 0x40, 0x50, 0x00, text.length).forEach(out::write)
    var bits = 0
    var acc = 0
    text.forEach { c ->
        acc = acc or ((c.code and 0x7f) shl bits)
        bits += 7
        // Only the low 7 bits of each character are kept, and they are stacked above the bits
        // already waiting in acc; a byte is written as soon as 8 bits are ready. For "Hi", 'H'
        // (0x48) leaves 7 bits. 'i' (0x69) shifted by 7 makes acc 0x34C8 with 14 bits, so 0xC8 is
        // written and 0x34 stays with 6 bits.
        while (bits >= 8) { out.write(acc and 0xff); acc = acc ushr 8; bits -= 8 }
    }
    // Any leftover bits go out as one last byte, 0x34 in the "Hi" case. Eight characters fill
    // exactly 7 bytes and leave nothing over.
    if (bits > 0) out.write(acc)
    return out.toByteArray()
}
