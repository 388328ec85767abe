package emoji

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.Executor

/**
 * Loads the emoji metadata on the executor from the device's downloadable emoji font (the font
 * provider that DefaultEmojiCompatConfig finds). Without such a provider the load fails and the
 * app keeps the system emoji.
 */
class EmojiMetadataLoader(context: Context, private val executor: Executor) : EmojiCompat.MetadataRepoLoader {
    private val context = context.applicationContext

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        executor.execute {
            try {
                val config = DefaultEmojiCompatConfig.create(context)
                    ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                config.setLoadingExecutor(executor)
                val getLoader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
                getLoader.isAccessible = true
                (getLoader.invoke(config) as EmojiCompat.MetadataRepoLoader).load(loaderCallback)
            } catch (t: Throwable) {
                loaderCallback.onFailed(t)
            }
        }
    }
}
