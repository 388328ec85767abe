/*
 * Reads the eight providers in a different order for each view model. For the contacts picker, p0
 * gives the Boolean sharing flag and p1 the query String, the reverse of the constructor's
 * parameter order.
 */
package app.contacts

import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.SendMessage
import com.soltetix.chating.mi.text.sms.interactor.SetDefaultPhoneNumber
import com.soltetix.chating.mi.text.sms.repository.ContactRepository
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import phone.PhoneNumberUtils
import qkreply.QkReplyViewModel

/**
 * Builds, on each get(), a screen's view model from the eight graph nodes it is given (by
 * position), by kind: 0 the contacts picker's, 1 the quick reply's.
 */
class PartsBinderFactory(
    private val p0: javax.inject.Provider<*>, private val p1: javax.inject.Provider<*>, private val p2: javax.inject.Provider<*>, private val p3: javax.inject.Provider<*>,
    private val p4: javax.inject.Provider<*>, private val p5: javax.inject.Provider<*>, private val p6: javax.inject.Provider<*>, private val p7: javax.inject.Provider<*>,
    private val kind: Int
) : dagger.internal.Factory<Any> {

    /**
     * Only kind 1 is matched, so kind 0 and any other value build the contacts view model.
     */
    override fun get(): Any = when (kind) {
        // Each cast is checked only when get() runs. A provider of the wrong type fails here with
        // a ClassCastException, not when the graph is assembled.
        1 -> QkReplyViewModel(p0.get() as Long, p1.get() as ConversationRepository, p2.get() as DeleteMessages, p3.get() as MarkRead,
                p4.get() as MessageRepository, p5.get() as ActivityNavigator, p6.get() as SendMessage, p7.get() as SubscriptionManagerCompat)
        else -> ContactsViewModel(p1.get() as String, p0.get() as Boolean, p2.get() as ContactFilter, p3.get() as ContactGroupFilter,
                p4.get() as ContactRepository, p5.get() as ConversationRepository, p6.get() as PhoneNumberUtils, p7.get() as SetDefaultPhoneNumber)
    }
}
