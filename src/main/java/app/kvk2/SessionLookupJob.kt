package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/** One read of a bridge path for the KvK session state cache. */
internal class SessionLookupJob(private val vm: MainViewModel, private val path: String) {
    /** The answer within 15 s, "ok": false included (the cache reads its error); a failed read gives null. */
    suspend operator fun invoke(): JSONObject? = try {
        vm.container.apiClient().get(path, 15L)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
