/*
 * Keeps the calculator screen's state for one selected player in Compose state holders, and runs
 * the server calls that fill it on the view model's scope. selectPlayer is the entry point: when
 * the player changes it cancels every job and clears all results, rechecks access at most once a
 * minute for the same player, reloads settings and extras, and starts the calculator of the chosen
 * tab. launchTask records a busy line and the job under the calculator's key, and runTask then
 * stores the answer under that key or replaces the busy line with the error. Each loader compares
 * the player id it started with against the selected one and drops the answer if they differ.
 * Every failure is turned into text by parseHeroesResponse, which can also mark access as pending
 * and change the screen status. Many public fields are other names for the same state object, so a
 * write under one name shows under all of them.
 */
package app.calc

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.license.AppFiles
import app.core.ProgramGate
import app.resources.LanguageRegistry
import app.bridge.Top1MoveTracker
import app.ui.MainViewModel
import app.widgets.BarracksState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Calculator screen state: the selected player and tab, per-calculator results and busy flags,
 * and the background jobs that fill them.
 */
open class GameState(@JvmField val model: MainViewModel) {
    // ---- Mutable scalars ----
    @JvmField val selectedTab = mutableStateOf(GameMode.CASTLE)
    /**
     * The selected player's id; an empty value means no player is chosen, and selectPlayer then
     * only shows a prompt to pick one.
     */
    val playerIdState = mutableStateOf("")
    val playerId: String get() = playerIdState.value
    val player: String get() = playerIdState.value
    val playerName = mutableStateOf("")
    /**
     * The screen status line, showing the access check result or a licence refusal; setStatus and
     * parseHeroesResponse write it.
     */
    private val accountStatus = mutableStateOf<Line>(StatusMessage())
    /**
     * True once the server refused for lack of a licence or trial; while set, checkAccess does not
     * overwrite the status with a later error.
     */
    @JvmField val accessPending = mutableStateOf(false)

    val currentPlayer: JSONObject? get() = board.value
    val tab: GameMode get() = selectedTab.value
    val playerIdValue: String get() = playerIdState.value

    var loadJob: Job? = null
    var cacheEntryA: PidRecord? = null
    var cacheEntryB: PidRecord? = null
    /**
     * The player and time of the last access check; selectPlayer compares them to skip a new check
     * for the same player within 60 seconds.
     */
    private var lastPlayerId: String = ""
    private var lastFetchTime: Long = 0L
    private var fetchJob: Job? = null
    private var settingsJob: Job? = null
    private var extrasJob: Job? = null
    val dragonTraining = mutableStateOf<Line>(StatusMessage())
    val currentBoard = mutableStateOf(false)
    /**
     * The server settings of the selected player, or null until loadSettings stores them;
     * saveSetting writes accepted values into this same object.
     */
    private val board = mutableStateOf<JSONObject?>(null)
    /**
     * The player whose settings are in board; isCurrentPlayer compares it with the selected id.
     */
    var newPlayerId: String = ""
    private val duelStatus = mutableStateOf<Line>(StatusMessage())
    // The game data sync's line under "Обновить данные из игры" (mainContent reads it as a StatusMessage).
    private val syncStatus = mutableStateOf<Line>(StatusMessage())
    // The header reads the account status and the sync's line under these names, the settings card its status.
    @JvmField val castleState = accountStatus as G.o0<Line>
    @JvmField val duelState = syncStatus
    @JvmField val upState = duelStatus
    // The server settings, as the option toggles and chest switches read them.
    @JvmField val profileData = board
    @JvmField val dataState = board as G.o0<JSONObject?>
    // Set while the server settings of the selected player load.
    @JvmField val loadingState = mutableStateOf(false)
    // Chest switches flipped here, until their save answers; the switch shows this value meanwhile.
    @JvmField val chestOverrides = mutableStateMapOf<String, Boolean>()
    /**
     * The same map as chestOverrides under a second name.
     */
    @JvmField val pendingCache = chestOverrides
    // Technology levels of the duel board (technology id -> level), shown above the duel stages.
    @JvmField val pendingRun = mutableStateOf<Map<String, Long>>(emptyMap())

    // Setting values changed here, ahead of the server copy in [currentPlayer].
    private val cache = mutableStateMapOf<String, Any>()
    /**
     * optionsCache and pendingOptions are the same map as cache, so getFlag, setFlag and
     * saveSetting all see the entries written under any of these names.
     */
    @JvmField val optionsCache = cache
    @JvmField val pendingOptions = cache
    val errCache = mutableStateOf<String?>(null)
    val accountJob = mutableStateOf(false)
    // The extras body the rating load keeps for the selected player, and whether that load failed.
    @JvmField val errorState = mutableStateOf<JSONObject?>(null)
    @JvmField val loadingFlag = mutableStateOf(false)
    val updateJob = mutableStateOf<Line>(StatusMessage())
    val heroesCache = mutableStateMapOf<String, JSONObject>()
    /**
     * Set by code outside this class; nothing here reads or clears it.
     */
    val tabWithErrors = mutableStateMapOf<String, Boolean>()
    // Whether the settings card of a tab is open; a tab without an entry opens by its size.
    @JvmField val expandedSections = mutableStateMapOf<GameMode, Boolean>()
    /**
     * Finished calculator answers by key, for example "castle", "duel" or "heroes"; a key present
     * here makes isTabAvailable false.
     */
    @JvmField val resultMap = mutableStateMapOf<String, JSONObject>()
    /**
     * Busy or error lines by calculator key; a key stays here with a red line when its fetch
     * failed, and is removed on success.
     */
    @JvmField val busyMap = mutableStateMapOf<String, Line>()
    // The calculator sections read the results and busy lines under these names.
    @JvmField val results = resultMap
    @JvmField val progress = busyMap
    // The widgets read the account status line as a state and as its value.
    @JvmField val status = accountStatus
    fun status(): Line = accountStatus.value
    /**
     * diffProgress, progressLines, linesByKey and pendingJobs all name busyMap, so launchTask and
     * runTask write the same map through different names.
     */
    val diffProgress get() = busyMap
    @JvmField val progressLines = busyMap
    @JvmField val linesByKey = busyMap
    @JvmField val pendingJobs = busyMap
    @JvmField val resultsByKey = resultMap
    // Keys of calculators whose fetch has been started.
    private val unlockedCache = mutableStateOf<Set<String>>(emptySet())
    /**
     * Jobs by calculator key; runTask removes its entry when the answer arrives, and launchTask
     * cancels a job still registered under the same key.
     */
    private val jobs = HashMap<String, Job>()
    val jobMap: HashMap<String, Job> get() = jobs
    // Set while the character is read from the game and sent to the calculator server.
    @JvmField val checkingFlag = mutableStateOf(false)
    var checkingPlayer: Boolean
        get() = checkingFlag.value
        set(value) { checkingFlag.value = value }
    val castleParams = AppFiles()
    @JvmField val paramsTracker = castleParams
    @JvmField val dragonParamsHolder = PaintHolder()
    @JvmField val heroesHolder = CastleViewState()
    @JvmField val calcStatsHolder = CalcState()
    val weekGoal: CalcState get() = calcStatsHolder
    /**
     * Its seen count, reported keys and moved lines are reset by selectPlayer when the player
     * changes.
     */
    @JvmField val levelHolder = Top1MoveTracker(2)
    // The spirits form; the screen and the calculate action read it under these names.
    @JvmField val spiritsForm = state.ConfigTable()
    @JvmField val paramLimits = spiritsForm
    val barracksState = BarracksState(9)
    /**
     * Rating loaders for the duel and the up rating; loadRating branches on their kind, and a
     * player change cancels both.
     */
    val cacheHint = RatingState("duel")
    @JvmField val duelRequest = cacheHint
    // Whether the settings card of a tab is open, under the name the settings toggle writes.
    @JvmField val resultCache = expandedSections
    val estimateHint = RatingState("up")
    val queueJob = mutableStateOf<Job?>(null)
    // The running server computation of the dragon goals; a newer one cancels it.
    var goalsComputeJob: Job? = null

    fun setStatus(status: Line) {
        accountStatus.value = status
    }

    fun setUnlocked(set: Set<String>) {
        unlockedCache.value = set
    }

    fun setDiffProgress(status: Line) {
        dragonTraining.value = status
    }

    /** The game data sync's progress and outcome, shown under its button. */
    fun setHeroesState(status: Line) {
        // The sync line is read as a StatusMessage, so any other Line is rebuilt from its text and
        // tone.
        syncStatus.value = status as? StatusMessage ?: StatusMessage(status.text, status.tone)
    }

    fun setDuelStatus(status: Line) {
        duelStatus.value = status
    }

    val unlocked: Set<String> get() = unlockedCache.value

    /** Keys of the calculators whose fetch is still running. */
    fun runningSections(): Set<String> = jobs.filterValues { it.isActive }.keys

    fun runningTasks(): Set<String> = runningSections()

    /** The server settings of the selected player; null until they are loaded. */
    fun getProfile(): JSONObject? = currentPlayer

    fun isOptionEnabled(key: String): Boolean = getFlag(key)

    fun setOptionEnabled(value: Boolean, key: String) = setFlag(value, key)

    fun setPreference(value: String, key: String) = setFlag(value, key)

    /** The engine session of the selected player, which the upgrade and open scripts run in; null when it has none. */
    fun currentCalcId(): String? {
        // The player is looked up among the model's players by id, and the session is found by
        // that player's key; a missing player or session gives null.
        val character = model.players.firstOrNull { it.playerId == playerIdValue } ?: return null
        return model.sessions()[character.key]?.id
    }

    /** The player id the calculator server keeps plans under. */
    fun planKey(): String = playerIdValue

    /** Runs one calculator request given as a request function of the session (see [invoke]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun pickCalc(request: Any): ApiResponse = this(request as (DeviceSession) -> ApiResponse?)

    /** Java form of [loadRating]: the place-count button hands its picked callback as a plain function. */
    fun requestRating(r: RatingState, place: Int, picked: (Any?) -> Any?) = loadRating(r, place) { picked(it) }

    /** Proposes the run of a plan the server composed; the same as [planRun]. */
    fun applyPlan(run: ScreenState, title: String, g: JSONObject, options: JSONObject?) = processLogs(run, title, g, options)

    fun planRun(run: ScreenState, title: String, g: JSONObject, options: JSONObject?) = processLogs(run, title, g, options)

    /** The settings changed on the server: the selected tab's calculator runs again with them. */
    fun refreshStatus() = handleErrorAction()

    /** The settings changed on the server: the extras of the selected player are loaded again. */
    fun refreshProfile() {
        // Without a selected player there is nothing to load; the old job is cancelled first so
        // only one extras load runs at a time.
        val pid = playerIdValue
        if (pid.isEmpty()) return
        extrasJob?.cancel()
        extrasJob = model.viewModelScope.launch { loadExtras(pid) }
    }

    suspend fun requestPlan(s: String): Any? =
        withContext(Dispatchers.IO) { fetchPlan(s) }

    /** Hero id -> config id and hero id -> name, both empty when the server call fails. */
    suspend fun fetchHeroNames(s: String): Pair<Map<String, Int>, Map<String, String>> {
        // parseHeroesResponse also runs its side effects here, so a licence refusal during this
        // call changes the screen status as well.
        val response = callServer { CalcClient.INSTANCE.post(it, "/calculator/heroes", null, s) }
        if (parseHeroesResponse(response) != null) {
            return emptyMap<String, Int>() to emptyMap<String, String>()
        }
        val ids = LinkedHashMap<String, Int>()
        val names = LinkedHashMap<String, String>()
        // The non-null assertion holds because a null response already returned above through the
        // error branch.
        for (hero in JsonUtils.getJsonObjectList("heroes", response!!.bodyObject())) {
            val heroId = JsonUtils.valueToString(JsonUtils.optValue("heroId", hero))
            val cfgId = JsonUtils.optClampedInt("cfgId", hero)
            // A hero is kept in the id map only with a non-empty id and a positive config id, and
            // in the name map only with a non-empty id and name, so the two maps can hold
            // different heroes.
            if (heroId.isNotEmpty() && cfgId > 0) {
                ids[heroId] = cfgId
            }
            val name = JsonUtils.valueToString(JsonUtils.optValue("name", hero))
            if (heroId.isNotEmpty() && name.isNotEmpty()) {
                names[heroId] = name
            }
        }
        return ids to names
    }


    /**
     * Nothing happens until the settings are loaded; the value goes into cache at once so the
     * toggle shows it, and the save runs with the player id and settings object taken now.
     */
    fun setFlag(value: Any, key: String) {
        val settings = currentPlayer ?: return
        val pid = playerIdValue
        cache[key] = value
        model.viewModelScope.launch { saveSetting(pid, key, settings, value) }
    }

    fun isCurrentPlayer(): Boolean {
        // True only when the settings are loaded and were loaded for the player still selected.
        return currentPlayer != null && newPlayerId == playerIdValue
    }

    /**
     * A value changed here and not yet saved wins; otherwise the value comes from the server
     * settings.
     */
    fun getFlag(key: String) = cache[key] as? Boolean ?: JsonUtils.getBoolean(key, currentPlayer)

    fun sessionToken(): String? {
        val account = model.currentAccount()
        val session = model.currentSession()
        if (account != null) {
            // A token is returned only when the current account belongs to the selected player and
            // its session exists and is active; a blank token also gives null.
            if (account.playerId == playerIdValue && session != null && session.active) {
                val token = session.token
                if (!token.isBlank()) {
                    return token
                }
            }
        }
        return null
    }

    fun applyBoardInfo(object1: JSONObject) {
        val info = JsonUtils.getJsonObject("info", object1)
        val w0 = JsonUtils.readLong("contentId", info)
        // A contentId outside the range 109300 to 109399 counts as 0, and then the week variant is
        // left unchanged.
        val v = if (109300 <= w0 && w0 < 109400) w0.toInt() else 0
        val l = currentDay(object1)
        val currentTimeMillis = System.currentTimeMillis()
        val target = calcStatsHolder
        // A day of 0 means none was found, so the stored day is kept; dayCounter follows the board
        // only while the holder is not dirty, so a value the user set stays.
        if (l > 0) {
            target.activeIndex.intValue = l
            target.lastTimestamp = currentTimeMillis
            if (!target.dirty) target.dayCounter.intValue = l
        }
        if (v > 0) {
            target.lowBound = v
            // A warning is shown when the board's variant differs from the one the results were
            // counted for, except when nothing was counted yet (highBound 0) and the variant is
            // 109300; for example highBound 109301 and variant 109305 gives the warning, and equal
            // values clear the line.
            val s = if (v != target.highBound && (target.highBound != 0 || v != 109300)) {
                LanguageRegistry.format(
                    "Сейчас идёт вариант недели {0}, а дни и очки выше посчитаны для другого " +
                            "— нажмите «Пересчитать».",
                    v
                )
            } else ""
            target.range.value = s
        }
    }

    fun currentDay(obj: JSONObject): Int {
        val info    = JsonUtils.getJsonObject("info",  obj)
        val b0dInfo = JsonUtils.getJsonObject("board", obj)
        val today: Long = JsonUtils.readLong("today", b0dInfo)
        val stage: Long = JsonUtils.readLong("stage", b0dInfo)
        val day:   Long = JsonUtils.readLong("day",   info)
        // The first value in 1..6 wins, in the order board today, board stage, info day; for
        // example today 0, stage 4, day 2 gives 4, and no value in range gives 0.
        return when {
            today in 1L..6L -> today.toInt()
            stage in 1L..6L -> stage.toInt()
            day   in 1L..6L -> day.toInt()
            else -> 0
        }
    }

    /**
     * True when the calculator has neither a stored result nor a started fetch.
     */
    fun isTabAvailable(s: String) = !resultMap.containsKey(s) && !unlocked.contains(s)

    fun loadRating(r: RatingState, place: Int, picked: (ResourceTotals) -> Unit) {
        // A place of 0 or less asks for nothing, and the status lines keep their old text.
        if (place <= 0) {
            return
        }
        val pid = playerIdValue
        val text = LanguageRegistry.format("Смотрю очки {0}-го места…", place)
        r.status.value = StatusMessage(text, TextColor.MUTED)
        val kind = r.kind
        // For the duel rating an extra weekly rank lookup runs alongside the daily one, so two
        // loads start and each writes its own status line.
        if (kind == "duel") {
            val duelPid = playerIdValue
            val placeText = LanguageRegistry.format("Смотрю место {0} в рейтинге недели…", place)
            r.placeStatus.value = StatusMessage(placeText, TextColor.MUTED)
            val query = CalcClient.buildRanksPath(duelPid, "duel", false, 0, place, true)
            model.viewModelScope.launch { weeklyRatingUpdate(query, duelPid, r, place) }
        }
        // The expanded flag is sent only for the up rating; other kinds always send false.
        val query = CalcClient.buildRanksPath(pid, kind, kind == "up" && r.expanded.value, r.group, place, false)
        model.viewModelScope.launch { dailyRatingUpdate(query, pid, r, place, picked) }
    }

    /**
     * A request that returns null is turned into an ApiResponse built here, so invoke always
     * receives a response object.
     */
    suspend fun callServer(request: (DeviceSession) -> ApiResponse?): ApiResponse? = this { request(it) ?: ApiResponse(0, 22, null, "") }

    /** Runs one calculator request off the main thread with the account's session; failures come back as status 0. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(request: (DeviceSession) -> ApiResponse?): ApiResponse =
        withContext(Dispatchers.IO, FetchCoroutine(request, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ApiResponse)

    fun errorMessage(response: ApiResponse?): String? = parseHeroesResponse(response)

    /** Plans a heroes run; steps without a config id are first resolved on the server. */
    fun processLogs(run: ScreenState, title: String, g: JSONObject, options: JSONObject?) {
        // Only hero steps (sections hero, heroes and hero_star) need a config id; the other steps
        // are passed on as they are.
        val steps = JsonUtils.getJsonObjectList("steps", g)
        if (steps.isNotEmpty()) {
            for (st in steps) {
                val section = JsonUtils.valueToString(JsonUtils.optValue("section", st))
                if (section != "hero" && section != "heroes" && section != "hero_star") continue
                val responseObj = JsonUtils.getJsonObject("game", st)
                // The config id is the larger of the game object's cfgId and cfg fields; when both
                // are missing or not positive, the step's key is tried.
                var cfgId = Math.max(JsonUtils.optClampedInt("cfgId", responseObj), JsonUtils.optClampedInt("cfg", responseObj))
                if (cfgId <= 0) {
                    val key = JsonUtils.valueToString(JsonUtils.optValue("key", st)).toLongOrNull()
                    // The key counts only as a number from 1 to 2147483647; for example "1234"
                    // gives 1234, while "0", "-5" or "abc" give 0.
                    cfgId = if (key != null && key in 1L..2147483647L) key.toInt() else 0
                }
                // The first hero step still without an id sends the whole plan to planOnServer
                // with the busy flag on, and returns so the plan is not shown twice.
                if (cfgId <= 0) {
                    val pid = playerIdValue
                    run.setFlag(true)
                    run.dataState.value = StatusMessage(
                        LanguageRegistry.translate("Составляю план на сервере…"),
                        TextColor.MUTED
                    )
                    model.viewModelScope.launch { planOnServer(run, pid, title, g, options) }
                    return
                }
            }
        }
        // Every hero step had an id, so the run is planned at once with empty id and name maps.
        showRunResult(run, title, g, emptyMap(), emptyMap(), options)
    }

    fun showRunResult(
        run: ScreenState,
        r: String,
        criteria: JSONObject,
        grid: Map<String, Int>,
        enemyPower: Map<String, String>,
        effectOwner: JSONObject?,
    ) {
        val s = JsonUtils.parseSteps(criteria, grid, enemyPower)

        // An unreachable goal stops here with a red line that names the missing resources when
        // there are any.
        if (!s.feasible) {
            val d3 = s.missing
            val detail = if (d3.isEmpty()) "" else ": " + LanguageRegistry.translate("не хватает") + " " + d3
            val s2 = LanguageRegistry.format("Цель недостижима на текущих запасах{0}. Уменьшите цель.", detail)
            run.dataState.value = StatusMessage(s2, TextColor.RED)
            return
        }

        val a2 = s.steps
        val w1 = s.skipped

        // With no steps, the reasons for skipping are shown when there are any; otherwise the line
        // says the goal is not above the current level.
        if (a2.isEmpty()) {
            val s1 = if (w1.isNotEmpty())
                w1.joinToString(" ")
            else
                LanguageRegistry.translate("Качать нечего: цель не выше текущего уровня.")
            run.dataState.value = StatusMessage(s1, TextColor.MUTED)
            return
        }

        val sb = StringBuilder()
        val n = playerName.value
        // The player's name is used when known, otherwise the player id.
        val nameTag = n.ifEmpty { playerIdValue }

        sb.append(LanguageRegistry.format("Персонаж {0}: {1}.", nameTag, r)).append("\n")
        sb.append("\n").append(a2.joinToString("\n") { it.toString() })

        if (w1.isNotEmpty()) {
            sb.append("\n\n").append(LanguageRegistry.translate("Не войдёт в прокачку:")).append('\n')
                .append(w1.joinToString("\n") { it.toString() })
        }

        sb.append("\n\n")
            .append(LanguageRegistry.translate("Ресурсы потратятся в игре. Бот остановится при первом расхождении с игрой; " +
                    "остановить можно кнопкой «Стоп» на вкладке «Калькулятор»."))
        sb.append("\n\n").append(LanguageRegistry.translate("Прокачать?"))

        // The text asks for confirmation; the summary passed to setError carries the steps and
        // options needed to run the plan.
        run.setError(Summary(r, sb.toString(), a2, effectOwner))
    }

    fun updateLevels(s: JSONObject) {
        val holder = castleParams
        // An identity check: the same answer object seen again leaves the counts and the two lists
        // unchanged.
        if ((holder.currentState as G.o0<Any?>).value === s) return
        (holder.currentState as G.o0<Any?>).value = s

        fun level(o: JSONObject?): Int = JsonUtils.optClampedInt("castleParams_level", o)
        val old = JsonUtils.getJsonObject("oldParameters", s)
        (holder.firstCount as G.l0_2).intValue = level(old)
        val new = JsonUtils.getJsonObject("newParameters", s)
        // The current level is never below the old one: for example an old level 7 and a new level
        // 5 give 7.
        val cur = maxOf(level(new), (holder.firstCount as G.l0_2).intValue)
        (holder.secondCount as G.l0_2).intValue = cur

        (holder.thirdCount as G.l0_2).intValue = (holder.secondCount as G.l0_2).intValue
        (holder.firstList as Q.w_2<*, *>).clear()
        (holder.secondList as Q.w_2<*, *>).clear()
    }

    /** Reads the four dragon parameters; targets are re-seeded only when the player changed, then kept within level and cap. */
    fun updateDragonParams(s: JSONObject) {
        // A missing or JSON null newParameters gives a null object, so the four targets are read
        // from nothing.
        val newParams = if (s.has("newParameters")) s.opt("newParameters").let { if (it != JSONObject.NULL) it else null } else null
        val newObj = if (newParams is JSONObject) newParams else null
        val entry = dragonParamsHolder
        // The holder remembers whose targets it holds; targets are re-read from the answer only
        // when that player differs from the selected one, so a user's changes survive a reload for
        // the same player.
        val cur = entry.shader != playerIdValue
        @Suppress("UNCHECKED_CAST")
        val list = entry.paint as MutableList<Int>
        if (cur) {
            entry.shader = playerIdValue
            for (i in 0 until 4) list.set(
                i,
                JsonUtils.optClampedInt("dragonParams_" + ItemLabels.emblemColors[i], newObj)
            )
        }
        val old = JsonUtils.getJsonObject("oldParameters", s)
        val caps = JsonUtils.getJsonObject("caps", s)
        for (i in 0 until 4) {
            val lvl = JsonUtils.optClampedInt("dragonParams_" + ItemLabels.emblemColors[i], old)
            // The upper bound is never below the current level; for example a level of 5 with a
            // cap of 8 moves a target of 10 to 8 and a target of 3 to 5, and a missing cap leaves
            // only the lower bound.
            val limit = maxOf(lvl, getParamLimit(i, caps))
            val next = list.get(i).coerceIn(lvl, limit)
            if (list.get(i) != next) list.set(i, next)
        }
    }

    fun selectPlayer(m: GameMode, playerId: String, playerName: String) {
        // Whether the same player was already selected; only a change of player clears the
        // results, jobs and holders below.
        val a1 = playerIdValue == playerId
        selectedTab.value = m
        playerIdState.value = playerId
        this.playerName.value = playerName

        val w1 = resultMap
        if (!a1) {
            // Jobs of the old player are cancelled, so their answers do not overwrite the new
            // player's state; runTask would drop them anyway by the player id check.
            for (a0 in jobs.values) {
                a0.cancel()
            }
            jobs.clear()
            setUnlocked(emptySet())
            w1.clear()
            diffProgress.clear()

            setDiffProgress(StatusMessage())

            castleParams.reset()
            val t1 = dragonParamsHolder
            repeat(4) {
                (t1.paint as MutableList<Int>).set(it, 0)
            }
            t1.shader = ""
            (t1.colorFilter as G.o0<Any?>).value = null
            (t1.pathEffect as G.o0<Any?>).value = StatusMessage()
            // The counter is increased on each player change, while the rest of this holder is
            // cleared.
            t1.blendMode++
            loadJob?.cancel()
            val b2 = heroesHolder
            b2.title.value = ""
            b2.subtitle.value = ""
            b2.filter.clear()
            b2.selectedItem.value = null
            b2.pendingItem.value = null
            val run = b2.cache
            run.setError(null)
            run.dataState.value = StatusMessage()
            val u1 = calcStatsHolder
            u1.line.value = null
            u1.resources.value = StatusMessage()
            u1.activeIndex.intValue = 0
            u1.lastTimestamp = 0L
            u1.lowBound = 0
            u1.highBound = 0
            u1.dirty = false
            u1.range.value = ""
            u1.word.value = "0"
            u1.task.value = "0"
            u1.group.intValue = 0
            u1.offset.intValue = 0
            u1.end.intValue = 0
            u1.note.value = StatusMessage()
            u1.part.value = null
            u1.results.value = StatusMessage()
            u1.mode = 0
            u1.tick = 0
            val l_ = levelHolder
            (l_.seenTasks as G.l0_2).intValue = 0
            (l_.reportedKeys as G.o0<Any?>).value = null
            (l_.movedTasks as G.o0<Any?>).value = StatusMessage()
            cacheHint.cancel()
            estimateHint.cancel()
            queueJob.value = null
        }

        // With no player there is nothing to fetch: the screen asks for one and leaves the access
        // pending flag off.
        if (playerId.isEmpty()) {
            val s1 = LanguageRegistry.translate("Выберите персонажа сверху.")
            setStatus(StatusMessage(s1, TextColor.INK))
            accessPending.value = false
            return
        }

        val now = System.currentTimeMillis()
        // An access check runs on a change of player or when 60 seconds have passed since the last
        // one; for example selecting the same player again after 30 seconds skips it, and after 61
        // seconds runs it.
        val needsFetch = !a1 || lastPlayerId != playerIdValue || (now - lastFetchTime) >= 60_000L
        if (needsFetch) {
            lastPlayerId = playerIdValue
            lastFetchTime = now
            val pid = playerIdValue
            val s1 = LanguageRegistry.translate("Проверяю доступ к калькуляторам…")
            setStatus(StatusMessage(s1, TextColor.INK))
            fetchJob?.cancel()
            fetchJob = model.viewModelScope.launch { checkAccess(pid) }
        }

        // Settings and extras are loaded again on every call, even for the same player, so the
        // previous copies and local edits are dropped first.
        settingsJob?.cancel()
        extrasJob?.cancel()
        board.value = null
        newPlayerId = ""
        cache.clear()
        chestOverrides.clear()
        loadingState.value = false
        setDuelStatus(StatusMessage())
        errCache.value = null
        accountJob.value = false
        updateJob.value = StatusMessage()
        heroesCache.clear()
        // Only tabs whose mode loads settings or extras start those loads; the status line shows
        // the settings load until loadSettings ends.
        if (m.loadsSettings) {
            val pid = playerIdValue
            setDuelStatus(StatusMessage(LanguageRegistry.translate("Загружаю настройки…"), TextColor.MUTED))
            loadingState.value = true
            settingsJob = model.viewModelScope.launch { loadSettings(pid) }
        }
        if (m.loadsExtras) {
            val pid = playerIdValue
            extrasJob = model.viewModelScope.launch { loadExtras(pid) }
        }
        when (m) {
            GameMode.DUEL -> if (isTabAvailable("duel")) openDuel()
            GameMode.CASTLE -> if (isTabAvailable("castle")) openCastle()
            GameMode.HEROES -> {
                // The heroes calculator is started unless a fetch is already recorded or the
                // stored answer already lists heroes.
                if (!unlocked.contains("heroes") && JsonUtils.getJsonObjectList("heroes", w1["heroes"]).isEmpty()) {
                    openHeroes(null)
                }
            }
            GameMode.DRAGON -> if (isTabAvailable("dragon")) openDragon()
            GameMode.BACKPACK -> if (isTabAvailable("barracks")) launchTask("barracks", { session, pid -> CalcClient.INSTANCE.post(session, "/calculator/barracks", null, pid) })
            GameMode.START, GameMode.HEROES_2, GameMode.TREASURE, GameMode.RELIC -> {
                val c2 = CalcClient.findByMode(m)
                if (c2 != null && isTabAvailable(c2.key)) {
                    launchTab(c2)
                }
            }
            else -> {}
        }
    }

    fun launchTab(tab: Difficulty) {
        launchTask(tab.key, { session, pid -> CalcClient.INSTANCE.post(session, tab.path, null, pid) })
    }

    /** Starts the server fetch for one calculator, replacing any job already running under [s]. */
    fun launchTask(
        s: String,
        request: (DeviceSession, String) -> ApiResponse?,
        busyText: String = LanguageRegistry.translate("Считаю на сервере…"),
        done: (JSONObject) -> Unit = {},
    ) {
        val s2 = playerIdValue
        // Without a selected player no fetch starts, and no busy line or key is recorded.
        if (s2.isEmpty()) {
            return
        }

        // A fetch still running under the same key is cancelled, so only the newest answer is
        // stored.
        jobs.remove(s)?.cancel()
        val task = StatusMessage(busyText, TextColor.MUTED)
        diffProgress[s] = task

        setUnlocked(unlocked + s)

        // The lazy start puts the job into the map before its body runs, so runTask's removal of
        // the entry never comes before it is stored.
        val h0 = model.viewModelScope.launch(start = CoroutineStart.LAZY) {
            runTask(s2, s, done, request)
        }
        jobs[s] = h0
        h0.start()
    }

    fun openCastle() {
        // The castle counts and the old answer are cleared first, so the screen does not show the
        // old result while the new one loads.
        castleParams.reset()
        resultMap.remove("castle")
        launchTask("castle", { session, pid -> CalcClient.INSTANCE.post(session, "/calculator/castle", null, pid) }, done = { updateLevels(it) })
    }

    fun openDragon() {
        launchTask("dragon", { session, pid -> CalcClient.INSTANCE.post(session, "/calculator/dragon", null, pid) }, done = { updateDragonParams(it) })
    }

    fun openDuel() {
        var board: JSONObject? = null
        val u1 = calcStatsHolder
        // The results are counted for the week variant last read from a board; that variant is
        // sent, and applyBoardInfo later compares the board's variant with it.
        u1.highBound = u1.lowBound
        val variant = u1.highBound
        launchTask(
            "duel",
            { session, pid -> CalcClient.INSTANCE.post(session, "/calculator/allianceDuel", JSONObject().put("variant", variant), pid).also { board = it.bodyObject() } },
            done = { board?.let { applyBoardInfo(it) } }
        )
    }

    fun openHeroes(s: String?) {
        // A null subtitle clears it.
        heroesHolder.subtitle.value = s ?: ""
        launchTask(
            "heroes",
            { session, pid -> CalcClient.INSTANCE.post(session, "/calculator/heroes", null, pid) },
            LanguageRegistry.translate("Загружаю героев с сервера…")
        )
    }

    fun clearResults() {
        val w1 = resultMap
        // The spirits and heroes results are kept; every other stored result and running fetch is
        // removed along with its key and busy line.
        val keys = (w1.keys + jobs.keys).filter { it != "spirits" && it != "heroes" }.toSet()
        for (s in keys) {
            w1.remove(s)
            jobs.remove(s)?.cancel()
            setUnlocked(unlocked - s)
            diffProgress.remove(s)
        }
        castleParams.reset()
        (dragonParamsHolder.colorFilter as G.o0<Any?>).value = null
        (dragonParamsHolder.pathEffect as G.o0<Any?>).value = StatusMessage()
    }

    /** User-facing text for a failed calculator server response; null when the response succeeded. */
    fun parseHeroesResponse(response: ApiResponse?): String? {
        // A successful response gives null and has no side effects; every other case gives user
        // text.
        if (response != null && response.isSuccess) {
            return null
        }
        val s1: String = if (response == null) {
            LanguageRegistry.translate("нет ответа сервера калькуляторов")
        } else if (response.isSuccess) {
            ""
        } else {
            // Known refusal codes take priority over the HTTP status; for rate_limited the wait is
            // at least one second, so a subCode of 0 shows as 1.
            when (response.code) {
                "identity_mismatch" -> LanguageRegistry.translate(
                    "Лицензия выдана другому устройству — перезапустите приложение; не поможет — напишите в поддержку."
                )
                "rate_limited" -> LanguageRegistry.format(
                    "Слишком часто — повторите через {0} с.",
                    maxOf(1, response.subCode)
                )
                "trial_expired" -> LanguageRegistry.translate(
                    "Пробный период калькуляторов закончился — они доступны с лицензией."
                )
                "license_required" -> LanguageRegistry.translate(
                    "Калькуляторы доступны с лицензией или в пробный период."
                )
                "blocked" -> LanguageRegistry.translate(
                    "Доступ к калькуляторам заблокирован — напишите в поддержку."
                )
                "program_required" -> LanguageRegistry.translate(
                    "Пробный период калькуляторов открывается, когда сервер получит отчёт этого телефона: " +
                            "он отправляется сам, пока работает движок. Повторите через минуту."
                )
                "identity_required", "unknown_account" -> LanguageRegistry.translate(
                    "Сервер калькуляторов не нашёл лицензию этого телефона — перезапустите приложение; " +
                            "не поможет — напишите в поддержку."
                )
                else -> {
                    val d3 = response.message
                    val status = response.status
                    // Status 0 means no HTTP answer arrived; 413 means the data was too large, and
                    // 502, 503 and 504 are shown as a temporary outage.
                    if (status == 0) {
                        LanguageRegistry.format("Сервер калькуляторов недоступен: {0}", d3)
                    } else if (status == 413) {
                        LanguageRegistry.translate("Данные персонажа слишком большие для сервера калькуляторов.")
                    } else if (status != 502 && status != 503 && status != 504) {
                        if (d3.isEmpty()) {
                            LanguageRegistry.format("Сервер калькуляторов ответил {0}.", status)
                        } else {
                            LanguageRegistry.format("Сервер калькуляторов ответил {0}: {1}", status, d3)
                        }
                    } else {
                        LanguageRegistry.format(
                            "Сервер калькуляторов сейчас недоступен (код {0}) — скорее всего, обновляется. " +
                                    "Попробуйте через минуту кнопкой «Пересчитать».",
                            status
                        )
                    }
                }
            }
        }
        // A program_required refusal sets a shared flag, under its lock because other threads read
        // it.
        if (response?.code == "program_required") {
            synchronized(ProgramGate.lock) {
                ProgramGate.programRequired = true
            }
        }
        // A 402 refusal for a missing licence or expired trial marks access as pending and puts
        // the text on the screen status, besides returning it.
        if (response != null && response.status == 402) {
            val c = response.code
            if (c == "license_required" || c == "trial_expired") {
                accessPending.value = true
                setStatus(StatusMessage(s1, TextColor.RED))
            }
        }
        return s1
    }

    fun loadHeroes(s: String) {
        val s1 = playerIdValue
        if (s1.isNotEmpty()) {
            val b2 = heroesHolder
            // A load already running for the heroes holder is not started again.
            if (!b2.isBusy()) {
                b2.isLoading.value = true
                diffProgress["heroes"] = StatusMessage(
                    LanguageRegistry.translate("Считаю на сервере…"),
                    TextColor.MUTED
                )
                model.viewModelScope.launch { loadHeroesPlan(s1, s) }
            }
        }
    }

    /** Re-runs the calculator of the selected tab. */
    fun handleErrorAction() {
        val mode = tab
        // Tabs not listed here, such as HEROES, do nothing.
        when (mode) {
            GameMode.CASTLE -> openCastle()
            GameMode.DUEL -> openDuel()
            GameMode.DRAGON -> openDragon()
            GameMode.BACKPACK -> launchTask("barracks", { session, pid -> CalcClient.INSTANCE.post(session, "/calculator/barracks", null, pid) })
            GameMode.START, GameMode.HEROES_2, GameMode.TREASURE, GameMode.RELIC -> {
                CalcClient.findByMode(mode)?.let {
                    launchTab(it)
                }
            }
            else -> {}
        }
    }

    /** Reads an engine path through the bridge; null when the engine does not answer. */
    suspend fun fetchAccount(path: String): JSONObject? = try {
        model.request(path, 30L)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** The engine's calculator export of [s], the input every plan is computed from. */
    suspend fun fetchPlan(s: String): Any? = fetchAccount("/kgai/calc/export?player_id=" + URLEncoder.encode(s, "UTF-8"))

    /** Checks calculator access for [pid]; a refusal shows as the screen status. */
    suspend fun checkAccess(pid: String) {
        val response = callServer { CalcClient.INSTANCE.get(it, "/academy/profile", pid) }
        // An answer for a player no longer selected is dropped.
        if (pid != playerIdValue) return
        val err = errorMessage(response)
        if (err == null) {
            accessPending.value = false
            setStatus(StatusMessage())
        } else if (!accessPending.value) {
            setStatus(StatusMessage(err, TextColor.RED))
        }
    }

    /** Loads the server settings of [pid]; they become [currentPlayer]. */
    suspend fun loadSettings(pid: String) {
        val response = callServer { CalcClient.INSTANCE.get(it, "/settings", pid) }
        if (pid != playerIdValue) return
        // The loading flag is cleared only for the player still selected; a newer selection has
        // set its own flag.
        loadingState.value = false
        val err = errorMessage(response)
        if (err != null) {
            setDuelStatus(StatusMessage(err, TextColor.RED))
            return
        }
        // The non-null assertion holds because a null response returned above through the error
        // branch.
        board.value = response!!.bodyObject()
        newPlayerId = pid
        setDuelStatus(StatusMessage())
    }

    /** Loads the extras of [pid]: each object in the answer is kept under its key. */
    suspend fun loadExtras(pid: String) {
        val response = callServer { CalcClient.INSTANCE.get(it, "/extras", pid) }
        if (pid != playerIdValue) return
        val err = errorMessage(response)
        if (err != null) {
            errCache.value = err
            return
        }
        val body = response!!.bodyObject()
        // Only values that are JSON objects are kept; other values in the answer are skipped.
        for (key in body.keys()) {
            val value = body.opt(key)
            if (value is JSONObject) heroesCache[key] = value
        }
        errCache.value = null
        // Marks the extras as loaded; selectPlayer clears it again.
        accountJob.value = true
    }

    /** Saves one setting; on success the server copy takes the value, on failure the local one is dropped. */
    suspend fun saveSetting(pid: String, key: String, settings: JSONObject, value: Any) {
        val response = callServer { CalcClient.INSTANCE.put2(it, "/settings", JSONObject().put(key, value), pid) }
        if (pid != playerIdValue) return
        val err = errorMessage(response)
        if (err != null) {
            // On failure the local value is dropped, so the toggle goes back to the server value.
            cache.remove(key)
            setDuelStatus(StatusMessage(err, TextColor.RED))
            return
        }
        // On success the value is written into the settings object captured by setFlag, and the
        // local entry is dropped.
        settings.put(key, value)
        cache.remove(key)
        setDuelStatus(StatusMessage())
    }

    /** Body of [launchTask]: stores the result under [key], or its error as the key's status. */
    suspend fun runTask(pid: String, key: String, done: (JSONObject) -> Unit, request: (DeviceSession, String) -> ApiResponse?) {
        val response = callServer { request(it, pid) }
        // An answer for a player no longer selected is dropped.
        if (pid != playerIdValue) return
        // The key's job entry is removed here, before the error check, so a failed calculator can
        // be started again.
        jobs.remove(key)
        val err = errorMessage(response)
        if (err != null) {
            busyMap[key] = StatusMessage(err, TextColor.RED)
            return
        }
        busyMap.remove(key)
        val body = response!!.bodyObject()
        resultMap[key] = body
        // The done callback runs only after a successful answer has been stored.
        done(body)
    }

    /** Resolves hero config ids on the server, then plans the run with them. */
    suspend fun planOnServer(run: ScreenState, pid: String, title: String, g: JSONObject, options: JSONObject?) {
        val (ids, names) = fetchHeroNames(pid)
        // The busy flag is cleared before the player check, so it is also cleared when the player
        // changed meanwhile.
        run.setFlag(false)
        if (pid != playerIdValue) return
        run.dataState.value = StatusMessage()
        showRunResult(run, title, g, ids, names, options)
    }

    /** Distributes the heroes of [pid] in mode [mode]; the answer replaces the heroes result. */
    suspend fun loadHeroesPlan(pid: String, mode: String) {
        val response = callServer {
            CalcClient.INSTANCE.post(it, "/calculator/heroes/distribute", JSONObject().put("mode", mode), pid)
        }
        // The loading flag is cleared before the player check, so the heroes holder is never left
        // busy.
        heroesHolder.isLoading.value = false
        if (pid != playerIdValue) return
        val err = errorMessage(response)
        if (err != null) {
            busyMap["heroes"] = StatusMessage(err, TextColor.RED)
            return
        }
        busyMap.remove("heroes")
        resultMap["heroes"] = response!!.bodyObject()
    }

    companion object {
        /** Cap for one dragon parameter; no cap when [obj] does not list it. */
        @JvmStatic
        fun getParamLimit(i: Int, obj: JSONObject?): Int {
            if (obj != null) {
                @Suppress("UNCHECKED_CAST")
                val names = ItemLabels.emblemColors as List<String>
                if (obj.has(names[i])) {
                    // A cap listed under the parameter's color name is used as given.
                    return JsonUtils.optClampedInt(names[i], obj)
                }
            }
            return Int.MAX_VALUE
        }

        @JvmStatic
        fun isCacheStale(v: PidRecord, s: String): Boolean {
            // A record for the given key is marked active; the result is then false for it.
            val current = s == v.key
            if (current) {
                v.active = true
            }
            // A record for another key is stale once it has been active or is older than 15
            // seconds; for example an inactive record 10 seconds old is not stale, and at 16
            // seconds it is.
            return !current && (v.active || System.currentTimeMillis() - v.timestamp > 15_000L)
        }

        /** The duel board loader's forms of [fetchAccount] and [applyBoardInfo]. */
        suspend fun fetchAccount(vm: GameState, path: String): JSONObject? = vm.fetchAccount(path)

        fun applyBoardInfo(vm: GameState, result: JSONObject) = vm.applyBoardInfo(result)

        /** Java form of [launchTask]: the request takes the session and the player id; mask bit 4 takes the default busy text, bit 8 the default callback. */
        @JvmStatic
        fun launchTask(vm: GameState, s: String, request: app.functional.BinaryFunction, busyText: String?, done: ((JSONObject) -> Unit)?, mask: Int) {
            // A null busy text or callback also falls back to the default, whatever the mask says.
            vm.launchTask(
                s,
                { session, pid -> request.invoke(session, pid) as ApiResponse? },
                if (mask and 4 != 0 || busyText == null) LanguageRegistry.translate("Считаю на сервере…") else busyText,
                if (mask and 8 != 0 || done == null) ({}) else done,
            )
        }
    }
}

/** The calculator view model under the name most callers use. */
typealias CalcViewModel = GameState

/** A JSON value as text, as the rating loaders read it. */
internal fun Any?.str(): String = CalculatorSections.valueToString(this)
