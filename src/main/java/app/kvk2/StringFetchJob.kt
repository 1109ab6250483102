/*
 * Wraps a session lookup for a path as a suspend function returning JSON, run on the IO
 * dispatcher.
 */
package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class StringFetchJob(private val vm: MainViewModel) : suspend (String) -> JSONObject? {
    override suspend operator fun invoke(path: String): JSONObject? =
        withContext(Dispatchers.IO) {
            SessionLookupJob(vm, path)()
        }
}
