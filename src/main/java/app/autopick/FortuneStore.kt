/*
 * Holds the observable UI state for one player's wish-pool feature and fills it from two sources:
 * JSON files read through PlayerStore, and state objects passed into refreshState. loadLedger
 * turns the ledger and stats files into ledgerState, statsState and jackpotEnd, going through a
 * per-name parse cache keyed on file signature. refreshState turns one state object, or a failure
 * message, into the arming flags, pool, verdict, detail line, status line and diamond count.
 * Settings are written back through PlayerStore extras, and the auto-min flag is persisted
 * whenever refreshState adopts a new value for it.
 */
package app.autopick

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.license.PlayerStore
import app.resources.LanguageRegistry
import f2.o0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import org.json.JSONObject

/**
 * Each instance is bound to one email and player id pair, and every store call passes that same
 * pair.
 */
class FortuneStore(val email: String, @JvmField val playerId: String) {
    @JvmField val accountEmail: String = email
    lateinit var callback: o0
    /**
     * Seeds the minimum pool that refreshState uses when the state object gives no positive
     * min_pool_eff or min_pool.
     */
    @JvmField val ledgerBuffer = mutableIntStateOf(100_000)
    @JvmField val autoMinEnabled = mutableStateOf(true)
    @JvmField val armed = mutableStateOf(true)
    @JvmField val autoState = mutableStateOf<JSONObject?>(null)
    @JvmField var selectedIndex = -1
    @JvmField val busy = mutableStateOf(false)
    @JvmField val statsBuffer = mutableIntStateOf(8)
    @JvmField val mode = mutableStateOf("1")
    val statusText = mutableStateOf("")
    @JvmField val verdict = mutableStateOf<WishVerdict?>(null)
    val detailText = mutableStateOf("")
    @JvmField val rawState = mutableStateOf<JSONObject?>(null)
    val poolValue = mutableLongStateOf(0L)
    /**
     * Stays -1 until a diamond count arrives from a state object or from loadDiamonds.
     */
    @JvmField val diamondLimit = mutableLongStateOf(-1L)
    val ledgerState = mutableStateOf(FortuneLedger.EMPTY)
    val statsState = mutableStateOf(WishStats.EMPTY)
    val jackpotEnd = mutableStateOf<Long?>(null)

    fun isAutoMinEnabled(): Boolean = autoMinEnabled.value

    /**
     * Reports armed only when the flag set from the state and the local auto-min setting are both
     * true.
     */
    fun isArmed(): Boolean = armed.value && isAutoMinEnabled()

    /**
     * Hands the mode string to WishUtils.parseCount.
     */
    fun getModeValue(): Int = WishUtils.parseCount(mode.value)

    // Cache key: file name; value: (lastModified, length) signature and the parsed JSON.
    private val fileCache = HashMap<String, Pair<Pair<Long, Long>, JSONObject?>>()

    /**
     * Synchronized on the instance because fileCache is a plain HashMap shared by every caller of
     * this method.
     */
    @Synchronized
    fun readCachedJson(store: PlayerStore, name: String): JSONObject? {
        val file = store.getPlayerFile(email, playerId, name) ?: return null
        // A regular file is identified by its modification time and length. A missing file gets
        // the sentinel (0, -1), so repeated reads of an absent file still hit the cache.
        val sig = if (file.isFile) file.lastModified() to file.length() else 0L to -1L
        val cached = fileCache[name]
        // If the signature matches, the earlier result is returned without touching the disk,
        // including a cached null for an absent file.
        if (cached != null && cached.first == sig) return cached.second
        val obj = if (sig.second >= 0 && file.isFile) {
            try {
                // A leading byte-order mark is stripped, since JSONObject would reject it.
                JSONObject(file.readText(Charsets.UTF_8).removePrefix("\uFEFF"))
            } catch (e: Exception) {
                null
            }
        } else null
        // Successful parses and confirmed absence are cached. A parse failure on an existing file
        // removes the entry instead, so the next call parses the file again even if its signature
        // has not changed.
        if (obj != null || sig.second < 0) fileCache[name] = sig to obj else fileCache.remove(name)
        return obj
    }

    /**
     * Loads the ledger first, then the stats, then checks the jackpot timer. A missing or
     * unparsable file leaves EMPTY in that state.
     */
    fun loadLedger(store: PlayerStore) {
        val obj = readCachedJson(store, "fortune_ledger.json")
        val zone = ZoneId.systemDefault()
        ledgerState.value = if (obj == null) FortuneLedger.EMPTY else {
            val wins = ArrayList<FortuneWin>()
            val arr = obj.optJSONArray("wins")
            if (arr != null) for (i in 0 until arr.length()) {
                val w = arr.optJSONObject(i) ?: continue
                val amount = w.optLong("amount")
                // Entries with zero or negative amount are dropped. A kept amount of 1500 is shown
                // as "+" followed by formatCount(1500).
                if (amount <= 0) continue
                wins += FortuneWin(
                    ts = WishUtils.parseDateMillis(w.optString("ts"))?.let { WishUtils.dateTimeSecFormat.withZone(zone).format(Instant.ofEpochMilli(it)) }
                        ?: w.optString("ts").orEmpty(),
                    name = w.optString("name"),
                    amount = "+${amount.formatCount()}"
                )
            }
            // Reverses the file order, so the last entry in the file is listed first.
            wins.reverse()
            FortuneLedger(
                obj.optLong("spent"),
                obj.optLong("won"),
                wins
            )
        }

        // Stats parsing does not depend on the ledger. A missing stats file yields WishStats.EMPTY
        // with loaded left unset.
        val stats = readCachedJson(store, "fortune_stats.json")
        statsState.value = if (stats == null) WishStats.EMPTY else {
            val windows = ArrayList<WishWindow>()
            val wins = stats.optJSONArray("windows")
            if (wins != null) for (i in 0 until wins.length()) {
                val w = wins.optJSONObject(i) ?: continue
                windows += WishWindow(
                    WishUtils.optStringOrEmpty("ts", w), WishUtils.optStringOrEmpty("mode", w) == "manual",
                    w.optLong("pool0"), w.optLong("pool1"), w.optLong("bets"), w.optLong("spent"),
                    WishUtils.optStringOrEmpty("result", w), WishUtils.optStringOrEmpty("winner", w), WishUtils.optStringOrEmpty("union", w), w.optLong("jackpot"),
                    w.optDouble("share", 0.0).let { if (it.isNaN()) 0.0 else it }, w.optLong("burned")
                )
            }
            // A jackpot time comes from "t" in seconds when that value is positive; otherwise it
            // comes from parsing the "ts" string, and it may end up null. "exact" counts as true
            // when the key is missing or null.
            val jackpots = ArrayList<WishJackpot>()
            val jps = stats.optJSONArray("jackpots")
            if (jps != null) for (i in 0 until jps.length()) {
                val j = jps.optJSONObject(i) ?: continue
                val t = j.optDouble("t", 0.0)
                jackpots += WishJackpot(
                    at = if (t > 0) (t * 1000).toLong() else WishUtils.parseDateMillis(WishUtils.optStringOrEmpty("ts", j)),
                    exact = j.isNull("exact") || j.optBoolean("exact", true),
                    name = WishUtils.optStringOrEmpty("name", j), union = WishUtils.optStringOrEmpty("union", j), diamond = j.optLong("diamond")
                )
            }
            // Any total missing from "totals" is computed from every parsed window, not just the
            // 20 kept. jackpotAvg rounds the mean of positive diamond amounts, so 100 and 201 give
            // 151. jackpotSpanMs needs at least two dated jackpots.
            val t = stats.optJSONObject("totals")
            WishStats(
                windows = windows.asReversed().take(20),
                windowsTotal = WishUtils.optLongOrNull("windows", t) ?: windows.size.toLong(),
                windowsWon = WishUtils.optLongOrNull("won_windows", t) ?: windows.count { it.result == "won" }.toLong(),
                bets = WishUtils.optLongOrNull("bets", t) ?: windows.sumOf { it.bets },
                jackpots = jackpots.sortedByDescending { it.at ?: 0L }.take(20),
                jackpotCount = jackpots.count { it.at != null },
                jackpotAvg = jackpots.map { it.diamond }.filter { it > 0 }.let { list ->
                    if (list.isEmpty()) 0L else Math.round(list.average())
                },
                jackpotSpanMs = jackpots.mapNotNull { it.at }.sorted().let { ts -> if (ts.size >= 2) ts.last() - ts.first() else 0L },
                today = stats.optJSONObject("today")?.let { WishUtils.optStringOrEmpty("date", it) }.orEmpty(),
                todaySpent = stats.optJSONObject("today")?.optLong("spent") ?: 0L,
                todayWon = stats.optJSONObject("today")?.optLong("won") ?: 0L,
                loaded = true
            )
        }

        val now = System.currentTimeMillis()
        // jackpot_at counts as live for 24 hours (86,400,000 ms) after its parsed time.
        val jp = obj?.takeIf { it.has("jackpot_at") }?.optString("jackpot_at")?.let { WishUtils.parseDateMillis(it) }
        // The key is deleted from the ledger file when it cannot be parsed or has expired, so
        // later loads stop seeing it.
        val remove = obj != null && obj.has("jackpot_at") && (jp == null || now >= jp + 86_400_000L)
        if (remove) store.updatePlayerJson(email, playerId, "fortune_ledger.json", object : U1.c_2 { override fun invoke(p1: Any?): Any? = (p1 as JSONObject).remove("jackpot_at") })
        // A jackpot at 10:00 read at 09:00 the next day gives an end time of 10:00 that day. An
        // expired or unparsable jackpot gives null.
        jackpotEnd.value = when {
            obj == null || !obj.has("jackpot_at") -> null
            jp == null || now >= jp + 86_400_000L -> null
            else -> jp + 86_400_000L
        }
    }

    /**
     * Only persists the four settings as extras. None of the in-memory state fields are changed
     * here.
     */
    fun saveWishSettings(store: PlayerStore, minPool: Int, auto: Boolean, betsPerSec: Int, spendLimit: Int) {
        store.setExtra(email, playerId, "wish_min_pool", minPool.toString())
        store.setExtraFlag(email, playerId, "wish_auto_min", auto)
        store.setExtra(email, playerId, "wish_bets_per_sec", betsPerSec.toString())
        store.setExtra(email, playerId, "wish_spend_limit", spendLimit.toString())
    }

    /**
     * Call with a null response and a non-empty failure to show that message. The final step
     * suspends for an IO read of the diamond count.
     */
    suspend fun refreshState(reporter: PlayerStore, response: JSONObject?, failure: String) {
        val store = reporter; val obj = response; val message = failure
        // The value is -1 when "diamonds" is absent or JSON null, so the value read from the store
        // is used later instead.
        val diamonds = if (obj != null && obj.has("diamonds") && !obj.isNull("diamonds")) obj.optLong("diamonds", -1L) else -1L
        rawState.value = obj
        // Any non-empty state sets armed to whether it carries an auto_min key at all.
        if (obj != null && obj.length() > 0) armed.value = obj.has("auto_min")
        val desired = if (WishUtils.hasValue(obj) && obj!!.optBoolean("armed") && obj.has("auto_min")) obj.optBoolean("auto_min") else null
        // The state's auto_min is adopted only when the state is armed, the value differs from the
        // local one, and the clock has passed cooldownUntil. The adopted value is then persisted
        // on the IO dispatcher.
        if (desired != null && desired != isAutoMinEnabled() && System.currentTimeMillis() >= cooldownUntil) {
            autoMinEnabled.value = desired
            withContext(Dispatchers.IO) { store.setExtraFlag(email, playerId, "wish_auto_min", desired) }
        }
        // Keep the previous auto block when the new state carries none.
        autoState.value = when {
            obj == null -> null
            obj.optJSONObject("auto") != null -> obj
            else -> autoState.value
        }
        val pool = obj?.optLong("pool") ?: 0L
        poolValue.longValue = pool
        // Without a "verdict" string, the key is derived in this order: cooldown, unknown, zero,
        // then minus, even or plus by the sign of poolBank. For example, cd 0 and a pool with a
        // positive tier rate and poolBank 120 gives "plus". The key "unknown" matches no branch
        // below, so the verdict becomes null.
        verdict.value = obj?.let {
            val cd = it.optDouble("cd_left", 0.0).let { v -> if (v.isNaN()) 0.0 else v }
            val verdictKey = WishUtils.optStringOrEmpty("verdict", it).ifEmpty {
                when {
                    cd > 0.0 -> "cooldown"; pool <= 0 -> "unknown"
                    WishUtils.tierRate(pool) <= 0 -> "zero"
                    WishUtils.poolBank(pool) < 0 -> "minus"; WishUtils.poolBank(pool) == 0L -> "even"; else -> "plus"
                }
            }
            val chance = if (it.has("chance_bp") && !it.isNull("chance_bp")) it.optInt("chance_bp") else WishUtils.tierRate(pool)
            // The state's "ev" is used only when the pool is positive; otherwise the value comes
            // from poolBank(pool).
            val ev = if (it.has("ev") && !it.isNull("ev") && pool > 0) it.optLong("ev") else WishUtils.poolBank(pool)
            when (verdictKey) {
                "cooldown" -> WishVerdict(verdictKey, ev, LanguageRegistry.format("Остывание после джекпота: ещё {0} — ставки сейчас сгорят", WishUtils.formatSeconds(cd)), WishTone.RED)
                "zero" -> WishVerdict(verdictKey, ev, LanguageRegistry.translate("Шанс 0 — банк меньше 20 000, ставка сгорит"), WishTone.RED)
                "minus" -> WishVerdict(verdictKey, ev, LanguageRegistry.format("Ставка сейчас в минус: в среднем {0} алмазов (шанс {1})", WishUtils.formatSigned(ev), WishUtils.formatPercent(chance)), WishTone.AMBER)
                "plus" -> WishVerdict(verdictKey, ev, LanguageRegistry.format("Ставка сейчас в плюс: в среднем +{0} алмазов (шанс {1})", ev.formatCount(), WishUtils.formatPercent(chance)), WishTone.GREEN)
                "even" -> WishVerdict(verdictKey, ev, LanguageRegistry.format("Ставка сейчас не в минус (шанс {0})", WishUtils.formatPercent(chance)), WishTone.GREEN)
                else -> null
            }
        }
        detailText.value = obj?.let {
            val parts = ArrayList<String>(2)
            // Crowd rates below 0.05 are left out.
            it.optDouble("crowd", 0.0).takeIf { c -> c >= 0.05 }?.let { c -> parts += LanguageRegistry.format("Соперники ≈{0} ставок/с", WishUtils.formatDecimal(c)) }
            // A null or missing last_jp_ago becomes -1, which drops the jackpot part. NaN also
            // fails the check ago >= 0.
            val ago = if (it.isNull("last_jp_ago")) -1.0 else it.optDouble("last_jp_ago", -1.0)
            if (ago >= 0) {
                // The "≈" mark appears only when last_jp_exact is present and explicitly false.
                val exact = if (!it.isNull("last_jp_exact") && !it.optBoolean("last_jp_exact", true)) "≈" else ""
                val elapsed = exact + WishUtils.formatDurationMs(if (!ago.isNaN() && ago > 0.0) (ago * 1000).toLong() else 0L)
                val lastDiamond = it.optLong("last_diamond")
                val winner = WishUtils.optStringOrEmpty("last_winner", it).trim()
                parts += LanguageRegistry.format("последний джекпот {0} назад: {1} — {2}", elapsed, winner.ifEmpty { "?" }, if (lastDiamond > 0) lastDiamond.formatCount() else "?")
            }
            parts.joinToString(" · ")
        }.orEmpty()
        val minPool = ledgerBuffer.intValue
        // A status is built when there is no failure message or the state reports a positive pool.
        // Otherwise the message is shown on its own.
        setStatusText(
            if (message.isEmpty() || obj != null && obj.optLong("pool") > 0L) {
                // The detailed branch needs both an empty message and a state with content. A
                // failure message alongside a positive pool falls through to the simpler branch,
                // where the message replaces the phase text.
                if (message.isEmpty() && WishUtils.hasValue(obj)) buildString {
                    val o = obj!!
                    val phase = WishUtils.optStringOrEmpty("phase", o).trim().lowercase(Locale.ROOT)
                    val code = o.optInt("error")
                    val busyPhase = WishUtils.optStringOrEmpty("busy", o).trim().lowercase(Locale.ROOT)
                    val armed = o.optBoolean("armed")
                    val daily = o.optLong("limit")
                    val ownLeft = o.optLong("own_left")
                    append(
                        when {
                            // Branch order sets priority. Error codes and their matching phases
                            // come first, then busy phases, then the armed phases, and the generic
                            // armed text comes last.
                            code == 3807 || phase == "nogems" -> LanguageRegistry.translate("Не хватает алмазов — колодец ждёт пополнения.")
                            code == 11201 || phase == "noevent" -> LanguageRegistry.translate("Событие недоступно на этом персонаже.")
                            busyPhase == "volley" -> {
                                val bets = o.optLong("volley_bets").formatCount()
                                val rate = WishUtils.formatDecimal(o.optDouble("rate", 0.0))
                                val spentToday = o.optLong("spent_today").formatCount()
                                if (daily > 0) {
                                    LanguageRegistry.format("Залп · ставок {0} · {1} ставок/с · сегодня {2} из {3}", bets, rate, spentToday, daily.formatCount())
                                } else {
                                    LanguageRegistry.format("Залп · ставок {0} · {1} ставок/с · сегодня {2}", bets, rate, spentToday)
                                }
                            }
                            busyPhase == "manual" -> {
                                val volleyBets = o.optLong("volley_bets")
                                // The total is the bets already placed plus max(0, volley_left).
                                // With 30 placed and 70 left it shows 30 of 100.
                                LanguageRegistry.format("Ручные ставки · {0} из {1}", volleyBets.formatCount(), (maxOf(0L, o.optLong("volley_left")) + volleyBets).formatCount())
                            }
                            armed && phase == "cooldown" -> LanguageRegistry.format("Включён · остывание после джекпота, ещё {0}", WishUtils.formatSeconds(o.optDouble("cd_left", 0.0)))
                            armed && phase == "pause" -> LanguageRegistry.translate("Включён · пауза: идёт война или окно клана")
                            // A daily limit from 1 to 99 is checked before the generic limit
                            // branch, so it gets its own text instead of "exhausted".
                            armed && phase == "limit" && daily in 1..99 -> LanguageRegistry.format(
                                "Включён · лимит в сутки {0} меньше одной ставки (100) — ставок нет, задайте лимит",
                                daily.formatCount(),
                            )
                            armed && phase == "limit" -> LanguageRegistry.format("Включён · лимит дня {0} исчерпан — ждём 00:00 UTC", daily.formatCount())
                            armed && phase == "offline" -> LanguageRegistry.translate("Включён · персонаж не в сети")
                            armed && phase == "error" -> LanguageRegistry.translate("Включён · игра не ответила на ставки — повтор через минуту")
                            phase == "jackpot24" && ownLeft > 0 -> LanguageRegistry.format("Свой джекпот — 24 часа без ставок, осталось {0}", WishUtils.formatSeconds(ownLeft.toDouble()))
                            // The minimum pool is taken from min_pool_eff, then min_pool, then
                            // ledgerBuffer, skipping zero values. For example, min_pool_eff 0 and
                            // min_pool 200000 give 200000.
                            armed -> WishUtils.describeStatus(
                                o.optLong("min_pool_eff").takeIf { it > 0 } ?: o.optLong("min_pool").takeIf { it > 0 } ?: minPool.toLong(),
                                pool,
                                o.optBoolean("auto_min")
                            )
                            pool > 0 -> LanguageRegistry.format("Банк {0}", pool.formatCount())
                            else -> LanguageRegistry.translate("Банк не получен.")
                        }
                    )
                    // The last-winner label is appended after whichever status line was chosen.
                    append(WishUtils.lastWinnerLabel(o))
                } else {
                    val o = obj ?: JSONObject()
                    val spent = o.optLong("spent"); val limit = o.optLong("limit"); val running = o.optBoolean("running")
                    val phase = o.optString("phase"); val error = o.optInt("error")
                    // Manual mode is detected from ignore_bank or a mode of "manual", compared
                    // without regard to case.
                    val manual = o.optBoolean("ignore_bank") || o.optString("mode").equals("manual", ignoreCase = true)
                    buildString {
                        append(
                            if (message.isNotEmpty()) message else when {
                                error == 3807 -> LanguageRegistry.translate("Не хватает алмазов. Потрачено ") + spent.formatCount() + "."
                                error == 11201 -> LanguageRegistry.translate("Событие недоступно на этом персонаже.")
                                // The limit is shown only when it is from 1 up to, but not
                                // including, 100,000,000.
                                phase == "spin" && manual -> LanguageRegistry.translate("Ручные крутки · потрачено ") + spent.formatCount() + (if (limit in 1 until 100_000_000) " / " + limit.formatCount() else "")
                                phase == "spin" -> LanguageRegistry.translate("Крутим · потрачено ") + spent.formatCount() + (if (limit in 1 until 100_000_000) " / " + limit.formatCount() else "")
                                phase == "wait" && running -> WishUtils.describeStatus(minPool.toLong(), pool, false)
                                phase == "done" -> LanguageRegistry.translate("Стоп по лимиту. Потрачено ") + spent.formatCount() + "."
                                phase == "jackpot" -> LanguageRegistry.translate("Джекпот — остановлено. Потрачено ") + spent.formatCount() + "."
                                phase == "stop" -> LanguageRegistry.translate("Остановлено. Потрачено ") + spent.formatCount() + "."
                                pool > 0 -> LanguageRegistry.translate("Банк ") + pool.formatCount()
                                else -> LanguageRegistry.translate("Банк не получен.")
                            }
                        )
                        append(WishUtils.lastWinnerLabel(o))
                    }
                }
            } else message
        )
        // A diamond count in the state is applied at once.
        if (diamonds >= 0) diamondLimit.longValue = diamonds
        val live = withContext(Dispatchers.IO) { loadDiamonds(store) }
        // The stored count is applied only when the state had none and rawState still refers to
        // this same object. A newer refreshState that ran during the IO read therefore keeps its
        // own value.
        if (diamonds < 0 && rawState.value === obj) diamondLimit.longValue = live
    }

    /**
     * An epoch-millisecond time before which refreshState will not adopt the auto_min value from
     * the state.
     */
    @JvmField var cooldownUntil = 0L

    fun setMode(value: String) { mode.value = value }

    fun setStatusText(value: String) { statusText.value = value }

    /**
     * A trimmed numeric "diamonds" extra wins. If it is blank or not a number, the value comes
     * from the store's asset lookup.
     */
    fun loadDiamonds(store: PlayerStore): Long =
        store.getExtra(email, playerId, "diamonds").trim().toLongOrNull()
            ?: store.getAssetLong(email, playerId, 11151002L)
}
