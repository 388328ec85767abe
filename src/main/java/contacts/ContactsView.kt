package contacts

import app.contacts.ContactsState
import app.messages.ui.MainPresenterContract

/** The contacts picker's screen, as its view model shows it. */
interface ContactsView : MainPresenterContract<ContactsState>
