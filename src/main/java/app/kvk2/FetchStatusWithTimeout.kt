/*
 * Adapts fetchStatus into a one-argument suspend function that always passes 20 as its second
 * argument.
 */
package app.kvk2

import app.ui.MainViewModel
import org.json.JSONObject

internal class FetchStatusWithTimeout(private val api: MainViewModel) {
    suspend fun run(input: String): JSONObject = api.fetchStatus(input, 20)
}
