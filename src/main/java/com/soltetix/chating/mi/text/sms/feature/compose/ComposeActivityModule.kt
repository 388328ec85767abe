package com.soltetix.chating.mi.text.sms.feature.compose

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.soltetix.chating.mi.text.sms.model.Attachment
import com.soltetix.chating.mi.text.sms.model.Attachments

/**
 * ComposeActivity's module: what its view model reads from the activity's intent. A thread opens by
 * "threadId" (with a search's "query"); an sms:/smsto: link names the recipients (split on , or ;)
 * and may carry body=; a share hands in text (EXTRA_TEXT, or "sms_body") and pictures (EXTRA_STREAM).
 */
class ComposeActivityModule {
    fun provideQuery(activity: ComposeActivity): String = activity.intent.getStringExtra("query") ?: ""
    fun provideThreadId(activity: ComposeActivity): Long = activity.intent.getLongExtra("threadId", 0L)
    fun provideAddresses(activity: ComposeActivity): List<String> =
        activity.intent.data?.schemeSpecificPart?.substringBefore('?')?.split(',', ';')?.filter { it.isNotBlank() }.orEmpty()

    fun provideSharedText(activity: ComposeActivity): String = activity.intent.run {
        getStringExtra(Intent.EXTRA_TEXT) ?: getStringExtra("sms_body")
            ?: data?.schemeSpecificPart?.substringAfter('?', "")?.takeIf { it.startsWith("body=") }?.substringAfter('=') ?: ""
    }

    @Suppress("DEPRECATION")
    fun provideSharedAttachments(activity: ComposeActivity): Attachments = activity.intent.run {
        val uris = getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: listOfNotNull(getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        Attachments(uris.map { Attachment.Image(it) })
    }

    fun provideComposeViewModel(viewModel: ComposeViewModel): ViewModel = viewModel
}
