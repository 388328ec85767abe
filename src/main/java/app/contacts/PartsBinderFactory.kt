package app.contacts

import com.soltetix.chating.mi.text.sms.interactor.SetDefaultPhoneNumber
import com.soltetix.chating.mi.text.sms.repository.ContactRepository
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import phone.PhoneNumberUtils

/**
 * Builds, on each get(), a screen's view model from the eight graph nodes it is given (by
 * position), by kind: 0 the contacts picker's.
 */
class PartsBinderFactory(
    private val p0: s5.a_2<*>, private val p1: s5.a_2<*>, private val p2: s5.a_2<*>, private val p3: s5.a_2<*>,
    private val p4: s5.a_2<*>, private val p5: s5.a_2<*>, private val p6: s5.a_2<*>, private val p7: s5.a_2<*>,
    private val kind: Int
) : e5.b_2<Any> {

    override fun get(): Any = when (kind) {
        else -> ContactsViewModel(p1.get() as String, p0.get() as Boolean, p2.get() as ContactFilter, p3.get() as ContactGroupFilter,
                p4.get() as ContactRepository, p5.get() as ConversationRepository, p6.get() as PhoneNumberUtils, p7.get() as SetDefaultPhoneNumber)
    }
}
