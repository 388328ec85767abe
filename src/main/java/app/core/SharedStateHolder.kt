/*
 * Groups several unrelated jobs in one class with two untyped slots, primary and secondary, whose
 * contents depend on the constructor and kind, and each method group casts them back to the types
 * it expects. The bitmap-pool methods key bitmaps by width, height and config, using recycled keys
 * and a grouped map. getBackendFactory parses service metadata once into a name-to-class map and
 * then builds factories by reflection. The other groups read and write preferences through Room,
 * wrap an EditText's key listener and input connection for emoji, cache hex digests of cache keys,
 * and pre-encode strings as quoted JSON byte strings. Using one group on an instance built for
 * another fails on the casts.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.BaseBundle
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import bitmappool.BitmapKey
import bitmappool.KeyPool
import bitmappool.PoolStrategy
import bitmappool.Poolable
import bytes.Buffer
import bytes.ByteString
import cache.Key
import checks.Preconditions
import collection.ArrayMap
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import db.InsertionAdapter
import db.RoomStatement
import db.WorkDatabase
import emojihelper.EditTextHelperDelegate
import factorypools.FactoryPools
import helpers.EmojiEditTextHelper
import helpers.Options
import imports.ImportService
import io.realm.b0_2
import io.realm.internal.OsObjectStore
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Queue
import java.util.concurrent.atomic.AtomicReference
import json.JsonUtf8Writer
import keys.DigestContainer
import pool.Pool
import pool.SynchronizedPool
import res.Styleable
import schedule.ScheduleService
import util.LruCache
import util.Util

/**
 * Serves as a bitmap pool strategy and as a Gson object constructor, but only instances whose
 * slots hold the matching types can answer those calls.
 */
class SharedStateHolder : PoolStrategy, ObjectConstructor<Any> {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * 8 pairs an LRU cache of 1000 with a pool of digest containers for getSafeKey; 9 an atomic
     * reference with an array map; 13 two Rects; 11 and 14 leave both slots null. Every other
     * value builds the key pool and grouped map that the bitmap-pool methods cast to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                primary = LruCache(1000L)
                val digestFactory = ImportService(this, 13)
                val synchronizedPool = SynchronizedPool(10)
                val resetter: ScheduleService = FactoryPools.emptyResetter
                secondary = FactoryPool(synchronizedPool, digestFactory, resetter, 17)
            }
            9 -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayMap()
            }
            11 -> {
            }
            13 -> {
                primary = Rect()
                secondary = Rect()
            }
            14 -> {
            }
            else -> {
                primary = KeyPool(0)
                secondary = LinkedGroupMap(7)
            }
        }
    }

    /**
     * Stores the values unchanged. It differs from the next constructor only in parameter order,
     * so callers must pass primary before secondary here and after it there.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind 3 pairs the database with an identity-based set, where membership is by reference, not
     * equals. Every other kind gets the insertion adapter that insertPreference writes through.
     */
    constructor(database: WorkDatabase, kind: Int) {
        this.kind = kind
        if (kind != 3) {
            primary = database
            secondary = InsertAdapter(this, database, 1)
        } else {
            primary = database
            val set = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            secondary = set
        }
    }

    /**
     * secondary is the emoji helper whose delegate wraps the key listener and input connection in
     * the methods below.
     */
    constructor(editText: EditText) {
        kind = 1
        primary = editText
        secondary = EmojiEditTextHelper(editText)
    }

    /**
     * Leaves secondary null so that getBackendFactory loads the backend map on its first call.
     */
    constructor(context: Context) {
        kind = 12
        secondary = null
        primary = context
    }

    /**
     * Copies the boxed values into parallel primitive arrays of colors and stop offsets. offsets
     * must have at least as many items as colors, or the loop throws IndexOutOfBoundsException;
     * extra offsets are ignored.
     */
    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) {
        kind = 2
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = offsets[i] as Float
        }
    }

    /**
     * Two stops, at the start (0) and the end (1).
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 2
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three evenly spaced stops, at 0, 0.5 and 1, with the center color at the midpoint.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 2
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Never builds anything: every call throws JsonIOException, using primary as the message,
     * which must be a String.
     */
    override fun construct(): Any {
        throw JsonIOException(primary as String)
    }

    // BITMAP POOL ----------------------------------------------------------------------------------
    override fun put(bitmap: Bitmap) {
        // Takes a recycled key from the pool's queue, or creates one when the queue is empty, and
        // overwrites its three fields. Bitmaps with equal width, height and config therefore land
        // in the same group.
        val keyPool = primary as KeyPool
        val width = bitmap.width
        val height = bitmap.height
        val config = bitmap.config
        val poolable = (keyPool.queue as Queue<*>).poll() as Poolable?
        val key = (poolable ?: keyPool.create()) as BitmapKey
        key.width = width
        key.height = height
        key.config = config
        (secondary as LinkedGroupMap).put(key, bitmap)
    }

    /**
     * Builds a lookup key the same way as put, so a request for 100x200 ARGB_8888 finds only a
     * bitmap stored with exactly those values.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val keyPool = primary as KeyPool
        val poolable = (keyPool.queue as Queue<*>).poll() as Poolable?
        val key = (poolable ?: keyPool.create()) as BitmapKey
        key.width = width
        key.height = height
        key.config = config
        return (secondary as LinkedGroupMap).get(key) as Bitmap?
    }

    override fun removeLast(): Bitmap? = (secondary as LinkedGroupMap).removeLast() as Bitmap?

    override fun logBitmap(width: Int, height: Int, config: Bitmap.Config): String {
        // Shares the format of the bitmap overload, so log lines for requests and for stored
        // bitmaps look the same.
        return formatBitmapKey(width, height, config)
    }

    override fun getSize(bitmap: Bitmap): Int = Util.getBitmapByteSize(bitmap)

    override fun logBitmap(bitmap: Bitmap): String {
        val width = bitmap.width
        val height = bitmap.height
        val config = bitmap.config

        return formatBitmapKey(width, height, config)
    }
    // ----------------------------------------------------------------------------------------------

    // TRANSPORT BACKENDS ---------------------------------------------------------------------------
    fun getBackendFactory(name: String?): CctBackendFactory? {
        // A null secondary means the metadata has not been read yet. Whatever map results, even an
        // empty one after a failure, is cached, so the package manager is queried at most once per
        // instance.
        if (secondary == null) {
            val context = primary as Context
            var bundle: BaseBundle? = null
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e1: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap<Any, Any>()
            } else {
                val backends = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count. Each
                // comma-separated, trimmed, non-empty name maps to the key with its 8-character
                // prefix removed. For example, "backend:Foo" = "a, b" gives a→Foo and b→Foo. If a
                // name appears under several keys, the last one iterated wins.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        val names = value.split(",")
                        for (part in names) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        // An unknown name returns null at once, with no reflection and no log.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // A class that exists but does not extend CctBackendFactory makes asSubclass throw
            // ClassCastException, which none of the handlers below catch.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e1: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e1)
        } catch (e1: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e1)
        } catch (e1: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e1)
        } catch (e1: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e1)
        } catch (e1: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e1)
        }
        // Reached only after one of the logged reflection failures.
        return null
    }
    // ----------------------------------------------------------------------------------------------

    // NUMBER KEY LISTENER -------------------------------------------------------------------------
    fun getKeyListener(keyListener: KeyListener?): KeyListener? {
        // Number key listeners are returned unwrapped, and every other listener, including null,
        // goes to the emoji delegate for wrapping.
        return if (keyListener is NumberKeyListener) {
            keyListener
        } else {
            ((secondary as EmojiEditTextHelper).helper as EditTextHelperDelegate).wrapKeyListener(keyListener)
        }
    }
    // ---------------------------------------------------------------------------------------------

    // ROOM ----------------------------------------------------------------------------------------
    fun getLongValue(key: String?): Long? {
        // Reads only the first row's long_value. Both a missing key and a NULL value give null.
        val sql = "SELECT long_value FROM Preference where `key`=?"
        val statement = RoomStatement.acquire(1, sql)
        statement.bindString(1, key)
        (primary as WorkDatabase).assertNotSuspendingTransaction()
        val query: Cursor = androidx.room.util.DBUtil.query(primary as WorkDatabase, statement, false, null)
        try {
            val result = if (query.moveToFirst()) {
                if (query.isNull(0)) {
                    null
                } else {
                    query.getLong(0)
                }
            } else {
                null
            }
            return result
        } finally {
            // Runs on success and on failure: the cursor is closed first, then the statement is
            // released.
            query.close()
            statement.release()
        }
    }

    /**
     * The insert runs in its own transaction. It is marked successful only if the insert returns
     * normally; otherwise endTransaction rolls it back.
     */
    fun insertPreference(preference: Preference) {
        (primary as WorkDatabase).assertNotSuspendingTransaction()
        (primary as WorkDatabase).beginTransaction()
        try {
            (secondary as InsertionAdapter).insert(preference)
            (primary as WorkDatabase).setTransactionSuccessful()
        } finally {
            (primary as WorkDatabase).endTransaction()
        }
    }
    // ---------------------------------------------------------------------------------------------

    // EMOJI EDIT TEXT -----------------------------------------------------------------------------
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // The attribute at index 14 of the style array defaults to true when absent, so the emoji
        // support stays enabled unless the layout turns it off.
        val array: TypedArray = (primary as EditText).context
            .obtainStyledAttributes(attrs, Styleable.textViewAttrs, defStyleAttr, 0)
        val enabled: Boolean = try {
            if (array.hasValue(14)) {
                array.getBoolean(14, true)
            } else {
                true
            }
        } finally {
            // The typed array is recycled before its value is used, including when reading it
            // throws.
            array.recycle()
        }
        ((secondary as EmojiEditTextHelper).helper as EditTextHelperDelegate).setEnabled(enabled)
    }

    /**
     * Passes a null connection straight through; any other connection is wrapped by the emoji
     * delegate together with the editor info.
     */
    fun onCreateInputConnection(connection: InputConnection?, outAttrs: EditorInfo?): InputConnection? {
        val emojiHelper = secondary as EmojiEditTextHelper
        val result: InputConnection?
        if (connection == null) {
            result = null
        } else {
            result = (emojiHelper.helper as EditTextHelperDelegate).wrapInputConnection(connection, outAttrs)
        }
        return result
    }
    // ---------------------------------------------------------------------------------------------

    fun initSchemaVersion(count: Int) {
        // Each early return skips the work: a positive count, the flag read through primary being
        // set, or a value other than -1 from the first OsObjectStore.c check.
        if (count > 0) {
            return
        }
        if ((primary as b0_2).c.m) {
            return
        }
        if (OsObjectStore.c((secondary as io.realm.DynamicRealm).sharedRealm) != -1L) {
            return
        }
        (secondary as io.realm.DynamicRealm).p.beginTransaction()
        // The same check runs again inside the transaction, so a value written between the first
        // check and beginTransaction is not overwritten.
        if (OsObjectStore.c((secondary as io.realm.DynamicRealm).sharedRealm) == -1L) {
            OsObjectStore.e((secondary as io.realm.DynamicRealm).sharedRealm)
        }
        (secondary as io.realm.DynamicRealm).p.commitTransaction()
    }

    /**
     * Returns a hex string derived from the key's digest, serving repeated keys from the LRU
     * cache. The cache lock is held only during get and put, not while hashing.
     */
    fun getSafeKey(key: Key): String? {
        var safeKey: String? = null
        synchronized(primary as LruCache) {
            safeKey = (primary as LruCache).get(key) as String?
        }
        if (safeKey == null) {
            // The pool must hand out a container, or checkNotNull throws. The container is
            // returned to the pool in the finally block even if hashing fails.
            val container = (secondary as Pool).acquire()
            Preconditions.checkNotNull(container, "Argument must not be null")
            val digestContainer = container as DigestContainer
            try {
                key.updateDiskCacheKey(digestContainer.messageDigest)
                val digest = digestContainer.messageDigest.digest()
                // Hex-encodes the digest into the shared character buffer
                val hexChars = Util.SHA_256_CHARS
                // The hex buffer is shared by all callers, so encoding and copying it into a
                // String happen under its own lock. String(hexChars) copies the whole buffer,
                // which must therefore be exactly twice the digest length.
                synchronized(hexChars) {
                    for (i in digest.indices) {
                        val value = digest[i]
                        val index = i * 2
                        val alphabet = Util.HEX_CHARS
                        // Each byte becomes two alphabet characters, high nibble first. Byte -89
                        // (0xA7) gives indexes 167 ushr 4 = 10 and -89 and 0xf = 7.
                        hexChars[index] = alphabet[(value.toInt() and 0xff) ushr 4]
                        hexChars[index + 1] = alphabet[value.toInt() and 0xf]
                    }
                    safeKey = String(hexChars)
                }
            } finally {
                (secondary as Pool).release(digestContainer)
            }
        }
        // The key is stored again after a cache hit as well, and with a null value if the lookup
        // gave null.
        synchronized(primary as LruCache) {
            (primary as LruCache).put(key, safeKey)
            return safeKey
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 7 prints the grouped map under an AttributeStrategy heading.
            7 -> "AttributeStrategy:\n  " + (secondary as LinkedGroupMap)
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun formatBitmapKey(width: Int, height: Int, config: Bitmap.Config?): String {
            // For 100 by 200 with ARGB_8888 this gives "[100x200], ARGB_8888"; a null config
            // prints as "null".
            return "[" + width + "x" + height + "], " + config
        }

        @JvmStatic
        fun jsonStrings(vararg strings: String): SharedStateHolder {
            return try {
                val objects = arrayOfNulls<ByteString>(strings.size)
                val buffer = Buffer()
                for (i12 in strings.indices) {
                    val string = strings[i12]
                    val replacements = JsonUtf8Writer.REPLACEMENT_CHARS
                    // Byte 34 is the ASCII double quote, written before and after each escaped
                    // string.
                    buffer.writeByte(34)
                    val length = string.length
                    var last = 0
                    for (position in 0 until length) {
                        val c = string[position]
                        val replacement: String?
                        if (c < '\u0080') {
                            replacement = replacements[c.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < position) {
                            buffer.writeUtf8(last, position, string)
                        }
                        buffer.writeUtf8(replacement)
                        last = position + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(last, length, string)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote and then drains the rest of the buffer, so each byte
                    // string holds the escaped text plus the closing quote, and the buffer is
                    // empty for the next string.
                    buffer.readByte()
                    objects[i12] = buffer.readByteString(buffer.size)
                }
                SharedStateHolder(
                    4, strings.clone(),
                    Options.of(*objects)
                )
            } catch (e1: IOException) {
                // IOException is wrapped in an AssertionError, so callers never receive a checked
                // exception.
                throw AssertionError(e1)
            }
        }
    }
}
