/*
 * Requests the royal chest status for a sid once and turns the JSON reply into a State, or into an
 * offline State when the request fails. The result is written to chestState, and the server clock
 * offset is written to remainingTimeState first.
 */
package app.tasks2

import androidx.compose.runtime.MutableState
import app.farm.toJsonObjectList
import app.resources.LanguageRegistry
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.net.URLEncoder
import kotlin.math.max

internal class ChestStateLoader(
    skipRequest: Boolean,
    client: ApiClient,
    sid: String,
    remainingTimeState: MutableState<Long?>,
    chestState: MutableState<State>
) {
    private val chestState = chestState
    private val client = client
    private val remainingTimeState = remainingTimeState
    private val sid = sid
    private val skipRequest = skipRequest

    suspend fun CoroutineScope.run() {
        // When skipRequest is set, neither state is touched and the previous values stay.
        if (skipRequest) {
            return
        }
        // Any exception from the request, or a reply that is not a JSONObject, yields null and
        // leads to the offline State.
        val resp = runCatching {
            client.fetchStatus("/kgai/royal_chest?sid=" + URLEncoder.encode(sid, "UTF-8"), 10L)
        }.getOrNull() as? JSONObject

        // levelMax 20, helpCoinMax 5000 and gachaAllyRequests -1 are the same fallbacks used below
        // for non-positive limits and for a missing "ally_requests".
        val state = if (resp == null) {
            State(
                connected = false,
                reason = LanguageRegistry.translate("Нет связи с персонажем"),
                gachaReady = false,
                showGachaSwitch = false,
                guideMessage = "",
                level = 0,
                exp = 0,
                levelMax = 20,
                helpCoin = 0,
                helpCoinMax = 5000,
                nowMs = 0,
                nextMs = 0,
                gachaAllyRequests = -1,
                bagByCfg = emptyMap(),
                completedCfgs = emptyList(),
                queues = emptyList(),
                chests = emptyList(),
                helpers = emptyList(),
                lastRewards = emptyList(),
                chestOrder = "fast",
                askBeforePaid = true,
                helpAllow = true
            )
        } else {
            // Chests whose cfg is missing or not positive are dropped after mapping. A missing or
            // zero "gacha" is raised to 1.
            val chests = resp.optJSONArray("chests").toJsonObjectList().map {
                Chest(
                    cfg = it.optInt("cfg"),
                    item = it.optInt("item"),
                    name = it.optString("name"),
                    quality = it.optInt("quality"),
                    openS = it.optInt("open_s"),
                    helpMax = it.optInt("help_max"),
                    helpS = it.optInt("help_s"),
                    exp = it.optInt("exp"),
                    gacha = max(1, it.optInt("gacha")),
                    pool = it.optJSONArray("pool")?.let { pool ->
                        buildList(pool.length()) {
                            // Entries that are not objects come back null from optJSONObject and
                            // are filtered out. A missing pool gives an empty list.
                            repeat(pool.length()) { index ->
                                add(pool.optJSONObject(index))
                            }
                        }.filterNotNull()
                    }.orEmpty().map { p ->
                        PoolRow(
                            id = p.optInt("id"),
                            `val` = p.optInt("val"),
                            pct = p.optDouble("pct", 0.0),
                            name = p.optString("name")
                        )
                    }
                )
            }.filter { it.cfg > 0 }
            val bag = resp.optJSONArray("bag").toJsonObjectList().filter {
                it.optInt("cfg") > 0
            }
            // When a cfg repeats, associate keeps the later num, e.g.
            // [{cfg:3,num:1},{cfg:3,num:4}] gives {3=4}.
            val bagByCfg = bag.associate { index ->
                index.optInt("cfg") to index.optInt("num")
            }
            // Non-numeric entries read as 0 and are removed by the positive filter. A missing
            // array gives an empty list.
            val completedCfgs = resp.optJSONArray("completed")?.let { arr ->
                buildList(arr.length()) {
                    repeat(arr.length()) { index ->
                        add(arr.optInt(index))
                    }
                }.filter { it > 0 }
            }.orEmpty()
            // A queue counts as open only when its "type" is "open" in any letter case. Any other
            // or missing type gives false.
            val queues = resp.optJSONArray("queues").toJsonObjectList().map {
                Queue(
                    queue = it.optInt("queue"),
                    open = it.optString("type").equals("open", ignoreCase = true),
                    unlocked = it.optBoolean("unlocked"),
                    unlockWay = it.optInt("unlock_way"),
                    unlockCond = it.optInt("unlock_cond"),
                    cfg = it.optInt("cfg"),
                    endMs = it.optLong("end_ms"),
                    help = it.optInt("help"),
                    helpMax = it.optInt("help_max"),
                    helpRequested = it.optBoolean("help_requested")
                )
            }
            // Blank names are dropped, and duplicates are removed while first-seen order is kept.
            val helpers = resp.optJSONArray("helpers").toJsonObjectList().map { obj ->
                obj.optString("name")
            }.filter { it.isNotBlank() }.distinct()
            // The safe call hands toJsonObjectList a null when "last" is missing, as with the
            // other optional arrays.
            val rewards = resp.optJSONObject("last")?.optJSONArray("rewards").toJsonObjectList().map {
                Reward(
                    typ = it.optString("typ"),
                    value = it.optLong("val"),
                    name = it.optString("name"),
                    id = it.optInt("id")
                )
            }
            val settings = resp.optJSONObject("settings")
            // The JSON keys do not match the field names: "ok" feeds connected, "error" feeds
            // reason, "known" feeds gachaReady, "unlock" feeds showGachaSwitch and "reason" feeds
            // guideMessage. For settings, ask and help are false only when the key is present and
            // false. order becomes "best" only for "best", and anything else or a missing value
            // becomes "fast".
            State(
                connected = resp.optBoolean("ok"),
                reason = resp.optString("error"),
                gachaReady = resp.optBoolean("known"),
                showGachaSwitch = resp.optBoolean("unlock"),
                guideMessage = resp.optString("reason"),
                level = resp.optInt("level"),
                exp = resp.optLong("exp"),
                levelMax = resp.optInt("level_max").let { max -> if (max <= 0) 20 else max },
                helpCoin = resp.optLong("help_coin"),
                helpCoinMax = resp.optLong("help_coin_max").let { max -> if (max <= 0L) 5000L else max },
                nowMs = resp.optLong("now_ms"),
                nextMs = resp.optLong("next_ms"),
                bagByCfg = bagByCfg,
                completedCfgs = completedCfgs,
                queues = queues,
                chests = chests,
                helpers = helpers,
                lastRewards = rewards,
                chestOrder = if (settings?.optString("order").equals("best", ignoreCase = true)) "best" else "fast",
                askBeforePaid = settings == null || !settings.has("ask") || settings.optBoolean("ask"),
                helpAllow = settings == null || !settings.has("help") || settings.optBoolean("help"),
                gachaAllyRequests = if (resp.has("ally_requests")) {
                    // A present but non-numeric value reads as 0, which differs from the -1 used
                    // when the key is absent.
                    resp.optInt("ally_requests")
                } else {
                    -1
                }
            )
        }
        // The value is the server's now_ms minus the local clock, e.g. 1_000_500 − 1_000_000 =
        // 500. It is skipped when nowMs is 0, including the offline state, so the last offset
        // stays.
        if (state.nowMs > 0L) {
            remainingTimeState.value = state.nowMs - System.currentTimeMillis()
        }
        // The chest state is written last, so anyone reading it sees the offset already updated.
        chestState.value = state
    }
}
