/*
 * When run, calls the connection listener once: mode 0 unwraps a Settings from the Ref.ObjectRef
 * payload and passes it to onSettings, and any other mode passes the payload as a Stream to
 * onStream.
 */
package app.http2

import java.io.IOException
import tasks.Task
import platform.Platform
import kotlin.jvm.internal.Ref

class ListenerTask(name: String, val connection:Http2Connection, val payload:Any, val mode:Int) : Task(name, true) {
    override fun runOnce(): Long {
        when (mode) {
           0-> { this.connection.listener.onSettings(connection, (payload as Ref.ObjectRef<*>).element as Settings)}
            else -> {
                try {
                    connection.listener.onStream(payload as Stream)
                } catch (e2: IOException) {
                    Platform.log(
                        "Http2Connection.Listener failure for " + this.connection.connectionName,
                        4, e2
                    )
                    // A failure while closing the stream is swallowed, so the task still returns
                    // -1; exceptions other than IOException from onStream are not caught.
                    try {
                        (payload as Stream).close(ErrorCode.PROTOCOL_ERROR, e2)
                    } catch (e3: IOException) {
                    }
                }
            }
        }
        return -1
    }
}
