package app.contacts

import app.bookmark.handler.ChipsStateReducer
import app.dispatch.DispatchLambda
import app.messages.ui.StateViewModel
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ComposeItem
import com.soltetix.chating.mi.text.sms.interactor.SetDefaultPhoneNumber
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.PhoneNumber
import com.soltetix.chating.mi.text.sms.repository.ContactRepository
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.RealmList
import phone.PhoneNumberUtils

/**
 * The contacts picker: the rows that match the search (ChipsStateReducer kind 5 puts them in the
 * state) and the recipients a tapped row stands for, handed on as chips (address to the contact's
 * lookup key). A contact with several numbers and no default one is first selected (DispatchLambda
 * kind 15), so that the screen asks which number.
 */
class ContactsViewModel(
    query: String,
    private val sharing: Boolean,
    private val contactFilter: ContactFilter,
    private val contactGroupFilter: ContactGroupFilter,
    private val contactsRepo: ContactRepository,
    private val conversationRepo: ConversationRepository,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val setDefaultPhoneNumber: SetDefaultPhoneNumber
) : StateViewModel(ContactsState()) {

    /** The recipients picked, once a pick is complete. */
    val chips: Subject<HashMap<String, String>> = PublishSubject.create()

    init {
        setQuery(query)
    }

    /**
     * Lists a typed number that no contact has, then (when picking for a share) the recent
     * conversations, the groups and the contacts that match [query].
     */
    fun setQuery(query: String) {
        val contacts = contactsRepo.getUnmanagedContacts().blockingFirst().filter { contactFilter.filter(it, query) }
        val typed = query.takeIf { it.any(Char::isDigit) && contacts.none { contact -> contact.numbers.any { phoneNumberUtils.compare(it.address, query) } } }
        val items = listOfNotNull(typed?.let { ComposeItem.New(Contact(phoneNumbers = RealmList(PhoneNumber(address = it)))) }) +
                (if (sharing) conversationRepo.getTopConversations().filter { it.getTitle().contains(query, true) }.map { ComposeItem.Recent(it) } else listOf()) +
                contactsRepo.getUnmanagedContactGroups().blockingFirst().filter { contactGroupFilter.filter(it, query) }.map { ComposeItem.Group(it) } +
                contacts.map { ComposeItem.Person(it) }
        newState(ChipsStateReducer(items, 5))
    }

    /** A tapped row: its recipients, each at its default or only number, or the question which number. */
    fun pick(item: ComposeItem) {
        val unsure = item.contacts.singleOrNull()?.takeIf { it.numbers.size > 1 && it.defaultNumber == null }
        if (unsure != null) return newState(DispatchLambda(unsure, 15))
        chips.onNext(item.contacts.mapNotNull { contact ->
            (contact.defaultNumber ?: contact.numbers.firstOrNull())?.let { it.address to contact.lookupKey }
        }.toMap(HashMap()))
    }

    /** The number chosen for the selected contact; [always] makes it the contact's default. */
    fun pickNumber(contact: Contact, number: PhoneNumber, always: Boolean) {
        if (always) setDefaultPhoneNumber.execute(SetDefaultPhoneNumber.Params(contact.lookupKey, number.id))
        newState(DispatchLambda(null, 15))
        chips.onNext(hashMapOf(number.address to contact.lookupKey))
    }

    /** The number question was dismissed. */
    fun dismissNumbers() = newState(DispatchLambda(null, 15))
}
