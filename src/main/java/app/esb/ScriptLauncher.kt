/*
 * Wraps one of four UI actions as a suspend task: each secondary constructor stores a lambda in
 * task, and invoke runs it. Both start paths check the selected session, the stage state and
 * entitlements, and post status text under the key in labelOverrides. They then send a start
 * request to the session's start endpoint, record the script in ScriptCache and wait for the
 * session. The clearing path launches seizes, applies an action to each target and can reset file
 * marks before updating KvkUiState. The tech sync path hands its states to the lava haka status
 * refresh.
 */
package app.esb

import app.ui.ApiClient
import app.kvk2.KvkOvRow as AttackTarget
import app.kvk2.ClearChoice
import app.kvk2.FileKeysReader
import app.kvk2.KvkControl
import app.kvk2.applyAction
import app.kvk2.KvkMarkStore
import app.kvk2.KvkUiState
import app.kvk2.SeizeLaunchAll
import app.license.Entitlements
import app.resources.LanguageRegistry
import app.esb.EsbScreenKt.labelOverrides
import app.esb.EsbScreenKt.isRunning
import app.battle.BattleUtils
import app.union.refreshLavaHakaStatus
import runtime.MessageSink
import runtime.MutableState
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Implements a suspend function type, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected; built with the primary constructor alone, task stays
 * empty and invoking it does nothing.
 */
class ScriptLauncher(private val client: ApiClient) : suspend (CoroutineScope) -> Unit {
    // What this launcher does when the model runs it as a task (runTaskOnce, launchJob ...).
    private var task: suspend () -> Unit = {}

    /** The esb start on the picked target (the section's pick). */
    constructor(client: ApiClient, key: String, target: String, running: MutableState<Boolean>, tab: MutableState<Int>, continuation: Continuation<*>?) : this(client) {
        // The lambda only captures the arguments; nothing is checked or sent until invoke.
        task = { startEsbRun(key, target, running, tab) }
    }

    /** The boss or chest run (the section's run button). */
    constructor(client: ApiClient, key: String, running: MutableState<Boolean>, target: MutableState<String>, tab: MutableState<Int>, continuation: Continuation<*>?) : this(client) {
        task = { startChestRun(key, running, target, tab) }
    }

    /** The clearing of target assignments (kvkov:clear). */
    constructor(seated: List<AttackTarget>, client: ApiClient, all: ArrayList<AttackTarget>, clear: ClearChoice, continuation: Continuation<*>?) : this(client) {
        task = { clearAssignments(seated, all, clear) }
    }

    /** The tech sync started from the dragon screen. */
    constructor(client: ApiClient, key: String, running: MutableState<Boolean>, target: MessageSink, index: MutableState<Int>, inProgress: MessageSink, continuation: Continuation<*>?) : this(client) {
        task = { syncTech(key, running, target, index, inProgress) }
    }

    /**
     * The task runs in the caller's coroutine and does not use scope; clearAssignments opens its
     * own scope instead.
     */
    override suspend fun invoke(scope: CoroutineScope) = task()

    // Запуск скрипта «esb» на выбранную цель.
    suspend fun startEsbRun(
        key: String,
        target: String,
        running: MutableState<Boolean>,
        tab: MutableState<Int>,
    ) {
        val session = client.selectedStatus
        // A missing, disconnected or id-less session stops here with a hint, since the request
        // path below needs session.id.
        if (session == null || !session.connected || session.id.isBlank()) {
            labelOverrides.put(key, LanguageRegistry.translate("Сначала подключите персонажа."))
            return
        }
        // Пока включена перевозка сундуков, боссов не бьём.
        if (isRunning(running)) {
            labelOverrides.put(key, LanguageRegistry.translate("Включено «Возить сундуки» — снимите галочку, чтобы бить боссов."))
            return
        }
        val stage = BattleUtils.parseStageState(session.raw.optJSONObject("esb"))
        // While ScriptCache reports the oneshot block for this key at the current time, the stage
        // check is skipped. Otherwise a stage that can't start shows the not-registered text for
        // the label "not_registered" and the battle-phase text for any other label.
        if (!ScriptCache.isOneshotBlocked(key, session.oneshot, System.currentTimeMillis())) {
            if (!stage.canStart) {
                val why = if (stage.label == "not_registered") {
                    LanguageRegistry.translate("Альянс не записан на эту волну — вход закрыт. Записывают R4/R5 в окне события.")
                } else {
                    LanguageRegistry.translate("Старт только в фазе битвы.")
                }
                labelOverrides.put(key, why)
                return
            }
        }
        // The UI-level denial comes first, and the esb script denial is asked for only when it is
        // empty; any non-empty text blocks the start.
        val denial = Entitlements.getDenialMessage("ui.esb").ifEmpty { Entitlements.getScriptDenialMessage("esb") }
        if (denial.isNotEmpty()) {
            labelOverrides.put(key, denial)
            return
        }
        val targetLabel = EsbUtils.titleForKind(target)
        labelOverrides.put(key, LanguageRegistry.format("Цель: {0} — запускаю…", targetLabel))
        try {
            // An error while building the options or while sending is caught the same way, so the
            // label shows the error and the script is not recorded.
            val opts = EsbUtils.buildTargetJson(tab.value, key, target)
            client.sendRequest("/sessions/${session.id}/start", JSONObject().put("script", "esb").put("options", opts))
        } catch (e: Exception) {
            labelOverrides.put(key, failureMessage(e))
            return
        }
        // Reached only after the start request returned without throwing.
        ScriptCache.setScript(key, "esb")
        labelOverrides.put(key, LanguageRegistry.format("Цель: {0} — бот перелетает к ней.", targetLabel))
        // A failure while waiting is swallowed, so the label set just above stays.
        runCatching { client.waitForSession() }
    }

    // Запуск «esb» или «esb_chests», если включена перевозка сундуков.
    suspend fun startChestRun(
        key: String,
        running: MutableState<Boolean>,
        target: MutableState<String>,
        tab: MutableState<Int>,
    ) {
        val session = client.selectedStatus
        if (session == null || !session.connected || session.id.isBlank()) {
            labelOverrides.put(key, LanguageRegistry.translate("Сначала подключите персонажа."))
            return
        }
        // Here the checked state picks the script (esb_chests when checked, esb otherwise) rather
        // than blocking the run. Entitlements are checked before the stage, and the oneshot bypass
        // does not apply.
        val scriptName = if (isRunning(running)) "esb_chests" else "esb"
        val denial = Entitlements.getDenialMessage("ui.esb").ifEmpty { Entitlements.getScriptDenialMessage(scriptName) }
        if (denial.isNotEmpty()) {
            labelOverrides.put(key, denial)
            return
        }
        val stage = BattleUtils.parseStageState(session.raw.optJSONObject("esb"))
        if (!stage.canStart) {
            val why = if (stage.label == "not_registered") {
                LanguageRegistry.translate("Альянс не записан на эту волну — вход закрыт. Записывают R4/R5 в окне события.")
            } else {
                LanguageRegistry.translate("Старт только в фазе битвы.")
            }
            labelOverrides.put(key, why)
            return
        }
        labelOverrides.put(key, LanguageRegistry.translate("Запуск…"))
        try {
            val options = ChestTargets.buildPayload(tab.value, key, scriptName, target.value)
            client.sendRequest("/sessions/${session.id}/start", JSONObject().put("script", scriptName).put("options", options))
        } catch (e: Exception) {
            labelOverrides.put(key, failureMessage(e))
            return
        }
        ScriptCache.setScript(key, scriptName)
        labelOverrides.put(key, LanguageRegistry.translate("Скрипт запущен"))
        runCatching { client.waitForSession() }
    }

    // Снимает назначения с целей; метки в файле чистятся только если это выбрано.
    suspend fun clearAssignments(seated: List<AttackTarget>, all: ArrayList<AttackTarget>, clear: ClearChoice) {
        if (seated.isNotEmpty()) {
            // coroutineScope returns only after every coroutine launched in it has finished, so
            // the per-target actions below start after the seizes.
            coroutineScope { SeizeLaunchAll(client, seated).launchAll(this) }
        }
        for (target in all) {
            // Runs for every entry in all, whether it was seated or not, always with the flag
            // true.
            KvkControl.applyAction(client, target, true)
        }
        if (clear.marks) {
            val field = client.container.charCache.getUiDir()
            // The key file is read on the IO dispatcher. Each key must parse as an Int, or toInt
            // throws and the clearing stops before the counter bump.
            val keys = withContext(Dispatchers.IO, FileKeysReader(field, null))
            for (key in keys) {
                KvkMarkStore.resetMarks(field, key.toInt())
            }
        }
        // The counter bump and the confirmation text run whether or not marks were reset.
        KvkUiState.bumpCounter()
        KvkUiState.setSearchText(LanguageRegistry.translate("Назначения сняты."))
        runCatching { client.waitForSession() }
    }

    suspend fun syncTech(
        key: String,
        running: MutableState<Boolean>,
        target: MessageSink,
        index: MutableState<Int>,
        inProgress: MessageSink,
    ) {
        // A forced refresh of the lava haka status: loading flag, status, status text and its time.
        refreshLavaHakaStatus(client, key, cast(running), cast(target), cast(index), cast(inProgress), true)
    }

    // The states come from Java callers under other alias types; the screen's types are the same objects.
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any): T = value as T

    /**
     * The exception's message is used when it has non-whitespace text; a null or blank message
     * falls back to the translated generic start error.
     */
    private fun failureMessage(error: Exception): String =
        error.message?.takeIf { it.isNotBlank() } ?: LanguageRegistry.translate("ошибка старта")
}
