package app.contacts

import app.modules.ActivityModule
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity

/**
 * The contacts picker's graph nodes, by kind: 0 the search the picker opens with (the intent's
 * "query"), 2 whether it picks where to share something (its "sharing"), both read from the
 * activity that [provider] holds; 1 the view model that [provider] builds.
 */
class ContactsProviderFactory(val module: ActivityModule, val provider: javax.inject.Provider<*>, val kind: Int) : dagger.internal.Factory<Any> {

    override fun get(): Any = when (kind) {
        1 -> provider.get() as ContactsViewModel
        0 -> (provider.get() as ContactsActivity).intent.getStringExtra("query").orEmpty()
        else -> (provider.get() as ContactsActivity).intent.getBooleanExtra("sharing", false)
    }
}
