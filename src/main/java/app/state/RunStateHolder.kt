package app.state

import app.cache.CachedTimestamps
import org.json.JSONObject

/** The last run state read from the engine for each session, by session id. */
class RunStateHolder {
    val runStates = CachedTimestamps<String, JSONObject>()
}
