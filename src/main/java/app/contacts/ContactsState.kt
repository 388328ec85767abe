package app.contacts

import com.soltetix.chating.mi.text.sms.model.Contact

/** The contacts picker's state: the contact whose numbers are offered (DispatchLambda kind 15 sets or clears it). */
data class ContactsState(val selectedContact: Contact? = null, val items: List<Any?> = listOf())
