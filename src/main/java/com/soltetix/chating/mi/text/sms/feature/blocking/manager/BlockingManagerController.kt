package com.soltetix.chating.mi.text.sms.feature.blocking.manager

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.soltetix.chating.mi.text.sms.R
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * The blocking manager page's install question: a chosen blocking app that is not installed is
 * offered for install. Its buttons answer through BlockingDialogClickListener (0 install, 1 not now).
 */
object BlockingManagerController {

    fun askInstall(activity: Activity, manager: CharSequence): Single<Boolean> = Single.create { emitter ->
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.blocking_manager_missing, manager))
            .setPositiveButton(R.string.blocking_manager_install, BlockingDialogClickListener(emitter, 0))
            .setNegativeButton(android.R.string.cancel, BlockingDialogClickListener(emitter, 1))
            .setOnCancelListener { emitter.onSuccess(false) }
            .show()
    }

    @JvmStatic
    fun dialogClickLambda0(emitter: SingleEmitter<Boolean>, dialog: DialogInterface, which: Int) = emitter.onSuccess(true)

    @JvmStatic
    fun dialogClickLambda1(emitter: SingleEmitter<Boolean>, dialog: DialogInterface, which: Int) = emitter.onSuccess(false)
}
