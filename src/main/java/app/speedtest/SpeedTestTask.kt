/*
 * Measures download throughput on a background thread. doInBackground fetches the first URL with
 * GET and 2.5-second timeouts, counts every byte read, and divides that count by the elapsed
 * seconds. onPostExecute passes the integer result to the callback on the main thread. Any
 * exception yields 0.
 */
package app.speedtest

import android.os.AsyncTask
import android.util.Log
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

class SpeedTestTask(private val callback: (Int) -> Any?) : AsyncTask<String, Any?, Any>() {
    /**
     * Bytes are added on every read pass, and the speed is this count divided by the elapsed time.
     */
    private var bytesRead: Int = 0

    override fun doInBackground(vararg urls: String): Any {
        val url = urls[0]
        var downloadSpeed = 0

        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 2500
            connection.readTimeout = 2500
            val start = System.currentTimeMillis()


            val end = try {
                BufferedInputStream(connection.inputStream).use { input ->
                    val buffer = ByteArray(1024)
                    var bytesReadInPass = 0

                    while (input.read(buffer).also { bytesReadInPass = it } != -1) {
                        bytesRead += bytesReadInPass
                    }
                }
                System.currentTimeMillis()
            } finally {
                connection.disconnect()
            }
            Log.e("TAG", "doInBackground: $start gfgfg $end", )
            // Calculate download speed
            val downloadTime = (end - start).toDouble() / 1000.0
            // This gives bytes per second, truncated: e.g. 500,000 bytes over 2,000 ms gives
            // 500000 / 2.0 = 250,000.
            downloadSpeed = (bytesRead / downloadTime).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", "doInBackground: ${e.message}", )
        }
        return downloadSpeed
    }

    override fun onPostExecute(result: Any) {
       val result= result as Int
        super.onPostExecute(result)
        callback.invoke(result)
    }
}
