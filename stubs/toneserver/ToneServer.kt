package toneserver

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Stand-in for the tone server that CustomNotificationActivity lists and downloads notification
 * tones from (the real one can't be had). A small HTTP server on this machine over one folder:
 * POST jg_message.php answers the tone list ({"status":1,"data":[{id, tone_name, tone, tone_thumb}]},
 * one entry per .mp3 in the folder, sorted by name), GET /<file> serves a file of the folder (the tone
 * or its thumbnail, "<name>.png"), anything else is 404. Point the app at it with the "ToneServer"
 * and "ToneThumbs" settings (SharedPreferences "Prefs") = baseUrl.
 */
class ToneServer(private val folder: File) : AutoCloseable {

    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    val baseUrl = "http://127.0.0.1:${socket.localPort}/"

    init {
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { client.use(::serve) }
            }
        }
    }

    private fun serve(client: Socket) {
        val input = client.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        val (method, path) = input.readLine().orEmpty().split(" ").plus(listOf("", "")).take(2)
        var length = 0
        while (true) {
            val header = input.readLine().orEmpty()
            if (header.isEmpty()) break
            if (header.startsWith("Content-Length:", true)) length = header.substringAfter(':').trim().toInt()
        }
        repeat(length) { input.read() }
        val name = path.substringBefore('?').trimStart('/')
        val file = File(folder, name)
        when {
            method == "POST" && name == "jg_message.php" -> answer(client, "application/json", list().toByteArray())
            method == "GET" && name.isNotEmpty() && !name.contains("..") && file.isFile ->
                answer(client, "application/octet-stream", file.readBytes())
            else -> answer(client, "text/plain", "not found".toByteArray(), "404 Not Found")
        }
    }

    private fun list(): String {
        val tones = JSONArray()
        folder.listFiles { f -> f.name.endsWith(".mp3") }.orEmpty().sortedBy { it.name }.forEachIndexed { i, f ->
            val name = f.name.removeSuffix(".mp3")
            tones.put(JSONObject().put("id", "${i + 1}").put("tone_name", name).put("tone", "/${f.name}").put("tone_thumb", "$name.png"))
        }
        return JSONObject().put("status", 1).put("data", tones).toString()
    }

    private fun answer(client: Socket, type: String, body: ByteArray, status: String = "200 OK") {
        val out = client.getOutputStream()
        out.write("HTTP/1.1 $status\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(body)
        out.flush()
    }

    override fun close() = socket.close()
}
