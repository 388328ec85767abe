/*
 * Holder is one class that plays many unrelated roles. The constructor used and the `kind` it sets
 * decide what `primary` and `secondary` hold, and each method casts those fields to the type its
 * role needs. The roles are: Room queries on work dependencies, reading reminders from a SQLite
 * helper, applying window insets to a bottom-sheet view, serving as an action-bar host for an
 * Activity, emitting SharedPreferences changes, creating instances of a class, adjusting card
 * padding, computing RecyclerView offsets, and registering method signatures. A method called on
 * an instance built for another role fails with a ClassCastException. Only kind 4 changes
 * equality, hashing and text form.
 */
package app.core

import app.insets.Callback2
import app.insets.InsetsSnapshot
import app.insets.InsetsValues
import app.graphics.Insets2
import app.bitmap.BitmapCallback
import app.imageload.ImageLoadResult
import app.receivers.ActionBarCompat
import app.receivers.ActionBarHost
import app.receivers.BottomSheetHolder
import app.notificationprefs.state.Placement
import app.layout.Orientation
import app.signatures.MethodBuilder
import app.signatures.MethodSignature
import app.signatures.TypeDescriptor
import app.functions.UnaryFunction
import app.buffers.ByteSink
import app.buffers.ChunkBuffer
import app.database.JobDatabase
import app.database.RoomStatement
import app.collections.CollectionSizes
import app.collections.CollectionJoins
import app.descriptors.ToStringFn
import app.prefs.PrefsListener
import app.prefs.PrefsSubscription
import app.calendar.CalendarDatabaseHelper
import app.views.ViewHelpers
import kotlin.Pair as ValuePair
import kotlin.Pair as DataPair
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.google.gson.internal.n_2
import com.google.gson.internal.v_2
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Reminder
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b0_2
import androidx.recyclerview.widget.h0_2
import androidx.work.g_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

class Holder : ActionBarHost, ByteSink, ObservableOnSubscribe<Any>, Callback2, n_2 {

    // Selects the role of this instance; 4 makes it behave as a pair of primary and secondary.
    @JvmField
    val kind: Int

    /**
     * Holds the main object of the role, for example the database, Activity or SharedPreferences;
     * methods cast it without checking.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Only kind 7 gets two fresh empty HashMaps; every other kind starts with both fields null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 7) {
            return
        }
        this.primary = HashMap<Any?, Any?>()
        this.secondary = HashMap<Any?, Any?>()
    }

    /**
     * Takes `secondary` before `primary`, while the next constructor takes them in the opposite
     * order with `kind` last, so callers must match the argument order.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 0 stores the database in `primary` and, in `secondary`, an ErrorCode built from this
     * holder and the same database.
     */
    constructor(m: JobDatabase) {
        this.kind = 0
        this.primary = m
        this.secondary = ErrorCode(this, m, 0)
    }

    /**
     * Sets up the signature registry: `registerMethod` writes into the map held by `signatures`,
     * with keys prefixed by `className`.
     */
    constructor(signatures: g_2, className: String) {
        this.kind = 19
        this.secondary = signatures
        this.primary = className
    }

    /**
     * Returns the ids of the work specs that list `id` as a prerequisite. A null `id` is bound as
     * SQL NULL, which `=` never matches, so the result is an empty list.
     */
    fun getDependentWorkSpecIds(id: String?): ArrayList<String?> {

        val sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        val statement = RoomStatement.acquire(1, sql)
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }

        (primary as JobDatabase).assertNotMainThread()
        val cursor = androidx.room.util.DBUtil.query(primary as JobDatabase, statement, false, null)
        try {
            // The list is sized from the row count, and a NULL column becomes a null entry, not a
            // skipped one.
            val result = ArrayList<String?>(cursor.getCount())
            while (cursor.moveToNext()) {
                result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * The `COUNT(*)=0` column is 1 when no prerequisite of `id` has a state other than 2. For
     * example, with two prerequisites in states 2 and 0 the count is 1, so the column is 0 and the
     * result is false. If no row comes back, the result is also false.
     */
    fun hasNoUnfinishedPrerequisites(id: String?): Boolean {

        val sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"

        val statement = RoomStatement.acquire(1, sql)
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        (primary as JobDatabase).assertNotMainThread()
        val cursor = androidx.room.util.DBUtil.query(primary as JobDatabase, statement, false, null)
        try {
            val result: Boolean
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0) != 0
            } else {
                result = false
            }

            return result

        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Recomputes padding and margins from the saved initial paddings in `padding0` on every call,
     * so repeated inset passes do not stack. Flags on the behavior choose what changes: `o` sets
     * bottom padding, `p` and `q` set left and right padding, and `s`, `t` and `u` set the
     * margins.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets1: InsetsSnapshot
    ): InsetsSnapshot {
        val bottomSheetHolder = this.primary as BottomSheetHolder
        val padding0 = this.secondary as b0_2
        val initialLeftPadding: Int = padding0.a
        val _initialRightPadding: Int = padding0.c
        val initialBottomPadding: Int = padding0.d
        val insets = insets1.values
        val systemBarInsets: Insets2 = insets.getInsets(7)
        val tappableInsets: Insets2 = insets.getInsets(32)
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            bottomSheetHolder.behavior as BottomSheetBehavior<*>
        // This runs on every call, whatever the flags are.
        bottomSheetBehavior.w = systemBarInsets.top
        val rootViewRtl: Boolean = ViewHelpers.isRtl(view)
        var leftPadding = view.paddingLeft
        var updateLeftAndRightPadding = view.paddingRight
        var bottomPadding: Int = view.paddingBottom
        if (bottomSheetBehavior.o) {
            // For example, an initial bottom padding of 12 and a bottom inset of 48 give 60.
            bottomSheetBehavior.v = insets1.bottomInset()
            bottomPadding = initialBottomPadding + bottomSheetBehavior.v
        }
        if (bottomSheetBehavior.p) {
            // In RTL the initial paddings swap sides. With initial left 8, initial right 16 and a
            // system-bar left of 24, RTL gives 16 + 24 = 40.
            leftPadding = if (rootViewRtl) _initialRightPadding else initialLeftPadding
            leftPadding += systemBarInsets.left
        }
        var updateLeftAndRightMargin = false
        val initialRightPadding = if (rootViewRtl) initialLeftPadding else _initialRightPadding
        if (bottomSheetBehavior.q) {
            updateLeftAndRightPadding = initialRightPadding
            updateLeftAndRightPadding += systemBarInsets.right
        }
        val viewMarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (bottomSheetBehavior.s && viewMarginLayoutParams.leftMargin != systemBarInsets.left) {
            updateLeftAndRightMargin = true
            viewMarginLayoutParams.leftMargin = systemBarInsets.left
        }
        if (bottomSheetBehavior.t && viewMarginLayoutParams.rightMargin != systemBarInsets.right) {
            updateLeftAndRightMargin = true
            viewMarginLayoutParams.rightMargin = systemBarInsets.right
        }
        // This branch assigns the layout params itself; the else branch handles changes to left or
        // right only. The params are set at most once, and only when some margin differed.
        if (bottomSheetBehavior.u
            && viewMarginLayoutParams.topMargin != systemBarInsets.top
        ) {
            updateLeftAndRightMargin = true
            viewMarginLayoutParams.topMargin = systemBarInsets.top
            view.layoutParams = viewMarginLayoutParams
        } else if (updateLeftAndRightMargin) {
            view.layoutParams = viewMarginLayoutParams
        }
        // Top padding is kept as it was; only left, right and bottom change.
        view.setPadding(leftPadding, view.paddingTop, updateLeftAndRightPadding, bottomPadding)
        if (bottomSheetHolder.gestureInsetsEnabled) {
            bottomSheetBehavior.m = tappableInsets.bottom
        }
        // `P()` runs only when the bottom inset or the gesture value may have changed.
        if (bottomSheetBehavior.o || bottomSheetHolder.gestureInsetsEnabled) {
            bottomSheetBehavior.P()
        }
        // Returns the insets unchanged, so views later in the dispatch still see them.
        return insets1
    }

    /**
     * Opens the writable database while constructing, so `getReminders` can query `primary`
     * directly.
     */
    constructor(context: Context) {
        this.kind = 16
        this.secondary = CalendarDatabaseHelper(context, "calendar_reminder.DB", null, 1)
        this.primary = (secondary as CalendarDatabaseHelper).getWritableDatabase()
    }

    override fun resetLength() {
        val buffer = primary as ChunkBuffer
        // Locking on the buffer keeps this write from interleaving with other code that syncs on
        // the same buffer.
        synchronized(buffer) {
            buffer.limit = buffer.buffer.size
        }
    }

    /**
     * Reads columns by position, so the table's column order must be id, text, due time, priority,
     * music. An empty table returns an empty list.
     */
    fun getReminders(): ArrayList<Reminder> {

        var Reminders = ArrayList<Reminder>()
        var cursor = (primary as SQLiteDatabase).rawQuery("SELECT * FROM Reminder", null)
        if (cursor.moveToFirst()) {
            do {

                var id = cursor.getInt(0)
                var text = cursor.getString(1)
                var dueTime = cursor.getLong(2)
                var priority = cursor.getInt(3)
                var music = cursor.getString(4)
                var reminder = Reminder(id, text, dueTime, priority, music)
                Reminders.add(reminder)

            } while (cursor.moveToNext())
        }
        cursor.close()
        return Reminders
    }

    constructor(value: Any?) {
        this.kind = 20
        this.primary = value
        // Records the thread that built this holder, kind 20.
        this.secondary = Thread.currentThread()
    }

    constructor(m: MainActivity) {
        this.kind = 1
        this.primary = m
    }

    /**
     * Kind 2 keeps the card in `secondary` and leaves `primary` null.
     */
    constructor(m: CardView) {
        this.kind = 2
        this.secondary = m
    }

    /**
     * Does nothing when the Activity has no action bar.
     */
    override fun setHomeAsUpIndicator(icon: Drawable?, contentDescription: Int) {

        val actionBar = (primary as Activity).actionBar
        if (actionBar != null) {
            ActionBarCompat.setIndicator(actionBar, icon)
            ActionBarCompat.setDescription(actionBar, contentDescription)
        }
    }

    /**
     * Reads the `homeAsUpIndicator` attribute through the `actionBarStyle` of the themed context.
     * The array is recycled after the drawable is taken.
     */
    override fun getHomeAsUpIndicator(): Drawable? {
        val context = getThemedContext()
        val attributes: TypedArray = context.obtainStyledAttributes(null, intArrayOf(android.R.attr.homeAsUpIndicator), android.R.attr.actionBarStyle, 0)
        val result = attributes.getDrawable(0)
        attributes.recycle()
        return result
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {

        val listener = PrefsListener(emitter)

        // The PrefsSubscription is handed to the emitter before the listener is registered on the
        // preferences.
        emitter.d(PrefsSubscription(this, listener))

        (primary as SharedPreferences).registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Any failure is rethrown as a RuntimeException that names the class and keeps the original
     * exception as its cause.
     */
    override fun q(): Any {
        try {
            // attempts to construct an instance of the type
            return v_2.a.a(primary as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + (primary as Class<*>) +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    /**
     * With no error this does nothing. With an error, a non-null bitmap is first passed to `e`,
     * and then the error is thrown.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, e: BitmapCallback) {
        val error = (secondary as ImageLoadResult).error
        if (error != null) {
            if (bitmap != null) {
                e.put(bitmap)
            }
            throw error
        }
    }

    /**
     * For example, y 1080, right padding 16 and RecyclerView left padding 24 give 1040.
     */
    val availableWidth: Int
        get() = (primary as h0_2).y - (primary as h0_2).paddingRight -
            (secondary as RecyclerView).paddingLeft

    override fun setDisplayOptions(options: Int) {

        val actionBar = (primary as Activity).actionBar
        if (actionBar != null) {
            ActionBarCompat.setDescription(actionBar, options)
        }
    }

    /**
     * Falls back to the Activity itself when there is no action bar.
     */
    override fun getThemedContext(): Context {
        val actionBar = (primary as Activity).actionBar
        return if (actionBar != null) actionBar.themedContext else (primary as Activity)
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Only another Holder of kind 4 with equal primary and secondary can compare equal.
            4 -> other is Holder && other.kind == 4 && other.primary == this.primary && other.secondary == this.secondary
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Null counts as 0. Hashes 5 and 3 give 6. XOR is symmetric, so (a, b) and (b, a) hash
            // alike even though equals tells them apart.
            4 -> {
                var first = this.primary; var firstHash = if (first != null) first.hashCode() else 0
                var second = this.secondary
                var secondHash = if (second != null) second.hashCode() else 0
                firstHash xor secondHash
            }
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // For example, primary "a" and secondary "b" give "Pair{a b}".
            4 -> "Pair{" + primary + " " + secondary + "}"
            else -> super.toString()
        }
    }

    /**
     * True only when an action bar exists and its DISPLAY_HOME_AS_UP bit is set.
     */
    override fun isHomeAsUpEnabled(): Boolean {
        val actionBar = (primary as Activity).actionBar
        return actionBar != null && (actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) != 0
    }

    /**
     * Stores the raw values in `o_3`, then passes each side plus the matching side of `n` to
     * `CardView.a`. A left of 4 with `n.left` 2 gives 6.
     */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {

        (secondary as CardView).o_3.set(left, top, right, bottom)
        val card = secondary as CardView
        CardView.a(
            card, left + card.n.left, top + card.n.top, right + card.n.right,
            bottom + card.n.bottom
        )
    }

    /**
     * Orientation ordinal 1 puts x at the right edge, `y` minus the right padding. Any other
     * ordinal uses the RecyclerView's left padding. The y coordinate is always the top padding.
     */
    fun computeOffset(placement: Placement): Point {
        val parent = placement.data as Placement
        if ((parent.data as Orientation).ordinal != 1) {
            return Point((secondary as RecyclerView).paddingLeft,
                (primary as h0_2).paddingTop)
        }
        return Point((primary as h0_2).y - (primary as h0_2).paddingRight,
            (primary as h0_2).paddingTop)
    }

    /**
     * Add a method description with the given [name] and configuration given in [block].
     */
    @Suppress("UNCHECKED_CAST")
    fun registerMethod(name: String, block: UnaryFunction<MethodBuilder, Unit>) {
        // Builds a descriptor such as name "get", parameters "I" and "java/lang/String", and
        // return "V". That gives "get(ILjava/lang/String;)V", stored under key
        // "className.get(ILjava/lang/String;)V".
        val signatures = (this.secondary as g_2).a as MutableMap<String, MethodSignature>

        var builder = MethodBuilder(this, name)
        // The block must fill in the parameters and the return type before they are read below.
        block.invoke(builder)
        var className = this.primary as String
        val parameters = builder.parameters as ArrayList<ValuePair<*, *>>
        val parameterNames = ArrayList<String>(CollectionSizes.sizeHint(parameters))
        for (parameter in parameters) {
            val parameterName = parameter.first as String
            parameterNames.add(if (parameterName.length > 1) "L$parameterName;" else parameterName)
        }
        val returnName = builder.returnType.first as String

        val descriptor = StringBuilder().run {
            append(builder.name)
            append('(')
            append(
                CollectionJoins.join(
                    parameterNames, "", null, null, ToStringFn.DEFAULT, 30)
            )
            append(')')
            // Return names longer than one character are wrapped as object descriptors and single
            // characters are kept as they are. For example, "V" stays "V" and "a/B" becomes
            // "La/B;". Parameter names are wrapped the same way above.
            append(if (returnName.length > 1) "L$returnName;" else returnName)
            toString()
        }
        val key = "$className.$descriptor"
        val value = builder.returnType.second as TypeDescriptor
        // The types follow the same order as the names in the descriptor.
        val parameterTypes = ArrayList<TypeDescriptor>(CollectionSizes.sizeHint(parameters))
        for (parameter in parameters) {
            parameterTypes.add(parameter.second as TypeDescriptor)
        }
        // Registering the same key again replaces the earlier signature.
        signatures.put(key, MethodSignature(value, parameterTypes))
    }

    companion object {

        // Whether a span of the given size starting at start leaves the bounds along the placement's orientation.
        @JvmStatic
        fun exceedsBounds(start: Int, size: Int, lowerBound: Int, upperBound: Int, placement: Placement): Boolean {
            // Returns true at once when the parent has a positive position equal to this
            // placement's. With orientation ordinal 1 it checks below the lower bound; otherwise
            // it checks above the upper bound. For example, start 100, size 30 and upper bound 120
            // give 130 > 120, which is true.
            val parent = placement.data as Placement
            if (parent.position > 0 && placement.position == parent.position) {
                return true
            }
            if ((parent.data as Orientation).ordinal != 1) {
                return start + size > upperBound
            }
            return start - size < lowerBound
        }
    }
}
