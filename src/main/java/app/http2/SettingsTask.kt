/*
 * Applies a settings update from the peer. Under the writer lock and then the connection lock, it
 * combines the new values with the current peer settings, stores the result and schedules a mode 0
 * ListenerTask to report it. Still holding the writer lock, it writes the acknowledgment.
 * Afterwards it shifts each stream's write limit by the change in initial window size.
 */
package app.http2

import java.io.IOException
import tasks.Task
import kotlin.jvm.internal.Ref

class SettingsTask(name:String, val connection:ReaderRunnable, val settings:Settings) : Task(name, true) {
    val merge:Boolean=false

    override fun runOnce(): Long {
        var newSettings = this.settings
        val newPeerSettings = Ref.ObjectRef<Settings>()
        val http2Connection = connection.http2Connection
        var delta = 0L
        var streamsToNotify: Array<Stream>? = null
        // Locks are always taken writer first, then connection.
        synchronized(http2Connection.writer) {
            synchronized(http2Connection) {
                val previousPeerSettings = http2Connection.peerSettings
                // merge is fixed at false, so the incoming values are layered over a copy of the
                // previous peer settings rather than replacing them.
                if (!merge) {
                    val mergedSettings = Settings()
                    mergedSettings.merge(previousPeerSettings)
                    mergedSettings.merge(newSettings)
                    newSettings = mergedSettings
                }
                newPeerSettings.element = newSettings
                // Example: a previous initialWindowSize of 65535 and a new one of 100000 give a
                // delta of 34465; shrinking the window gives a negative delta.
                delta = newSettings.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
                streamsToNotify = if (delta != 0L && !http2Connection.streams.isEmpty()) {
                    http2Connection.streams.values.toTypedArray()
                } else {
                    null
                }
                http2Connection.peerSettings = newPeerSettings.element
                http2Connection.taskQueue.schedule(
                    ListenerTask(http2Connection.connectionName + " onSettings", http2Connection, newPeerSettings, 0),
                    0L
                )
            }
            try {
                http2Connection.writer.applyAndAckSettings(newPeerSettings.element)
            } catch (e: IOException) {
                http2Connection.failConnection(e)
            }
        }

        // Apply the window size change to every open stream and wake up blocked writers.
        val streams = streamsToNotify
        if (streams != null) {
            for (stream in streams) {
                synchronized(stream) {
                    stream.writeBytesMaximum += delta
                    // Only a growing window wakes waiters; a shrink just lowers the limit.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }

        return -1L
    }
}
