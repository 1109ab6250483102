package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Section chest open toggle. A stale toggle must not clear the per-chest fetch lock
 * guarding another in-flight toggle. The server's post-toggle chest map wins; the local
 * flip stands only when the server omitted the map. */
internal class ChestOpenSaver(
    private val chestId: String,
    private val open: Boolean,
    private val viewModel: CalcViewModel,
    private val requestKey: String,
    private val fallbackOptions: JSONObject,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val body = JSONObject().put("options", JSONObject().put("chests", JSONObject().put(chestId, open)))
        val response = viewModel(ApiCallAction(requestKey, body, 5) as (DeviceSession) -> ApiResponse?)
        // A response for an account that is no longer active returns here, leaving the fetch lock,
        // status and profile untouched.
        if (requestKey != viewModel.playerId) return
        // Release this chest's fetch lock only for a response that still belongs to the active account.
        viewModel.chestOverrides.remove(chestId)
        viewModel.errorMessage(response)?.let {
            viewModel.setDuelStatus(StatusMessage(it, TextColor.RED))
            return
        }
        viewModel.setDuelStatus(StatusMessage())
        // A non-empty body is taken as the server's full updated profile. An empty one means the
        // chest map was omitted.
        val updated = if (response.bodyObject().length() > 0) {
            response.bodyObject()
        } else {
            // Response omitted the updated map: apply the toggle to a copy of the current
            // profile, or of the request's options when no profile is loaded.
            val base = viewModel.profileData.value ?: fallbackOptions
            // Re-parsing the string gives a separate object, so the held profile or
            // fallbackOptions is not changed in place.
            val copy = JSONObject(base.toString())
            // Missing levels are created, e.g. {} becomes {"options":{"chests":{chestId:open}}}.
            val options = copy.optJSONObject("options") ?: JSONObject().also { copy.put("options", it) }
            val chests = options.optJSONObject("chests") ?: JSONObject().also { options.put("chests", it) }
            chests.put(chestId, open)
            copy
        }
        // The profile is stored before the refreshes so that both read the post-toggle state.
        viewModel.profileData.value = updated
        viewModel.refreshStatus()
        viewModel.refreshProfile()
    }
}
