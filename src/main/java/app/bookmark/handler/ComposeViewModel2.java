/*
 * Builds the reactive state of a compose screen entirely in the constructor, from an initial
 * ComposeState and a set of subjects. A conversation comes either from the thread id or from the
 * recipient list through a lookup chain, and each accepted one is pushed into conversationSubject.
 * Later pipelines read that subject to load bookmarks into sendingSubject, follow titles, and
 * publish messages into errorSubject. Recipient edits scanned from messageSentSubject are let
 * through only while the state is in editing mode. The sendAsGroup preference and attachments have
 * their own subscriptions. Every subscription goes into the view model's disposables, so each one
 * ends when those are disposed.
 */
package app.bookmark.handler;

import com.soltetix.chating.mi.text.sms.data.extensions.RealmExtensionsKt;
import android.content.Context;

import app.functions.TaskFunction;
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages;
import com.soltetix.chating.mi.text.sms.interactor.MarkRead;
import com.soltetix.chating.mi.text.sms.interactor.RetrySending;
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager;
import com.soltetix.chating.mi.text.sms.manager.PermissionManager;
import app.messages.ui.ReducerCombiner;
import app.messages.ui.StateViewModel;
import app.nav.ActivityNavigator;
import prefs.Preferences;
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat;

import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerTaskDispatcher;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState;
import com.soltetix.chating.mi.text.sms.model.Attachments;
import com.soltetix.chating.mi.text.sms.model.Conversation;
import com.soltetix.chating.mi.text.sms.model.Recipient;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableSkipUntil;
import io.reactivex.internal.operators.observable.ObservableSkipWhile;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public final class ComposeViewModel2 extends StateViewModel {
   public final List addresses;
   public final String sharedText;
   public final Attachments attachments;
   public final ActiveConversationManager activeConversationManager;
   public final ConversationRepository conversationRepo;
   public final DeleteMessages deleteMessages;
   public final MessageListMapper starMessages;
   public final MarkRead markRead;
   public final MessageRepository messageRepo;
   public final ActivityNavigator navigator;
   public final PermissionManager permissionManager;
   public final Preferences prefs;
   public final RetrySending retrySending;
   public final BehaviorSubject attachmentsSubject;
   public final PublishSubject messageSentSubject;
   public final BehaviorSubject<Conversation> conversationSubject;
   public final BehaviorSubject sendingSubject;
   public final BehaviorSubject recipientsSubject;
   public final BehaviorSubject errorSubject;
   public final BehaviorSubject<Long> conversationIdSubject;
   public boolean sendEnabled;

   public ComposeViewModel2(String query, long threadId, List addresses, String sharedText, Attachments sharedAttachments, Context context, ActiveConversationManager activeConversationManager, ConversationRepository conversationRepo, DeleteMessages deleteMessages, MessageListMapper starMessages, MarkRead markRead, MessageRepository messageRepo, ActivityNavigator navigator, PermissionManager permissionManager, Preferences prefs, RetrySending retrySending, SubscriptionManagerCompat subscriptionManager) {
      // The second flag is true only when there is no thread (id 0) and no addresses, the same
      // condition that sets sendEnabled below. The query string goes into the state unchanged.
      super(new ComposeState(false, threadId == 0L && addresses.isEmpty(), threadId, new ArrayList(), true, "", false, query, -1L, 0, 0, null, 0, 0L, new ArrayList(), false, "", null, false));
      this.addresses = addresses;
      this.sharedText = sharedText;
      this.attachments = sharedAttachments;
      this.activeConversationManager = activeConversationManager;
      this.conversationRepo = conversationRepo;
      this.deleteMessages = deleteMessages;
      this.starMessages = starMessages;
      this.markRead = markRead;
      this.messageRepo = messageRepo;
      this.navigator = navigator;
      this.permissionManager = permissionManager;
      this.prefs = prefs;
      this.retrySending = retrySending;
      // It starts with the shared attachments, so the attachments subscription below receives them
      // at once.
      this.attachmentsSubject = BehaviorSubject.createDefault(sharedAttachments);
      this.messageSentSubject = PublishSubject.create();
      this.conversationSubject = BehaviorSubject.create();
      this.sendingSubject = BehaviorSubject.create();
      List emptyList = kotlin.collections.CollectionsKt.emptyList();
      // It starts empty, and the same empty list seeds the recipient-edit scan.
      this.recipientsSubject = BehaviorSubject.createDefault(emptyList);
      this.errorSubject = BehaviorSubject.create();
      // Holds the id of the message a search selects (not a conversation id); -1 picks the first.
      this.conversationIdSubject = BehaviorSubject.createDefault(-1L);
      this.sendEnabled = threadId == 0L && addresses.isEmpty();
      // A thread id of 0 becomes null so that a new thread makes no repository lookup.
      Number number = threadId;
      if (threadId == 0L) {
         number = null;
      }

      // An existing thread is emitted once up front, a new one only through the recipient lookup
      Conversation conversationAsync;
      Observable initialConversation;
      // If the repository returns null for the id, the thread is handled like a new one, and only
      // the recipient lookup can produce a conversation.
      if (number != null && (conversationAsync = conversationRepo.getConversationAsync(number.longValue())) != null) {
         initialConversation = RealmExtensionsKt.asObservable(conversationAsync);
      } else {
         initialConversation = ObservableEmpty.INSTANCE;
      }

      // The lookup chain does these steps in order. Leading recipient lists are skipped while the
      // filter holds. Each list is mapped and deduplicated, then mapped on the io scheduler and
      // handed back to the main thread. switchMap through ConversationLoader drops the output of
      // an older list once a newer one arrives.
      Observable recipientChanges = new ObservableSkipWhile<>(this.recipientsSubject, new BlockingManagerTaskDispatcher(18, ComposeStateFunctions.EMPTY_LIST_FILTER));
      Observable conversationLookup = recipientChanges.map(new TaskFunction(10, ComposeStateFunctions.CHIP_ADDRESS_MAPPER)).distinctUntilChanged(Functions.identity()).doOnNext(new FunctionAdapter(1, new BookmarkEventHandler(this, 10))).observeOn(Schedulers.io()).map(new TaskFunction(15, new BookmarkEventHandler(this, 11))).observeOn(AndroidSchedulers.mainThread()).doOnNext(new FunctionAdapter(3, new BookmarkEventHandler(this, 12))).switchMap(new TaskFunction(16, new ConversationLoader(this)));
      CompositeDisposable disposables = getDisposables();
      ObjectHelper.requireNonNull(initialConversation, "other is null");
      Observable conversations = Observable.merge(conversationLookup, initialConversation);
      Observable checkedConversations = conversations.doOnNext(new FunctionAdapter(5, new BookmarkEventHandler(this, 3)));
      Observable validConversations = new ObservableFilter<>(checkedConversations, new FunctionAdapter(4, ConversationFunctions.CONVERSATION_VALID));
      Observable conversationUpdates = new ObservableFilter<>(validConversations, new FunctionAdapter(6, ConversationFunctions.CONVERSATION_LOADED));
      // Only conversations that pass both filters reach conversationSubject, which every later
      // pipeline reads.
      DisposableKt.plusAssign(disposables, conversationUpdates.subscribe(new FunctionAdapter(7, new MessageSubjectDelegate(this.conversationSubject, 3))));
      if (!addresses.isEmpty()) {
         // Each address becomes a Recipient with id 0 and no contact. Emitting the list feeds the
         // lookup chain already subscribed above.
         ArrayList recipients = new ArrayList<>(addresses.size());
         for (String address : (List<String>) addresses) {
            recipients.add(new Recipient(0L, address, null, 0L));
         }

         this.recipientsSubject.onNext(recipients);
      }

      CompositeDisposable disposables1 = getDisposables();
      // Values from messageSentSubject are folded by ReducerApplier into a running list that
      // starts empty, and each intermediate list passes through the handler.
      Observable recipientEdits = this.messageSentSubject.scan(emptyList, new ReducerCombiner(ReducerApplier.INSTANCE, 2)).doOnNext(new BlockingManagerTaskDispatcher(19, new BookmarkEventHandler(this, 4)));
      Subject state = getState();
      ObservableFilter editingStarted = new ObservableFilter<>(state, new BlockingManagerTaskDispatcher(20, ConversationFunctions.EDITING_MODE));
      // skipUntil subscribes to the scan at once, so values folded before editing starts are kept
      // in the list. Only their emission waits for the state to first pass EDITING_MODE.
      Observable edits = new ObservableSkipUntil<>(recipientEdits, editingStarted);
      Subject stateForEnd = getState();
      // The window closes for good the first time the state passes NOT_EDITING_MODE; later edits
      // never reach recipientsSubject.
      Observable editsUntilDone = edits.takeUntil(new ObservableFilter<>(stateForEnd, new BlockingManagerTaskDispatcher(21, ConversationFunctions.NOT_EDITING_MODE)));
      // Errors in the edit stream go to ERROR_HANDLER rather than ending without a handler.
      DisposableKt.plusAssign(disposables1, editsUntilDone.subscribe(new BlockingManagerTaskDispatcher(22, new MessageSubjectDelegate(this.recipientsSubject, 0)), new BlockingManagerTaskDispatcher(23, ConversationFunctions.ERROR_HANDLER), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
      CompositeDisposable disposables2 = getDisposables();
      // Conversations are deduplicated by CONVERSATION_ID_MAPPER, so a repeated emission of the
      // same conversation does not reload. switchMap drops the previous conversation's messages
      // when the conversation changes.
      Observable conversationChanges = this.conversationSubject.distinctUntilChanged(new TaskFunction(7, ConversationFunctions.CONVERSATION_ID_MAPPER)).observeOn(AndroidSchedulers.mainThread());
      Observable bookmarks = conversationChanges.map(new TaskFunction(8, new ConversationBookmarkLoader(this)));
      Observable messages = bookmarks.switchMap(new TaskFunction(9, ConversationFunctions.MESSAGES_PUBLISHER));
      DisposableKt.plusAssign(disposables2, messages.subscribe(new BlockingManagerTaskDispatcher(24, new MessageSubjectDelegate(this.sendingSubject, 1))));
      CompositeDisposable disposables3 = getDisposables();
      Function identity = Functions.identity();
      Observable titles = this.conversationSubject.map(new TaskFunction(11, ConversationFunctions.CONVERSATION_TITLE)).distinctUntilChanged(identity);
      DisposableKt.plusAssign(disposables3, titles.subscribe(new BlockingManagerTaskDispatcher(25, new BookmarkEventHandler(this, 0))));
      CompositeDisposable disposables4 = getDisposables();
      // Each distinct value of the sendAsGroup preference is passed to the handler, starting with
      // whatever the preference observable emits first.
      Observable settingChanges = this.prefs.sendAsGroup.asObservable().distinctUntilChanged(identity);
      DisposableKt.plusAssign(disposables4, settingChanges.subscribe(new BlockingManagerTaskDispatcher(26, new BookmarkEventHandler(this, 1))));
      CompositeDisposable disposables5 = getDisposables();
      DisposableKt.plusAssign(disposables5, this.attachmentsSubject.subscribe(new BlockingManagerTaskDispatcher(27, new BookmarkEventHandler(this, 2))));
      CompositeDisposable disposables6 = getDisposables();
      // withLatestFrom drops conversation ids that arrive before the state has emitted anything.
      Observable idsWithState = this.conversationSubject.map(new TaskFunction(12, ConversationFunctions.CONVERSATION_ID_MAPPER_ALT)).distinctUntilChanged(identity).withLatestFrom(getState(), new BookmarkStateCombiner(this, 4));
      Observable published = idsWithState.switchMap(new TaskFunction(13, ConversationFunctions.MESSAGES_PUBLISHER_ALT));
      Observable stateUpdates = getState();
      Observable searchQueries = stateUpdates.map(new TaskFunction(14, ConversationFunctions.SEARCH_QUERY));
      // This stream ends permanently the first time the search query passes EMPTY_STRING_CHECK.
      Observable untilSearch = published.takeUntil(new ObservableFilter<>(searchQueries, new BlockingManagerTaskDispatcher(28, ConversationFunctions.EMPTY_STRING_CHECK)));
      ObservableFilter loaded = new ObservableFilter<>(untilSearch, new BlockingManagerTaskDispatcher(29, ConversationFunctions.MESSAGES_LOADED));
      Observable loadedChecked = new ObservableFilter<>(loaded, new FunctionAdapter(0, ConversationFunctions.MESSAGES_REALM_STATE));
      DisposableKt.plusAssign(disposables6, loadedChecked.subscribe(new FunctionAdapter(2, new MessageSubjectDelegate(this.errorSubject, 2))));
      CompositeDisposable disposables7 = getDisposables();
      // combineLatest emits only once both subjects hold a value. conversationIdSubject starts at
      // -1 but errorSubject has no default, so nothing is combined until the first value reaches
      // errorSubject. The subscription has no consumer, so the combiner's own work is the only
      // effect.
      Observable combined = Observable.combineLatest(this.conversationIdSubject, this.errorSubject, new BookmarkStateCombiner(this, 3));
      DisposableKt.plusAssign(disposables7, combined.subscribe());
   }
}
