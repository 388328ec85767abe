/*
 * Shows the list of private conversations and turns user actions into Rx events that a view model
 * handles. It sends the view model's state back through render. onCreate binds the view model
 * first and then subscribes the state stream, two filtered menu streams and the intent stream,
 * each disposed with the lifecycle. Menu taps and new intents are published into the two
 * PublishSubjects, and the menu streams pair each tap with the latest state. The stored PIN
 * decides whether the settings item is offered, and the adapter's selection decides which actions
 * and title are shown.
 */
package com.soltetix.chating.mi.text.sms.feature.privatechat

import com.soltetix.chating.mi.text.sms.R

import conversations.ConversationAdapterHelper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.BaseActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.notificationprefs.state.ActionConsumer
import analytics.Analytics
import io.reactivex.subjects.PublishSubject
import io.realm.RealmResults
import com.soltetix.chating.mi.text.sms.model.Conversation
import app.privatechat.state.Predicates
import app.privatechat.state.PrivateChatCallback
import app.privatechat.state.PrivateChatCombiner
import app.privatechat.state.PrivateChatSettingsHandler as PrivateChatEventHandler
import app.privatechat.state.PrivateChatSelectionSubjectSupplier
import app.privatechat.state.PrivateChatState
import app.privatechat.state.PrivateChatToolbarListener
import app.privatechat.state.PrivateChatViewModelProvider
import app.util.ViewUtils

class PrivateChatActivity : BaseActivity(), PrivateChatCallback {
    var optionsMenu: Menu? = null
    var fab: FloatingActionButton? = null
    var emptyView: SMSTextView? = null
    var recyclerView: RecyclerView? = null
    lateinit var messageAdapter: ConversationAdapterHelper
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Starts empty and is replaced in onCreate by the stored PIN; whether it is empty decides if
     * the settings menu item can appear.
     */
    var pincode: String? = ""
    /**
     * Carries intents from onNewIntent and from the settings menu item to the fourth event handler
     * subscribed in onCreate.
     */
    val intentSubject: PublishSubject<Intent> = PublishSubject.create()
    /**
     * Carries raw menu item ids; onCreate splits them into two streams with the cancel and delete
     * predicates.
     */
    val menuItemSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Lazy, so the selection stream is created the first time onCreate reads value, and every
     * later read shares that instance.
     */
    val stateSubject = lazy(PrivateChatSelectionSubjectSupplier(this, 1))
    val presenter = lazy(PrivateChatViewModelProvider(this))

    /**
     * Results that come back with requestCode 1100 make onActivityResult recreate the screen.
     */
    object defaultFlag {
        const val requestCode = 1100
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == defaultFlag.requestCode) {
            // Recreating runs onCreate again, which re-reads the PIN and rebuilds the menu and
            // list.
            recreate()
        }
    }

    fun clearSelection() {
        messageAdapter.clearSelection()
    }

    /**
     * The first back press with a selection only clears it; the activity finishes only when
     * nothing is selected.
     */
    override fun onBackPressed() {
        if (!messageAdapter.selection.isEmpty()) {
            clearSelection()
            return
        }
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme is applied before super.onCreate so the views inflated afterwards use it.
        ViewUtils.setAppTheme(this)
        super.onCreate(bundle)
        setContentView(R.layout.activity_private_chat)
        setSupportActionBar(findViewById(R.id.toolbar))
        Analytics.logEvent("privatechatactivity", "oncreate")
        setTitle(getString(R.string.private_chat))
        showBackButton(true)
        // The view model is bound before any subscription, so events emitted right after
        // subscribing already have a receiver.
        val viewModel = presenter.value
        viewModel.bindView(this)
        stateSubject.value
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(23, PrivateChatEventHandler(viewModel, 0)))
        // Menu actions are paired with the latest state before reaching the view model
        menuItemSubject
            .filter(ActionConsumer(24, Predicates.cancelClicked))
            .withLatestFrom(stateSubject.value, PrivateChatCombiner(0, viewModel, this))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(25, PrivateChatEventHandler(viewModel, 1)))
        // This stream has the same shape as the one above but uses combiner 1 and handler 2.
        menuItemSubject
            .filter(ActionConsumer(26, Predicates.deleteClicked))
            .withLatestFrom(stateSubject.value, PrivateChatCombiner(1, viewModel, this))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(27, PrivateChatEventHandler(viewModel, 2)))
        intentSubject
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(28, PrivateChatEventHandler(viewModel, 3)))
        // Read before the options menu is built, because onCreateOptionsMenu and the empty branch
        // of render use this field.
        pincode = Analytics.getPincode(this)
        fab = findViewById<View>(R.id.addConversation) as FloatingActionButton?
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(PrivateChatToolbarListener(this, 0))
        emptyView = findViewById<View>(R.id.empty) as SMSTextView?
        recyclerView = findViewById<View>(R.id.messages) as RecyclerView?
        messageAdapter.emptyView = emptyView
        recyclerView?.adapter = messageAdapter
        fab?.setOnClickListener(PrivateChatToolbarListener(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.private_chat, menu)
        // Throws if the framework passes no menu.
        optionsMenu = menu!!
        // Example: with a stored PIN of "1234" the settings item is shown, and with "" it is
        // hidden.
        if (pincode.equals("", ignoreCase = false)) {
            optionsMenu?.findItem(R.id.settings)?.isVisible = false
        } else {
            optionsMenu?.findItem(R.id.settings)?.isVisible = true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            intentSubject.onNext(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.settings) {
            // Re-publishes the activity's current intent into the same stream that onNewIntent
            // uses.
            intentSubject.onNext(intent)
        } else if (item.itemId == R.id.block) {
            // PublishSubject delivers synchronously through filter and withLatestFrom here, so the
            // id is paired with the state from before clearSelection runs.
            menuItemSubject.onNext(item.itemId)
            clearSelection()
        } else if (item.itemId == R.id.delete) {
            menuItemSubject.onNext(item.itemId)
            clearSelection()
        }
        // Every item is reported as handled, including ids not matched above.
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called by the view model with a PrivateChatState whose data is treated as Realm
     * conversations.
     */
    override fun render(state: Any) {
        val privateChatState = state as PrivateChatState
        val data = privateChatState.data as RealmResults<Conversation>?
        if (data?.isEmpty()?.not()!!) {
            emptyView?.visibility = View.GONE
            Log.e("morgan...", "render: " + data!!.size)
            messageAdapter.updateData(data as RealmResults<*>?)
            // This branch reads the stored PIN again, while the empty branch below uses the field
            // captured in onCreate.
            val pin = Analytics.getPincode(this)
            val deleteItem = findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.block)
            val selected = privateChatState.selected
            deleteItem?.isVisible = selected > 0
            val cancelItem = findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.delete)
            cancelItem?.isVisible = selected > 0
            if (!pin.equals("", ignoreCase = false)) {
                // The password item is only offered while nothing is selected
                findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.settings)?.isVisible = selected == 0
            }
            setTitle(if (selected == 0) getString(R.string.private_chat) else getString(R.string.selected_count, selected))
            Log.e("TAG", "render: $selected")
        } else {
            // An empty list shows the empty view, resets the title and hides both selection
            // actions.
            emptyView?.visibility = View.VISIBLE
            setTitle(getString(R.string.private_chat))
            findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.block)?.isVisible = false
            findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.delete)?.isVisible = false
            if (!pincode.equals("", ignoreCase = false)) {
                findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.settings)?.isVisible = true
            }
        }
    }
}
