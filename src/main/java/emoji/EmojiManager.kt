package emoji

import androidx.emoji2.text.EmojiCompat

/**
 * The process's emoji support: creating it installs the configuration in EmojiCompat and starts
 * loading the metadata.
 */
class EmojiManager(config: EmojiConfig) {
    val emojiCompat: EmojiCompat = EmojiCompat.init(config)

    companion object {
        @JvmField
        @Volatile
        var instance: EmojiManager? = null

        @JvmField
        val lock = Any()
    }
}
