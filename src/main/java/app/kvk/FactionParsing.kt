package app.kvk

import app.kvk2.ExpAlliance
import app.kvk2.ExpFaction
import app.kvk2.ExpPlayer
import app.kvk2.KvkControl
import org.json.JSONObject

/**
 * One faction of a KvK answer (the overview's factions and its history entries): id, name, its
 * alliances and top three players. A faction without a positive id is rejected (null).
 */
fun parseAlliance(json: JSONObject): ExpFaction? {
    val id = KvkControl.toInt(KvkControl.optValue("id", json))
    if (id <= 0) return null
    val alliances = ArrayList<ExpAlliance>()
    for (a in KvkControl.getJsonList("alliances", json)) {
        alliances.add(
            ExpAlliance(
                KvkControl.getStringValue("abbr", a), KvkControl.getStringValue("name", a),
                KvkControl.toInt(KvkControl.optValue("serverId", a)), KvkControl.toInt(KvkControl.optValue("serverTier", a)),
                KvkControl.getBoolean("ours", a), KvkControl.getStringValue("maxPowerText", a),
                KvkControl.getStringValue("dbId", a), KvkControl.getBoolean("resolved", a)
            )
        )
    }
    val top3 = ArrayList<ExpPlayer>()
    for (p in KvkControl.getJsonList("top3", json)) {
        top3.add(ExpPlayer(KvkControl.getStringValue("nickname", p), KvkControl.getStringValue("maxPowerText", p), KvkControl.getStringValue("pvpRate", p)))
    }
    // The count falls back to the alliances listed when the answer gives none.
    val count = KvkControl.optValue("allianceCount", json)?.let { KvkControl.toInt(it) } ?: alliances.size
    return ExpFaction(
        id, KvkControl.getStringValue("name", json), KvkControl.getBoolean("ours", json), count,
        KvkControl.toInt(KvkControl.optValue("activePlayers", json)), KvkControl.getStringValue("avgPowerText", json),
        alliances, top3
    )
}
