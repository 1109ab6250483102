package app.kvk3

import app.kvk2.Kvk4Crystal
import app.kvk2.Kvk4Hero
import app.kvk2.Kvk4Kills
import app.kvk2.Kvk4State
import org.json.JSONObject

/**
 * Reads the server's KvK4 state reply. A null reply is a state that is not ok, with empty error
 * text; absent numbers stay null and absent kill counters get their default maxima.
 */
fun JSONObject?.parseKvkState(): Kvk4State {
    val o = this ?: return Kvk4State(false, "", false, 0, false, null, null, null, null, null,
        null, null, null, emptyList<Kvk4Hero>(), null, null, false, 0x1C02)
    fun long(obj: JSONObject?, key: String): Long? =
        if (obj != null && obj.has(key) && !obj.isNull(key)) obj.optLong(key) else null
    fun int(obj: JSONObject?, key: String): Int? = long(obj, key)?.toInt()
    fun kills(key: String, max: Int): Kvk4Kills {
        val k = o.optJSONObject(key)
        return Kvk4Kills(int(k, "done"), k?.optInt("max", max) ?: max)
    }
    val c = o.optJSONObject("crystal")
    val crystal = c?.let {
        Kvk4Crystal(int(it, "level"), long(it, "stored"), long(it, "cap"), long(it, "per_hour"),
            long(it, "calc_ts"), long(it, "next_cost"))
    }
    val heroes = ArrayList<Kvk4Hero>()
    val arr = o.optJSONArray("heroes")
    if (arr != null) {
        for (i in 0 until arr.length()) {
            val h = arr.optJSONObject(i) ?: continue
            heroes.add(Kvk4Hero(h.optInt("season"), h.optLong("linked"), int(h, "level")))
        }
    }
    return Kvk4State(
        o.optBoolean("ok", false),
        o.optString("error", ""),
        o.optBoolean("deep", false),
        o.optInt("tag", 0),
        o.optBoolean("on_kvk", false),
        long(o, "pearls"),
        long(o, "crystals"),
        long(o, "resistance"),
        crystal,
        long(o, "occupation_crystal"),
        kills("ogre", 50),
        kills("crab", 100),
        kills("guard", 7),
        heroes,
        long(o, "camp_score"),
        long(o, "updated_ts"),
        o.optBoolean("refreshing", false),
        0,
    )
}
