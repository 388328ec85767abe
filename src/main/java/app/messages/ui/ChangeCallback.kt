package app.messages.ui

import io.realm.RealmChangeListener

/**
 * A Realm change listener that hands the changed collection to listener. kind says where it is used
 * (6/7 added to a RealmResults/RealmList, 4/5 the same removed); two callbacks of one listener are
 * equal, so a new one removes what an earlier one added.
 */
class ChangeCallback(val kind: Int, private val listener: (Any?) -> Any?) : RealmChangeListener<Any?> {

    override fun onChange(t: Any?) {
        listener(t)
    }

    override fun equals(other: Any?): Boolean = other is ChangeCallback && other.listener == listener

    override fun hashCode(): Int = listener.hashCode()
}
