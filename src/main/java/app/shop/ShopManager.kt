/*
 * Holds all shop state in one StateFlow: cached snapshots, selections and messages keyed by
 * "SHOP|playerId", a single running request, a pending VIP pick and a version counter. It also
 * holds labels for each shop. Purchase and load starters check entitlements and connection, then
 * claim the one request slot with tryBeginRequest before launching a job on the IO scope. The slot
 * stays taken until resetState clears it. runScript starts a session script and polls the session
 * logs for a JSON line after a marker. Per-player pauses and log cooldowns sit in separate
 * concurrent maps outside the StateFlow.
 */
package app.shop

import app.autopilot.AutopilotHub
import app.autopilot.CooldownRules
import app.bootstrap.AppComponents
import app.bridge.EngineBridge
import app.farm2.ActionTask2
import app.license.GameCharacter
import app.license.Entitlements
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each alias only renames an existing type, so ShopType and ShopKind, Target and ShopTarget and so
 * on can be used interchangeably.
 */
typealias ShopType = ShopKind
typealias FarmCache = ShopConfigLoader
typealias AutoBuyState = KindState
typealias CacheResult = LiveSnap
typealias Target = ShopTarget
typealias ShopStorage = ShopBuildStore

/** The character a session tick works for; as a shop target it is connected on the first tick, farm active while the session has a pending script. */
class ShopContext(val email: String, val playerId: String, val sessionId: String, val name: String, val firstTick: Boolean, val hasPending: Boolean) {
    /**
     * Every read builds a new ShopTarget from the six constructor values in the same order;
     * nothing is cached.
     */
    val target: Target get() = ShopTarget(email, playerId, sessionId, name, firstTick, hasPending)
}

/**
 * Property form of hasItems(), with nothing added.
 */
val ShopConfigLoader.hasItems: Boolean get() = hasItems()

/** The request that is running, if any. */
val ShopState.active: PurchaseRequest? get() = request

/**
 * Состояние магазинов (кэши, выбор, сообщения) и запуск покупок/загрузок в фоне.
 */
object ShopManager {

    // Ошибки фоновых задач не роняют остальные задачи магазина.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    /**
     * Starts with no running request, empty maps and set, two nulls and version 0.
     */
    val stateFlow = MutableStateFlow(ShopState(null, emptyMap(), emptySet(), emptyMap(), null, null, 0))
    /**
     * Read-only view for observers; every write in this object goes through stateFlow.update or
     * compareAndSet, so concurrent changes retry instead of overwriting each other.
     */
    @JvmField
    val state: StateFlow<ShopState> = stateFlow.asStateFlow()

    // playerId -> последний известный sessionId
    val sessionIds = ConcurrentHashMap<String, String>()

    // "playerId|shop" -> момент окончания паузы
    val expiry = ConcurrentHashMap<String, Long>()

    /**
     * The shop name comes first, e.g. MITHRIL and "p1" give "MITHRIL|p1"; caches, selection and
     * messages all use this key.
     */
    fun keyFor(playerId: String, shop: ShopType): String = "${shop.name}|$playerId"

    /**
     * Seasonal shops return their plain title. Any other shop gets "мифрила" only for MITHRIL and
     * "альянса" otherwise. Only "daily" (any case) counts as daily; e.g. ("DAILY", MITHRIL) gives
     * "мифрила (ежедневные)", and ("", ALLIANCE) gives the weekly form.
     */
    fun periodTitle(period: String, shop: ShopType): String {
        if (shop.isSeasonal()) return shopTitle(shop)
        val daily = period.equals("daily", ignoreCase = true)
        return (if (shop == ShopType.MITHRIL) "мифрила" else "альянса") +
            if (daily) " (ежедневные)" else " (еженедельные)"
    }

    /**
     * Chooses by enum ordinal, so reordering ShopKind entries changes the labels; ordinals 0 and 4
     * share the gem label, and an ordinal above 9 throws.
     */
    fun shopKindLabel(shop: ShopType): String = when (shop.ordinal) {
        0, 4 -> LanguageRegistry.translate("самоцветов")
        1 -> LanguageRegistry.translate("монет")
        2 -> LanguageRegistry.translate("серебра")
        3 -> LanguageRegistry.translate("волшебных камней")
        5 -> LanguageRegistry.translate("монет арены")
        6 -> LanguageRegistry.translate("золота Расколотой земли")
        7 -> LanguageRegistry.translate("фрагментов артефакта")
        8 -> LanguageRegistry.translate("медалей сезона")
        9 -> LanguageRegistry.translate("превосходных очков")
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * A negative value is shown as a dash instead of a number; the ordinal mapping follows
     * shopKindLabel.
     */
    fun currencyLabel(shop: ShopType, value: Long): String {
        val amount = if (value < 0L) "—" else ShopBuildStore.formatCount(value)
        return when (shop.ordinal) {
            0, 4 -> LanguageRegistry.translate("Самоцветы ") + amount
            1 -> LanguageRegistry.translate("Монеты ") + amount
            2 -> LanguageRegistry.translate("Серебро ") + amount
            3 -> LanguageRegistry.translate("Волшебные камни ") + amount
            5 -> LanguageRegistry.translate("Монеты арены ") + amount
            6 -> LanguageRegistry.translate("Золото Расколотой земли ") + amount
            7 -> LanguageRegistry.translate("Фрагменты Драконьего Артефакта ") + amount
            8 -> LanguageRegistry.translate("Медали сезона ") + amount
            9 -> LanguageRegistry.translate("Превосходные очки ") + amount
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only "weekly" (any case) gives the weekly header; anything else, empty included, gives the
     * daily one.
     */
    fun getPeriodHeader(period: String): String =
        if (period.equals("weekly", ignoreCase = true)) "Еженедельные товары" else "Ежедневные товары"

    /**
     * Titles are returned untranslated, chosen by ordinal like the labels above.
     */
    fun shopTitle(shop: ShopType): String = when (shop.ordinal) {
        0 -> "VIP"
        1 -> "мифрила"
        2 -> "альянса"
        3 -> "королевства"
        4 -> "самоцветов"
        5 -> "арены"
        6 -> "Расколотой земли"
        7 -> "Долины драконов"
        8 -> "сезона"
        9 -> "Превосходного"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Reads the current snapshot without locking, so the result may already be replaced by a
     * concurrent update.
     */
    fun getCache(playerId: String, shop: ShopType): CacheResult? = stateFlow.value.caches[keyFor(playerId, shop)]
    fun isSelected(playerId: String, shop: ShopType): Boolean = stateFlow.value.selected.contains(keyFor(playerId, shop))

    /**
     * Parses the TextAsset file under the game data directory on each call.
     */
    fun textAssets(core: AppComponents): FarmCache =
        ShopParser.instance.loadConfigFile(File(core.storage.gameDataDir, "TextAsset"))

    // ===== состояние/выбор/ошибки =====

    fun markPendingFlag(playerId: String, shop: ShopType) = stateFlow.update {
        // Removes the stored message for this player and shop, so a new run starts without the old
        // text.
        it.copy(remain = it.remain.minus(keyFor(playerId, shop)))
    }

    /**
     * Observers can watch this counter to reload stored builds or settings after a write.
     */
    fun bumpVersion() = stateFlow.update { it.copy(version = it.version + 1) }

    fun setMessage(shop: ShopType, playerId: String, message: String) = stateFlow.update {
        // Replaces any earlier message for the same key.
        it.copy(remain = it.remain.plus(keyFor(playerId, shop) to message))
    }

    fun clearSelection(playerId: String, shop: ShopType) = stateFlow.update {
        it.copy(selected = it.selected.minus(keyFor(playerId, shop)))
    }

    /**
     * Adds or replaces the snapshot. The selection is only ever added here, never removed, so
     * shouldSelect = false leaves an existing selection in place.
     */
    fun updateLive(shop: ShopType, playerId: String, cache: CacheResult, shouldSelect: Boolean) = stateFlow.update {
        val key = keyFor(playerId, shop)
        it.copy(
            caches = it.caches.plus(key to cache),
            selected = if (shouldSelect) it.selected.plus(key) else it.selected,
        )
    }

    /** Пишет строку в лог не чаще раза в 30 минут для одной пары игрок+ключ. */
    fun throttledLog(target: Target, key: String, line: String) {
        val playerId = target.playerId
        // A blank player id writes nothing and stores no cooldown.
        if (playerId.isBlank()) return
        val k = "$playerId|$key"
        val now = System.currentTimeMillis()
        val last = lineCooldowns[k] ?: 0L
        // The map holds the next allowed time. E.g. a write at now = 1000 stores 1_801_000; a call
        // at 1_800_999 is skipped, and one at exactly 1_801_000 goes through.
        if (last > now) return
        lineCooldowns[k] = now + 1_800_000L
        logLine(target, line)
    }

    /**
     * Keys are "playerId|key", where key is the caller's tag such as "mithril-license".
     */
    val lineCooldowns = ConcurrentHashMap<String, Long>()

    fun logLine(target: Target, line: String) {
        AutopilotHub.appendLog(target.name, line)
    }

    fun store(core: AppComponents, target: Target, build: VipBuild) {
        // Recomputes the build's period boundary from its auto weekday and time at the current
        // moment.
        val stamp = ShopJsonParser.computePeriodBoundary(build.autoDow, System.currentTimeMillis(), build.autoTime, false)
        val files = core.charCache
        val email = target.email
        val playerId = target.playerId
        // Reading and writing the file under ShopStorage.lock keeps a concurrent writer from
        // losing this change.
        synchronized(ShopStorage.lock) {
            val builds = ShopStorage.loadVipBuilds(files, email, playerId).toMutableList()
            // Every stored build with the same name is replaced by the given build with the new
            // stamp. If none match, the list is written back unchanged.
            builds.replaceAll { if (it.name == build.name) VipBuild(build.id, build.name, build.items, build.autoBuy, build.autoDow, build.autoTime, stamp) else it }
            ShopStorage.saveJson(files, email, playerId, "vip_shop_builds.json", ShopStorage.buildsToJson(ArrayList(builds)))
        }
        // Bumped outside the lock, after the file is written.
        bumpVersion()
    }

    fun clearCollected() = stateFlow.update { it.copy(collected = null) }
    fun clearPendingFlags() = stateFlow.update { it.copy(pendingVip = null) }

    fun setExpiry(playerId: String, durationMs: Long, shop: ShopType) {
        // Key format is "playerId|shopname" in lower case, e.g. "p1|mithril", unlike keyFor.
        expiry["$playerId|${shop.name.lowercase()}"] = System.currentTimeMillis() + durationMs
    }

    fun isExpiryActive(playerId: String, shop: ShopType): Boolean {
        val until = expiry["$playerId|${shop.name.lowercase()}"] ?: 0L
        // Strictly greater, so the pause ends exactly at its stored time; a missing key reads as 0
        // and is inactive.
        return until > System.currentTimeMillis()
    }

    /**
     * Unknown keys give an empty name rather than an error.
     */
    fun rewardKeyToName(key: String): String = when (key) {
        "season_medal" -> LanguageRegistry.translate("Медаль сезона")
        "dragon_medal" -> LanguageRegistry.translate("Медаль Дракона")
        "dragon_relic" -> LanguageRegistry.translate("Фрагмент Драконьего Артефакта")
        "kvk_gold" -> LanguageRegistry.translate("Золото Расколотой земли")
        "kvk_conquest" -> LanguageRegistry.translate("Золото завоевания")
        "supreme" -> LanguageRegistry.translate("Превосходные очки")
        else -> ""
    }

    // ===== обновление состояния (одинаково для всех магазинов) =====
    fun updateSessionId(playerId: String, sessionId: String) {
        if (playerId.isBlank() || sessionId.isBlank()) return
        // put returns the earlier session id. A player's first session, or the same id again,
        // clears nothing.
        val previousSessionId = sessionIds.put(playerId, sessionId)
        if (previousSessionId == null || previousSessionId == sessionId) return
        // Новая сессия: кэши и выбор мифрила, альянса и сезонных лавок устарели.
        val expired = setOf(
            keyFor(playerId, ShopType.MITHRIL),
            keyFor(playerId, ShopType.ALLIANCE),
        ) + ShopType.values().filter { it.isSeasonal() }.map { keyFor(playerId, it) }
        // Drops caches and selections for mithril, alliance and every seasonal shop. Only the VIP
        // selection is removed; its cached snapshot stays.
        stateFlow.update {
            it.copy(
                caches = it.caches.minus(expired),
                selected = it.selected.minus(expired).minus(keyFor(playerId, ShopType.VIP)),
            )
        }
    }

    fun updateSupremeSettings(
        core: AppComponents,
        shop: ShopType,
        target: Target,
        period: String,
    ) {
        // Bundles are bought only for daily periods and never for SUPREME. E.g. ("Daily",
        // ALLIANCE) is true; ("daily", SUPREME) and ("weekly", ALLIANCE) are false.
        val buyBundles = period.equals("daily", ignoreCase = true) && shop != ShopType.SUPREME
        val build = ShopBuildConfig(period, shop, buyBundles)
        ShopStorage.updateSettings(core.charCache, target.email, target.playerId, shop, build)
        bumpVersion()
    }

    // ===== покупка =====
    fun tryBeginRequest(request: PurchaseRequest): Boolean {
        // Compare-and-set loop: one request slot for all shops and players. It returns false while
        // any request runs, and retries if the state changed between read and set.
        while (true) {
            val current = stateFlow.value
            if (current.request != null) return false
            if (stateFlow.compareAndSet(current, current.copy(request = request))) return true
        }
    }

    fun startShopPurchase(
        core: AppComponents, shop: ShopType, target: Target, detail: String,
        planLines: ArrayList<Offer>, silent: Boolean,
    ) {
        // An empty plan returns at once, with no message or log.
        if (planLines.isEmpty()) return
        // The general shop denial is checked first; the shop's script denial is consulted only
        // when that one is empty.
        val deny = Entitlements.getDenialMessage("ui.shop")
            .ifEmpty { Entitlements.getScriptDenialMessage(shop.telemetryName) }
        if (deny.isNotEmpty()) {
            // Silent runs log the denial at most every 30 minutes per player and shop; interactive
            // runs show it as the shop message.
            if (silent) throttledLog(target, "${shop.name.lowercase()}-license",
                "магазин: автопокупка ${shopTitle(shop)} не запущена — $deny")
            else setMessage(shop, target.playerId, deny)
            return
        }
        if (target.connected && target.sessionId.isNotBlank()) {
            // A busy slot ends the call without any message, even for interactive runs.
            if (!tryBeginRequest(PurchaseRequest(shop, target.playerId, true, silent, detail))) return
            if (!silent) markPendingFlag(target.playerId, shop)
            scope.launch(block = ShopPurchaseJob(core, shop, target, silent, planLines, detail))
            return
        }
        if (!silent) setMessage(shop, target.playerId, LanguageRegistry.translate("Сначала подключите персонажа"))
    }

    fun startVipPurchase(
        core: AppComponents, target: Target, purchase: VipBuild,
        season: Int, silent: Boolean,
    ) {
        // Same gate order as startShopPurchase, using the VIP script name.
        val deny = Entitlements.getDenialMessage("ui.shop")
            .ifEmpty { Entitlements.getScriptDenialMessage("vip_shop_buy") }
        if (deny.isNotEmpty()) {
            if (silent) throttledLog(target, "vip-license",
                "магазин: автопокупка VIP не запущена — $deny")
            else setMessage(ShopType.VIP, target.playerId, deny)
            return
        }
        // Season 0 or below stops here; only silent runs log it, interactive runs get no message.
        if (season <= 0) {
            if (silent) throttledLog(target, "vip-novip", "магазин: автопокупка VIP пропущена — у персонажа нет VIP")
            return
        }
        if (target.connected && target.sessionId.isNotBlank()) {
            if (!tryBeginRequest(PurchaseRequest(ShopType.VIP, target.playerId, true, silent, purchase.name))) return
            if (!silent) markPendingFlag(target.playerId, ShopType.VIP)
            scope.launch(block = VipPurchaseJob(core, silent, target, purchase))
            return
        }
        if (!silent) setMessage(ShopType.VIP, target.playerId, LanguageRegistry.translate("Сначала подключите персонажа"))
    }

    /**
     * Frees the request slot so tryBeginRequest can succeed again; nothing else in this object
     * clears it.
     */
    fun resetState() = stateFlow.update { it.copy(request = null) }

    fun expireCache(playerId: String, shop: ShopType) {
        val cache = getCache(playerId, shop) ?: return
        // Rewrites the cached snapshot through its copy with the given values. The selection is
        // left as is, and a missing cache does nothing.
        updateLive(shop, playerId, LiveSnap.`copy$default`(cache, false, 0L, 0L, 0L, null, null, 0L, null, 0xBF), false)
    }

    fun requestVipShopLoad(core: AppComponents, target: Target, season: Int, detail: String) {
        // Denials always become a shop message here; there is no silent path.
        val deny = Entitlements.getDenialMessage("ui.shop")
        if (deny.isNotEmpty()) {
            setMessage(ShopType.VIP, target.playerId, deny)
            return
        }
        if (season <= 0) return
        val pending = PickRequest(season, target.playerId, detail)
        if (target.connected && target.sessionId.isNotBlank()) {
            // A load starts only when there is no fresh VIP snapshot and the slot is free.
            if (ShopJsonParser.freshSnapOrNull(getCache(target.playerId, ShopType.VIP)) == null &&
                tryBeginRequest(PurchaseRequest(ShopType.VIP, target.playerId, userPurchase = false, silent = false, refreshBlank = true))
            ) {
                scope.launch { VipShopSync(core, target, pending)(this) }
                return
            }
        }
        // Otherwise (fresh cache, busy slot or not connected) the pick is saved as pending,
        // replacing any earlier one.
        stateFlow.update { it.copy(pendingVip = pending) }
    }

    /**
     * Returns true only when a job was launched. Interactive calls are skipped when the shop is
     * already selected; silent ones refresh anyway.
     */
    fun refreshSeasonalShop(core: AppComponents, shop: ShopType, target: Target, silent: Boolean): Boolean {
        if (shop.isSeasonal() && target.connected && target.sessionId.isNotBlank()) {
            val playerId = target.playerId
            if (!silent && isSelected(playerId, shop)) return false
            if (!tryBeginRequest(PurchaseRequest(shop, target.playerId, false, silent))) return false
            if (!silent) markPendingFlag(playerId, shop)
            scope.launch { ShopBuyWithNotify(core, target, shop, silent)(this) }
            return true
        }
        return false
    }

    /**
     * Same flow as refreshSeasonalShop, for the mithril shop alone.
     */
    fun refreshMithrilShop(core: AppComponents, target: Target, silent: Boolean): Boolean {
        if (target.connected && target.sessionId.isNotBlank()) {
            val shop = ShopType.MITHRIL
            val playerId = target.playerId
            if (!silent && isSelected(playerId, shop)) return false
            if (!tryBeginRequest(PurchaseRequest(shop, target.playerId, false, silent))) return false
            if (!silent) markPendingFlag(playerId, shop)
            scope.launch { MithrilShopBuy(core, target, silent)(this) }
            return true
        }
        return false
    }

    /** Запускает скрипт в сессии и ждёт JSON-результат, помеченный [marker], в её логах. */
    suspend fun runScript(
        api: EngineBridge,
        sessionId: String,
        script: String,
        options: JSONObject,
        marker: String,
        timeoutSec: Int,
    ): JSONObject? {
        // Remembers the current log sequence so older lines are not read as this run's result; a
        // failed read leaves 0.
        var startSeq = 0
        try {
            startSeq = api.get("/sessions/$sessionId/logs?after=0", 15L).optInt("log_seq", 0)
        } catch (e: Exception) {
        }
        return try {
            val body = JSONObject().put("script", script).put("options", options)
            // A start reply without ok = true, or any exception, returns null.
            if (!api.post("/sessions/$sessionId/start", body, 60L).optBoolean("ok", false)) return null
            awaitScriptResult(api, sessionId, script, marker, timeoutSec, startSeq)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun awaitScriptResult(
        api: EngineBridge,
        sessionId: String,
        script: String,
        marker: String,
        timeoutSec: Int,
        startSeq: Int,
    ): JSONObject? {
        // E.g. timeoutSec 60 gives a deadline one minute from now. Polling starts after 1.5 s and
        // repeats every 1.5 s.
        val deadline = timeoutSec * 1000L + System.currentTimeMillis()
        var seq = if (startSeq < 0) 0 else startSeq
        var result: JSONObject? = null
        var seenScript = false
        delay(1500L)
        while (true) {
            val json = try {
                api.get("/sessions/$sessionId/logs?after=$seq", 15L)
            } catch (e: Exception) {
                // A failed poll returns whatever result was found so far, possibly null.
                return result
            }
            // The cursor never moves backwards, even if a reply reports a lower sequence.
            seq = maxOf(seq, json.optInt("log_seq", 0))
            val oneshot = ShopJsonParser.optString("oneshot", json)
            val running = ShopJsonParser.optBoolean("script_running", json)
            // The run counts as seen once the session reports this script as its oneshot or its
            // current script.
            if (oneshot == script || ShopJsonParser.optString("script", json) == script) {
                seenScript = true
            }
            val logs = JsonUtils.stringList("logs", json)
            // Последняя строка лога с маркером и JSON после него.
            var found: JSONObject? = null
            // With an empty marker nothing is ever found, so the call ends with null when the
            // script stops or the deadline passes.
            if (marker.isNotEmpty()) {
                for (line in logs) {
                    if (line.isEmpty()) continue
                    val index = line.indexOf(marker)
                    if (index < 0) continue
                    val payload = line.substring(index + marker.length).trim()
                    if (payload.isEmpty()) continue
                    try {
                        // A later parseable line in the same batch replaces an earlier one; lines
                        // that fail to parse are skipped.
                        found = JSONObject(payload)
                    } catch (e: Exception) {
                    }
                }
            }
            // A batch without a match keeps the result from earlier polls.
            if (found != null) result = found
            // Ends once the script was seen, is no longer the oneshot and is not running.
            if (seenScript && oneshot != script && !running) return result
            // Ends early with a result when the start sequence was known or the script was seen,
            // as long as it is no longer the oneshot.
            if ((startSeq > 0 || seenScript) && result != null && oneshot != script) return result
            if (System.currentTimeMillis() > deadline) return result
            delay(1500L)
        }
    }

    // ===== the same calls under the names the session tick (ShopSync) uses =====
    fun getTextAssetFile(core: AppComponents): FarmCache = textAssets(core)
    fun getShopLabel(shop: ShopType): String = shopTitle(shop)
    fun getPeriodLabel(period: String, shop: ShopType): String = periodTitle(period, shop)
    fun getLiveSnap(playerId: String, shop: ShopType): CacheResult? = getCache(playerId, shop)
    /**
     * Reads the expiry pause, not the running request.
     */
    fun isPending(playerId: String, shop: ShopType): Boolean = isExpiryActive(playerId, shop)
    fun setCooldown(playerId: String, durationMs: Long, shop: ShopType) = setExpiry(playerId, durationMs, shop)
    fun logStatus(ctx: ShopContext, line: String) = logLine(ctx.target, line)
    fun logWithKey(ctx: ShopContext, key: String, line: String) = throttledLog(ctx.target, key, line)
    /**
     * Writes the period settings through updateSupremeSettings and bumps the version.
     */
    fun markEmpty(core: AppComponents, shop: ShopType, ctx: ShopContext, period: String) = updateSupremeSettings(core, shop, ctx.target, period)
    fun runAutoBuy(core: AppComponents, shop: ShopType, ctx: ShopContext, silent: Boolean) = refreshSeasonalShop(core, shop, ctx.target, silent)
    fun scheduleFetch(core: AppComponents, ctx: ShopContext, silent: Boolean) = refreshMithrilShop(core, ctx.target, silent)
    fun runVipBuild(core: AppComponents, ctx: ShopContext, build: VipBuild, vipLevel: Int, silent: Boolean) =
        startVipPurchase(core, ctx.target, build, vipLevel, silent)
    /**
     * Copies the offers into a new list before passing them on.
     */
    fun executePurchases(core: AppComponents, shop: ShopType, ctx: ShopContext, period: String, offers: List<Offer>, silent: Boolean) =
        startShopPurchase(core, shop, ctx.target, period, ArrayList(offers), silent)

    /** Whether the character's automatic shop run is on: its "shop" auto flag, read as FetchShopStatusCoroutine does. */
    fun fetchFlag(core: AppComponents, character: GameCharacter): Boolean =
        CooldownRules.isAutoEnabled(core.charCache, character.email, character.playerId, "shop", ActionTask2(core, 17, character))

    /** Lets the player's throttled status lines of this shop ("mithril-empty" ...) be written again at once. */
    fun clearLineCooldown(playerId: String, shop: ShopType) {
        // Also matches any other tag that starts with the lower-case shop name, since only the
        // prefix is compared.
        val prefix = "$playerId|${shop.name.lowercase()}"
        lineCooldowns.keys.removeIf { it.startsWith(prefix) }
    }
}
