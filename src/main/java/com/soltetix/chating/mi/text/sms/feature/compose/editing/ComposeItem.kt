/*
 * Models the kinds of entries a compose recipient picker can show: a new contact, a recent
 * conversation, a starred or ordinary contact, or a contact group. Every variant exposes the
 * contacts it stands for through contacts, so callers can turn any selection into recipients the
 * same way.
 */
package com.soltetix.chating.mi.text.sms.feature.compose.editing

import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.ContactGroup
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.PhoneNumber

import io.realm.RealmList

sealed class ComposeItem {

    abstract val contacts: List<Contact>

    data class New(val value: Contact) : ComposeItem() {
        override val contacts: List<Contact>
            get() = listOf(value)
    }

    /**
     * The contacts list is recomputed on every read, so placeholder contacts are built again on
     * each access rather than cached.
     */
    data class Recent(val value: Conversation) : ComposeItem() {
        // Recipients without a saved contact get a placeholder contact holding only their address
        override val contacts: List<Contact>
            get() = value.recipients.map { recipient ->
                recipient.contact ?: Contact(phoneNumbers = RealmList(PhoneNumber(address = recipient.address)))
            }
    }

    data class Starred(val value: Contact) : ComposeItem() {
        override val contacts: List<Contact>
            get() = listOf(value)
    }

    data class Person(val value: Contact) : ComposeItem() {
        override val contacts: List<Contact>
            get() = listOf(value)
    }

    /**
     * A group yields all of its member contacts, so one selection can add several recipients.
     */
    data class Group(val value: ContactGroup) : ComposeItem() {
        override val contacts: List<Contact>
            get() = value.contacts
    }

}
