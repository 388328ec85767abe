package app.dispatch

// Cleanup step that always fails when it is run.
internal val throwingCleanUp: suspend () -> Unit = { throw NullPointerException() }
