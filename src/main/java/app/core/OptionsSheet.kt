package app.core

import com.soltetix.chating.mi.text.sms.R

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nav.ConversationAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The options sheet: kind 9 of ComponentHolder.kt, whose other kinds are library internals that
 * stay out of the build (README). A bottom sheet with the title (quaternary) over the adapter's
 * options; a tap on an option closes it.
 */
class ComponentHolder(context: Context, adapter: ConversationAdapter) {

    @JvmField
    val kind: Int = 9

    @JvmField
    var primary: Any? = context

    @JvmField
    val secondary: Any? = adapter

    /** The options (secondary), whose itemClicks a choice dialog's caller reads. */
    val adapter: ConversationAdapter get() = secondary as ConversationAdapter

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    fun show(activity: Activity) {
        // Each call replaces tertiary with a new dialog.
        val dialog = BottomSheetDialog(activity)
        tertiary = dialog
        val view: View = View.inflate(activity, R.layout.setting_all_dialog, null)
        val recyclerView = view.findViewById<View>(R.id.files) as RecyclerView
        val adapter = secondary as ConversationAdapter
        adapter.emptyView = view.findViewById(R.id.empty)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        (view.findViewById<View>(R.id.tvTitle) as TextView).text = quaternary as String?
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.setTitle(quaternary as String?)
        // The subscription lives until the dialog is dismissed.
        val disposable = adapter.clicks.subscribe { dialog.dismiss() }
        dialog.setOnDismissListener { disposable.dispose() }
        if (!dialog.isShowing) dialog.show()
    }
}
