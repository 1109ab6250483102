/*
 * Runs a data source's load with a null argument as a suspend call.
 */
package app.game

import app.data.DataSource
import kotlinx.coroutines.CoroutineScope

class SuspendAction(private val source: DataSource) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.load(null)
    }
}
