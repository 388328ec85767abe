/*
 * Starts the app's screens and system activities from a Context. Most methods build an Intent and
 * pass it to startNewTask, which adds FLAG_ACTIVITY_NEW_TASK, so callers need not hold an
 * Activity. Intents aimed at other apps go through startIntentSafely, which swaps in a chooser
 * when nothing resolves. The stored lock password, read through Analytics, decides whether the
 * lock screen or the private chat screen opens. The companion asks for the default SMS role from
 * an Activity, and isDefaultSmsApp checks the outcome.
 */
package app.nav

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.ContactsContract
import android.provider.Telephony
import android.util.Log
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity
import com.soltetix.chating.mi.text.sms.feature.privatechat.LockActivity
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity
import com.soltetix.chating.mi.text.sms.common.Navigator
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManagerImpl
import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import permissions.PermissionManagerImpl as PermissionChecker
import analytics.Analytics
import java.util.Locale

 class ActivityNavigator(
    @JvmField val context: Context,
    val notificationManager: NotificationManager,
    private val permissions: PermissionManager
) {
    /** The app's other navigator (common.Navigator), over the same context and managers. */
    val navigator by lazy { Navigator(context, AnalyticsManagerImpl(), notificationManager, permissions) }

    /**
     * Starts an activity for adding a contact with the given [address]
     */


    fun addContact(address: String) {
        // ACTION_INSERT with the contacts content type opens a new-contact editor with the address
        // already filled in as its phone number.
        Intent(Intent.ACTION_INSERT).setType(ContactsContract.Contacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.PHONE, address).run(::startIntentSafely)

    }

    /**
     * Returns true if this app is the default SMS app
     */
    fun isDefaultSmsApp(): Boolean {
        // From Android 10 the SMS role held through RoleManager decides this, and a missing
        // RoleManager counts as not default. Earlier versions compare the system's default SMS
        // package with this app's package name.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = context.getSystemService(RoleManager::class.java)
            roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_SMS)
        } else {
            Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        }
    }

    /**
     * Dial the number
     */
    fun dialNumber(address: String) {
        // With CALL_PHONE granted, ACTION_CALL places the call at once. Otherwise ACTION_DIAL only
        // opens the dialer with the number filled in, which needs no permission.
        if ((permissions as PermissionChecker).hasPermission(Manifest.permission.CALL_PHONE)) {
            Intent(Intent.ACTION_CALL, Uri.parse("tel:$address"))
        } else {
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$address"))
        }.run(::startIntentSafely)
    }

    fun openLockWithConversations(conversations: ArrayList<Long>) {
if (Analytics.getPassword(context).equals("", false)){

        Intent(context, LockActivity::class.java)
            .putExtra("conversations", conversations)
            .also(::startNewTask)
    }
    }

    fun openBlocking() {
        Intent(context, BlockingActivity::class.java).also(::startNewTask)
    }

    fun openCompose(attachment: List<Parcelable>?, text: String?, isSchedule:Boolean) {
        Intent(context, ComposeActivity::class.java).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra("isScheduleClicked",isSchedule)

            // A null or empty list adds no EXTRA_STREAM. The list is copied into an ArrayList
            // because putParcelableArrayListExtra accepts only that type.
            if (attachment?.isNotEmpty() == true) {
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(attachment))
            }
        }.run(::startNewTask)
    }

    fun showLock(isFromCompose:Boolean,activity: Activity) {
        // Check if a screen lock password is set
        val storedPassword = Analytics.getPassword(context)
        Log.e("TAG", "showLock")
        // A non-empty password sends the user through LockActivity, passing isFromCompose along.
        // An empty password opens PrivateChatActivity directly.
        if (!storedPassword.equals("", false)) {
            // Navigate to LockActivity
            Intent(context, LockActivity::class.java).apply {
                putExtra("isFromCompose", isFromCompose)
            }.also(::startNewTask)
        } else {
            // Navigate to PrivateChatActivity
            Intent(context, PrivateChatActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Ensure new task for activity launch
            }.also(::startNewTask)
        }
    }

    fun openGallery(partId:Long){
        Intent(context,GalleryActivity::class.java). apply{
            putExtra("partId",partId)
        }.also(::startNewTask)
    }




    /**
     * Starting an activity from a non-Activity context throws unless FLAG_ACTIVITY_NEW_TASK is
     * set, so the other methods launch through here.
     */
    fun startNewTask(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * If no installed activity resolves the intent, a chooser is started instead. The chooser
     * always resolves, so startActivity does not throw ActivityNotFoundException.
     */
    fun startIntentSafely(intent: Intent) {
        if (intent.resolveActivity(context.packageManager) != null) {
            startNewTask(intent)
        } else {
            startNewTask(Intent.createChooser(intent, null))
        }
    }

    /**
     * The MIME type is lowercased with Locale.ROOT because Android matches types case-sensitively
     * and a locale such as Turkish would change how 'I' is lowercased. The read-grant flag lets
     * the chosen app open a content URI. Wrapping the intent in a chooser first means the user
     * always picks the viewer.
     */
    fun viewFile(uri: Uri?, contentType: String) {
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, contentType.lowercase(Locale.ROOT))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .run { Intent.createChooser(this, null) }
            .run(::startIntentSafely)
    }



    /** The overlay permission exists to be asked for (Android 6 and later). */
    fun canRequestOverlay() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    companion object {
        @JvmStatic
        fun requestDefaultSmsApp(activity: Activity) {
            // The result comes back to the activity's onActivityResult under the request code
            // given in each branch, and the two branches use different codes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = activity.getSystemService(RoleManager::class.java) as RoleManager
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
                activity.startActivityForResult(intent, 42389)
            } else {
                val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.packageName)
                activity.startActivityForResult(intent, 423810)
            }
        }
    }

}
