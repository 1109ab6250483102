/*
 * Each run call emits a single null into the DataSource.
 */
package app.game

import app.core.DataSource

class StateRefreshJob(private val flow: DataSource) {
    suspend fun run() { flow.emit(null) }
}
