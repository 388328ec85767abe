/*
 * Groups several unrelated jobs in one class: four untyped slots (primary, secondary, tertiary,
 * quaternary) are filled by whichever constructor runs, and kind records which constructor that
 * was. Each group of methods casts the slots back to the types its own constructor stored. Calling
 * a group on an instance built by a different constructor therefore fails with a cast or null
 * error. The groups cover several jobs: the action-mode methods turn support action-mode events
 * into calls on a framework ActionMode.Callback, caching one wrapper per mode and menu, and visit
 * sorts a dependency graph depth-first. The rest read the Room database, the Realm schema, the
 * options adapter or the Realm object that their constructor stored.
 */
package app.core

import com.soltetix.chating.mi.text.sms.R

import actionmode.ActionModeCallback
import actionmode.ActionModeWrapper
import actionmode.SupportActionMode
import adapters.EmptyViewAdapter
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import collection.ArrayMap
import collection.LongSparseArray
import collection.SimpleArrayMap
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView
import compat.CompatDialog
import db.InsertionAdapter
import db.RoomStatement
import db.WorkDatabase
import dbutil.CursorUtil
import descriptors.DeserializedClassDescriptor
import dialogs.SheetDialog
import emoji.EmojiRasterizer
import emoji.MetadataNode
import extensions.Iterables
import extensions.Names
import flatbuffers.MetadataList
import flatbuffers.Table
import functions.IndexedFunction
import globals.Globals
import handlers.ClickHandler
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.observers.LambdaObserver
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.internal.ColumnInfo
import io.realm.internal.OsSchemaInfo
import io.realm.internal.RealmProxyMediator
import java.util.concurrent.ConcurrentHashMap
import lazies.LazyFunction
import menu.MenuBuilder
import menu.MenuItemWrapper
import menu.MenuWrapper
import menuitem.SupportMenuItem
import names.NameResolver
import nodes.NodePool
import options.ClickConsumer
import options.DismissListener
import options.OptionsAdapter
import proto.EnumEntry
import rx.EmitterChangeListener
import rx.RealmObservableFactory
import rx.ReferenceCounter
import storage.LazyValue
import storage.LockBasedStorageManager
import storage.StorageManager
import tasks.ReleaseAction

/**
 * Implements both a support action-mode callback and a Flowable source, but only the instances
 * built by the matching constructors have the slot contents those overrides cast to.
 */
class ComponentHolder : ActionModeCallback, FlowableOnSubscribe<Any> {

    /**
     * Fixed by every constructor. Within this class only toString reads it, and only value 11
     * changes its output.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the framework callback, the database, the column-info cache, the metadata list, the
     * enum-entry map or the realm, depending on the constructor.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Assigned exactly once per constructor, so the object it refers to never changes after
     * construction. For the OptionsAdapter constructor it is the adapter that show binds to its
     * list.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    var tertiary: Any? = null

    /**
     * For the action-mode constructor this is the menu-to-wrapper cache. show reads it as the
     * dialog title string.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Chooses the slot layout from the code: 6 builds array-map and sparse-array containers, and 8
     * leaves primary and tertiary null with an empty list in secondary. Any other value builds the
     * node pool, adjacency map, list and set layout, whose SimpleArrayMap in secondary is the
     * graph that visit walks.
     */
    constructor(i1: Int) {
        this.kind = i1
        if (i1 != 6) {
            if (i1 != 8) {
                this.primary = NodePool(10, 1)
                this.secondary = SimpleArrayMap()
                this.tertiary = ArrayList<Any?>()
                this.quaternary = HashSet<Any?>()
            } else {
                this.primary = null
                this.secondary = ArrayList<Any?>()
                this.tertiary = null
                this.quaternary = ""
            }
        } else {
            this.primary = ArrayMap()
            this.secondary = SparseArray<Any?>()
            this.tertiary = LongSparseArray()
            this.quaternary = ArrayMap()
        }
    }

    /**
     * Stores the four values as given, with no checks, so the caller must match the layout the
     * methods used with this kind expect.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Leaves tertiary and quaternary null; show later puts the dialog into tertiary and reads its
     * title from quaternary.
     */
    constructor(context: Context, adapter: OptionsAdapter) {
        this.kind = 9
        this.primary = context
        this.secondary = adapter
        app.di.AppComponentHolder.get()
    }

    /**
     * secondary is the insertion adapter that insertSystemIdInfo writes through. getSystemIdInfo
     * acquires its own statement rather than using tertiary or quaternary.
     */
    constructor(database: WorkDatabase) {
        this.kind = 0
        this.primary = database
        this.secondary = InsertAdapter(this, database, 2)
        this.tertiary = SystemIdStatement(this, database, 0)
        this.quaternary = SystemIdStatement(this, database, 1)
    }

    /**
     * primary is a concurrent map from model class to cached ColumnInfo, filled lazily by
     * getColumnInfo and printed by toString. tertiary and quaternary are what a cache miss needs
     * to build a new entry.
     */
    constructor(mediator: RealmProxyMediator, schemaInfo: OsSchemaInfo) {
        this.kind = 11
        this.primary = ConcurrentHashMap<Any?, Any?>()
        this.secondary = HashMap<Any?, Any?>()
        this.tertiary = mediator
        this.quaternary = schemaInfo
    }

    /**
     * Builds a lookup tree over every emoji entry in the metadata list and records each entry's
     * first codepoint in a char array with two slots per entry. The vector's length is read from
     * field offset 6. A zero offset means the field is absent, which gives a count of 0, an empty
     * array and no loop iterations.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        this.kind = 5
        this.quaternary = typeface
        this.primary = metadataList
        this.tertiary = MetadataNode(1024)
        val table: Table = this.primary as MetadataList
        val offset = table.offset(6)
        val size: Int
        if (offset != 0) {
            val vectorPosition = offset + table.position
            val start = table.buffer.getInt(vectorPosition) + vectorPosition
            size = table.buffer.getInt(start)
        } else {
            size = 0
        }
        this.secondary = CharArray(size * 2)
        val table1: Table = this.primary as MetadataList
        val offset1 = table1.offset(6)
        val count: Int
        if (offset1 != 0) {
            val vectorPosition = offset1 + table1.position
            val start = table1.buffer.getInt(vectorPosition) + vectorPosition
            count = table1.buffer.getInt(start)
        } else {
            count = 0
        }
        // The count is read again, in the same way as the size, so it always equals half the array
        // length.
        for (index in 0 until count) {
            val rasterizer = EmojiRasterizer(this, index)
            val item: Table = rasterizer.metadataItem()
            val codepointOffset = item.offset(4)
            // An absent codepoint field (offset 0) writes codepoint 0 into the entry's first slot.
            Character.toChars(
                if (codepointOffset != 0) item.buffer.getInt(codepointOffset + item.position) else 0,
                this.secondary as CharArray,
                index * 2
            )
            // An entry with no codepoints throws IllegalArgumentException here, before it reaches
            // the tree, and the constructor stops. Valid entries are inserted over their codepoint
            // range from index 0 to length minus 1.
            androidx.core.util.Preconditions.checkArgument(rasterizer.codepointsLength() > 0, "invalid metadata codepoint length")
            (this.tertiary as MetadataNode).put(rasterizer, 0, rasterizer.codepointsLength() - 1)
        }
    }

    /**
     * Prepares empty caches: tertiary collects ActionModeWrappers and quaternary maps each
     * MenuBuilder to its MenuWrapper, both keyed by what the support framework passes in.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        this.kind = 1
        this.secondary = context
        this.primary = callback
        this.tertiary = ArrayList<Any?>()
        this.quaternary = SimpleArrayMap()
    }

    /**
     * Indexes the class's enum entries by resolved name, keeping proto order. If two entries
     * resolve to the same name, the later one replaces the earlier. The map's capacity is never
     * below 16, so an empty entry list still allocates a 16-slot map.
     */
    constructor(descriptor: DeserializedClassDescriptor) {
        this.kind = 14
        this.quaternary = descriptor
        val enumEntryList = descriptor.classProto.enumEntryList
        val iterable = enumEntryList as Iterable<*>
        val owner = this.quaternary as DeserializedClassDescriptor
        val capacity = Iterables.mapCapacity(Iterables.collectionSizeOrDefault(iterable))
        val initialCapacity = if (capacity < 16) 16 else capacity
        val entryMap = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (entry in iterable) {
            val enumEntry = entry as EnumEntry
            entryMap[Names.nameOf(owner.context.nameResolver as NameResolver, enumEntry.name)] = entry
        }
        this.primary = entryMap
        // The memoized function in secondary and the lazy value in tertiary are both built on the
        // descriptor's lock-based storage manager, so their computations run under that manager's
        // locking.
        val storageManager: StorageManager = (this.quaternary as DeserializedClassDescriptor).context.storageManager()
        val loader = IndexedFunction(23, this, this.quaternary as DeserializedClassDescriptor)
        this.secondary = (storageManager as LockBasedStorageManager).createMemoizedFunctionWithNullableValues(loader)
        val storageManager1: StorageManager = (this.quaternary as DeserializedClassDescriptor).context.storageManager()
        val lazyFunction = LazyFunction(this, 6)
        val lockBased = storageManager1 as LockBasedStorageManager
        this.tertiary = LazyValue(lockBased, lazyFunction)
    }

    /**
     * Captures everything subscribe needs: the source realm, used to check whether it is closed,
     * the configuration to open another instance, the object to observe, and the factory with its
     * reference counts and freeze flag.
     */
    constructor(factory: RealmObservableFactory, realm: io.realm.DynamicRealm, configuration: RealmConfiguration, realmObject: io.realm.DynamicRealmObject) {
        this.kind = 12
        this.quaternary = factory
        this.primary = realm
        this.secondary = configuration
        this.tertiary = realmObject
    }

    // ACTION MODE CALLBACK ------------------------------------------------------------------------
    override fun onActionItemClicked(mode: SupportActionMode?, item: MenuItem?): Boolean {
        // The mode wrapper comes from the cache, but a new MenuItemWrapper is built on every
        // click, so item wrappers are never reused.
        return (primary as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(secondary as Context, item as SupportMenuItem?)
        )
    }

    override fun onPrepareActionMode(mode: SupportActionMode?, menu: MenuBuilder?): Boolean {
        return (primary as ActionMode.Callback).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu))
    }

    override fun onCreateActionMode(mode: SupportActionMode?, menu: MenuBuilder?): Boolean {
        return (primary as ActionMode.Callback).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu))
    }

    /**
     * The mode's wrapper is looked up, or created, and stays in the tertiary list afterwards,
     * because nothing here removes wrappers.
     */
    override fun onDestroyActionMode(mode: SupportActionMode?) {
        (primary as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(mode))
    }

    /**
     * Finds the cached wrapper by identity (===) of the wrapped mode, not by equality, skipping
     * null slots. On a miss it creates a wrapper and appends it. The list grows by one for each
     * distinct mode, and the lookup is a linear scan.
     */
    fun getActionModeWrapper(mode: SupportActionMode?): ActionModeWrapper {
        val size = (tertiary as ArrayList<*>).size
        for (index in 0 until size) {
            val wrapper = (tertiary as ArrayList<*>)[index] as ActionModeWrapper?
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val modeWrapper = ActionModeWrapper(secondary as Context, mode)
        @Suppress("UNCHECKED_CAST")
        (tertiary as ArrayList<Any?>).add(modeWrapper)
        return modeWrapper
    }

    /**
     * Returns the cached wrapper for this menu. On a miss it builds one and stores it, so later
     * callbacks for the same menu get the same Menu object.
     */
    fun getMenuWrapper(menu: MenuBuilder?): Menu {
        var wrapper = (quaternary as SimpleArrayMap).getOrDefault(menu, null) as Menu?
        if (wrapper == null) {
            wrapper = MenuWrapper(secondary as Context, menu)
            (quaternary as SimpleArrayMap).put(menu, wrapper)
        }
        return wrapper
    }
    // ---------------------------------------------------------------------------------------------

    fun visit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node that is already finished is skipped, so shared dependencies appear once. The
        // check is a linear search of the list.
        if (result.contains(node)) {
            // Already added to the list
            return
        }
        // Reaching a node that is still on the current path means a cycle, for example A→B→A, and
        // aborts the whole sort. Nodes already placed in visiting and result are left as they are.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // A node with no entry in the adjacency map is a leaf and is added immediately.
        val edges = (secondary as SimpleArrayMap).getOrDefault(node, null) as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (index in 0 until size) {
                visit(edges[index], result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    override fun toString(): String {
        // For kind 11 it prints each cached class's simple name and its ColumnInfo, as in
        // ColumnIndices[Foo->x,Bar->y], in the map's iteration order. A non-Class key would throw
        // a ClassCastException.
        return when (kind) {
            11 -> StringBuilder("ColumnIndices[").also { builder ->
                var first = true
                for (entry in (primary as Map<*, *>).entries) {
                    if (!first) {
                        builder.append(",")
                    }
                    builder.append((entry.key as Class<*>).simpleName).append("->").append(entry.value)
                    first = false
                }
            }.append("]").toString()
            else -> super.toString()
        }
    }

    // ROOM ----------------------------------------------------------------------------------------
    fun getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        // Matches on both the work spec id and the generation, so each generation of a work spec
        // has its own row.
        val sql = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?"
        val acquire = RoomStatement.acquire(2, sql)

        val workSpecId = id.workSpecId
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, workSpecId)
        }
        acquire.bindLong(2, id.generation.toLong())

        (primary as WorkDatabase).assertNotSuspendingTransaction()
        // Runs the query on the calling thread without cancellation. Before it runs,
        // assertNotSuspendingTransaction rejects callers that are inside a suspending transaction.
        val query: Cursor = androidx.room.util.DBUtil.query(primary as WorkDatabase, acquire, false, null)

        try {
            // Each column lookup throws if the result set lacks that column, so any schema
            // mismatch fails here rather than returning partial data.
            val workSpecIdColumnNo = CursorUtil.getColumnIndexOrThrow(query, "work_spec_id")
            val generationColumnNo = CursorUtil.getColumnIndexOrThrow(query, "generation")
            val systemIdColumnNo = CursorUtil.getColumnIndexOrThrow(query, "system_id")
            // Only the first row is read. If there are no rows the method returns null. A NULL
            // work_spec_id becomes a null id in the result.
            val system = if (query.moveToFirst()) {
                val value1 = if (!query.isNull(workSpecIdColumnNo)) {
                    query.getString(workSpecIdColumnNo)
                } else {
                    null
                }
                val value2 = query.getInt(generationColumnNo)
                val value3 = query.getInt(systemIdColumnNo)
                SystemIdInfo(value1, value2, value3)
            } else {
                null
            }
            return system
        } finally {
            // Runs on success and on any exception: the cursor is closed first, then the statement
            // is returned for reuse.
            query.close()
            acquire.release()
        }
    }

    /**
     * The insert runs inside its own transaction. If it throws, setTransactionSuccessful is
     * skipped and endTransaction rolls it back.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        (primary as WorkDatabase).assertNotSuspendingTransaction()
        (primary as WorkDatabase).beginTransaction()
        try {
            (secondary as InsertionAdapter).insert(info)
            (primary as WorkDatabase).setTransactionSuccessful()
        } finally {
            (primary as WorkDatabase).endTransaction()
        }
    }
    // ---------------------------------------------------------------------------------------------

    // REALM --------------------------------------------------------------------------------------
    fun getColumnInfo(c1: Class<*>?): ColumnInfo? {
        // Looks up the column info for a model class, creating it from the mediator and schema on
        // the first request and caching it for later calls and for toString.
        var columnInfo = (primary as Map<*, *>)[c1] as ColumnInfo?
        if (columnInfo == null) {
            columnInfo = (tertiary as RealmProxyMediator).createColumnInfo(c1, quaternary as OsSchemaInfo)
            @Suppress("UNCHECKED_CAST")
            (primary as MutableMap<Any?, Any?>)[c1] = columnInfo
        }
        return columnInfo
    }
    // ---------------------------------------------------------------------------------------------

    // DIALOG --------------------------------------------------------------------------------------
    fun show(activity: Activity) {
        // Builds a new bottom-sheet dialog on every call and replaces any earlier one in tertiary.
        // The list, its empty view and the title all come from the freshly inflated layout.
        tertiary = SheetDialog(activity)
        val view: View = View.inflate(activity, R.layout.setting_all_dialog, null)
        val recyclerView = view.findViewById<View>(R.id.files) as RecyclerView
        // The adapter shows the layout's empty view when it has no items. The same title string in
        // quaternary is used both for the layout's title view and for the dialog's own title.
        val adapter: EmptyViewAdapter = secondary as OptionsAdapter
        adapter.setEmptyView(view.findViewById<View>(R.id.empty))
        recyclerView.adapter = adapter
        (view.findViewById<View>(R.id.files) as RecyclerView).layoutManager = LinearLayoutManager(1)
        (view.findViewById<View>(R.id.tvTitle) as SMSTextView).setText(quaternary as String)

        (tertiary as SheetDialog).setCancelable(true)
        (tertiary as SheetDialog).setContentView(view)
        val titled: CompatDialog = tertiary as SheetDialog
        titled.setTitle(quaternary as String)

        // Dismissing the dialog disposes the click subscription
        val clicks = (secondary as OptionsAdapter).clicks
        // Subscribes to the adapter's click stream. The dismiss listener receives the resulting
        // observer so that dismissing the sheet disposes it, and later clicks are no longer
        // handled.
        val disposable: Disposable = clicks.subscribe(ClickConsumer(0, ClickHandler(this, 3)))
        (tertiary as SheetDialog).setOnDismissListener(DismissListener(this, disposable as LambdaObserver<*>))
        if (!(tertiary as SheetDialog).isShowing) {
            val shared: com.soltetix.chating.mi.text.sms.AfterCallPopup.AfterCallPrefs = Globals.shared
            (tertiary as SheetDialog).show()
        }
    }
    // ---------------------------------------------------------------------------------------------

    // FLOWABLE ------------------------------------------------------------------------------------
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        // If the source realm is already closed it returns without emitting, completing or setting
        // a disposable, so the subscriber receives nothing.
        if ((primary as io.realm.DynamicRealm).isClosed()) {
            return
        }
        // Opens another realm instance from the stored configuration and marks the object as
        // referenced before attaching the change listener.
        val realm: io.realm.DynamicRealm = io.realm.DynamicRealm.getInstance(secondary as RealmConfiguration)
        ((quaternary as RealmObservableFactory).objectRefs.get() as ReferenceCounter)
            .acquireReference(tertiary as io.realm.DynamicRealmObject)
        val listener = EmitterChangeListener(this, emitter, 1)
        RealmObject.addChangeListener(tertiary as io.realm.DynamicRealmObject, listener)
        // Registered before the first onNext, so a cancellation arriving during or after the
        // initial emission still runs the release action built with the opened realm and the
        // listener.
        emitter.setDisposable(Disposables.a(ReleaseAction(this, realm, listener, 9)))
        // Emits the current object right away. When the factory asks for frozen objects it sends a
        // frozen snapshot, otherwise the live object.
        emitter.onNext(
            if ((quaternary as RealmObservableFactory).returnFrozenObjects) {
                RealmObject.freeze(tertiary as io.realm.DynamicRealmObject) as io.realm.DynamicRealmObject
            } else {
                tertiary as io.realm.DynamicRealmObject
            }
        )
    }
    // ---------------------------------------------------------------------------------------------
}
