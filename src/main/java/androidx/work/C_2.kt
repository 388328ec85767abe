package androidx.work

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.soltetix.chating.mi.text.sms.data.extensions.asObservable
import io.reactivex.Observable
import io.realm.B0_2
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * Holds the application's graph (a, set by MyApplication.onCreate; F() reads it) and small helpers
 * the screens share.
 */
object C_2 {
    @JvmField
    var a: AppComponent? = null

    @JvmStatic
    fun F(): AppComponent = a!!

    /** The capacity a hash map needs to hold expectedSize entries without growing. */
    @JvmStatic
    fun V(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** The object now and after each change. */
    @JvmStatic
    fun <T : RealmObject> h(realmObject: T): Observable<T> = realmObject.asObservable()

    /** The results now and after each change. */
    @JvmStatic
    fun <T> i(results: RealmResults<T>): Observable<RealmResults<T>> = results.asObservable()

    @JvmStatic
    fun i(results: B0_2): Observable<*> = (results as RealmResults<Any?>).asObservable()

    /** Keeps the list at its newest item when items come in while it shows that end. */
    @JvmStatic
    fun j(adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (layoutManager.stackFromEnd) {
                    if (positionStart > 0) adapter.notifyItemChanged(positionStart - 1)
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    if (positionStart >= adapter.itemCount - 1 && lastPosition == positionStart - 1) {
                        recyclerView.scrollToPosition(positionStart)
                    }
                } else if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    recyclerView.scrollToPosition(positionStart)
                }
            }
        })
    }

    /** value kept within min..max. */
    @JvmStatic
    fun n(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
