/*
 * Disconnects characters and stops sessions, KvK control runs and kvk_war squads as ApiClient
 * extensions. Each returns a status line, or an empty string when the outcome is shown through
 * ScriptRunner or KvkStateStore instead. SessionStopper packages two of these stops as suspend
 * functions of a CoroutineScope whose invoke runs the fixed job.
 */
package app.ui

import app.kvk2.KvkControl
import app.kvk2.KvkControlRun
import app.kvk2.KvkStateStore
import app.kvk2.ScriptRunner
import app.kvk2.StopWarSquadsJob
import app.farm2.FarmerHub
import app.farm2.RemovePersonaCoroutine
import app.license.GameCharacter
import app.license.GameSession
import app.license.SessionApiClient as ServerConfig
import app.resources.LanguageRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Отключить персонажа. */
suspend fun ApiClient.disconnectCharacter(character: GameCharacter): String {
    val row = sessions()[character.key()]
    // A character without a session row returns an empty string without posting or marking
    // anything busy.
    val sid = row?.id ?: return ""
    // Персонаж помечен занятым, пока идёт отключение.
    busyKeysState.value = busyKeys() + character.key()
    // The finally clears the busy mark even when the disconnect post or refresh throws.
    try {
        val playerId = character.playerId
        // Persona removal runs in FarmerHub's scope and is not awaited before the disconnect post.
        FarmerHub.scope.launch(block = RemovePersonaCoroutine(playerId, null))
        post("/sessions/$sid/disconnect")
        refresh()
    } finally {
        busyKeysState.value = busyKeys() - character.key()
    }
    return LanguageRegistry.format("{0}: отключён", character.name)
}

suspend fun ApiClient.stopSession(sb: GameSession): String {
    val sid = sb.id
    // The stop always names dpet_explore with recall false, whatever script the session runs.
    post("/sessions/$sid/stop", JSONObject().put("script", "dpet_explore").put("recall", false))
    return LanguageRegistry.translate( "Остановка…")
}

suspend fun ApiClient.stopKvkRun(run: KvkControlRun?): String {
    val sanitized = KvkControl.stopRun(this, run)
    // An empty result from stopRun means a plain stop: the default notice goes out with the flag
    // false, and any returned text goes out with true. Both paths then sync.
    if (sanitized.isEmpty()) {
        val notice = LanguageRegistry.translate( "Оборона остановлена: отряды остаются на местах, замки — у перевала.")
        KvkStateStore.updateText(notice, false)
    } else {
        KvkStateStore.updateText(sanitized, true)
    }
    KvkControl.sync(this)
    return ""
}

suspend fun ApiClient.stopFarmSquads(config: ServerConfig, target: String): String {
    val droneNote = withContext(Dispatchers.IO, StopWarSquadsJob("kvk_war", config, target, null))
    // When the squads job returns no note, the fallback text points to recalling from the Farm
    // tab.
    var msg = droneNote.ifEmpty { LanguageRegistry.translate("Остановлено (отряды не отозвались — при необходимости «Отозвать» во вкладке Фарм)") }
    ScriptRunner.show(msg)
    return ""
}

/** The stops as the tasks Java hands to runTaskOnce; completion and kind are the slots of its Java callers. */
class SessionStopper private constructor(private val task: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /** Stop of the kvk_war squads of one session, as stopFarmSquads does. */
    constructor(config: ServerConfig, target: String, completion: Continuation<*>?) : this({
        // Same stop as stopFarmSquads but returns nothing, since the outcome is only shown.
        val droneNote = withContext(Dispatchers.IO, StopWarSquadsJob("kvk_war", config, target, null))
        ScriptRunner.show(droneNote.ifEmpty { LanguageRegistry.translate("Остановлено (отряды не отозвались — при необходимости «Отозвать» во вкладке Фарм)") })
    })

    /** Stop of a kvk-control run. */
    constructor(api: ApiClient, run: KvkControlRun?, completion: Continuation<*>?, kind: Int) : this({ api.stopKvkRun(run) })

    /**
     * Runs the fixed job and ignores the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = task()
}
