/*
 * Shows the bookmarked messages of a single conversation and keeps a ComposeState up to date
 * through a network of Rx subjects. The conversation comes either straight from a non-zero thread
 * id or from the address list of the recipient chips, resolved on the io scheduler. Each loaded,
 * valid conversation is pushed into one subject, and that subject drives the bookmarked-message
 * list, the title and the search results. A search selection id is combined with the results to
 * compute a position. bindView then turns view intents into deletes, bookmark toggles, scrolling,
 * retries, attachment opening and active-conversation tracking, all disposed with the view's
 * lifecycle.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import android.content.Context
import android.util.Log
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.Navigator
import com.soltetix.chating.mi.text.sms.common.base.QkViewModel
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat
import com.soltetix.chating.mi.text.sms.data.extensions.asObservable
import com.soltetix.chating.mi.text.sms.extensions.mapNotNull
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.RetrySending
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import com.soltetix.chating.mi.text.sms.model.Attachment
import com.soltetix.chating.mi.text.sms.model.Attachments
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.Recipient
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import prefs.Preferences
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The second argument of the initial ComposeState is true only when no thread id (0) and no
 * addresses were given, the same rule used for shouldShowContacts; the query is copied into state
 * here and later read back by the search pipeline.
 */
class ComposeBookmarkViewModel(
    private val query: String,
    private val threadId: Long,
    private val addresses: List<String>,
    private val sharedText: String,
    private val sharedAttachments: Attachments,
    private val context: Context,
    private val activeConversationManager: ActiveConversationManager,
    private val conversationRepo: ConversationRepository,
    private val deleteMessages: DeleteMessages,
    private val starMessages: BookmarkMessages,
    private val markRead: MarkRead,
    private val messageRepo: MessageRepository,
    private val navigator: Navigator,
    private val permissionManager: PermissionManager,
    private val prefs: Preferences,
    private val retrySending: RetrySending,
    subscriptionManager: SubscriptionManagerCompat
) : QkViewModel<ComposeBookmarkView, ComposeState>(ComposeState(false, threadId == 0L && addresses.isEmpty(), threadId, query = query)) {

    /**
     * Starts with the shared attachments; as a BehaviorSubject it replays the latest list to the
     * state subscriber below.
     */
    private val attachments: Subject<List<Attachment>> = BehaviorSubject.createDefault(sharedAttachments)
    /**
     * Each emitted function takes the current chip list and returns the next one; the scan below
     * folds them in order, starting from an empty list.
     */
    private val chipsReducer: Subject<(List<Recipient>) -> List<Recipient>> = PublishSubject.create()
    /**
     * Only loaded and valid conversations reach this subject, and being a BehaviorSubject it hands
     * the current one to subscriptions made later in bindView.
     */
    private val conversation: Subject<Conversation> = BehaviorSubject.create()
    private val messages: Subject<List<Message>> = BehaviorSubject.create()
    private val selectedChips: Subject<List<Recipient>> = BehaviorSubject.createDefault(listOf())
    private val searchResults: Subject<List<Message>> = BehaviorSubject.create()
    /**
     * -1 marks "nothing selected"; the search-position pipeline replaces it with the last result's
     * id once results arrive.
     */
    private val searchSelection: Subject<Long> = BehaviorSubject.createDefault(-1L)
    /**
     * Flipped to false on the first bindView and never set back to true.
     */
    private var shouldShowContacts = threadId == 0L && addresses.isEmpty()
    init {
        // When threadId is 0 this is empty, so the conversation can only come from the chip
        // pipeline below.
        val conversationObservable = threadId.takeIf { it != 0L }
            ?.let(conversationRepo::getConversationAsync)
            ?.asObservable()
            ?: Observable.empty()


        // skipWhile drops the default empty list, and distinctUntilChanged on the address list
        // avoids repeating a conversation lookup for the same recipients.
        selectedChips
            .skipWhile { chips -> chips.isEmpty() }
            .map { chips -> chips.map { it.address } }
            .distinctUntilChanged()
            .doOnNext {
                // Clears any earlier error before each new lookup.
                newState { copy(hasError = false) }
            }
            .observeOn(Schedulers.io())
            .map { addresses ->
                val conversation = conversationRepo.getOrCreateConversation(addresses)
                // A null result maps to thread id 0, which the switchMap below turns into an empty
                // stream, so nothing is emitted for it.
                val newThreadId = conversation?.id ?: 0L
                newThreadId to addresses
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs back on the main thread once the io lookup has finished, whatever its
                // result.
                newState { copy(loading = false) }
            }
            .switchMap { (threadId) ->
                when (threadId == 0L) {
                    // switchMap drops the previous conversation stream whenever the chip addresses
                    // change.
                    true -> Observable.empty<Conversation>()
                    false -> conversationRepo.getConversationAsync(threadId).asObservable()
                }
            }
            .mergeWith(conversationObservable)
            .doOnNext { conversation ->
                if (!conversation.isValid) {
                    // An invalid conversation sets the error flag and is then dropped by the
                    // filter, so the conversation subject never sees it.
                    newState { copy(hasError = true) }
                }
            }
            .filter { conversation ->
                conversation.isLoaded && conversation.isValid
            }
            .subscribe(this.conversation::onNext)
            .run(disposables::plusAssign)

        // Update the contact chips
        when (addresses.isNotEmpty()) {
            // Seeds the chips from the given addresses; selectedChips is a BehaviorSubject, so the
            // pipeline above receives this list and resolves a conversation from it.
            true -> {
                // Each address becomes a chip holding only its address.
                val recipients = addresses.map { Recipient(address = it) }
                selectedChips.onNext(recipients)
            }

            // With no addresses the chip subject keeps its empty default, which the skipWhile
            // above ignores.
            false -> Unit
        }

        // The folded chip list always goes into state, but it reaches selectedChips only after
        // state has held a non-empty list, and the stream ends for good once state's list is empty
        // again; errors are swallowed by the empty handler.
        chipsReducer
            .scan(listOf<Recipient>()) { previousState, reducer -> reducer(previousState) }
            .doOnNext { chips -> newState { copy(selectedChips = chips) } }
            .skipUntil(state.filter { state -> !state.selectedChips.isNullOrEmpty() })
            .takeUntil(state.filter { state -> state.selectedChips.isNullOrEmpty() })
            .subscribe(
                { chips -> selectedChips.onNext(chips) },
                { })
            .run(disposables::plusAssign)

        // Load the bookmarked messages of the conversation
        conversation
            .distinctUntilChanged { conversation -> conversation.id }
            .observeOn(AndroidSchedulers.mainThread())
            .map { conversation ->
                val messages = messageRepo.getMessagesBookmark(conversation.id)
                // State gets the conversation paired with its bookmark results, and the same
                // results are then observed for live updates through switchMap.
                newState { copy(messages = conversation to messages) }
                messages
            }
            .switchMap { messages -> messages.asObservable() }
            .subscribe(messages::onNext)
            .run(disposables::plusAssign)

        // Update the conversation title
        conversation
            .map { conversation -> conversation.getTitle() }
            .distinctUntilChanged()
            .subscribe { title ->
                newState { copy(conversationtitle = title) }
            }
            .run(disposables::plusAssign)

        // Update the group sending state
        prefs.sendAsGroup.asObservable()
            .distinctUntilChanged()
            .subscribe { sendAsGroup -> newState { copy(sendAsGroup = sendAsGroup) } }
            .run(disposables::plusAssign)

        // Mirrors every attachment list into state, starting with the shared attachments.
        attachments
            .subscribe { attachments -> newState { copy(attachments = attachments) } }
            .run(disposables::plusAssign)

        // Load the bookmarked messages matching the search query
        conversation
            .map { conversation -> conversation.id }
            .distinctUntilChanged()
            .withLatestFrom(state) { id, state -> messageRepo.getMessagesBookmark(id, state.query) }
            .switchMap { messages -> messages.asObservable() }
            .takeUntil(state
                .map { it.query }
                .filter { query -> query.isEmpty() })
            .filter { messages -> !messages.isNullOrEmpty() }
            .filter { messages -> messages.isLoaded && messages.isValid }
            .subscribe { messages -> searchResults.onNext(messages) }
            .run(disposables::plusAssign)

        // Update the search position when the selection or the results change
        Observables
            .combineLatest(searchSelection, searchResults) { searchSelection, searchResults ->
                when (searchSelection != -1L) {
                    // The position is 1-based: for results [a, b, c] with b selected, indexOfFirst
                    // gives 1 and the position is 2; an id not in the results gives -1 + 1 = 0.
                    true -> {
                        val position = searchResults
                            .indexOfFirst { it.id == searchSelection } + 1
                        // Stores both the position and the result count, for example 2 and 3 in
                        // the case above.
                        newState {
                            copy(
                                searchSelectionPosition = position,
                                searchResults = searchResults.size
                            )
                        }
                    }

                    // Nothing is selected yet, so the last result is chosen; pushing its id
                    // re-runs this combineLatest and lands in the true branch.
                    false -> {
                        // With empty results nothing is selected and the selection stays at -1.
                        val lastResult = searchResults.lastOrNull() ?: return@combineLatest
                        this@ComposeBookmarkViewModel.searchSelection.onNext(lastResult.id)
                    }
                }
            }
            .subscribe()
            .run(disposables::plusAssign)
    }

    /**
     * Wires the view's intents to the subjects and interactors set up in init; every subscription
     * here uses the view's lifecycle scope.
     */
    override fun bindView(view: ComposeBookmarkView) {
        super.bindView(view)
        val internalData = sharedText.isNotEmpty() || sharedAttachments.isNotEmpty()

        // Hide the contact search
        if (shouldShowContacts) {
            // Cleared only on the first bind, so later binds skip this.
            shouldShowContacts = false
        }

        // Delete the messages
        view.optionsItemIntent
            .filter { it == R.id.delete }
            .filter {
                // When this app is not the default SMS app, it asks to become it and drops the
                // click.
                permissionManager.isDefaultSms().apply { if (!this) view.requestDefaultSms() }
            }
            .withLatestFrom(view.messagesSelectedIntent, conversation) { _, data,conversationData ->
                Log.e("TAG", "bindView: delete", )

                // A click is handled only once both the selected messages and a conversation have
                // been emitted; otherwise withLatestFrom drops it.
                deleteMessages.execute(DeleteMessages.Params(data, conversationData.id))

                val list = data

                // Looping over the single messages
                list.forEach {
                    // Each selected entry is also removed one by one through the repository after
                    // the interactor call.
                    messageRepo.deleteMessages(it)
                }

            }
            .autoDisposable(view.scope())
            .subscribe { view.showDeleteConfirmation() }

        // Bookmark toggling for the current selection, unlike delete, has no default-SMS check;
        // the snack bar appears after the interactor has been called.
        view.optionsItemIntent
            .filter { it == R.id.bookmark_star }
            .withLatestFrom(view.messagesSelectedIntent, conversation) { _, data,conversationData ->
                Log.e("TAG", "bindView: delete", )

                starMessages.execute(data)
            }
            .autoDisposable(view.scope())
            .subscribe { view.showBookmarkSnackBar() }

        // Scroll to the search result position
        searchSelection
            .filter { searchPosition -> searchPosition != -1L } // -1 means no search query
            .doOnNext { newState { copy(searchSelectionId = it) } }
            .autoDisposable(view.scope())
            .subscribe { searchPosition ->
                view.scrollToMessage(searchPosition)

            }

        // Refresh the view when the theme changes
        prefs.keyChanges
            .filter { key -> key.contains("theme") }
            .doOnNext { view.themeChanged() }
            .autoDisposable(view.scope())
            .subscribe()

        // Retry sending a message
        view.messageClickIntent
            .mapNotNull(messageRepo::getMessage)
            .filter { it.isFailedMessage() }
            .doOnNext { message -> retrySending.execute(message.id) }
            .autoDisposable(view.scope())
            .subscribe()

        // View an attachment
        view.messagePartClickIntent
            .mapNotNull { id -> messageRepo.getPart(id) }
            .filter { part -> part.isImage() }
            .autoDisposable(view.scope())
            .subscribe { part -> navigator.showMedia(part.id) }

        // Save and open other attachments
        view.messagePartClickIntent
            .mapNotNull { id -> messageRepo.getPart(id) }
            .filter { part -> !part.isImage() }
            .autoDisposable(view.scope())
            .subscribe { part ->
                when (permissionManager.hasStorage()) {
                    // With storage permission the part is saved and opened only if saving returned
                    // a uri.
                    true -> {
                        val uri = messageRepo.savePart(part.id)
                        when (uri != null) {
                            true -> navigator.viewFile(uri)
                            false -> Unit
                        }
                    }

                    // Without permission nothing is saved; the user is only asked for storage
                    // access.
                    false -> view.requestStoragePermission()

                }
            }

        // Update the number of selected messages
        view.messagesSelectedIntent
            .map { it.size }
            .autoDisposable(view.scope())
            .subscribe {
                // Only the count of the selection goes into state.
                newState { copy(messagesSelected = it) }
            }

        // Set the current conversation
        Observables
            .combineLatest(
                view.activityVisibleIntent.distinctUntilChanged(),
                this@ComposeBookmarkViewModel.conversation.mapNotNull { conversation -> conversation.id }.distinctUntilChanged()
            ) { visible, threadId ->
                when {
                    // Runs whenever visibility or the conversation id changes; while visible, the
                    // conversation is marked active and read.
                    visible == true -> {
                        activeConversationManager.setActiveConversation(threadId)
                        markRead.execute(listOf(threadId))
                    }

                    // Hiding the screen clears the active conversation; any other visibility value
                    // is ignored.
                    visible == false -> activeConversationManager.setActiveConversation(null)

                    else -> Unit
                }
            }
            .autoDisposable(view.scope())
            .subscribe()

        conversation.map { it.id to it.archived }
            .distinctUntilChanged()
            .autoDisposable(view.scope())
            .subscribe { }

        // go back
        view.optionsItemIntent
            .filter { it == android.R.id.home }
            .map { } // Map to Unit
            .mergeWith(view.backPressedIntent)
            .withLatestFrom(state) { _, state -> view.close() }
            .autoDisposable(view.scope())
            .subscribe()

        // Removing a single bookmark needs the default SMS role and asks for it when it is
        // missing.
        view.addOrRemoveBookmark().filter {
            permissionManager.isDefaultSms().apply {
                if (!this) view.requestDefaultSms()
            }
        }.autoDisposable(view.scope())
            .subscribe { id ->
            starMessages.execute(listOf(id))

            try {

                // Any exception thrown while showing the snack bar is printed, and the bookmark
                // change made above stays in effect.
                view.showUnBookmarkSnackBar()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Adding a bookmark calls the same interactor but has no default-SMS check and shows no
        // snack bar.
        view.addBookmarked().autoDisposable(view.scope()).subscribe { id ->
            starMessages.execute(listOf(id))
        }
    }

}
