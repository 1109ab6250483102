package app.kvk2

import app.farm2.FarmUtils
import app.license.GameCharacter
import app.license.GameSession
import app.resources.LanguageRegistry
import org.json.JSONObject
import java.io.File

/** Plans the KvK wars started after a batch: leader, map watcher and the war options. */
object WarPlanner {

    /** The strength of a character from its power text; unknown power counts as 0. */
    fun score(profile: String): Double = profile.trim().toDoubleOrNull() ?: 0.0

    /** The id of the strongest character (the first on a tie); "" when none has an id. */
    fun rallyLeader(accounts: List<GameCharacter>): String {
        var best: GameCharacter? = null
        for (candidate in accounts) {
            if (candidate.id.isNotEmpty() && (best == null || score(candidate.profile) > score(best.profile))) {
                best = candidate
            }
        }
        return best?.id ?: ""
    }

    /** The ids of the characters marked as war slots, comma-separated. */
    fun warSlots(accounts: List<GameCharacter>): String =
        accounts.filter { FarmUtils.isWarSlot(it.id) }.joinToString(",") { it.id }

    /**
     * The character that watches the KvK map live (its session tracks the map). When that is the
     * leader, the watch goes to another online character outside the selection; with none online,
     * the watch is released (null, true).
     */
    fun pickObserver(
        sessions: Map<String, GameSession>,
        selected: List<GameCharacter>,
        leader: String,
        characters: List<GameCharacter>,
        profiles: Map<String, GameSession>
    ): Pair<GameCharacter?, Boolean> {
        val watching = characters.firstOrNull { profiles[it.sessionKey()]?.isTracking == true }
            ?: return null to false
        if (leader.isEmpty() || watching.id != leader) return watching to false
        val other = characters.firstOrNull { c ->
            c.id != leader && selected.none { it.id == c.id } && sessions[c.sessionKey()]?.online == true
        }
        return if (other != null) other to false else null to true
    }

    /** The options of the fire war: the map marks of the server, the leader and the war slots. */
    fun warOptions(dir: File, server: Int, warriors: List<GameCharacter>, leader: String): JSONObject =
        JSONObject()
            .put("zones", KvkMarkStore.readText(server, dir, true))
            .put("sites", KvkMarkStore.readText(server, dir, false))
            .put("bound", KvkMarkStore.serializeMap(KvkMarkStore.loadBindings(dir, server)))
            .put("rally_leader", leader)
            .put("war_slots", warSlots(warriors))
            .put("_kg_preempt", "1")

    /** A note naming the rally leader, with a leading space; "" without a leader. */
    fun summary(options: JSONObject): String {
        val leader = options.optString("rally_leader", "")
        return if (leader.isEmpty()) "" else " " + LanguageRegistry.format("Лидер сбора: {0}.", leader)
    }
}
