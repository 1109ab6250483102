@file:JvmName("LavaHakaStatus")

package app.farm

import app.union.BossProgress
import app.union.ChatEvent
import app.union.RunState
import app.union.RunnerState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses the /kgai/r5/lava-haka answer into a RunnerState. receivedMono is the elapsedRealtime of
 * the answer; with serverMs it lets the screen count the server clock on. Every field has a
 * default, so a partial answer still gives a complete state.
 */
fun parseLavaHakaStatus(json: JSONObject, receivedMono: Long): RunnerState {
    val settings = json.optJSONObject("settings")
    val rankOk = json.opt("rank_ok") as? Boolean
    val upcoming = ArrayList<Long>()
    val times = json.optJSONArray("upcoming")
    if (times != null) {
        for (i in 0 until times.length()) {
            upcoming.add(times.optLong(i))
        }
    }
    return RunnerState(
        json.optBoolean("ok", false),
        json.optBoolean("known", false),
        json.optString("error", ""),
        json.optInt("calls"),
        json.optInt("score"),
        json.optInt("score_cost"),
        json.optInt("rewards"),
        json.optInt("rewards_max"),
        json.optInt("rank"),
        rankOk,
        System.currentTimeMillis(),
        parseBossProgress(json.optJSONObject("alive")),
        settings?.optBoolean("on", false) ?: false,
        settings?.optString("schedule", "") ?: "",
        settings?.optInt("limit") ?: 0,
        settings?.optBoolean("waves", false) ?: false,
        settings?.optBoolean("chat", false) ?: false,
        parseChatEvent(json.optJSONObject("chat_last")),
        json.optLong("next_start"),
        parseRunState(json.optJSONObject("run")),
        parseRunState(json.optJSONObject("last")),
        json.optLong("server_ms"),
        receivedMono,
        upcoming,
        parseRunStates(json.optJSONArray("history")),
    )
}

/** The alliance's Haka on the map; null when there is none. */
private fun parseBossProgress(obj: JSONObject?): BossProgress? {
    if (obj == null) return null
    return BossProgress(
        obj.optInt("x"),
        obj.optInt("z"),
        obj.optInt("npc_id"),
        obj.optLong("hp"),
        obj.optLong("max_hp"),
        obj.optLong("expires_at"),
    )
}

/** The last alliance chat message about a summon; null when none was sent. */
private fun parseChatEvent(obj: JSONObject?): ChatEvent? {
    if (obj == null) return null
    return ChatEvent(obj.optString("state", ""), obj.optLong("at"), obj.optString("kind", ""), obj.optInt("code"))
}

/** A summon run: the current one, the last one or an entry of the history. */
private fun parseRunState(obj: JSONObject?): RunState? {
    if (obj == null) return null
    return RunState(
        obj.optString("state", ""),
        obj.optString("why", ""),
        obj.optInt("done"),
        obj.optInt("limit"),
        obj.optLong("start"),
        obj.optLong("at"),
    )
}

/** Non-object entries are skipped; a null array gives an empty list. */
private fun parseRunStates(arr: JSONArray?): List<RunState> {
    val runs = ArrayList<RunState>()
    if (arr == null) return runs
    for (i in 0 until arr.length()) {
        val run = parseRunState(arr.optJSONObject(i)) ?: continue
        runs.add(run)
    }
    return runs
}
