package blocking

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * A call-blocking app of another maker that the user may choose to block with. That app keeps and
 * applies its own block list; this one can only see whether it is installed and open it.
 */
abstract class ExternalBlockingClient(private val context: Context, private val packageName: String) {

    fun isAvailable(): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun openSettings() {
        context.packageManager.getLaunchIntentForPackage(packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let(context::startActivity)
    }
}

class CallBlockerBlockingClient(context: Context) : ExternalBlockingClient(context, "com.cuiet.blockCalls")

class CallControlBlockingClient(context: Context) : ExternalBlockingClient(context, "com.flexaspect.android.everycallcontrol")

class ShouldIAnswerBlockingClient(context: Context) : ExternalBlockingClient(context, "org.mistergroup.shouldianswer")
