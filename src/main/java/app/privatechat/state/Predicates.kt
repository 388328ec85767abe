package app.privatechat.state

import com.soltetix.chating.mi.text.sms.R

/** Filters of PrivateChatActivity's menu clicks (item ids). */
object Predicates {
    /** Delete the selected conversations. */
    val deleteClicked: (Int) -> Boolean = { it == R.id.delete }

    /** Take the selected conversations out of private chat. */
    val cancelClicked: (Int) -> Boolean = { it == R.id.block }
}
