package app.scheduled

import com.soltetix.chating.mi.text.sms.model.Contact

/** Contacts by address: a scheduled message shows the contact's name, or the address (DispatchLambda kind 21). */
class ContactNameLookup(@JvmField val contactsByAddress: Map<String, Contact?>)
