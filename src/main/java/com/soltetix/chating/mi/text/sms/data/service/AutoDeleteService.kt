/*
 * Runs the auto-delete interactor as a periodic JobScheduler job, once a day while the device is
 * idle. scheduleJob registers the job under a fixed id unless a job with that id is already
 * pending, and cancelJob removes it by the same id. onCreate injects the interactor before
 * onStartJob can use it. The job reports itself finished from the interactor's callback, and
 * onDestroy disposes the interactor.
 */
package com.soltetix.chating.mi.text.sms.data.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.soltetix.chating.mi.text.sms.interactor.AutoDeleteInteractor
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Once a day, deletes the messages older than the auto-delete setting allows. */
class AutoDeleteService : JobService() {

    companion object {
        private const val JOB_ID = 8120050

        fun scheduleJob(context: Context) {
            val jobScheduler = context.getSystemService(JobScheduler::class.java)
            // Returning early keeps a pending job with this id in place, so repeated calls never
            // replace or duplicate it.
            if (jobScheduler.allPendingJobs.any { it.id == JOB_ID }) return

            val job = JobInfo.Builder(JOB_ID, ComponentName(context, AutoDeleteService::class.java))
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .setRequiresDeviceIdle(true)
                .build()
            jobScheduler.schedule(job)
        }

        fun cancelJob(context: Context) {
            context.getSystemService(JobScheduler::class.java).cancel(JOB_ID)
        }
    }

    @Inject lateinit var interactor: AutoDeleteInteractor

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        interactor.execute(Unit) { jobFinished(params, false) }
        // True tells the system the work continues after this returns; jobFinished in the callback
        // ends it, and false there asks for no retry.
        return true
    }

    /**
     * True asks the system to reschedule the job when it is stopped before finishing.
     */
    override fun onStopJob(params: JobParameters): Boolean = true

    override fun onDestroy() {
        interactor.dispose()
        super.onDestroy()
    }
}
