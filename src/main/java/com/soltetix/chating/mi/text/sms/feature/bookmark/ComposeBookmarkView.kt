/*
 * Declares a view contract that renders ComposeState, exposing user actions as RxJava streams,
 * mostly of message ids, plus commands an implementing view must carry out.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import androidx.lifecycle.Lifecycle
import com.soltetix.chating.mi.text.sms.common.base.QkView
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import io.reactivex.Observable
import io.reactivex.subjects.Subject

interface ComposeBookmarkView : QkView<ComposeState> {

    override val lifecycle: Lifecycle
    val bookmarkMessageSubject: Observable<Long>
    val removeBookmarkMessageSubject : Observable<Long>
    val optionsItemIntent: Observable<Int>
    val backPressedIntent: Observable<Unit>
    /**
     * These four are typed as Subject rather than Observable, so code holding the view can push
     * values into them as well as subscribe.
     */
    val messagePartClickIntent: Subject<Long>
    val cancelSendingIntent: Subject<Long>
    val messageClickIntent: Subject<Long>
    val viewQksmsPlusIntent: Subject<Unit>
    /**
     * Each emission carries the full list of selected ids.
     */
    val messagesSelectedIntent: Observable<List<Long>>
    val activityVisibleIntent: Observable<Boolean>
    val menuReadyIntent: Observable<Unit>


    fun requestDefaultSms()
    fun requestSmsPermission()
    fun requestStoragePermission()

    fun scrollToMessage(id: Long)
    fun clearSelection()
    fun showQksmsPlusSnackbar(message: Int)
    fun themeChanged()
    fun addBookmarked(): Observable<Long>
    fun addOrRemoveBookmark(): Observable<Long>
    fun setBackgroundFull()
    fun showDetails(details: String)
    fun showUnBookmarkSnackBar()




}
