package app.nav

import android.view.View

/** A Realm list adapter with an empty view, shown while its data is valid and empty (DispatchLambda kind 5). */
interface RealmListAdapter {
    val emptyView: View?
}
