package app.shop

import app.autopilot.CooldownRules
import app.autopilot.RemoteFetch
import app.autopilot.SessionAction
import app.bootstrap.AppComponents
import app.session.SessionTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Tick-handler магазина: опрашивает логи сессии и, по cooldown-gate'у,
 * запускает VIP-сборки и авто-покупки (мифрил, альянс, сезонные магазины).
 */
object ShopSync : SessionAction {

    override val key: String get() = "shop"

    /** Per-account time before which the next attempt is skipped (8 s gate). */
    private val lastAttemptTimes = ConcurrentHashMap<String, Long>()

    /** Per-session log sequence cursor (server `log_seq`). */
    private val logSequences = ConcurrentHashMap<String, Int>()

    override suspend fun execute(h: SessionTask) {
        val t = h.account
        val playerId = t.playerId
        // Blank ids return before the gate is touched, so they never consume an 8 s slot.
        if (playerId.isBlank()) return

        val sid = h.session.id
        if (sid.isBlank()) return
        val now = System.currentTimeMillis()
        val lastAttempt = lastAttemptTimes[playerId] ?: 0L
        // The gate is taken before the opt-in, cooldown and log checks, so every attempt that
        // passes it blocks the next 8 s even when nothing is bought. An attempt at now=100000
        // stores 108000, and ticks before 108000 return here.
        if (lastAttempt > now) return
        lastAttemptTimes[playerId] = now + 8_000L
        ShopManager.updateSessionId(playerId, sid)

        // Per-feature opt-in and cooldown gates.
        if (!ShopManager.fetchFlag(h.components(), t)) return
        if (!CooldownRules.canRun(playerId, "shop", h.hasPending())) return

        // Pull new session logs; skip the tick on failure or while a oneshot is reported.
        if (!fetchNewLogs(h)) return

        val email = t.email
        val pid = playerId
        val eh = h.hasPending()
        val ctx = ShopContext(email, pid, sid, t.name, firstTick = true, hasPending = eh)

        // Если уже идёт review — пропускаем.
        if (ShopManager.state.value.active != null) return

        val ctx2 = h.components()
        val pSys = ctx2.charCache

        // VIP builds: auto-buy the first build with autoBuy set whose day/time
        // boundary has just been crossed.
        run vipBuilds@{
            val vipBuilds = ShopBuildStore.loadVipBuilds(pSys, email, pid)
            for (b in vipBuilds) {
                if (!b.autoBuy) continue
                val boundary = ShopJsonParser.computePeriodBoundary(b.autoDow, System.currentTimeMillis(), b.autoTime, false)
                // An empty boundary never fires. A null lastFiredKey compares as "", so the first
                // non-empty boundary fires.
                val hasCrossed = if (boundary.isEmpty()) false else (b.lastFiredKey ?: "") != boundary
                if (!hasCrossed) continue
                val vipLevel = ShopBuildStore.loadVipLevel(pSys, email, pid)
                ShopManager.runVipBuild(ctx2, ctx, b, vipLevel, silent = true)
                break // one VIP build per tick
            }
        }

        // ── Mithril auto-buy ───────────────────────────────────────────
        // Mithril is bought from the live shop window only; there is no catalog fallback.

        val mPrefs = ShopBuildStore.loadSettings(pSys, email, pid, ShopKind.MITHRIL)
        // Weekly is tried only when daily did not fire.
        if (!tryMithrilAutoBuy(ctx2, ctx, "daily", mPrefs.daily)) tryMithrilAutoBuy(ctx2, ctx, "weekly", mPrefs.weekly)

        // ── Alliance auto-buy ──────────────────────────────────────────
        // Only when the shop catalog has items; weekly is tried only when daily did not fire.
        val allianceLoader = ShopManager.getTextAssetFile(ctx2)
        if (allianceLoader.hasItems) {
            val aPrefs = ShopBuildStore.loadSettings(pSys, email, pid, ShopKind.ALLIANCE)
            if (!tryAllianceAutoBuy(ctx2, ctx, "daily", aPrefs.daily)) tryAllianceAutoBuy(ctx2, ctx, "weekly", aPrefs.weekly)
        }

        // ── Seasonal auto-buy ──────────────────────────────────────────
        // Runs only while no shop review is active; stops after the first
        // seasonal shop that starts an activation or purchase.
        if (ShopManager.state.value.active == null) run seasonal@{
            val seasonalTypes = ShopKind.values().filter { it.isSeasonal }
            for (seasonal in seasonalTypes) {
                val daily = ShopBuildStore.loadSettings(pSys, email, pid, seasonal).daily
                if (!daily.autoBuy) continue
                val nowSeasonal = System.currentTimeMillis()
                val boundary = if (!daily.autoBuy) "" else {
                    val info = ShopLimitTexts.buildResetInfo(seasonal, daily)
                    ShopJsonParser.computePeriodBoundary(
                        info.first, nowSeasonal, info.second, info.third
                    )
                }
                val changed = boundary.isNotEmpty() && (daily.lastFiredKey ?: "") != boundary
                if (!changed) continue
                val label = ShopManager.getShopLabel(seasonal)
                if (daily.selected.isEmpty()) {
                    ShopManager.markEmpty(ctx2, seasonal, ctx, "daily")
                    ShopManager.logStatus(ctx, "магазин: автозакупка $label — не отмечено ни одного товара")
                    continue
                }
                val loader = ShopManager.getTextAssetFile(ctx2)
                // Shops that are not mithril-based are only bought from the catalog, so they are
                // skipped while the catalog has no items.
                val needsSeasonalOffers = seasonal.isMithrilBased || loader.hasItems
                if (!needsSeasonalOffers) continue
                val snap = ShopManager.getLiveSnap(pid, seasonal)
                // A mithril-based seasonal shop with no snapshot, or one due for refresh, hands
                // off to runAutoBuy and ends the seasonal loop. If a run is already pending, it
                // ends the loop without starting another.
                if (seasonal.isMithrilBased
                    && (snap == null || ShopJsonParser.isRefreshDueNow(snap))) {
                    if (ShopManager.isPending(pid, seasonal)) return@seasonal
                    ShopManager.setCooldown(pid, 45_000L, seasonal)
                    ShopManager.runAutoBuy(ctx2, seasonal, ctx, silent = true)
                    return@seasonal
                }
                // A closed in-game shop marks the period done, so it is not retried until the next
                // boundary.
                if (snap != null && seasonal.isMithrilBased && snap.isClosed) {
                    ShopManager.markEmpty(ctx2, seasonal, ctx, "daily")
                    ShopManager.logStatus(ctx, "магазин: автозакупка $label — магазин закрыт в игре (${snap.closed}), период пропускаю")
                    continue
                }
                if (snap != null && seasonal.isMithrilBased
                    && (!snap.live || snap.details.isEmpty())) {
                    ShopManager.markEmpty(ctx2, seasonal, ctx, "daily")
                    ShopManager.clearLineCooldown(pid, seasonal)
                    ShopManager.setCooldown(pid, 1_800_000L, seasonal)
                    ShopManager.logWithKey(ctx, "${seasonal.name.lowercase()}-empty",
                        "магазин: автозакупка $label — игра не отдала витрину магазина, повтор через 30 мин")
                    continue
                }
                val selectedSet = daily.selected.toSet()
                val allOffers = loader.buildShopList(snap, seasonal)
                val toBuy = allOffers.filter { it.slot in selectedSet }
                if (toBuy.isNotEmpty()) {
                    ShopManager.executePurchases(ctx2, seasonal, ctx, "daily", toBuy, silent = true)
                    return@seasonal
                }
                ShopManager.markEmpty(ctx2, seasonal, ctx, "daily")
                ShopManager.logStatus(ctx, "магазин: автозакупка $label — отмеченных товаров нет в каталоге магазина")
            }
        }
    }

    /**
     * Alliance daily/weekly auto-buy.
     *
     * When the period boundary has been crossed, buys only the selected slots:
     *  1. selected is empty → status line ("не отмечено ни одного
     *     товара"), no purchase.
     *  2. no overlap between selected and catalog → status line
     *     ("отмеченных товаров нет в каталоге магазина").
     *  3. overlap non-empty → executePurchases over the overlap.
     *
     * Returns true only when purchases were started.
     */
    private fun tryAllianceAutoBuy(
        h: AppComponents,
        ctx: ShopContext,
        periodId: String,
        pp: AutoBuyState
    ): Boolean {
        if (!pp.autoBuy) return false
        val isDailyL = periodId == "daily"
        val bL = ShopJsonParser.computePeriodBoundary(
            pp.autoDow, System.currentTimeMillis(), pp.autoTime, isDailyL
        )
        val hasCrossed = if (bL.isEmpty()) false else (pp.lastFiredKey ?: "") != bL
        if (!hasCrossed) return false
        val label = if (isDailyL) "ежедневные" else "еженедельные"
        if (pp.selected.isEmpty()) {
            ShopManager.markEmpty(h, ShopKind.ALLIANCE, ctx, periodId)
            ShopManager.logStatus(ctx, "магазин: автозакупка альянса ($label) — не отмечено ни одного товара")
            return false
        }
        val selectedSetL = pp.selected.toSet()
        val loaderL = ShopManager.getTextAssetFile(h)
        // Only the catalog offers for this period are considered, narrowed to the selected slots.
        val toBuyL = loaderL.findOffersByName(periodId).filter { it.slot in selectedSetL }
        if (toBuyL.isEmpty()) {
            ShopManager.markEmpty(h, ShopKind.ALLIANCE, ctx, periodId)
            ShopManager.logStatus(ctx, "магазин: автозакупка альянса ($label) — отмеченных товаров нет в каталоге магазина")
            return false
        }
        ShopManager.executePurchases(h, ShopKind.ALLIANCE, ctx, periodId, toBuyL, silent = true)
        return true
    }

    /**
     * Mithril daily/weekly auto-buy. It returns true when purchases were started, or when a
     * live-window fetch was scheduled or is already pending. It returns false when nothing fired,
     * nothing was selected, nothing selected was on offer, or the window came back empty.
     */
    private fun tryMithrilAutoBuy(
        h: AppComponents,
        ctx: ShopContext,
        periodId: String,
        pp: AutoBuyState
    ): Boolean {
        if (!pp.autoBuy) return false
        val isDailyM = periodId == "daily"
        val kindM = ShopKind.MITHRIL
        val bM = ShopJsonParser.computePeriodBoundary(
            pp.autoDow, System.currentTimeMillis(),
            pp.autoTime, isDailyM
        )
        val hasCrossed = if (bM.isEmpty()) false else (pp.lastFiredKey ?: "") != bM
        if (!hasCrossed) return false
        val labelM = ShopManager.getPeriodLabel(periodId, kindM)
        if (pp.selected.isEmpty()) {
            ShopManager.markEmpty(h, kindM, ctx, periodId)
            ShopManager.logStatus(ctx, "магазин: автозакупка $labelM — не отмечено ни одного товара")
            return false
        }
        // Mithril auto-buy reads only the live window snapshot.
        val pid2 = ctx.playerId
        val liveSnap = ShopManager.getLiveSnap(pid2, kindM)
        if (liveSnap != null && !ShopJsonParser.isRefreshDueNow(liveSnap)) {
            if (liveSnap.live && liveSnap.details.isNotEmpty()) {
                // Live supply visible in-game — buy selected overlap now.
                val selectedSetM = pp.selected.toSet()
                val loaderM = ShopManager.getTextAssetFile(h)
                val liveList = loaderM.buildFilteredOffers(periodId, liveSnap)
                val toBuyM = liveList.filter { it.slot in selectedSetM }
                if (toBuyM.isEmpty()) {
                    ShopManager.markEmpty(h, kindM, ctx, periodId)
                    ShopManager.logStatus(ctx, "магазин: автозакупка $labelM — отмеченных товаров нет в текущем магазине")
                    return false
                }
                ShopManager.executePurchases(h, kindM, ctx, periodId, toBuyM, silent = true)
                return true
            }
            // The game returned an empty window: put mithril on a 30 min retry
            // cooldown and only emit a short status line.
            ShopManager.clearLineCooldown(pid2, kindM)
            // 1_800_000 ms is 30 min. The line cooldown is cleared first, then the longer retry
            // cooldown is set.
            ShopManager.setCooldown(pid2, 1_800_000L, kindM)
            ShopManager.logWithKey(ctx, "mithril-empty",
                "магазин: автозакупка $labelM — игра не отдала витрину магазина, повтор через 30 мин")
            return false
        }
        // This returns true without scheduling anything, so the caller skips the weekly period
        // while a mithril fetch is still in flight.
        if (ShopManager.isPending(pid2, kindM)) return true
        // No live window cached yet or it is due for refresh: start a background
        // fetch and retry in 45 s.
        ShopManager.setCooldown(pid2, 45_000L, kindM)
        ShopManager.scheduleFetch(h, ctx, silent = true)
        return true
    }

    /**
     * Pulls new session logs and advances the per-session cursor.
     * Returns false on failure, while a review is active or when the log
     * reports a oneshot (caller treats as "skip tick").
     */
    suspend fun fetchNewLogs(n: SessionTask): Boolean {
        // Не fetch'им логи пока идёт review.
        if (ShopManager.state.value.active != null) return false
        val sessionId = n.session.id
        try {
            val last = logSequences[sessionId] ?: 0
            // A session seen for the first time starts from after=0.
            val w = "/sessions/$sessionId/logs?after=$last"
            val root: JSONObject = withContext(Dispatchers.IO) { RemoteFetch(n, w, 15L).get() as JSONObject }
            // A missing or negative log_seq leaves the cursor where it was, and the next poll asks
            // again from the same point.
            val ns = root.optInt("log_seq", -1).takeIf { it >= 0 }
            if (ns != null) logSequences[sessionId] = ns
            // Any non-empty oneshot value makes the tick skip, even though the cursor has already
            // advanced.
            return ShopJsonParser.optString("oneshot", root).isEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) { return false }
    }
}
