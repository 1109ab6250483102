/*
 * Calls load on the given data source with a null argument.
 */
package app.game

import app.data.DataSource

suspend fun sessionRefreshTask(
    flow: DataSource,
) {
    flow.load(null)
}
