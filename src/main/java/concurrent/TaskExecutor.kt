package concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs tasks one after another on its own background thread.
 */
class TaskExecutor : Executor {
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "TaskExecutor").apply { isDaemon = true }
    }

    override fun execute(command: Runnable) = executor.execute(command)
}
