/*
 * Runs the backup screen. The fab starts a backup, the restore button lists the backup files in a
 * dialog, and one merged stream reflects the progress of a backup or a restore. The backup list is
 * read on the io scheduler and delivered on the main thread, for both the last-backup label and
 * the restore dialog. Each subscription the screen tracks goes into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.soltetix.chating.mi.text.sms.feature.backup

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import app.messages.ui.BaseActivity
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.BackupControllerBinding
import com.soltetix.chating.mi.text.sms.databinding.BackupListDialogBinding
import com.soltetix.chating.mi.text.sms.model.BackupFile
import com.soltetix.chating.mi.text.sms.repository.BackupRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import layouts.ContactsAdBinding
import util.DateFormatter

/**
 * Backup and restore: "back up" writes the phone's messages to a new file, the last one's date shows,
 * "restore" lists the files and restores the chosen one in RestoreBackupService. The running job's
 * progress shows on top; cancel stops a restore.
 */
class BackupActivity : BaseActivity() {

    /**
     * Must be set by the injection in onCreate before the listeners and subscriptions below touch
     * it, or lateinit access throws.
     */
    lateinit var backupRepo: BackupRepository

    lateinit var binding: BackupControllerBinding
    @JvmField var nativeAd: NativeAd? = null
    /**
     * onDestroy ends all tracked subscriptions together; anything added after disposal is disposed
     * at once.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the repository is set before any view work
        // starts.
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = BackupControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.fab.setOnClickListener { SwitchingCallback(this, 2).accept(it) }
        binding.btnRestore.setOnClickListener { showBackups() }
        binding.progressCancel.setOnClickListener { backupRepo.stopRestore() }

        // Backup and restore progress share one stream, and each emission updates the same
        // progress views on the main thread.
        disposables.add(Observable.merge(backupRepo.getBackupProgress(), backupRepo.getRestoreProgress())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SwitchingCallback(this, 1)))
        showLastBackup()
    }

    /**
     * Each call queries afresh; the list is read off the main thread and delivered on it, because
     * the views are touched in the subscriber.
     */
    private fun backups(): Observable<List<BackupFile>> =
        backupRepo.getBackups().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun showLastBackup() {
        // The first file's date is shown, and an empty list shows the never-backed-up string
        // instead.
        disposables.add(backups().subscribe { files ->
            binding.tvLastBackup.text = files.firstOrNull()?.let { DateFormatter(this).format(it.date) } ?: getString(R.string.backup_never)
        })
    }

    private fun showBackups() {
        // Each tap builds a new dialog from a fresh query of the files.
        disposables.add(backups().subscribe { files ->
            val list = BackupListDialogBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(this).setTitle(R.string.backup_restore).setView(list.root).create()
            // The empty-state view shows only when there are no files to restore.
            list.empty.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
            list.files.layoutManager = LinearLayoutManager(this)
            list.files.adapter = BackupAdapter(this, DateFormatter(this)).apply {
                data = files
                // Picking a row starts the restore service with that file's path and closes the
                // dialog.
                backupSelected.subscribe { file ->
                    RestoreBackupService.start(this@BackupActivity, file.path)
                    dialog.dismiss()
                }
            }
            dialog.show()
        })
    }

    /**
     * Disposing first stops callbacks into the views of a finishing screen, then releases the held
     * ad.
     */
    override fun onDestroy() {
        disposables.dispose()
        nativeAd?.destroy()
        super.onDestroy()
    }

    companion object {
        /** SwitchingCallback kind 1: the running job's progress, shown on top. */
        @JvmStatic
        fun handleViewEvent(view: BackupActivity, progress: Any?) {
            // Any emission that is not a Progress fails this cast with ClassCastException.
            progress as BackupRepository.Progress
            view.binding.progress.visibility = if (progress.running) View.VISIBLE else View.GONE
            view.binding.progressBar.isIndeterminate = progress.indeterminate
            // Only Running carries counts; for example, count 40 of max 200 fills the bar to a
            // fifth, and the summary gets 40 and 200.
            if (progress is BackupRepository.Progress.Running) {
                view.binding.progressBar.max = progress.max
                view.binding.progressBar.progress = progress.count
                view.binding.progressSummary.text = view.getString(R.string.backup_progress_count, progress.count, progress.max)
            }
        }

        /** SwitchingCallback kind 2: "back up" writes the messages to a new file, whose date then shows. */
        @JvmStatic
        fun handleEvent(presenter: BackupActivity, click: Any?) {
            // performBackup runs on io, and on success the last-backup date is reloaded on the
            // main thread; the empty error handler drops failures without updating anything.
            presenter.disposables.add(Completable.fromAction { presenter.backupRepo.performBackup() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(presenter::showLastBackup, { }))
        }

        /** SwitchingCallback kind 0: a loaded native ad, in the ad box below the screen (no code loads one for it). */
        @JvmStatic
        fun showNativeAd(activity: BackupActivity, nativeAd: NativeAd) {
            // The previous ad is destroyed before it is replaced, so at most one ad is held.
            activity.nativeAd?.destroy()
            activity.nativeAd = nativeAd
            val ad = ContactsAdBinding.inflate(activity.layoutInflater)
            ad.root.headlineView = ad.headline
            ad.headline.text = nativeAd.headline
            ad.root.setNativeAd(nativeAd)
            // Clearing the container first means repeated calls show only one ad view.
            activity.binding.relativeAdsViews1.removeAllViews()
            activity.binding.relativeAdsViews1.addView(ad.root)
        }
    }
}
