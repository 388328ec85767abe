package app.dispatch

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A file-backed data store: its state ends in FinalState when it fails, and the files in use are
 * shared between stores (DispatchLambda kind 0 releases the file).
 */
class FileStore(@JvmField val file: File) {
    @JvmField
    val stateFlow = MutableStateFlow<Any?>(null)

    companion object {
        @JvmField
        val activeFilesLock = Any()
        @JvmField
        val activeFiles = mutableSetOf<String>()
    }
}

/** A data store's last state: the failure that ended it. */
class FinalState(@JvmField val finalException: Throwable)
