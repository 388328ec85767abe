package conversations

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import prefs.Preferences
import util.ColorScheme

/**
 * Swipe handling for the conversation list: a row swiped left or right gives its thread id on
 * [swipes], and the row is redrawn.
 */
class ConversationAdapterFactory(
    val colors: ColorScheme,
    val disposables: CompositeDisposable,
    val prefs: Preferences,
    val context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    val swipes: Subject<Long> = PublishSubject.create()
    var adapter: ConversationAdapterHelper? = null

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter?.getItem(viewHolder.adapterPosition)?.let { swipes.onNext(it.id) }
        adapter?.notifyItemChanged(viewHolder.adapterPosition)
    }
}
