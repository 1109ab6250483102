/*
 * Wraps one of several session operations as a suspend task the view model can run with a
 * coroutine scope. Each secondary constructor fixes the task: a script start with options, a live
 * settings push to a king_war run when kind is 5, a load of four session states, or a live switch
 * of a running battle script. Start operations post to the session's start endpoint and report the
 * outcome to a different shared state: KvkController.query, GarvaVikPrefs.statusMessage, or a
 * label override keyed by the character value. Exceptions become text through errorLabel, with a
 * translated fallback when the message is empty.
 */
package app.esb

import app.farm.ActionTexts
import app.farm.ActionRequests as ApiHelpers
import app.game.BuildingRequests as AllianceBuildings
import app.game.ConstructionState
import app.esb.EsbScreenKt as CharacterInfo
import app.kvk2.KvkController
import app.license.Entitlements
import app.resources.LanguageRegistry
import app.state.ResultState
import app.sync.SessionStates
import app.ui.MainViewModel
import garvavik.GarvaVikPrefs
import runtime.MutableState
import runtime.MutableState2
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class ScriptLauncher2(private val api: MainViewModel) : suspend (CoroutineScope) -> Unit {
    // What this launcher does when the model runs it as a task (runTaskOnce, runTaskExclusive ...).
    private var task: suspend () -> Unit = {}

    /** A script start for session with the given options: kind 5 the live king_war settings, else the options as the request. */
    constructor(api: MainViewModel, session: String, options: JSONObject, continuation: Continuation<*>?, kind: Int) : this(api) {
        // The kind parameter only matters here, and any value other than 5 sends the options
        // unchanged as the whole request body.
        task = if (kind == 5) ({ startGarvaVik(session, options) }) else ({ startWithOptions(session, options) })
    }

    /** The load of the session states into the four states (kvk-control). */
    constructor(api: MainViewModel, first: MutableState2<Any?>, second: MutableState2<Any?>, third: MutableState2<Any?>, fourth: MutableState2<Any?>, continuation: Continuation<*>?, kind: Int) : this(api) {
        task = { loadStates(first, second, third, fourth) }
    }

    /** The live switch of a running battle to [script] (chest toggle of the titan battle screen). */
    constructor(api: MainViewModel, script: String, value: String, options: MutableState<String>, level: MutableState<Int>, continuation: Continuation<*>?, kind: Int) : this(api) {
        task = { startEsbScript(script, value, options, level) }
    }

    /**
     * Runs whichever task the constructor chose. The primary constructor alone leaves a no-op.
     */
    override suspend fun invoke(scope: CoroutineScope) = task()
    suspend fun startEsbScript(script: String, value: String, options: MutableState<String>, level: MutableState<Int>) {
        val session = api.currentSession()
        if (session == null) {
            return
        }
        val sessionId = session.id
        // A blank id or a disconnected session aborts silently, with no label change.
        if (sessionId.isBlank() || !session.connected) {
            return
        }
        val denialMessage = Entitlements.getScriptDenialMessage(script)
        if (denialMessage.isNotEmpty()) {
            // A denial is written into the label keyed by value, so the user sees why nothing was
            // sent.
            CharacterInfo.labelOverrides[value] = denialMessage
            return
        }
        // The in-progress label is set before the request so it is visible while the request runs.
        // A failure then overwrites it.
        CharacterInfo.labelOverrides[value] = if (script == "esb_chests") LanguageRegistry.translate("Переключаю: сундуки вместо боя с боссами…") else LanguageRegistry.translate("Переключаю: бой с боссами вместо сундуков…")
        try {
            // The payload is built from the current level and options state values at the moment
            // of sending.
            api.sendRequest("/sessions/$sessionId/start", JSONObject().put("script", script).put("options", ChestTargets.buildPayload(level.value, value, script, options.value)))
        } catch (e: Exception) {
            CharacterInfo.labelOverrides[value] = errorLabel(e)
            return
        }
        // The cache is keyed by value, which is treated here as the character identity.
        ScriptCache.setScript(value, script)
        // A failed refresh does not undo the successful start.
        runCatching { api.refresh() }
    }

    suspend fun startWithOptions(session: String, options: JSONObject) {
        val status = try {
            api.sendRequest("/sessions/$session/start", options)
            LanguageRegistry.translate("Скрипт запущен — ход виден в «Что делает бот» и в логе сессии.")
        } catch (e: Exception) {
            errorLabel(e)
        }
        KvkController.query.value = status
    }

    suspend fun loadStates(first: MutableState2<Any?>, second: MutableState2<Any?>, third: MutableState2<Any?>, fourth: MutableState2<Any?>) {
        SessionStates.load(api, first, second, third, fourth)
    }

    /**
     * Resets the status to the start text and not-failed, then reflects the request's pair: first
     * is success, second the message. Each request uses a 60 timeout.
     */
    suspend fun runWithStatus(status: ConstructionState, startText: String, name: String, buildBody: (String) -> JSONObject) {
        status.setMessage(startText)
        status.setFailed(false)
        try {
            val result = AllianceBuildings.request(api, status, name, buildBody(name), 60)
            status.setMessage(result.second)
            status.setFailed(!result.first)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being shown as a failed
            // action.
            throw e
        } catch (e: Exception) {
            status.setMessage(ActionTexts.format(e.message ?: ""))
            status.setFailed(true)
        }
    }

    suspend fun runAction(result: ResultState, target: String, action: String) {
        // "run" gets a longer timeout than other actions.
        val timeout = if (action == "run") 120 else 60
        result.show(ApiHelpers.runAction(api, result, target, action, timeout))
    }

    suspend fun startGarvaVik(session: String, options: JSONObject) {
        val status = try {
            // Wraps the given options as king_war options, which are passed into the battle
            // already running.
            api.sendRequest("/sessions/$session/start", JSONObject().put("script", "king_war").put("options", options))
            LanguageRegistry.translate("Новые настройки переданы в идущий бой — без перезапуска")
        } catch (e: Exception) {
            errorLabel(e)
        }
        // A success text or the error label both land in the same status state, so the screen
        // shows whichever happened last.
        GarvaVikPrefs.statusMessage.value = status
    }

    /**
     * Returns the exception message, or a translated generic start-error text when the message is
     * null or blank.
     */
    private fun errorLabel(e: Exception): String {
        var message = e.message
        if (message == null || message.isBlank()) {
            message = LanguageRegistry.translate("ошибка старта")
        }
        return message
    }
}
