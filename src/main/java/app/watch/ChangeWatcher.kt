package app.watch

/** Starts watching a source for changes (DispatchLambda kind 10). */
interface ChangeWatcher {
    fun startWatching()
}
