package com.soltetix.chating.mi.text.sms.feature.compose

/**
 * ComposeActivity's module: what its view model reads from the activity's intent. The recipients of
 * an sms: link or the contacts picker are taken by the activity itself, so none come from here.
 */
class ComposeActivityModule {
    fun provideQuery(activity: ComposeActivity): String = activity.intent.getStringExtra("query") ?: ""
    fun provideThreadId(activity: ComposeActivity): Long = activity.intent.getLongExtra("threadId", 0L)
    fun provideAddresses(activity: ComposeActivity): List<String> = listOf()
}
