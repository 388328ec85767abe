package emoji

import androidx.emoji2.text.EmojiCompat

/**
 * The emoji configuration: metadata from the given loader.
 */
class EmojiConfig(loader: EmojiMetadataLoader) : EmojiCompat.Config(loader)
