package app.farm

import app.game.ShopState
import app.license.GameSession
import app.license.ServerResponses
import app.routes.PagePaths
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/** The home land reads behind the session chips of the shop and teleport panels (BatchPlanner's suspend calls). */
object ObeliskRequests {
    /**
     * Reads the home land state of session key: the number of obelisks it lists goes into
     * shopState.timestamps[key] (shown as ×N beside the session); a failed read goes into shopState.errorText.
     */
    @JvmStatic
    suspend fun refreshObelisk(viewModel: MainViewModel, shopState: ShopState, key: String): JSONObject? {
        val reply = fetchObeliskState(key, shopState, viewModel, false) ?: return null
        @Suppress("UNCHECKED_CAST")
        (shopState.timestamps as MutableMap<String, Long>)[key] = (reply.optJSONArray("obelisks")?.length() ?: 0).toLong()
        return reply
    }

    /** Reads the sessions whose count is not cached yet, one after another. */
    @JvmStatic
    suspend fun loadUncachedItems(scope: MainViewModel, repo: ShopState, items: List<*>) {
        for (item in items) {
            val sid = (item as GameSession).id
            if (sid.isNotBlank() && !repo.timestamps.containsKey(sid)) refreshObelisk(scope, repo, sid)
        }
    }

    /**
     * The home land state of session sid (read again by the game when refresh is set); null when the read
     * fails, with the reason in shopState.errorText.
     */
    @JvmStatic
    suspend fun fetchObeliskState(sid: String, shopState: ShopState, viewModel: MainViewModel, refresh: Boolean): JSONObject? {
        val reply = try {
            viewModel.fetchStatus(PagePaths.forSession(sid) + if (refresh) "&refresh=1" else "", 15L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            shopState.errorText.setValue(AllianceLogContent.errorMessage(e))
            return null
        }
        val error = ServerResponses.errorMessage(reply)
        if (error.isNotEmpty()) {
            shopState.errorText.setValue(error)
            return null
        }
        return reply
    }
}
