/*
 * Calling run pushes one null value into the DataSource.
 */
package app.game

import app.core.DataSource

class StateWatchJob(private val flow: DataSource) {
    suspend fun run() { flow.emit(null) }
}
