/*
 * Answers permission questions for the app by checking the running context; each check reads the
 * current state, and nothing is cached.
 */
package permissions

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Telephony
import androidx.core.content.ContextCompat
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import javax.inject.Inject

class PermissionManagerImpl @Inject constructor(private val context: Context) : PermissionManager {

    override fun isDefaultSms(): Boolean {
        // From Android 10 the default SMS app is the holder of the SMS role; earlier releases
        // compare the default SMS package with this app's package.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_SMS) == true
        } else {
            Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        }
    }

    override fun hasReadSms() = hasPermission(Manifest.permission.READ_SMS)

    override fun hasSendSms() = hasPermission(Manifest.permission.SEND_SMS)

    override fun hasContacts() = hasPermission(Manifest.permission.READ_CONTACTS)

    override fun hasCalling() = hasPermission(Manifest.permission.CALL_PHONE)

    override fun hasPhone() = hasPermission(Manifest.permission.READ_PHONE_STATE)

    /**
     * From Android 10 storage counts as granted without asking, since WRITE_EXTERNAL_STORAGE is
     * not checked there.
     */
    override fun hasStorage() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            || hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Below Android 13 notifications need no runtime grant, so this is true.
     */
    override fun hasNotifications() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            || hasPermission(Manifest.permission.POST_NOTIFICATIONS)

    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
