/*
 * Shows a list of bookmarked messages, with an empty view and an ad banner that switch with the
 * data. onCreate sets the layout, subscribes the subject to a dispatcher that wraps the view model
 * for the activity's lifecycle, attaches the empty view and adapter to the list, then binds the
 * view model. After that, each state passed to render chooses between the list and the empty view.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.messages.ui.BaseActivity
import app.messages.ui.MainPresenterContract
import app.bookmark.handler.BookmarkMessagesState
import app.bookmark.handler.BookmarkViewModel
import app.bookmark.handler.BookmarkViewModelProvider
import app.bookmark.handler.BookmarkedMessagesAdapter
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerTaskDispatcher
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import common.LazySubject
import app.dispatch.DispatchLambda
import app.dispatch.ProducerTask
import io.reactivex.subjects.Subject
import app.splash.AppSettings
import app.util.ViewUtils

class BookmarkActivity: BaseActivity(), MainPresenterContract<Any?>{
    /**
     * Both onCreate and render read this, so it has to be assigned before onCreate runs; reading a
     * lateinit property before it is set throws.
     */
    lateinit var messageAdapter: BookmarkedMessagesAdapter
    val subjectLazy: LazySubject = LazySubject(
        ProducerTask(
            this,
            4
        )
    )
    val viewModelLazy: LazySubject = LazySubject(BookmarkViewModelProvider(this))

    /**
     * This cast is unchecked: a value that is not a Subject fails with ClassCastException when
     * read, but its element type is never checked.
     */
    @Suppress("UNCHECKED_CAST")
    private val subject: Subject<Any>
        get() = subjectLazy.value as Subject<Any>
    private val viewModel: BookmarkViewModel
        get() = viewModelLazy.value as BookmarkViewModel

    var emptyLayout: LinearLayout? = null
    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    @JvmField var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.prepareActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookmark)
        setTitle(getString(R.string.bookmarked))
        showBackButton(true)
        // AutoDispose ends this subscription at the lifecycle event that matches the current one,
        // so a subscription made in onCreate is disposed in onDestroy.
        subject
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(BlockingManagerTaskDispatcher(15, DispatchLambda(viewModel, 12)))
        emptyLayout = findViewById(R.id.empty_view)
        recyclerView = findViewById(R.id.recyclerView)

        // Attach the empty view; it is shown only when the loaded data is empty
        val adapter = messageAdapter
        val layout = emptyLayout
        // The check compares identity, so attaching the same view again skips the visibility
        // refresh.
        if (adapter.view !== layout) {
            adapter.view = layout
            // These three values feed only the log line below.
            val isVisible = adapter.data?.isLoaded == true && adapter.data?.isEmpty() == true
            val isLoaded = adapter.data?.isLoaded == true
            val isEmpty = adapter.data?.isEmpty() == true
            Log.w("MessagesRealmAdapter++++++", "Is Visible -----  $isVisible $isLoaded $isEmpty")
            if (layout != null) {
                // The empty view shows only when data is loaded and empty; null data counts as
                // neither. For example, loaded with 0 rows gives true and true, so it is shown.
                ViewUtils.setVisible(layout, adapter.data?.isLoaded == true && adapter.data?.isEmpty() == true)
            }
        }
        recyclerView?.adapter = messageAdapter
        // Bound once the empty view is attached: the first state is rendered at once.
        viewModel.bindView(this)

        val bannerWrapper = findViewById<RelativeLayout>(R.id.adsWrapper)
        // When ads are off the banner is hidden; otherwise its visibility stays as the layout sets
        // it.
        if (AppSettings.canShowAds(this).not()) {
            bannerWrapper.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun render(state: Any?) {
        // A null state, or a state of any other type, fails at this cast.
        val stateToPass = (state as BookmarkMessagesState).data

        // Null data throws at !!. A list with items hides the empty view, passes the items to the
        // adapter and shows the banner. An empty list does the reverse and leaves the adapter as
        // it is.
        if(!stateToPass?.isEmpty()!!){
            emptyLayout?.visibility = View.GONE
            messageAdapter.updateData(stateToPass)
            ViewUtils.setVisible(findViewById<View>(R.id.banner_container) , true)
        }else{
            emptyLayout?.visibility = View.VISIBLE
            ViewUtils.setVisible(findViewById<View>(R.id.banner_container) , false)
        }

        // The data is non-null by this point, because null data has already thrown above.
        Log.e("TAG" , "${stateToPass?.size.toString()} in render" )
    }
}
