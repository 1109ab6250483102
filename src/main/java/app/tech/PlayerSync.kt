/*
 * Holds the Compose state for one player's tech data and preferences, and fills it from server
 * requests that run on the IO dispatcher. fetchPrefs clears the session and cached state, then
 * asks for preferences by email and player id. refresh loads a full snapshot by session id and
 * turns the JSON into a TechState with maps of personal types, alliance groups and tiers. Both
 * routes pass preferences through updatePrefs, which drops them while activeJob is active or
 * within 4 seconds of lastFetchMillis. sendSession posts a session id or the player identity with
 * optional prefs, and returns an empty string on success or error text otherwise.
 */
package app.tech

import androidx.compose.runtime.mutableStateOf
import app.farm.ShopComposables
import app.json.jsonBoolean
import app.json.jsonLong
import app.json.jsonObject
import app.json.jsonString
import app.json.jsonValue
import app.json.toIntOrZero
import app.license.SessionApiClient
import app.license.firstString
import app.resources.LanguageRegistry
import app.roster.AccountStore as AccountStorage
import app.tech.groupView as GroupView
import app.tech.personalView as PersonalView
import app.tech.techPoints as TechPoints
import app.tech.techState as TechState
import app.tech.tierView as TierView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * The request helpers receive the whole instance; email and playerId identify the player whenever
 * no session id is used.
 */
class PlayerSync(
    @JvmField val api: SessionApiClient,
    @JvmField val storage: kotlinx.coroutines.CoroutineScope?,
    private val email: String,
    private val playerId: String,
) {
    /**
     * Null until a refresh produces a result; fetchPrefs resets it to null.
     */
    val state = mutableStateOf<TechState?>(null)
    /**
     * Inside this class it is written only through updatePrefs.
     */
    @JvmField val prefs = mutableStateOf<TechPrefs?>(null)
    val message = mutableStateOf("")
    val loading = mutableStateOf(false)
    val refreshing = mutableStateOf(false)
    val saving = mutableStateOf(false)
    /**
     * fetchPrefs clears it and refresh sets it to the sid before its request starts.
     */
    @JvmField var sessionKey: String = ""
    /**
     * This and lastFetchMillis are only read here, by updatePrefs; nothing in this class assigns
     * them.
     */
    @JvmField var activeJob: Job? = null
    @JvmField var lastFetchMillis: Long = 0L

    // Server prefs are ignored while a job runs or shortly after a fetch.
    private fun updatePrefs(value: TechPrefs?) {
        val job = activeJob
        if (job?.isActive == true) return
        // Example: with lastFetchMillis 10_000 and a current time of 13_500 the gap is 3_500, so
        // the value is dropped; from 14_000 on it would be applied.
        if (System.currentTimeMillis() - lastFetchMillis < 4_000L) return
        prefs.value = value
    }

    suspend fun fetchPrefs() {
        // Both stay cleared even when the request below fails.
        sessionKey = ""
        state.value = null
        val body = JSONObject().apply {
            put("email", email)
            // A trimmed id that parses as a Long is sent as a number, so " 42 " becomes 42;
            // anything else is sent as the trimmed string.
            put("player_id", playerId.trim().toLongOrNull() ?: playerId.trim())
        }
        // Cancellation is rethrown so the coroutine still stops; any other failure becomes null,
        // which leaves prefs unchanged.
        val json = try {
            withContext(Dispatchers.IO) { PrefsRequest(this@PlayerSync, body, null).invokeSuspend(Unit) as? JSONObject }
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
        // Preferences are applied only for ok=true replies, and still pass the updatePrefs gate.
        if (json?.optBoolean("ok") == true) {
            updatePrefs(TechTreeLoader.parseSettings(json.optJSONObject("prefs")))
        }
    }

    suspend fun refresh(sid: String, autoRefresh: Boolean) {
        sessionKey = sid
        refreshing.value = true
        val json = try {
            withContext(Dispatchers.IO) { TechFetch(this@PlayerSync, sid, autoRefresh, null).invokeSuspend(Unit) as? JSONObject }
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        } finally {
            // Cleared in finally, so the flag also resets on failure and cancellation.
            refreshing.value = false
        }
        // A failed fetch keeps an existing snapshot; only when no state exists yet does it become
        // a "no_answer" error state.
        if (json == null && state.value != null) return
        val now = System.currentTimeMillis()
        // Parsed before the ok check, so error replies still carry their preferences into the
        // state.
        val parsedPrefs = json?.let { jsonObject("prefs", it) }?.let { TechTreeLoader.parseSettings(it) }
        val next = when {
            json == null -> TechState(loadError = "no_answer", updatedAt = now)
            !jsonBoolean("ok", json) -> TechState(loadError = jsonString("error", json), prefs = parsedPrefs, updatedAt = now)
            else -> {
                val types = hashMapOf<Int, PersonalView>()
                val personal = jsonObject("personal", json)
                val typesJson = jsonObject("types", personal)
                if (typesJson != null) {
                    val keys = typesJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // Keys that are not integers and values that are not objects are skipped,
                        // so "12" maps to 12 and "abc" is ignored.
                        val id = key.toIntOrNull() ?: continue
                        val obj = typesJson.optJSONObject(key) ?: continue
                        // Negative level and cost are clamped to 0; max is kept as parsed.
                        types[id] = PersonalView(
                            level = toIntOrZero(jsonValue("level", obj)).coerceAtLeast(0),
                            max = toIntOrZero(jsonValue("max", obj)),
                            cost = toIntOrZero(jsonValue("cost", obj)).coerceAtLeast(0),
                            maxed = jsonBoolean("maxed", obj),
                            ready = jsonBoolean("ready", obj),
                        )
                    }
                }
                val groups = hashMapOf<Int, GroupView>()
                val tiers = hashMapOf<Int, TierView>()
                val alliance = jsonObject("alliance", json)
                val groupsJson = jsonObject("groups", alliance)
                if (groupsJson != null) {
                    val keys = groupsJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val id = key.toIntOrNull() ?: continue
                        val obj = groupsJson.optJSONObject(key) ?: continue
                        // Every numeric field here is clamped to zero or more, except max and
                        // tier.
                        groups[id] = GroupView(
                            level = toIntOrZero(jsonValue("level", obj)).coerceAtLeast(0),
                            max = toIntOrZero(jsonValue("max", obj)),
                            exp = jsonLong("exp", obj).coerceAtLeast(0L),
                            needExp = jsonLong("need_exp", obj).coerceAtLeast(0L),
                            full = jsonBoolean("full", obj),
                            maxed = jsonBoolean("maxed", obj),
                            researchingUntil = jsonLong("researching_until", obj).coerceAtLeast(0L),
                            recommend = jsonBoolean("recommend", obj),
                            gemCost = toIntOrZero(jsonValue("gem_cost", obj)).coerceAtLeast(0),
                            crystalCost = toIntOrZero(jsonValue("crystal_cost", obj)).coerceAtLeast(0),
                            getExp = toIntOrZero(jsonValue("get_exp", obj)).coerceAtLeast(0),
                            tier = toIntOrZero(jsonValue("tier", obj)),
                        )
                    }
                }
                // A tiers value that is not a JSON object is treated as absent.
                val tiersJson = alliance?.opt("tiers") as? JSONObject
                if (tiersJson != null) {
                    val keys = tiersJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val id = key.toIntOrNull() ?: continue
                        val obj = tiersJson.optJSONObject(key) ?: continue
                        tiers[id] = TierView(
                            total = toIntOrZero(jsonValue("total", obj)),
                            need = toIntOrZero(jsonValue("need", obj)),
                            open = jsonBoolean("open", obj),
                        )
                    }
                }
                val auto = jsonObject("auto", json)
                // Null when updated_ts is missing or not positive.
                val personalUpdatedAt = if (jsonValue("updated_ts", personal) != null) {
                    jsonLong("updated_ts", personal).takeIf { value -> value > 0L }
                } else {
                    null
                }
                TechState(
                    loaded = true,
                    deep = jsonBoolean("deep", json),
                    crystals = if (jsonValue("crystals", json) != null) jsonLong("crystals", json) else null,
                    gems = if (jsonValue("gems", json) != null) jsonLong("gems", json) else null,
                    techPoints = jsonObject("points", json)?.let { point ->
                        TechPoints(
                            value = toIntOrZero(jsonValue("val", point)).coerceAtLeast(0),
                            max = toIntOrZero(jsonValue("max", point)).coerceAtLeast(0),
                            secsToFull = jsonLong("secs_to_full", point).coerceAtLeast(0L),
                            secsToNext = jsonLong("secs_to_next", point).coerceAtLeast(0L),
                        )
                    },
                    personal = types,
                    personalUpdatedAt = personalUpdatedAt,
                    groups = groups,
                    tiers = tiers,
                    crystalTimes = if (jsonValue("crystal_times", alliance) != null) toIntOrZero(jsonValue("crystal_times", alliance)) else null,
                    allianceKnown = jsonBoolean("known", alliance),
                    personalKnown = if (json.has("personal_known")) jsonBoolean("personal_known", json) else personalUpdatedAt != null,
                    loading = jsonBoolean("loading", json),
                    prefs = parsedPrefs,
                    autoEnabled = jsonBoolean("enabled", auto),
                    autoLastLine = jsonString("last_line", auto),
                    autoLastTs = if (jsonValue("last_line_ts", auto) != null) jsonLong("last_line_ts", auto).takeIf { value -> value > 0L } else null,
                    autoGemsToday = toIntOrZero(jsonValue("gems_today", auto)).coerceAtLeast(0),
                    refreshing = jsonBoolean("refreshing", json),
                    updatedAt = now,
                )
            }
        }
        // The state is published first, then any parsed prefs go through the same gate as
        // fetchPrefs.
        state.value = next
        next.prefs?.let { updatePrefs(it) }
    }

    /**
     * Sets the message and the busy flag together.
     */
    fun setMessage(value: String, busy: Boolean) {
        message.value = value
        loading.value = busy
    }

    suspend fun sendSession(sid: String?, prefs: TechPrefs?): String {
        // A null or blank sid falls back to identifying the player by email and player id.
        val actualSid = sid?.takeIf { it.isNotBlank() }
        val body = JSONObject()
        if (actualSid != null) {
            body.put("sid", actualSid)
        } else {
            body.put("email", email)
            body.put("player_id", playerId.trim().toLongOrNull() ?: playerId.trim())
        }
        // Prefs are added only when given, so a call without them sends just the identity.
        if (prefs != null) body.put("prefs", prefs.toJson())
        val json = try {
            // A result that is not a JSONObject throws here and is handled by the generic catch
            // below.
            withContext(Dispatchers.IO) { SaveTechPrefs(this@PlayerSync, body, null).invokeSuspend(Unit) as JSONObject }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Returns the exception's message, or a translated fallback when the message is null
            // or blank.
            return error.message?.takeIf { it.isNotBlank() } ?: LanguageRegistry.translate("Движок не отвечает")
        }
        // An empty string means success; otherwise the first error value is mapped to display
        // text.
        return if (json.optBoolean("ok")) "" else ShopComposables.mapErrorCode(json.firstString("error"))
    }
}
