/*
 * Finds the manifest's launcher activity through the package manager, then follows the launch
 * chain under native graphics at a fixed 360x640 dp xhdpi configuration. Each pass builds the
 * activity from its intent and advances the main looper until another activity starts or this one
 * finishes. It then prints and renders the activity and moves on to the next intent. The walk
 * stops after eight screens, when nothing is started, or when the started intent names no
 * component.
 */
package com.soltetix.chating.mi.text.sms

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README "Start"), not a test: `mvn -q test -Dtest=StartExample`. Boots the
 * application from the manifest, starts the launcher activity, idles the main looper (moving the
 * clock on up to 20 s per screen) and follows each activity it starts; prints which activity shows
 * and its visible texts, and writes a PNG of each screen under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartExample {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Only this package's MAIN/LAUNCHER activities are queried, and the first match is used.
        val launcher = app.packageManager.queryIntentActivities(main, 0).firstOrNull()
        if (launcher == null) {
            println("no MAIN/LAUNCHER activity in the manifest")
            return
        }
        var intent: Intent? = main.setClassName(app.packageName, launcher.activityInfo.name)
        var index = 0
        while (intent != null && index < 8) {
            // The class is loaded by name from the intent's component, so only explicit intents
            // can be followed; setup() takes the activity through create, start and resume.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            var next: Intent? = null
            for (second in 0..20) {
                // The first pass idles without moving the clock and each later pass moves it 1 s,
                // so the 21 passes cover 20 s.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(if (second == 0) 0 else 1))
                // The activity's own queue is checked before the application's, since a screen may
                // start the next one through either context.
                next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                if (next != null || activity.isFinishing) break
            }
            show(activity, index++)
            // An intent with no component names no class to build, so it ends the walk.
            intent = next?.takeIf { it.component != null }
        }
    }

    private fun show(activity: Activity, index: Int) {
        val decor = activity.window.decorView
        println("showing: ${activity.javaClass.name}")
        texts(decor).forEach { println("  text: $it") }
        // A decor view that was never laid out has zero size, which createBitmap rejects; it is
        // laid out at 720x1280 px, which is 360x640 dp at xhdpi's 2x density.
        if (decor.width == 0 || decor.height == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 720, 1280)
        }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The index prefix keeps files in visiting order, so a screen visited twice gets two
        // files.
        val file = File("target/start/$index-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  png: ${file.absolutePath}")
    }

    /**
     * Walks the view tree depth first: a view that is not shown hides its whole subtree, groups
     * contribute only their children, and TextViews with blank text are skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
