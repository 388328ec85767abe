package blocking

import prefs.Preferences

/**
 * Blocks with the client the user chose in the blocking settings (prefs.blockingManager). While
 * another app is chosen and installed, that app filters the senders and the app blocks nothing
 * itself; otherwise the app's own block list applies.
 */
class BlockingManager(
    private val prefs: Preferences,
    private val callBlocker: CallBlockerBlockingClient,
    private val callControl: CallControlBlockingClient,
    private val appClient: BlockingClient,
    private val shouldIAnswer: ShouldIAnswerBlockingClient
) {

    companion object {
        const val BLOCKING_MANAGER_APP = 0
        const val BLOCKING_MANAGER_CALL_BLOCKER = 1
        const val BLOCKING_MANAGER_CALL_CONTROL = 2
        const val BLOCKING_MANAGER_SIA = 3
    }

    private fun externalClient(): ExternalBlockingClient? {
        val client = when (prefs.blockingManager.get()) {
            BLOCKING_MANAGER_CALL_BLOCKER -> callBlocker
            BLOCKING_MANAGER_CALL_CONTROL -> callControl
            BLOCKING_MANAGER_SIA -> shouldIAnswer
            else -> null
        }
        return client?.takeIf { it.isAvailable() }
    }

    fun shouldBlock(address: String): BlockingClient.Action {
        return if (externalClient() != null) BlockingClient.Action.DoNothing else appClient.shouldBlock(address)
    }

    fun block(addresses: List<String>) {
        externalClient()?.openSettings() ?: appClient.block(addresses)
    }

    fun unblock(addresses: List<String>) {
        externalClient()?.openSettings() ?: appClient.unblock(addresses)
    }
}
