/*
 * Routes many single-method callback interfaces through one object that holds an int kind and two
 * untyped slots, first and second. Each callback method casts the slots to the types its branch
 * expects, then either passes them, plus the callback's own argument, to a static helper or does
 * the work inline. Some methods switch on kind; others ignore it and always use the same casts.
 * The creator must pair the kind and slot types with the interface the instance will be called
 * through, or a ClassCastException follows. The inline work covers event-table writes, observer
 * removal, rebuilding a Realm row's phone-number list and photo URI, a permission gate and a
 * comparator threshold.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Context;

import app.callback.ResultCallback;
import app.collections.Collections2;
import app.collections.ListUtils;
import app.consent.ConsentInfoUpdateListener;
import app.conversation2.AdapterHost;
import app.conversation2.ConversationHostState;
import app.conversation2.ConversationSettingsScreen;
import app.core.RealmListAdapter;
import app.database.QueryResultsHandler;
import app.nav.ActivityNavigator;
import app.observer.ContactObserver;
import app.payload.PayloadType;
import app.permission.PermissionChecker;
import app.task.DatabaseTask;
import app.task.PendingPayload;

import com.google.android.gms.example.interstitialexample.GoogleMobileAdsConsentManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.soltetix.chating.mi.text.sms.data.repository.BlockingRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ScheduledMessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.feature.backup.BackupPresenter;
import com.soltetix.chating.mi.text.sms.feature.backup.BackupView;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeView;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeViewModel;
import com.soltetix.chating.mi.text.sms.model.Contact;
import com.soltetix.chating.mi.text.sms.model.Conversation;
import com.soltetix.chating.mi.text.sms.model.Message;
import com.soltetix.chating.mi.text.sms.model.PhoneNumber;
import com.soltetix.chating.mi.text.sms.model.ScheduledMessage;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.T_2;
import io.realm.i0_2;
import io.realm.internal.B_2;
import io.realm.internal.CheckedRow;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * Implements nine callback interfaces, so one instance can be handed to any of them; which
 * behaviour runs depends on the interface method called and, for switching methods, on kind.
 */
public final class CallbackDispatcher
        implements ConsentInfoUpdateListener,
        ResultCallback,
        Continuation,
        Realm.Transaction,
        Action,
        RealmObjectSchema.Function,
        Consumer,
        SingleOnSubscribe,
        Predicate {

    /**
     * Branch selector for the switching methods; the values checked are 1, 4, 5, 7, 10, 11, 12, 14
     * and 17, and every unlisted value falls into the default branch of whichever method is
     * called.
     */
    public final int kind;
    /**
     * The meaning and type of first and second depend on kind and on the method called; they are
     * cast without instanceof checks.
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Ignores kind: first must be an Activity and second the consent-complete listener.
        GoogleMobileAdsConsentManager.c((Activity) first, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) second);
    }

    @Override
    public Object execute() {
        // Cast before the switch, so both branches need a DatabaseTask in first.
        DatabaseTask task = (DatabaseTask) first;
        switch (kind) {
            // Each map entry becomes a PendingPayload with its Integer value widened to long and
            // type INVALID_PAYLOD, inserted one by one; for {"a"=3} the insert gets ("a", 3L,
            // INVALID_PAYLOD). An empty map inserts nothing, and a null value throws
            // NullPointerException when unboxed.
            default: {
                Map<String, Integer> payloads = (Map<String, Integer>) second;
                // Calling getClass() throws NullPointerException when task is null, before any
                // entry is handled.
                task.getClass();
                for (Map.Entry<String, Integer> entry : payloads.entrySet()) {
                    long key = entry.getValue();
                    PayloadType type = PayloadType.INVALID_PAYLOD;
                    PendingPayload payload = new PendingPayload(entry.getKey(), key, type);
                    QueryResultsHandler handler = (QueryResultsHandler) task.handler;
                    handler.getClass();
                    handler.insert(payload);
                }
                return null;
            }
            // Deletes the events rows whose _id values come from the records in second.
            case 1: {
                Iterable records = (Iterable) second;
                QueryResultsHandler queryHandler = (QueryResultsHandler) task.queryHandler;
                queryHandler.getClass();
                // With an empty iterable no statement is compiled or run. records is iterated here
                // and again inside inClause, so it must support being iterated more than once.
                if (records.iterator().hasNext()) {
                    String inClause = QueryResultsHandler.inClause(records);
                    String sql = "DELETE FROM events WHERE _id in " + inClause;
                    // The id list is concatenated into the SQL text, and the statement is compiled
                    // anew on every call.
                    queryHandler.database().compileStatement(sql).execute();
                }
                return null;
            }

        }
    }

    @Override
    public void run() {
        Context context = (Context) first;
        ContactObserver observer = (ContactObserver) second;
        int contentObserverSet = ContactObserver.observerState;
        // Both null checks throw, naming the parameter, before the content resolver is touched.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(observer, "this$0");
        context.getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public void onResult(Object param) {
        // Only kind 14 takes the backup path; every other kind treats the slots as a compose view
        // model and view.
        switch (kind) {
            case 14: {
                BackupPresenter presenter = (BackupPresenter) first;
                BackupView view = (BackupView) second;
                BackupPresenter.f(presenter, view, param);
                return;
            }
            default: {
                ComposeViewModel model = (ComposeViewModel) first;
                ComposeView composeView = (ComposeView) second;
                ComposeViewModel.x0(model, composeView, param);
                return;
            }

        }
    }

    @Override
    public Object then(Task task) {
        // Kinds 4 and 5 expect a Date or a Map in second; any other kind expects a Task there. The
        // helper's return value becomes the continuation's result.
        switch (kind) {
            case 4:
                return ConfigFetchHandler.c((ConfigFetchHandler) first, (Date) second, task);
            case 5:
                return ConfigFetchHandler.d((ConfigFetchHandler) first, (Map) second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) first, (Task) second, task);
        }
    }

    // Replaces the "numbers" list with the contacts' phone numbers and stores the first available photo URI.
    @Override
    public void apply(DynamicRealmObject realmRowObject) {
        // Keyed by whatever realmRowObject.e() returns; the same key is looked up twice below.
        Map map = (Map) first;
        DynamicRealm realm = (DynamicRealm) second;
        Intrinsics.checkNotNullParameter(map, "$phoneNumbers");
        Intrinsics.checkNotNullParameter(realm, "$realm");
        // Stays empty when the map has no entry for the row, and the "numbers" column is then
        // rewritten from an empty list.
        i0_2 realmList = new i0_2();
        List<Contact> list = (List<Contact>) map.get(realmRowObject.e());
        if (list != null) {
            List<PhoneNumber> allNumbers = new ArrayList<>();
            for (Contact contact : list) {
                // Flattens every contact's numbers in contact order; a number shared by two
                // contacts is kept twice.
                ListUtils.addAll(contact.getNumbers(), allNumbers);
            }
            List<DynamicRealmObject> realmRowObjects = new ArrayList<>(Collections2.totalSize(allNumbers));
            for (PhoneNumber phoneNumber : allNumbers) {
                Long key = phoneNumber.getId();
                Table table = realm.schema.getTable("PhoneNumber");
                // Each PhoneNumber gets a new PhoneNumber row keyed by its id, and three of its
                // fields are copied onto that row.
                UncheckedRow row = OsObject.createWithPrimaryKey(table, key);
                CheckedRow checkedRow = new CheckedRow(row);
                DynamicRealmObject realmRowObject1 = new DynamicRealmObject(realm, checkedRow);
                realmRowObject1.set("accountType", phoneNumber.getAccountType());
                realmRowObject1.set("address", phoneNumber.getAddress());
                realmRowObject1.set("type", phoneNumber.getType());
                realmRowObjects.add(realmRowObject1);
            }
            realmList.addAll(realmRowObjects);
        }
        List<Contact> list2 = (List<Contact>) map.get(realmRowObject.e());
        String photoUri = null;
        if (list2 != null) {
            Iterator<Contact> iterator = list2.iterator();
            Contact contact2 = null;
            // Finds the first contact whose photo URI is non-null. For contacts A (null), B ("x")
            // and C ("y") the result is "x"; with none set, photoUri stays null.
            do {
                if (iterator.hasNext()) {
                } else break;
                Contact next = iterator.next();
                Contact it = next;
                if (it.getPhotoUri() != null) {
                    contact2 = next;
                    break;
                }
            } while (true);
            Contact it = contact2;
            photoUri = it != null ? it.getPhotoUri() : null;
        }
        ProxyState state = realmRowObject.a;
        // Checked before any column lookup, so an invalid Realm fails here and not inside the
        // column calls.
        state.e.checkIfValid();
        final long arrayColumnIndex = state.c.r("numbers");
        RealmFieldType fieldType = state.c.F(arrayColumnIndex);
        // Object-link lists and primitive lists are written differently; any other column type
        // throws and photoUri is never written.
        switch (fieldType) {
            case LIST:
                // Only the first element is checked for being a Java model class rather than a
                // DynamicRealmObject.
                if (!realmList.isEmpty()) {
                    Object obj = realmList.first();
                    if (!(obj instanceof DynamicRealmObject) && RealmModel.class.isAssignableFrom(obj.getClass())) {
                        throw new IllegalArgumentException("RealmList must contain `DynamicRealmObject's, not Java model classes.");
                    }
                }
                long columnIndex = state.c.r("numbers");
                OsList osList = state.c.m(columnIndex);
                Table osListTable = osList.m;
                String expectedClassName = osListTable.g();
                String actualClassName = realmList.m;
                Class actualClass = realmList.l;
                boolean dynamicList = false;
                // When the list carries a class name or class, the whole list is checked against
                // the column's class once, and the per-element type check below is skipped.
                // Otherwise each element is checked on its own.
                if (actualClassName != null || actualClass != null) {
                    if (actualClassName == null) {
                        actualClassName = state.e.getSchema().getTable(actualClass).g();
                    }
                    if (!expectedClassName.equals(actualClassName)) {
                        Object[] args = new Object[]{actualClassName, expectedClassName};
                        String message = String.format(Locale.US, "The elements in the list are not the proper type. Was %s expected %s.", args);
                        throw new IllegalArgumentException(message);
                    }
                    dynamicList = true;
                }
                int valuesCount = realmList.size();
                // Every element is validated and its pointer collected before any call on osList,
                // so a bad element throws while the stored list is still unchanged.
                long[] valuesPointer = new long[valuesCount];
                for (int i = 0; i < valuesCount; i++) {
                    B_2 proxy = (B_2) realmList.get(i);
                    // Elements from another Realm instance are rejected, even when their type
                    // matches.
                    if (proxy.b().e != state.e) {
                        throw new IllegalArgumentException("Each element in 'list' must belong to the same Realm instance.");
                    }
                    if (!dynamicList && !osListTable.q(proxy.b().c.d())) {
                        Object[] args = new Object[]{i, proxy.b().c.d().g(), expectedClassName};
                        String message = String.format(Locale.US, "Element at index %d is not the proper type. Was '%s' expected '%s'.", args);
                        throw new IllegalArgumentException(message);
                    }
                    valuesPointer[i] = proxy.b().c.H();
                }
                osList.J();
                for (long pointer : valuesPointer) {
                    osList.l(pointer);
                }
                break;
            case OBJECT_ID_LIST:
            case UUID_LIST:
            case BOOLEAN_LIST:
            case INTEGER_LIST:
            case STRING_LIST:
            case BINARY_LIST:
            case DATE_LIST:
            case FLOAT_LIST:
            case DOUBLE_LIST:
            case DECIMAL128_LIST:
            case MIXED_LIST:
                long columnIndex2 = state.c.r("numbers");
                OsList osList2 = state.c.D(columnIndex2, fieldType);
                Class<?> type;
                // Maps the column's list type to the Java class of its elements for the adapter
                // built next.
                switch (fieldType) {
                    case INTEGER_LIST:
                        type = Long.class;
                        break;
                    case BOOLEAN_LIST:
                        type = Boolean.class;
                        break;
                    case STRING_LIST:
                        type = String.class;
                        break;
                    case BINARY_LIST:
                        type = byte[].class;
                        break;
                    case DATE_LIST:
                        type = Date.class;
                        break;
                    case FLOAT_LIST:
                        type = Float.class;
                        break;
                    case DOUBLE_LIST:
                        type = Double.class;
                        break;
                    case DECIMAL128_LIST:
                        type = Decimal128.class;
                        break;
                    case OBJECT_ID_LIST:
                        type = ObjectId.class;
                        break;
                    case UUID_LIST:
                        type = UUID.class;
                        break;
                    case MIXED_LIST:
                        type = T_2.class;
                        break;
                    default:
                        String message = "Unsupported type: " + fieldType;
                        throw new IllegalArgumentException(message);
                }
                RealmListAdapter operator;
                // Each list type picks its own adapter code; the last else throws for a type with
                // no adapter.
                if (fieldType == RealmFieldType.STRING_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 9);
                } else if (fieldType == RealmFieldType.INTEGER_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 6);
                } else if (fieldType == RealmFieldType.BOOLEAN_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 1);
                } else if (fieldType == RealmFieldType.BINARY_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 0);
                } else if (fieldType == RealmFieldType.DOUBLE_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 4);
                } else if (fieldType == RealmFieldType.FLOAT_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 5);
                } else if (fieldType == RealmFieldType.DATE_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 2);
                } else if (fieldType == RealmFieldType.DECIMAL128_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 3);
                } else if (fieldType == RealmFieldType.OBJECT_ID_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 7);
                } else if (fieldType == RealmFieldType.UUID_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 10);
                } else if (fieldType == RealmFieldType.MIXED_LIST) {
                    operator = new RealmListAdapter(state.e, osList2, type, 8);
                } else {
                    String message = "Unexpected list type: " + fieldType.name();
                    throw new IllegalArgumentException(message);
                }
                // When realmList.m() is false or osList2.Y() differs from the list size, the list
                // is rebuilt by appending every element. That path sets photoUri itself and
                // returns early, skipping the write at the end of the method.
                if (!realmList.m() || osList2.Y() != realmList.size()) {
                    osList2.J();
                    for (Object o : realmList) {
                        operator.append(o);
                    }
                    realmRowObject.set("photoUri", photoUri);
                    return;
                }
                int size = realmList.size();
                Iterator iterator2 = realmList.iterator();
                // Otherwise elements are overwritten by position, with nulls routed through
                // setNull; for three elements, indexes 0, 1 and 2 are written in order.
                for (int i = 0; i < size; i++) {
                    Object elem = iterator2.next();
                    operator.prepare(elem);
                    operator.setIndex(i);
                    if (elem == null) {
                        operator.setNull(i);
                    } else {
                        operator.set(i, elem);
                    }
                }
                break;
            default:
                String message = "Field 'numbers' is not a list but a " + fieldType;
                throw new IllegalArgumentException(message);
        }
        // Reached only after an object-link list write or an in-place primitive write, so photoUri
        // is always stored after numbers.
        realmRowObject.set("photoUri", photoUri);
    }

    @Override
    public boolean test(Object event) {
        switch (kind) {
            default:
                // Passes when event compares at or above second: a compare result of 0 gives true
                // and -1 gives false.
                return ((Comparator) first).compare(event, second) >= 0;
            case 17: {
                ConversationHostState viewModel = (ConversationHostState) first;
                ConversationSettingsScreen view = (ConversationSettingsScreen) second;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(event, "it");
                // When permission is missing, the user is sent to pick the default SMS app and
                // false is returned, so the event is filtered out.
                boolean result = ((PermissionChecker) viewModel.permissionChecker).hasPermission();
                if (!result) {
                    AdapterHost host = (AdapterHost) view;
                    // Throws if the navigator property was never initialised, even though only the
                    // host's activity is used afterwards.
                    if (host.navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    Activity activity = host.getActivity();
                    Intrinsics.checkNotNull(activity);
                    ActivityNavigator.requestDefaultSmsApp(activity);
                }
                return result;
            }
        }
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            // Writes into the Realm held in first and ignores the transaction's realm parameter.
            case 7: {
                Realm targetRealm = (Realm) first;
                RealmModel model = (RealmModel) second;
                Intrinsics.checkNotNullParameter(model, "$this_insertOrUpdate");
                targetRealm.insertOrUpdate(model);
                return;
            }
            // These branches pass the transaction's realm as the last argument; every kind not
            // listed falls to the scheduled-message branch.
            case 10:
                BlockingRepositoryImpl.c((Realm) first, (long[]) second, realm);
                return;
            case 11:
                ConversationRepositoryImpl.l((RealmResults) first, (RealmResults) second, realm);
                return;
            case 12:
                ConversationRepositoryImpl.d((Conversation) first, (Message) second, realm);
                return;
            default:
                ScheduledMessageRepositoryImpl.a((Realm) first, (ScheduledMessage) second, realm);
                return;
        }
    }
}
