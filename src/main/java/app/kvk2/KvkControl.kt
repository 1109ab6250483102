package app.kvk2

import org.json.JSONArray
import org.json.JSONObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * KvK control helpers: lenient readers for the bridge's KvK JSON (a missing object, a missing key or JSON null
 * give the empty value), and the number and label formats the KvK screens share.
 */
object KvkControl {

    /** The id of the site in snap nearest to the map point (x, z), or null while snap has no sites. */
    @JvmStatic
    fun nearestSiteId(snap: KvkMapSnapshot, x: Double, z: Double): Int? =
        snap.sites.values.filterIsInstance<MapSite>().minByOrNull { (it.x - x) * (it.x - x) + (it.z - z) * (it.z - z) }?.siteId

    /** The value under key, or null when json is null, the key is absent or the value is JSON null. */
    @JvmStatic
    fun optValue(key: String, json: JSONObject?): Any? {
        val value = json?.opt(key)
        return if (value == null || value == JSONObject.NULL) null else value
    }

    /** true for true, a non-zero number, or the text "true"/"1"; else false. */
    @JvmStatic
    fun getBoolean(key: String, json: JSONObject?): Boolean = when (val value = optValue(key, json)) {
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        is String -> value.trim().equals("true", true) || value.trim() == "1"
        else -> false
    }

    @JvmStatic
    fun readBool(key: String, json: JSONObject?): Boolean = getBoolean(key, json)

    /** The value as text; "" when absent. */
    @JvmStatic
    fun getStringValue(key: String, json: JSONObject?): String = optValue(key, json)?.toString() ?: ""

    @JvmStatic
    fun readString(key: String, json: JSONObject?): String = getStringValue(key, json)

    @JvmStatic
    fun getLong(key: String, json: JSONObject?): Long = when (val value = optValue(key, json)) {
        is Number -> value.toLong()
        is String -> value.trim().toDoubleOrNull()?.toLong() ?: 0L
        is Boolean -> if (value) 1L else 0L
        else -> 0L
    }

    @JvmStatic
    fun getJsonObject(key: String, json: JSONObject?): JSONObject? = optValue(key, json) as? JSONObject

    /** The objects of the array under key; other entries are skipped. */
    @JvmStatic
    fun getJsonList(key: String, json: JSONObject?): List<JSONObject> {
        val array = optValue(key, json) as? JSONArray ?: return emptyList()
        val list = ArrayList<JSONObject>(array.length())
        for (i in 0 until array.length()) {
            val item = array.opt(i)
            if (item is JSONObject) list.add(item)
        }
        return list
    }

    /** A number or numeric text as an int; anything else 0. */
    @JvmStatic
    fun toInt(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toDoubleOrNull()?.toInt() ?: 0
        is Boolean -> if (value) 1 else 0
        else -> 0
    }

    @JvmStatic
    fun toIntOrZero(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /** Power as the game prints it: digits with spaces, commas or dots between groups, or with a K/M/B suffix. */
    @JvmStatic
    fun parsePower(raw: String?): Long {
        val text = raw?.trim()?.replace(" ", "")?.replace("\u00a0", "")?.uppercase(Locale.ROOT) ?: return 0L
        if (text.isEmpty()) return 0L
        val factor = when (text.last()) {
            'K' -> 1_000.0
            'M' -> 1_000_000.0
            'B', 'G' -> 1_000_000_000.0
            else -> 1.0
        }
        if (factor == 1.0) return text.filter { it.isDigit() }.toLongOrNull() ?: 0L
        val number = text.dropLast(1).replace(',', '.').toDoubleOrNull() ?: return 0L
        return (number * factor).toLong()
    }

    /** The value in a DecimalFormat pattern, always with a dot (the format is written to files and keys). */
    @JvmStatic
    fun formatFloat(pattern: String, value: Float): String =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(value.toDouble())

    /** The text with its first letter capitalised; a dash when blank. */
    @JvmStatic
    fun capitalizedOrDefault(text: String?): String {
        val trimmed = text?.trim() ?: ""
        if (trimmed.isEmpty()) return "\u2014"
        return trimmed.substring(0, 1).uppercase(Locale.getDefault()) + trimmed.substring(1)
    }

    /** The camp's side and slot, as "side-slot"; only the side when the slot is unknown (0). */
    @JvmStatic
    fun formatSlotLabel(sideId: Int, slot: Int): String = if (slot > 0) "$sideId-$slot" else sideId.toString()

    /** A character is online when its session is known and connected. */
    @JvmStatic
    fun isOnline(info: app.license.GameSession?): Boolean = info != null && info.connected

    /** Any running task keeps the character busy; an empty or blank task does not. */
    @JvmStatic
    fun isBlockingTask(task: String?): Boolean = !task.isNullOrBlank()

    /** The badge text of a row's state; a busy row names its task. */
    @JvmStatic
    fun stateLabel(row: KvkObjRow): String = when (row.state) {
        KvkObjState.RUNNING -> app.resources.LanguageRegistry.translate("идёт")
        KvkObjState.WAITING -> app.resources.LanguageRegistry.translate("ждёт")
        KvkObjState.ASSIGNED -> app.resources.LanguageRegistry.translate("назначен")
        KvkObjState.FREE -> app.resources.LanguageRegistry.translate("свободен")
        KvkObjState.BUSY -> if (row.task.isBlank()) app.resources.LanguageRegistry.translate("занят")
            else app.resources.LanguageRegistry.format("занят: {0}", row.task)
        KvkObjState.NOT_ON_KVK -> app.resources.LanguageRegistry.translate("не на KvK")
        KvkObjState.HOLDS_MAP -> app.resources.LanguageRegistry.translate("держит карту")
        KvkObjState.OFFLINE -> app.resources.LanguageRegistry.translate("не в сети")
        KvkObjState.MISSING -> app.resources.LanguageRegistry.translate("нет в списке")
        else -> ""
    }

    /** Why a row cannot start on an object of objectKind, or what starting it will interrupt. */
    @JvmStatic
    fun hintText(row: KvkObjRow, objectKind: String): String = when {
        objectKind == "tree" -> app.resources.LanguageRegistry.translate("На дерево захват не запускается.")
        row.state == KvkObjState.NOT_ON_KVK -> app.resources.LanguageRegistry.translate("Замок не на карте KvK.")
        row.state == KvkObjState.HOLDS_MAP -> app.resources.LanguageRegistry.translate("Этот персонаж держит карту для всех — его не трогаем.")
        row.state == KvkObjState.OFFLINE -> app.resources.LanguageRegistry.translate("Персонаж не в сети.")
        row.state == KvkObjState.BUSY -> app.resources.LanguageRegistry.format("Старт прервёт: {0}", row.task)
        else -> ""
    }

    /** A row's place among the candidates, in the order they were first listed; unknown pids go last. */
    @JvmStatic
    fun priorityOf(row: KvkObjRow, candidates: java.util.LinkedHashMap<*, *>): Int {
        val index = candidates.keys.indexOf(row.pid)
        return if (index < 0) Int.MAX_VALUE else index
    }

    /**
     * The map site a row aims at: its own site id, else the bound site's number, else the site found at its X/Z
     * through siteAt; 0 when none is known.
     */
    @JvmStatic
    fun resolveTargetSite(row: KvkOvRow, siteAt: (Any?, Any?) -> Any?): Int {
        if (row.siteId > 0) return row.siteId
        val bound = toIntOrZero(row.bindSite)
        if (bound > 0) return bound
        return if (row.hasXY) toInt(siteAt(row.x, row.z)) else 0
    }

    /** A task row as three texts: what it does, where, and who with which mode. */
    @JvmStatic
    fun describe(row: KvkOvRow): TaskSummary {
        val title = when (row.kind) {
            KvkAction3.SEIZE -> app.resources.LanguageRegistry.translate("Захват")
            KvkAction3.FORT -> app.resources.LanguageRegistry.translate("Укрепление")
            KvkAction3.HOLD -> app.resources.LanguageRegistry.translate("Удержание")
            KvkAction3.JOIN -> app.resources.LanguageRegistry.translate("Присоединение")
            KvkAction3.TARGET -> app.resources.LanguageRegistry.translate("Цель")
            KvkAction3.BIND -> app.resources.LanguageRegistry.translate("Привязка")
            KvkAction3.RUN -> app.resources.LanguageRegistry.translate("Запуск")
            KvkAction3.GROUP -> app.resources.LanguageRegistry.translate("Группа")
            else -> ""
        }
        val target = when {
            row.siteTitle.isNotEmpty() -> row.siteTitle
            row.siteId > 0 -> "№" + row.siteId
            row.hasXY -> "X:" + row.x.toInt() + " Z:" + row.z.toInt()
            else -> ""
        }
        val detail = if (row.targetMode.isEmpty()) row.name else row.name + " · " + row.targetMode
        return TaskSummary(title, target, detail)
    }

    /** The map icon of an object kind at a level, as the game's assets name it ("icon_map_tower_03"). */
    @JvmStatic
    fun iconName(kind: String, level: Int): String =
        if (level > 0) "icon_map_" + kind + "_" + String.format(Locale.ROOT, "%02d", level) else "icon_map_" + kind

    /**
     * The squad group of a war command: the online characters on the server of the selected character (else of
     * the first online one) that share its alliance (a session's "union_id"). An unknown alliance keeps the group
     * to the selected character when it is online, else picks no one. Null when no character is online.
     */
    @JvmStatic
    fun chooseSquadGroup(players: List<app.license.GameCharacter>, statusByPlayer: Map<String, app.license.GameSession>, selected: app.license.GameCharacter?): FanOut? {
        val online = players.mapNotNull { player -> statusByPlayer[player.key]?.takeIf { it.connected }?.let { Pair(player, it) } }
        val anchor = (if (selected != null) online.firstOrNull { it.first.key == selected.key } else null) ?: online.firstOrNull() ?: return null
        val server = toIntOrZero(anchor.second.serverId.ifEmpty { anchor.first.serverId })
        val union = getStringValue("union_id", anchor.second.raw)
        val group = when {
            union.isNotEmpty() -> online.filter { toIntOrZero(it.second.serverId.ifEmpty { it.first.serverId }) == server && getStringValue("union_id", it.second.raw) == union }
            anchor.first.key == selected?.key -> listOf(anchor)
            else -> emptyList()
        }
        return FanOut(group.map { app.lang.Pair(it.first, it.second) }, server, union.isEmpty())
    }
    /**
     * Reads the garrison of a site from the bridge into KvkStateStore.lockObject. A site the bridge answers
     * "missing" for is marked so, which ends its polling; a failed read keeps the last entry.
     */
    suspend fun fetchGarrisonState(viewModel: app.ui.MainViewModel, siteId: Int) {
        val reply = try {
            viewModel.fetch("/kgai/kvk/garrison?site_id=$siteId", 15L)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        KvkStateStore.lockObject[siteId] = KvkGarrisonState(reply, getBoolean("missing", reply))
        KvkStateStore.countState.intValue = KvkStateStore.countState.intValue + 1
    }

    /**
     * Reads the control runs and plans from the bridge (GET /kgai/kvk/control: "runs" and "plans", each entry
     * with run_id, mode, phase, site_id, members and error) into KvkStateStore.board; a failed read keeps the last board.
     */
    suspend fun fetchRunsAndPlans(viewModel: app.ui.MainViewModel) {
        val reply = try {
            viewModel.fetch("/kgai/kvk/control", 15L)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        KvkStateStore.board = KvkControlBoard(ArrayList(getJsonList("runs", reply).map { parseRun(it) }), ArrayList(getJsonList("plans", reply).map { parseRun(it) }))
        KvkStateStore.countState.intValue = KvkStateStore.countState.intValue + 1
    }

    /** One run or plan of the control board; its members as kvk_control.json lists them. */
    @JvmStatic
    fun parseRun(json: JSONObject): KvkControlRun = KvkControlRun(getStringValue("run_id", json), getStringValue("mode", json),
        getStringValue("phase", json), toInt(optValue("site_id", json)), KvkRosterFiles.readMembers(json.optJSONArray("members")),
        getStringValue("error", json), KvkControlSettings())

    /** Brings the sessions up to date, then has the KvK panels reload their rows. */
    suspend fun fetchState(viewModel: app.ui.MainViewModel) {
        viewModel.refresh()
        KvkUiState.bumpCounter()
    }

    /**
     * Sends a control run's next step (KvkMessagesKt.nextAction: "ready" or "start"); "" when it went through or
     * nothing is due, else the error text.
     */
    suspend fun firstRun(viewModel: app.ui.MainViewModel, run: KvkControlRun): String {
        val action = KvkMessagesKt.nextAction(run) ?: return ""
        val reply = viewModel.post("/kgai/kvk/control", KvkMessagesKt.buildRunRequest(action, run.runId, run.mode))
        return app.license.ServerResponses.errorMessage(reply)
    }

    /** Stops a control run (runId in mode); "" when it went through, else the error text. */
    suspend fun stopRun(viewModel: app.ui.MainViewModel, runId: String, mode: String): String {
        val reply = viewModel.post("/kgai/kvk/control", KvkMessagesKt.buildRunRequest("stop", runId, mode))
        return app.license.ServerResponses.errorMessage(reply)
    }

    /** Stops an overview row's script on its character's session; "" when it went through, else the reason. */
    suspend fun stopRow(viewModel: app.ui.MainViewModel, row: KvkOvRow): String = try {
        if (sendStopTask(viewModel, row) == null) "не в сети" else ""
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        e.message ?: e.toString()
    }
    /** Sets the note shown beside an overview row; "" clears it. */
    @JvmStatic
    fun setNote(row: KvkOvRow, text: String) {
        if (text.isEmpty()) KvkUiState.rowNotes.remove(row.key()) else KvkUiState.rowNotes[row.key()] = text
    }

    /** The job key of an overview row's start. */
    @JvmStatic
    fun jobKey(row: KvkOvRow): String = "kvkov:start:" + row.key()

    /** Stops the row's script on its character's session in the job "kvkov:" + the row key; the outcome goes to the row's note. */
    @JvmStatic
    fun stopTask(model: app.ui.MainViewModel, row: KvkOvRow) {
        model.runTaskOnce("kvkov:" + row.key()) {
            val note = try {
                if (sendStopTask(model, row) == null) app.resources.LanguageRegistry.translate("не в сети") else ""
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message.orEmpty()
            }
            setNote(row, note)
            KvkUiState.bumpCounter()
        }
    }
}
