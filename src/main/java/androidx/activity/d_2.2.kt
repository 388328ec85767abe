/*
 * Runs one of many unrelated deferred actions, chosen by the integer l, on the stored object m.
 * Each branch casts m to the type it needs, so pairing a value of l with the wrong kind of object
 * fails with a ClassCastException at that cast. Each branch reads or changes only its own target,
 * so the branches share no state. Values not listed, including 3 and 13, reach the last branch,
 * which calls a() on a MainThreadDisposable.
 */
package androidx.activity

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.installations.FirebaseInstallations
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity
import com.soltetix.chating.mi.text.sms.feature.customnotification.CustomNotificationActivity
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import com.uber.autodispose.android.internal.MainThreadDisposable
import actions.PostedAction
import animation.LoadTask
import compat.IndexedTask
import compat.RecreateReflection
import compat.RecreationCallbacks
import constraints.ConstraintsTracker
import database.TableInvalidationTracker
import futures.CancellationMarker
import persistence.EventStore
import scheduling.ScheduleInitializer
import sidesheet.SettleTracker
import streams.StreamUtils
import tasks.ListenerTask
import textfield.ClearIconDelegate
import textfield.DropdownIconDelegate
import ui.DelayedRefresher
import video.VideoSurfaceView
import workers.DelegationLog
import workruntime.WorkRuntime
import java.io.InputStream
import java.util.Arrays
import kotlin.jvm.internal.Ref

class d_2(val m: Any, val l: Int) : Runnable {
    override fun run() {
        when (l) {
            0 -> {
                (this.m as s_2).invalidateMenu()
            }
            1 -> {
                (this.m as r_2).run {
                    // The pending m is run and then set to null, so running this branch a second
                    // time does nothing more.
                    m?.run()
                    m = null
                }
            }
            2 -> {
                t_2.a(this.m as t_2)
            }
            4 -> {
                val activity = this.m as Activity
                // A finishing activity is left alone, and no recreation happens.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 on, recreate() is called directly and no reflection is used.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Before API 28 the activity is relaunched through reflection; any failure falls back to recreate()
                        val needsRelaunchCall = sdk == 26 || sdk == 27
                        val relaunchMethod = RecreateReflection.relaunchActivityMethod
                        if ((!needsRelaunchCall || relaunchMethod != null) &&
                            (RecreateReflection.performStopFallbackMethod != null || RecreateReflection.performStopMethod != null)) {
                            try {
                                // A null token or a null main thread skips the setup and falls
                                // through to the plain recreate() at the end.
                                val token = RecreateReflection.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = RecreateReflection.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreationCallbacks(activity)
                                        // The callbacks stay registered while the relaunch runs.
                                        // The action posted in the finally block is handed the
                                        // application and these callbacks, and it is posted even
                                        // when the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = RecreateReflection.mainHandler
                                        // This is posted to the main handler rather than run in
                                        // place, so it executes later on that handler's looper.
                                        handler.post(PostedAction(callbacks, token, 2))
                                        try {
                                            if (!needsRelaunchCall) {
                                                activity.recreate()
                                            } else {
                                                // For the ten positional arguments, only the
                                                // activity thread and the token vary; all the rest
                                                // are fixed nulls, zero or false.
                                                relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            }
                                        } finally {
                                            handler.post(PostedAction(application, callbacks, 3))
                                        }
                                        // Returning here skips the fallback below, so a completed
                                        // setup recreates the activity only once.
                                        return
                                    }
                                }
                            } catch (throwable: Throwable) {
                                // handled by the plain recreate() below
                            }
                        }
                        // This line is reached when a reflected member is missing, a reflected
                        // value is null, or any step threw. If the earlier recreate() call was the
                        // step that threw, this is a second attempt.
                        activity.recreate()
                    }
                }
            }
            5 -> {
                (this.m as TableInvalidationTracker).run {
                    // The code takes lock first and the tables' monitor second. Every state is
                    // then reset, so [true, false, true] becomes [false, false, false] and
                    // needsSync asks for a full resync.
                    synchronized(lock) {
                        initialized = false
                        val tables = observedTables
                        synchronized(tables) {
                            Arrays.fill(tables.states, false)
                            tables.needsSync = true
                        }
                    }
                }
            }
            6 -> {
                (this.m as CoroutineWorker).run {
                    // l is cancelled with no cause only when m holds a CancellationMarker; any
                    // other value leaves l untouched.
                    if(m.value is CancellationMarker) l.cancel(null)
                }
            }
            7 -> {
                (this.m as ConstraintTrackingWorker).run {
                    // When o already holds a CancellationMarker, the whole delegation step is
                    // skipped.
                    if (o.value !is CancellationMarker) {
                        // If the class name is null or empty, control goes to the final else
                        // branch, which logs through b instead of a and sets o to an n_2.
                        val className = inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                        val logger = androidx.work.s_2.d()
                        if(!className.isNullOrEmpty()) {
                            // workerFactory builds the delegate from the class name and l. A null
                            // delegate ends with n_2, and so does a missing WorkSpec below.
                            p = workerFactory.a(applicationContext, className, l)
                            if(p == null) {
                                logger.a(DelegationLog.TAG, "No worker to delegate to.")
                                val outputc = o
                                outputc.set(androidx.work.n_2())
                            }
                            else {
                                val workManager = WorkRuntime.getInstance(applicationContext)
                                val workSpec = workManager.database.workSpecDao().getWorkSpec(id.toString())
                                if(workSpec == null) {
                                    val outputc = o
                                    outputc.set(androidx.work.n_2())
                                }
                                else {
                                    val workConstraintsTracker = ConstraintsTracker(workManager.trackers, this)
                                    // The tracker is loaded with this single WorkSpec only, so
                                    // allConstraintsMet answers for this worker's id alone.
                                    workConstraintsTracker.replace(listOf(workSpec))
                                    if(workConstraintsTracker.allConstraintsMet(id.toString())) {
                                        logger.a(DelegationLog.TAG, "Constraints met for delegate $className")
                                        try {
                                            val innerFuture = p!!.startWork()
                                            // When the delegate's future completes, a ListenerTask
                                            // of kind 9, holding this worker and that future, runs
                                            // on backgroundExecutor.
                                            innerFuture.addListener(ListenerTask(9, this, innerFuture), backgroundExecutor)
                                        }
                                        catch (throwable: Throwable) {
                                            // The exception is logged only when the logger's level
                                            // a is 3 (Log.DEBUG) or lower.
                                            if (logger.a <= 3) {
                                                Log.d(DelegationLog.TAG, "Delegated worker $className threw exception in startWork.", throwable)
                                            }
                                            // Under m, the flag n picks the outcome. When n is
                                            // true, o gets an o_2, the same value set when
                                            // constraints are unmet; when it is false, o gets an
                                            // n_2.
                                            synchronized(m) {
                                                if (n) {
                                                    logger.a(DelegationLog.TAG, "Constraints were unmet, Retrying.")
                                                    val outputc = o
                                                    outputc.set(androidx.work.o_2())
                                                }
                                                else {
                                                    val outputc = o
                                                    outputc.set(androidx.work.n_2())
                                                }
                                            }
                                        }
                                    }
                                    else {
                                        logger.a(DelegationLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                        val outputc = o
                                        outputc.set(androidx.work.o_2())
                                    }
                                }
                            }
                        }
                        else {
                            logger.b(DelegationLog.TAG, "No worker to delegate to.")
                            val outputc = o
                            outputc.set(androidx.work.n_2())
                        }
                    }
                }
            }
            8 -> {
                (this.m as InputStream).run {
                    StreamUtils.closeQuietly(this)
                }
            }
            9 -> {
                (this.m as LoadTask).notifyListeners()
            }
            10 -> {
                val initializer = this.m as ScheduleInitializer
                (initializer.guard as EventStore).runCriticalSection(IndexedTask(initializer, 7))
            }
            11 -> {
                (this.m as DelayedRefresher).refresh()
            }
            12 -> {
                (this.m as VideoSurfaceView).run {
                    // Each listener is only null-checked, and only when surface is non-null. A
                    // null entry throws before anything is released.
                    surface?.run {
                            listeners.forEach {
                                kotlin.jvm.internal.Intrinsics.checkNotNull(it)
                            }
                    }
                    // The texture is released first, then the surface, and both fields are
                    // cleared, so a repeat run finds nothing to release.
                    surfaceTexture?.release()
                    surface?.release()
                    surfaceTexture = null
                    surface = null
                }
            }
            14 -> {
                (this.m as SettleTracker).run {
                    // posted is cleared before settle is called, so it reads false while settle
                    // runs.
                    posted = false
                    val sideSheetBehavior = behavior as SideSheetBehavior<*>
                    val dragHelper = sideSheetBehavior.i
                    // While dragHelper still reports that it is settling, settle runs again with
                    // the same target. Once settling stops, x receives targetState only when h is
                    // 2.
                    if(dragHelper != null && dragHelper.continueSettling())
                        settle(targetState)
                    else if(sideSheetBehavior.h == 2)
                        sideSheetBehavior.x(targetState)
                }
            }
            15 -> {
                (this.m as ClearIconDelegate).animateIcon(true)
            }
            16 -> {
                (this.m as DropdownIconDelegate).run {
                        // The icon's checked state and popupDirty both follow whether the popup is
                        // open right now. For example, a closed popup unchecks the icon and sets
                        // popupDirty to false.
                        val isPopupShowing = autoCompleteTextView.isPopupShowing
                        setIconChecked(isPopupShowing)
                        popupDirty = isPopupShowing
                }
            }
            17 -> {
                FirebaseInstallations.d(this.m as FirebaseInstallations)
            }
            18 -> {
                (this.m as ContactsActivity).run {
                    findViewById<EditText>(R.id.search_view).run {
                        requestFocus()
                        val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                        inputMethodManager.showSoftInput(this, 1)
                    }
                }
            }
            19 -> {
                (this.m as CustomNotificationActivity).run {
                    val size = musicList.size
                    // With five tunes, positions 0 through 4 pass this check, while -1 or 5 do
                    // nothing. This way selectedTones and the adapter are touched only for a real
                    // entry.
                    if (selectedPosition >= 0 && selectedPosition < size) {
                        musicAdapterOnline.run {
                            // The chosen position is stored as false in selectedTones while
                            // selectedIndex points at it, and then the whole list is redrawn.
                            selectedTones.put(selectedPosition, false)
                            selectedIndex = selectedPosition
                            notifyDataSetChanged()
                        }
                        // A tone plays only when a pendingFile is present, and it is played at the
                        // same checked position.
                        pendingFile?.let {
                            musicAdapterOnline.playTone(it, selectedPosition)
                        }
                    }
                }
            }
            // This clears the shared flag that the caller holds through the Ref.
            20 -> {
                (this.m as Ref.BooleanRef).element = false
            }
            21 -> {
                (this.m as NotificationPrefsActivity).run {
                    binding.run {
                        // A fresh LayoutTransition on preferences animates later child additions
                        // and removals in that layout.
                        preferences.layoutTransition = LayoutTransition()
                    }
                }
            }
            else -> (this.m as MainThreadDisposable).a()
        }
    }
}
