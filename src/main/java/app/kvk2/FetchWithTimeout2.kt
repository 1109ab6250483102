/*
 * Same adapter as FetchStatusWithTimeout: forwards the input to fetchStatus, always with 20 as the
 * second argument.
 */
package app.kvk2

import app.ui.MainViewModel
import org.json.JSONObject

internal class FetchWithTimeout2(private val api: MainViewModel) {
    suspend fun run(input: String): JSONObject = api.fetchStatus(input, 20)
}
