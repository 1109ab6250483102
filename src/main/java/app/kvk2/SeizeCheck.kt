/*
 * Asks KvkControl to stop the task for one target and returns whatever that call yields.
 */
package app.kvk2

import app.ui.MainViewModel

class SeizeCheck(
    private val session: MainViewModel,
    private val target: KvkOvRow
) {
    suspend fun check(): Any? =
        KvkControl.sendStopTask(session, target)
}
