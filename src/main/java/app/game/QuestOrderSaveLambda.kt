/*
 * When run is called, null is saved through the data source.
 */
package app.game

import app.data.DataSource

internal class QuestOrderSaveLambda(
    private val dataSource: DataSource,
) {
    suspend fun run() {
        dataSource.save(null)
    }
}
