package app.farm2

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Posts one account's body (email, player id and, when set, the farmer's tech prefs) to the
 * engine's tech prefs endpoint; the reply, or the failure of the call, comes back as a Result.
 */
class FetchTechPrefsCoroutine(private val body: JSONObject) : suspend (CoroutineScope) -> Result<JSONObject> {
    override suspend fun invoke(scope: CoroutineScope): Result<JSONObject> =
        runCatching { FarmerHub.requireCore().get().post(15L, "/kgai/kvk4/tech/prefs", body) }
}
