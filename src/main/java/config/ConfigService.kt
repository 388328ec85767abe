package config

/**
 * What SwitchingCallback's default Consumer kind updates (store.update(null, null, true)). Nothing
 * constructs that kind, and no file tells more of this type than that one call: it has only the
 * shape the call needs.
 */
class ConfigService(@JvmField val store: Store) {

    fun interface Store {
        fun update(key: Any?, value: Any?, force: Boolean)
    }
}
