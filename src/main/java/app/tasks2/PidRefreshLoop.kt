/*
 * Every two seconds this starts TasksRunner.updateScope(pid) on TasksRunner.scope without waiting
 * for it, and loops until cancelled.
 */
package app.tasks2

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PidRefreshLoop(pid: String) {
    private val pid = pid

    suspend fun run() {
        while (true) {
            TasksRunner.scope.launch(block = { TasksRunner.updateScope(pid) })
            delay(2_000L)
        }
    }
}
