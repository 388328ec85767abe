/*
 * Hosts the blocking settings in one activity that swaps its content view between the main page
 * and three sub-pages, each built afresh when opened. showPage records the current sub-page, so
 * onBackPressed restores the main layout instead of finishing. The drop switch and the manager
 * radios read and write the preferences directly. The numbers page redraws from the repository's
 * list whenever that list reports a change. The manager page's install offers go through a
 * Navigator that is built lazily from the app component.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.messages.ui.BaseActivity
import app.util.ViewUtils
import blocking.CallBlockerBlockingClient
import blocking.CallControlBlockingClient
import blocking.ShouldIAnswerBlockingClient
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.Navigator
import com.soltetix.chating.mi.text.sms.data.repository.BlockingRepositoryImpl
import com.soltetix.chating.mi.text.sms.feature.backup.SwitchingCallback
import com.soltetix.chating.mi.text.sms.databinding.BlockedMessagesControllerBinding
import com.soltetix.chating.mi.text.sms.databinding.BlockedNumbersAddDialogBinding
import com.soltetix.chating.mi.text.sms.databinding.BlockedNumbersControllerBinding
import com.soltetix.chating.mi.text.sms.databinding.BlockingManagerControllerBinding
import com.soltetix.chating.mi.text.sms.databinding.BlockingControllerBinding
import com.soltetix.chating.mi.text.sms.databinding.SettingsSwitchWidgetBinding
import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerController
import com.soltetix.chating.mi.text.sms.feature.blocking.messages.BlockedMessagesAdapter
import com.soltetix.chating.mi.text.sms.feature.blocking.numbers.BlockedNumbersAdapter
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManagerImpl
import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.repository.BlockingRepository

/**
 * The blocking screen: drop blocked senders' messages, the numbers blocked in the app (add, unblock),
 * the blocked conversations and the blocking manager (the app's own list or a call-blocking app,
 * offered for install while it is missing). The two lists open in place of the main page; back returns to it.
 */
class BlockingActivity : BaseActivity() {

    /** Realm holds the numbers, so a repository over the injected phone-number rules is all it takes. */
    val blockingRepo: BlockingRepository by lazy { BlockingRepositoryImpl(phoneNumberUtils) }

    /**
     * Kept for the whole activity, so the main page's views and listeners survive visits to
     * sub-pages.
     */
    lateinit var binding: BlockingControllerBinding
    /**
     * Built on the first opening of the manager page, because the install references there bind to
     * it.
     */
    private val navigator by lazy {
        val graph = app.di.AppComponentHolder.get()
        Navigator(this, AnalyticsManagerImpl(), graph.notificationManagerProvider.get() as NotificationManager, graph.createContactLoader())
    }
    /**
     * Null while the main page shows; non-null means back returns to the main page.
     */
    private var page: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = BlockingControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The switch only mirrors the preference. Clicks go to its row, which toggles the stored
        // value and then reads it back into the switch.
        val drop = SettingsSwitchWidgetBinding.inflate(layoutInflater, binding.drop, true).checkbox
        drop.isClickable = false
        drop.isChecked = prefs.drop.get()
        binding.drop.setOnClickListener {
            prefs.drop.set(!prefs.drop.get())
            drop.isChecked = prefs.drop.get()
        }
        binding.blockedNumbers.setOnClickListener { showBlockedNumbers() }
        binding.blockedMessages.setOnClickListener { showBlockedMessages() }
        binding.blockingManager.setOnClickListener { showBlockingManager() }
    }

    private fun showPage(root: View) {
        page = root
        setContentView(root)
    }

    fun showBlockedNumbers() {
        val numbersPage = BlockedNumbersControllerBinding.inflate(layoutInflater)
        // The same list object is kept, and its change listener reassigns the adapter data and
        // toggles the empty view whenever a block or unblock changes it.
        val numbers = blockingRepo.getBlockedNumbers()
        numbersPage.numbers.layoutManager = LinearLayoutManager(this)
        val adapter = BlockedNumbersAdapter()
        // Each unblock emission goes straight to the repository, and the change listener then
        // refreshes the page.
        adapter.unblock.subscribe { blockingRepo.unblockNumber(it) }
        numbersPage.numbers.adapter = adapter
        val show = {
            adapter.data = numbers
            numbersPage.empty.visibility = if (numbers.isEmpty()) View.VISIBLE else View.GONE
        }
        numbers.addChangeListener { _ -> show() }
        show()
        numbersPage.add.setOnClickListener { SwitchingCallback(this, 3).accept(it) }
        showPage(numbersPage.root)
    }

    /** The number typed in is blocked (BlockedNumbersPresenter.handleViewEvent, for the add button). */
    fun showAddDialog() {
        val dialog = BlockedNumbersAddDialogBinding.inflate(layoutInflater)
        // Input is trimmed, so " 555 " blocks "555", and an empty or whitespace-only entry blocks
        // nothing.
        AlertDialog.Builder(this)
            .setTitle(R.string.blocking_add_number)
            .setView(dialog.root)
            .setPositiveButton(R.string.blocking_dialog_block) { _, _ ->
                dialog.input.text.toString().trim().takeIf { it.isNotEmpty() }?.let { blockingRepo.blockNumber(it) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showBlockedMessages() {
        val messagesPage = BlockedMessagesControllerBinding.inflate(layoutInflater)
        // No change listener here; the adapter gets the list and the empty view.
        val conversations = conversationRepo.getBlockedConversations()
        messagesPage.conversations.layoutManager = LinearLayoutManager(this)
        messagesPage.conversations.adapter = BlockedMessagesAdapter(conversations, messagesPage.empty)
        showPage(messagesPage.root)
    }

    /** The rows in the order of prefs.blockingManager's values (BlockingManager.BLOCKING_MANAGER_*). */
    fun showBlockingManager() {
        val managerPage = BlockingManagerControllerBinding.inflate(layoutInflater)
        // The three lists are index-aligned: index i holds row i, its client (null for the app's
        // own list) and its install action (a no-op at 0), and i is also the value stored in
        // prefs.blockingManager.
        val rows = listOf(managerPage.qksms, managerPage.callBlocker, managerPage.callControl, managerPage.shouldIAnswer)
        val apps = listOf(null, CallBlockerBlockingClient(this), CallControlBlockingClient(this), ShouldIAnswerBlockingClient(this))
        val installs = listOf({}, navigator::installCallBlocker, navigator::installCallControl, navigator::installSia)
        rows.forEachIndexed { manager, row ->
            row.radio.isChecked = prefs.blockingManager.get() == manager
            // isAvailable() == false holds only for a missing client; index 0's null client gives
            // null and always selects directly. Accepting an install does not select the row, so
            // the user taps it again after installing.
            row.setOnClickListener {
                // A blocking app that is not installed is offered for install instead
                if (apps[manager]?.isAvailable() == false) {
                    // The filter keeps only the install answer, so "not now" or dismissing the
                    // dialog does nothing.
                    BlockingManagerController.askInstall(this, row.binding.titleView.text).filter { it }.subscribe { installs[manager]() }
                    return@setOnClickListener
                }
                prefs.blockingManager.set(manager)
                // Every other row is unchecked by hand because each radio sits in its own row, not
                // in a RadioGroup.
                rows.forEachIndexed { other, otherRow -> otherRow.radio.isChecked = other == manager }
            }
        }
        showPage(managerPage.root)
    }

    /**
     * Returning to the saved main layout keeps the listeners set in onCreate and the drop switch's
     * state.
     */
    override fun onBackPressed() {
        if (page == null) return super.onBackPressed()
        page = null
        setContentView(binding.root)
    }
}
