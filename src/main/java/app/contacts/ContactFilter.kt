package app.contacts

import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.ContactGroup
import phone.PhoneNumberUtils

/** Whether a contact matches the picker's search: by its name, or by one of its numbers. */
class ContactFilter(private val phoneNumberUtils: PhoneNumberUtils) {

    fun filter(item: Contact, query: String) =
            item.name.contains(query, true) || item.numbers.any { phoneNumberUtils.compare(it.address, query) }
}

/** Whether a group matches the picker's search: by its title, or by one of its contacts. */
class ContactGroupFilter(private val contactFilter: ContactFilter) {

    fun filter(item: ContactGroup, query: String) =
            item.title.contains(query, true) || item.contacts.any { contactFilter.filter(it, query) }
}
