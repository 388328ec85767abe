/*
 * Shows an MMS conversation's media parts in a ViewPager2 and feeds user actions through Rx
 * streams into the view model. Pager adapter events are paired with the latest view-model state
 * and handed to an MmsPartShareAction. Options-menu ids go into menuItemSubject, pass
 * GalleryPredicate and StoragePermissionAction filters, and are paired with the last part pushed
 * into mediaSubject by updateDateLabel. render drives the spinner, title and pager data from
 * GalleryState, and each stream is tied to the activity lifecycle through AutoDispose.
 */
package com.soltetix.chating.mi.text.sms.feature.gallery

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.ProducerTask
import app.functions.SelectionOps
import app.messages.ui.BaseActivity
import app.conversation2.EventHandler
import app.paging.GalleryPageCallback
import app.rx.ResultMapper
import util.DateFormatter
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView
import com.soltetix.chating.mi.text.sms.model.MmsPart
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import gallery.GalleryAdapterFactory
import gallery.GalleryPredicate
import gallery.GalleryState
import gallery.GalleryViewModelLazy
import gallery.GalleryView
import gallery.MmsPartShareAction
import gallery.StoragePermissionAction
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class GalleryActivity : BaseActivity(), GalleryView {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val presenterFactoryLazy = lazy(ProducerTask(this, 6))
    /**
     * PublishSubject keeps no value, so only ids emitted after the onCreate subscriptions reach
     * the streams.
     */
    val menuItemSubject: Subject<Int> = PublishSubject.create()
    /**
     * Holds the part shown last; withLatestFrom drops any menu click arriving before the first
     * part is pushed here.
     */
    val mediaSubject: Subject<MmsPart> = PublishSubject.create()

    /**
     * lazy builds the view model on the first read of value, which happens inside onCreate.
     */
    val viewModel = lazy(GalleryViewModelLazy(this))

    @Inject
    lateinit var pagerAdapter: GalleryAdapterFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.setupEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_activity)
        setSupportActionBar(findViewById(R.id.toolbar))

        showBackButton(true)

        pagerAdapter.events
            .withLatestFrom(viewModel.value.state, SelectionOps(8))
            .map(ResultMapper(3, GalleryPredicate.INVERT))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(EventHandler(8, MmsPartShareAction(viewModel.value, 2)))

        // The filters run in order: StoragePermissionAction sees only ids the predicate lets
        // through, and the item proceeds only if both return true.
        menuItemSubject.filter(EventHandler(9, GalleryPredicate.IS_STORAGE_DENIED))
            .filter(EventHandler(10, StoragePermissionAction(viewModel.value, this, 0)))
            .withLatestFrom(mediaSubject, SelectionOps(9))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(EventHandler(11, MmsPartShareAction(viewModel.value, 3)))

        // Same chain as the one above, with the other predicate and different action flags.
        menuItemSubject.filter(EventHandler(12, GalleryPredicate.IS_STORAGE_SETTINGS))
            .filter(EventHandler(13, StoragePermissionAction(viewModel.value, this, 1)))
            .withLatestFrom(mediaSubject, SelectionOps(10))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(EventHandler(14, MmsPartShareAction(viewModel.value, 1)))

        findViewById<ViewPager2>(R.id.pager).adapter = pagerAdapter
        findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(GalleryPageCallback(this, 3))
        pagerAdapter.registerAdapterDataObserver(GalleryPagesObserver(this, 3))
        // Bound once the pages and their observer are set: the first state is rendered at once.
        viewModel.value.bindView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_options, menu)
        return super.onCreateOptionsMenu(menu)
    }

    fun updateDateLabel(position: Int) {
        val date = findViewById<SMSTextView>(R.id.date)
        // A null item, a part with no message or a null date leaves the text empty, so the label is
        // hidden.
        date.text = pagerAdapter.getItem(position)?.let { messageRepo.getMessageForPart(it.id) }
            ?.date?.let { dateFormatter.format(it) }
        date.visibility = if (date.text.isBlank()) View.GONE else View.VISIBLE

        // A null part emits nothing, so mediaSubject keeps offering the previous part to the menu
        // streams.
        val part = pagerAdapter.getItem(position)
        if (part != null) {
            mediaSubject.onNext(part)
        }
    }

    override fun render(state: Any) {
        val state = state as GalleryState

        // A null item list means data is still loading: the spinner shows and updateData receives
        // null.
        ViewUtils.setVisible(findViewById<View>(R.id.progress), state.items == null)
        title = state.title

        pagerAdapter.updateData(state.items)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null entries are skipped by ?.; each existing player is released when the activity is
        // destroyed.
        pagerAdapter.exoPlayers.forEach { it?.release() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            menuItemSubject.onNext(item.itemId)
        }
        // Returning true for every id marks any item as handled here.
        return true
    }
}
