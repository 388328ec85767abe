/*
 * Makes block decisions and applies block and unblock changes through the blocking repository.
 */
package blocking

import com.soltetix.chating.mi.text.sms.repository.BlockingRepository

/** The app's own blocking: the numbers kept in its blocking repository. */
class BlockingClient(private val blockingRepo: BlockingRepository) {

    sealed class Action {
        class Block(val reason: String? = null) : Action()
        object Unblock : Action()
        object DoNothing : Action()
    }

    /**
     * Only Block, with no reason, or Unblock comes back here. DoNothing comes from
     * BlockingManager.
     */
    fun shouldBlock(address: String): Action {
        return if (blockingRepo.isBlocked(address)) Action.Block() else Action.Unblock
    }

    /**
     * The list is spread into varargs, so one repository call covers every address.
     */
    fun block(addresses: List<String>) {
        blockingRepo.blockNumber(*addresses.toTypedArray())
    }

    fun unblock(addresses: List<String>) {
        blockingRepo.unblockNumbers(*addresses.toTypedArray())
    }
}
