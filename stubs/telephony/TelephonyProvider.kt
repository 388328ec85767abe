/*
 * Each call resolves its URI through target() into a table, an optional row id and a path
 * condition, then picks rows with rows() and Where. Insert, update and delete then rerun
 * updateThread for every thread whose messages they touched. Query, insert, update, delete and
 * openFile hold the instance lock.
 */
package telephony

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

/**
 * Stand-in for the phone's SMS/MMS store (the telephony provider), which Robolectric lacks. One
 * instance serves the authorities "sms", "mms" and "mms-sms" from in-memory tables (sms, pdu, part,
 * addr, threads, canonical_addresses) with the columns of android.provider.Telephony that sync,
 * send and receive use. Selections are the SQL subset of Where below, with ? arguments. Inserting a
 * message gives it a thread (found or made from its address) and updates that thread's date,
 * snippet, count and read state; a thread left without messages is deleted. An MMS part's data is a
 * file (openFile), as on a phone. Tests register it with
 * Robolectric.buildContentProvider(TelephonyProvider::class.java).create(ProviderInfo with authority
 * "sms;mms;mms-sms"); it is not in the manifest, since a phone has its own.
 */
class TelephonyProvider : ContentProvider() {

    private val tables = mutableMapOf<String, MutableList<MutableMap<String, Any?>>>()
    private var nextId = mutableMapOf<String, Long>()

    private fun table(name: String) = tables.getOrPut(name) { mutableListOf() }

    private fun newId(name: String): Long = (nextId[name] ?: 1L).also { nextId[name] = it + 1 }

    override fun onCreate(): Boolean = true

    /**
     * No MIME type is given for any URI, while the phone's provider answers types such as
     * vnd.android.cursor.dir/sms.
     */
    override fun getType(uri: Uri): String? = null

    /** The table a URI names, the row id it names (or null), and a condition its path adds. */
    private data class Target(val table: String, val id: Long?, val where: String?, val args: List<String>)

    private fun target(uri: Uri): Target {
        val path = uri.pathSegments
        val last = path.lastOrNull()?.toLongOrNull()
        return when (uri.authority) {
            "sms" -> {
                val box = mapOf("inbox" to 1, "sent" to 2, "draft" to 3, "outbox" to 4, "failed" to 5, "queued" to 6)[path.firstOrNull()]
                when {
                    box != null -> Target("sms", last, "type = ?", listOf(box.toString()))
                    else -> Target("sms", last, null, emptyList())
                }
            }
            "mms" -> when {
                path.firstOrNull() == "part" -> Target("part", last, null, emptyList())
                path.size == 2 && path[1] == "addr" -> Target("addr", null, "msg_id = ?", listOf(path[0]))
                path.size == 2 && path[1] == "part" -> Target("part", null, "mid = ?", listOf(path[0]))
                else -> {
                    val box = mapOf("inbox" to 1, "sent" to 2, "drafts" to 3, "outbox" to 4)[path.firstOrNull()]
                    if (box != null) Target("pdu", last, "msg_box = ?", listOf(box.toString()))
                    else Target("pdu", last, null, emptyList())
                }
            }
            else -> when (path.firstOrNull()) {
                "canonical-addresses" -> Target("canonical_addresses", null, null, emptyList())
                "canonical-address" -> Target("canonical_addresses", last, null, emptyList())
                else -> Target("threads", last, null, emptyList())
            }
        }
    }

    private fun rows(t: Target, selection: String?, args: Array<out String>?): List<MutableMap<String, Any?>> {
        val conditions = listOfNotNull(t.where, selection?.takeIf { it.isNotBlank() })
        val where = Where(conditions.joinToString(" AND ") { "($it)" }, t.args + (args?.toList() ?: emptyList()))
        return table(t.table).filter { row -> (t.id == null || row["_id"] == t.id) && where.matches(row) }
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        if (uri.authority == "mms-sms" && uri.pathSegments.firstOrNull() == "threadID") {
            val id = threadId(uri.getQueryParameters("recipient"))
            return MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf<Any?>(id)) }
        }
        val t = target(uri)
        var found = rows(t, selection, selectionArgs)
        var order = sortOrder?.trim().orEmpty()
        val limit = Regex("(?i)\\s*LIMIT\\s+(\\d+)$").find(order)
        if (limit != null) order = order.substring(0, limit.range.first)
        if (order.isNotBlank()) {
            val keys = order.split(",").map { it.trim().split(Regex("\\s+")) }
            found = found.sortedWith { a, b ->
                keys.asSequence().map { k ->
                    val c = Where.compare(a[k[0]], b[k[0]])
                    if (k.getOrNull(1).equals("DESC", ignoreCase = true)) -c else c
                }.firstOrNull { it != 0 } ?: 0
            }
        }
        if (limit != null) found = found.take(limit.groupValues[1].toInt())
        // Without a projection, the columns are only the keys of the matching rows, or just _id
        // when none match, so asking such a cursor for another column fails; the phone's provider
        // returns every column of the table.
        val columns = projection?.toList() ?: (found.flatMap { it.keys }.distinct().ifEmpty { listOf("_id") })
        return MatrixCursor(columns.toTypedArray()).apply {
            found.forEach { row -> addRow(columns.map { row[it] }.toTypedArray()) }
        }
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val t = target(uri)
        val row = mutableMapOf<String, Any?>()
        values?.keySet()?.forEach { row[it] = value(values.get(it)) }
        val id = newId(t.table)
        row["_id"] = id
        when (t.table) {
            "sms" -> {
                row.putIfAbsent("type", t.args.firstOrNull()?.toLong() ?: 1L)
                row.putIfAbsent("date", System.currentTimeMillis())
                row.putIfAbsent("read", 0L)
                row.putIfAbsent("seen", 0L)
                row.putIfAbsent("status", -1L)
                if ((row["thread_id"] as? Number)?.toLong()?.takeIf { it > 0 } == null) {
                    row["thread_id"] = threadId(listOfNotNull(row["address"]?.toString()))
                }
            }
            "pdu" -> {
                row.putIfAbsent("msg_box", t.args.firstOrNull()?.toLong() ?: 1L)
                row.putIfAbsent("date", System.currentTimeMillis() / 1000)
                row.putIfAbsent("read", 0L)
                row.putIfAbsent("seen", 0L)
            }
            "addr" -> row["msg_id"] = t.args.first().toLong()
            "part" -> if (t.where != null) row["mid"] = t.args.first().toLong()
        }
        table(t.table).add(row)
        if (t.table == "sms" || t.table == "pdu") updateThread((row["thread_id"] as? Number)?.toLong())
        notifyChange(uri)
        val base = mapOf("sms" to "content://sms", "pdu" to "content://mms", "part" to "content://mms/part")[t.table]
            ?: "content://mms/${row["msg_id"]}/addr"
        return ContentUris.withAppendedId(Uri.parse(base), id)
    }

    /** Whole numbers (and booleans, as 1/0) are kept as Long, so that ids compare equal whatever type they came as. */
    private fun value(v: Any?): Any? = when (v) {
        is Int, is Short, is Byte -> (v as Number).toLong()
        is Boolean -> if (v) 1L else 0L
        else -> v
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val found = rows(target(uri), selection, selectionArgs)
        found.forEach { row -> values?.keySet()?.forEach { row[it] = value(values.get(it)) } }
        found.mapNotNull { (it["thread_id"] as? Number)?.toLong() }.distinct().forEach(::updateThread)
        if (found.isNotEmpty()) notifyChange(uri)
        return found.size
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val t = target(uri)
        val deleted = if (t.table == "threads") {
            // Deleting a thread deletes its messages; the thread goes with its last message.
            val threads = rows(t, selection, selectionArgs).map { it["_id"] }
            val messages = table("sms").filter { it["thread_id"] in threads } + table("pdu").filter { it["thread_id"] in threads }
            table("sms").removeAll(messages)
            table("pdu").removeAll(messages)
            table("threads").removeAll { it["_id"] in threads }
            messages.size + threads.size
        } else {
            val found = rows(t, selection, selectionArgs)
            table(t.table).removeAll(found)
            found.mapNotNull { (it["thread_id"] as? Number)?.toLong() }.distinct().forEach(::updateThread)
            found.size
        }
        if (deleted > 0) notifyChange(uri)
        return deleted
    }

    /** An MMS part's data (content://mms/part/N), kept in a file as the phone keeps it; its path is the part's _data. */
    @Synchronized
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val part = rows(target(uri), null, null).singleOrNull()?.takeIf { target(uri).table == "part" }
            ?: throw FileNotFoundException(uri.toString())
        val file = File(context!!.filesDir, "parts/PART_${part["_id"]}").apply { parentFile!!.mkdirs() }
        part["_data"] = file.path
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    private fun notifyChange(uri: Uri) {
        context?.contentResolver?.notifyChange(uri, null)
    }

    /** The id of the thread with exactly these addresses, made (with their canonical addresses) when missing. */
    private fun threadId(addresses: List<String>): Long {
        val canonical = table("canonical_addresses")
        val ids = addresses.map { address ->
            val row = canonical.find { android.telephony.PhoneNumberUtils.compare(it["address"] as String, address) }
                ?: mutableMapOf<String, Any?>("_id" to newId("canonical_addresses"), "address" to address).also { canonical.add(it) }
            row["_id"] as Long
        }.distinct().sorted()
        val recipientIds = ids.joinToString(" ")
        table("threads").find { it["recipient_ids"] == recipientIds }?.let { return it["_id"] as Long }
        val id = newId("threads")
        table("threads").add(mutableMapOf("_id" to id, "date" to System.currentTimeMillis(), "message_count" to 0,
                "recipient_ids" to recipientIds, "snippet" to "", "snippet_cs" to 0, "read" to 1, "type" to 0,
                "error" to 0, "has_attachment" to 0))
        return id
    }

    /** Sets a thread's date, snippet, count and read state from its messages; drops it when it has none. */
    private fun updateThread(threadId: Long?) {
        val thread = table("threads").find { it["_id"] == threadId } ?: return
        val sms = table("sms").filter { it["thread_id"] == threadId }
        val mms = table("pdu").filter { it["thread_id"] == threadId }
        if (sms.isEmpty() && mms.isEmpty()) {
            if ((thread["message_count"] as Number).toInt() > 0) table("threads").remove(thread)
            return
        }
        val newestSms = sms.maxByOrNull { (it["date"] as Number).toLong() }
        val newestMms = mms.maxByOrNull { (it["date"] as Number).toLong() * 1000 }
        val smsDate = (newestSms?.get("date") as? Number)?.toLong() ?: 0
        val mmsDate = ((newestMms?.get("date") as? Number)?.toLong() ?: 0) * 1000
        thread["date"] = maxOf(smsDate, mmsDate)
        thread["snippet"] = if (smsDate >= mmsDate) newestSms?.get("body") else newestMms?.get("sub")
        thread["message_count"] = sms.size + mms.size
        thread["read"] = if ((sms + mms).all { (it["read"] as? Number)?.toInt() == 1 }) 1 else 0
    }

    /**
     * A WHERE clause of the SQL subset the app uses: comparisons (=, ==, !=, <>, <, <=, >, >=, LIKE)
     * of columns, ? arguments and literals, IN (...), IS [NOT] NULL, NOT, AND, OR and parentheses.
     */
    class Where(sql: String, private val args: List<String>) {

        private val tokens = Regex("'(?:[^']|'')*'|\\?|[A-Za-z_][A-Za-z_0-9.]*|-?\\d+(?:\\.\\d+)?|<=|>=|<>|!=|==|[=<>(),]")
            .findAll(sql).map { it.value }.toList()
        private var pos = 0
        private var argIndex = 0
        private val tree: ((Map<String, Any?>) -> Boolean)? = if (tokens.isEmpty()) null else or()

        fun matches(row: Map<String, Any?>): Boolean = tree?.invoke(row) ?: true

        private fun peek(word: String) = tokens.getOrNull(pos)?.equals(word, ignoreCase = true) == true

        private fun take(word: String): Boolean = peek(word).also { if (it) pos++ }

        private fun or(): (Map<String, Any?>) -> Boolean {
            var left = and()
            while (take("OR")) { val l = left; val r = and(); left = { l(it) || r(it) } }
            return left
        }

        private fun and(): (Map<String, Any?>) -> Boolean {
            var left = not()
            while (take("AND")) { val l = left; val r = not(); left = { l(it) && r(it) } }
            return left
        }

        private fun not(): (Map<String, Any?>) -> Boolean {
            if (take("NOT")) { val e = not(); return { !e(it) } }
            if (take("(")) { val e = or(); take(")"); return e }
            return comparison()
        }

        /**
         * Any token that is not ?, a quoted or numeric literal, or NULL reads a column, and a
         * column a row lacks reads as null. A misspelled column therefore gives no error here,
         * unlike SQLite, which rejects an unknown column.
         */
        private fun operand(): (Map<String, Any?>) -> Any? {
            val t = tokens[pos++]
            return when {
                t == "?" -> { val v = args[argIndex++]; { v } }
                t.startsWith("'") -> { val v = t.substring(1, t.length - 1).replace("''", "'"); { v } }
                t.first().isDigit() || t.first() == '-' -> { val v = t; { v } }
                t.equals("NULL", ignoreCase = true) -> { { null } }
                else -> { row -> row[t] }
            }
        }

        private fun comparison(): (Map<String, Any?>) -> Boolean {
            val left = operand()
            if (take("IS")) {
                val negate = take("NOT")
                take("NULL")
                return { (left(it) == null) != negate }
            }
            val negateIn = take("NOT")
            if (take("IN")) {
                take("(")
                val values = mutableListOf<(Map<String, Any?>) -> Any?>()
                while (!take(")")) { values.add(operand()); take(",") }
                return { row -> values.any { compare(left(row), it(row)) == 0 } != negateIn }
            }
            val op = tokens[pos++].uppercase()
            val right = operand()
            return { row ->
                val a = left(row)
                val b = right(row)
                // LIKE here knows only % as a wildcard and always ignores case, whereas SQLite
                // also treats _ as any single character.
                when (op) {
                    "=", "==" -> a != null && b != null && compare(a, b) == 0
                    "!=", "<>" -> a != null && b != null && compare(a, b) != 0
                    "<" -> a != null && b != null && compare(a, b) < 0
                    "<=" -> a != null && b != null && compare(a, b) <= 0
                    ">" -> a != null && b != null && compare(a, b) > 0
                    ">=" -> a != null && b != null && compare(a, b) >= 0
                    "LIKE" -> a != null && b != null && Regex(b.toString().split("%").joinToString(".*") { Regex.escape(it) },
                            RegexOption.IGNORE_CASE).matches(a.toString())
                    else -> throw IllegalArgumentException("Unsupported operator $op")
                }
            }
        }

        companion object {
            /** Numbers compare as numbers (also when given as text, like ? arguments), the rest as text. */
            fun compare(a: Any?, b: Any?): Int {
                if (a == null || b == null) return if (a == b) 0 else if (a == null) -1 else 1
                val x = (a as? Number)?.toDouble() ?: (a as? Boolean)?.let { if (it) 1.0 else 0.0 } ?: a.toString().toDoubleOrNull()
                val y = (b as? Number)?.toDouble() ?: (b as? Boolean)?.let { if (it) 1.0 else 0.0 } ?: b.toString().toDoubleOrNull()
                return if (x != null && y != null) x.compareTo(y) else a.toString().compareTo(b.toString())
            }
        }
    }
}
