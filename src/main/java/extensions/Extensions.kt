package extensions

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import io.reactivex.Observable

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun <T : Any, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> = ViewUtils.mapNotNull(this, mapper)

/** Injects the activity's fields; called before super.onCreate. */
fun prepareWindow(activity: Activity) = ViewUtils.inject(activity)

/** Applies the window insets again (on resume, after another screen changed the system bars). */
fun updateWindow(activity: Activity) = activity.window.decorView.requestApplyInsets()

/** Tints the toolbar's title, navigation and overflow icons. */
fun Toolbar.setToolbarTint(color: Int) {
    setTitleTextColor(color)
    navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    overflowIcon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun ProgressBar.setTint(color: Int) {
    indeterminateTintList = ColorStateList.valueOf(color)
    progressTintList = ColorStateList.valueOf(color)
}

/** Binds every row again, e.g. after the theme changed. */
fun RecyclerView.refreshViews() {
    adapter?.notifyDataSetChanged()
}
