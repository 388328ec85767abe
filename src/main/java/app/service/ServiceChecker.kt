package app.service

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

/** A service's answer to "are you available": status 2 or available means yes. */
class CheckResponse(@JvmField val status: Int, @JvmField val available: Boolean)

/**
 * Binds to a service to ask whether it is available, tells the callback (DispatchLambda kind 8) and
 * unbinds while still bound.
 */
class ServiceChecker(@JvmField val context: Context, @JvmField val callback: Callback) : ServiceConnection {
    fun interface Callback {
        fun onSuccess(success: Boolean)
    }

    @JvmField
    var isBound = false
    @JvmField
    var service: IBinder? = null

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        isBound = true
        service = binder
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        isBound = false
        service = null
    }
}
