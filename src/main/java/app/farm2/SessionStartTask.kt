/*
 * Asks the engine to start a session with the given slots, then settles the run state. On error it
 * logs and clears the session. If the state is no longer current, it stops the squads just sent.
 * If paused, it pauses with a message. Otherwise it records the session and schedules a recheck
 * after 1.5 seconds.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import org.json.JSONArray
import org.json.JSONObject

internal class SessionStartTask(
    private val state: RunState,
    private val slots: JSONArray?,
    private val sessionId: String,
) {
    suspend fun start() {
        val error = runCatching {
            ApiHelpers.processActionAsync(
                "/sessions/$sessionId/start",
                JSONObject().put("slots", slots).put("options", JSONObject().put("_kg_preempt", "1")),
                90L,
            )
        }
            .fold(
                onSuccess = { obj ->
                    if (JsonFields.boolOf("ok", obj)) {
                        ""
                    } else {
                        // Success is encoded as an empty string. A refusal without error text gets
                        // a fixed fallback, and a thrown exception yields its message or class
                        // name.
                        JsonFields.stringOf("error", obj).ifEmpty { "движок не принял запуск" }
                    }
                },
                onFailure = { err ->
                    err.message ?: err.javaClass.simpleName
                },
            )
        // starting is cleared before branching, so every outcome ends it.
        state.starting = false
        when {
            error.isNotEmpty() -> {
                FarmerLog.log(state.pid, "фермер: вернуть ферм после пакета не вышло: $error")
                state.sessionId = ""
                FarmManager.publish()
            }

            !FarmManager.isCurrent(state) -> {
                val rows: List<JSONObject> = if (slots == null) {
                    emptyList()
                } else {
                    buildList {
                        for (i in 0 until slots.length()) {
                            slots.optJSONObject(i)?.let { add(it) }
                        }
                    }
                }
                FarmManager.stopSquads(
                    state.pid,
                    sessionId,
                    rows.map { JsonFields.intOf("squad", it) }.filter { it > 0 },
                )
            }

            state.paused -> {
                FarmManager.pauseWithMessage(state, sessionId)
            }

            else -> {
                state.sessionId = sessionId
                state.startedAt = System.currentTimeMillis()
                state.total = 0
                FarmManager.scheduleRecheck(1_500L)
                FarmManager.publish()
            }
        }
    }
}
