package app.conversation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bluelinelabs.conductor.Controller
import com.soltetix.chating.mi.text.sms.databinding.ConversationInfoControllerBinding

/**
 * The conversation-info screen: the root controller of ConversationInfoActivity's router, for the
 * thread in its args. Its lifecycle follows the controller (resumed while attached).
 */
class AdapterHost(args: Bundle) : Controller(args), LifecycleOwner {

    constructor(threadId: Long) : this(bundleOf("threadId" to threadId))

    val threadId: Long
        get() = args.getLong("threadId")

    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return ConversationInfoControllerBinding.inflate(inflater, container, false).root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
