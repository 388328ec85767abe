package helpers

import com.soltetix.chating.mi.text.sms.manager.KeyManager
import com.soltetix.chating.mi.text.sms.manager.KeyManagerImpl

/** The graph's provider of the key manager that numbers stored messages (MyApplication scopes it once). */
class SubscriptionHelper private constructor() : dagger.internal.Factory<KeyManager> {

    override fun get(): KeyManager = KeyManagerImpl()

    companion object {
        @JvmField
        val instance = SubscriptionHelper()
    }
}
