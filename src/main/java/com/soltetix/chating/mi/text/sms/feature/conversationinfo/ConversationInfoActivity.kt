/*
 * Hosts a conversation's info screen: the activity attaches a Conductor router to its container
 * and, on a fresh start, makes an AdapterHost for the thread id from the launching intent its
 * root, while back presses go to the router first.
 */
package com.soltetix.chating.mi.text.sms.feature.conversationinfo

import android.os.Bundle
import android.view.ViewGroup
import app.conversation2.AdapterHost
import analytics.Analytics
import app.messages.ui.BaseActivity
import app.routing.RouterFactory
import app.util.ViewUtils
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.soltetix.chating.mi.text.sms.R

class ConversationInfoActivity : BaseActivity() {

    lateinit var router: Router
    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.setupEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation_info)
        Analytics.log("ConversationInfoActivity", "onCreate")
        router = RouterFactory.attach(this, findViewById<ViewGroup>(R.id.conductor_container), savedInstanceState)
        // Only set the root controller when the backstack is still empty
        if (router.backstackSize <= 0) {
            val bundle = intent.extras
            // Thread id is 0 when the intent has no extras or no such key, because getLong returns
            // 0 for an absent key.
            val host = AdapterHost(bundle?.getLong(KEY_THREAD_ID) ?: 0L)
            router.setRoot(RouterTransaction.with(host))
        }
    }

    companion object {
        const val KEY_THREAD_ID =  "threadId"
    }

    override fun onBackPressed() {
        // The activity's own back handling runs only when router.handleBack() returns false.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }
}
