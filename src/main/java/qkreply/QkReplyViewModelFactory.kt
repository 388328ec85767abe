package qkreply

import app.modules.ActivityModule
import com.soltetix.chating.mi.text.sms.feature.qkreply.QkReplyActivity

/**
 * The quick reply's graph nodes, by kind: 1 the thread it answers (the intent's "threadId", read
 * from the activity that [provider] holds); 0 the view model that [provider] builds.
 */
class QkReplyViewModelFactory(val module: ActivityModule, val provider: javax.inject.Provider<*>, val kind: Int) : dagger.internal.Factory<Any> {

    override fun get(): Any = when (kind) {
        1 -> (provider.get() as QkReplyActivity).intent.getLongExtra("threadId", 0)
        else -> provider.get() as QkReplyViewModel
    }
}
