/*
 * Connects characters and starts scripts, KvK war runs and rally stops through ApiClient
 * extensions, each producing a localized status line or showing one through ScriptRunner.
 * connectCharacter records success or failure in SessionStats and treats a server-side reconnect
 * as a soft outcome. startScript refuses to post until an active session exists. SessionStarter
 * wraps these calls as suspend functions of a CoroutineScope: each constructor fixes one job, and
 * invoke just runs it.
 */
package app.ui

import app.farm.FarmAutoStart
import app.kvk2.KvkOvRow as AttackTarget
import app.kvk2.RallyCallback
import app.kvk2.RallyPlan
import app.kvk2.ScriptRunner
import app.kvk2.StartSessionJob
import app.kvk2.StopRallyJob
import app.license.BusyStateException
import app.license.GameCharacter
import app.license.GameSession
import app.license.SessionApiClient as ServerConfig
import app.license.SessionJson
import app.license.SessionStats
import app.resources.LanguageRegistry
import app.update.CharacterRestorer
import app.update.ManualReconnectNotifier
import app.update.ReconnectWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/** Подключить персонажа. */
suspend fun ApiClient.connectCharacter(character: GameCharacter): String {
    val email = character.email
    val playerId = character.playerId
    val label = character.name
    // The notifier is launched in ReconnectWatcher's own scope and not awaited, and only for a
    // non-blank player id; the connect request goes ahead either way.
    if (!playerId.isBlank()) ReconnectWatcher.scope.launch(block = ManualReconnectNotifier(playerId, null))
    val response: JSONObject
    try {
        response = post("/connect", JSONObject().put("email", email).put("player_id", playerId).put("manual", true), 180L)
    } catch (e: BusyStateException) {
        // Сервер уже переподключает персонажа — только обновляем состояние.
        if (e.state != "reconnecting") {
            SessionStats.update(e.message.orEmpty(), false)
            throw e
        }
        // Refresh errors are swallowed here, so the reconnecting message is still returned.
        runCatching { refresh() }
        return LanguageRegistry.format("{0}: переподключается…", label)
    } catch (e: Exception) {
        SessionStats.update(e.message.orEmpty(), false)
        throw e
    }
    // Success is recorded only once the post has returned; the farm autostart and refresh follow.
    SessionStats.update("", true)
    FarmAutoStart.onConnected(playerId)
    refresh()
    // A session known to CharacterRestorer wins over the one in the response. If neither exists,
    // connecting is false and the connected text is returned.
    val session = CharacterRestorer.findActiveSession(playerId)
        ?: response.optJSONObject("session")?.let { SessionJson.parse(it) }
    val connecting = session != null && !session.isOnline()
    return if (connecting) {
        LanguageRegistry.format("{0}: переподключается…", label)
    } else {
        "${LanguageRegistry.format("{0}: подключён", label)} ${LanguageRegistry.translate("Не заходите этим ID в клиент игры, пока бот онлайн.")}"
    }
}

/** Запустить скрипт на текущей сессии персонажа. */
suspend fun ApiClient.startScript(script: String, options: JSONObject?): String {
    // Without an active session, nothing is posted and the call fails with a localized message.
    val sid = activeSession()?.id
    if (sid.isNullOrBlank()) {
        throw IllegalStateException(LanguageRegistry.translate("Сначала подключите персонажа"))
    }
    val body = JSONObject().put("script", script)
    // An empty options object is left out of the body rather than sent as an empty field.
    if (options != null && options.length() > 0) body.put("options", options)
    post("/sessions/$sid/start", body)
    // The started-script record is keyed as character key, a bar, then the script; for key "k1"
    // and script "kvk_war" that gives "k1|kvk_war". It is skipped when there is no active
    // character.
    activeCharacter()?.key()?.let { startedScripts.add("$it|$script") }
    refresh()
    return LanguageRegistry.format("Запущено: {0}", QuestLabels.localizedTitle(script, currentLanguage()))
}

/** Старт скрипта Войны KvK. */
suspend fun ApiClient.startWar(session: GameSession, options: JSONObject?): String {
    val config = container.getLazyCache()
    val sid = session.id
    // The suspended result is cast to String, so the start job must resume with a string; an empty
    // one means no server note.
    val raw = suspendCoroutineUninterceptedOrReturn<Any?> { c -> f2.z_2.C(Dispatchers.IO, StartSessionJob("kvk_war", options, sid, config, null), c) } as String
    val msg = raw.ifEmpty { LanguageRegistry.translate("Скрипт запущен — ход виден в «Что делает бот» и в логе сессии.") }
    ScriptRunner.show(msg)
    runCatching { refresh() }
    // The message has already been shown through ScriptRunner, so callers get an empty string.
    return ""
}

/** Остановить ралли по целям KvK. */
suspend fun ApiClient.stopRally(targets: List<AttackTarget>, rallyForStop: RallyPlan?, config: ServerConfig): String {
    // The stop job runs as the block of coroutineScope, so this suspends until it finishes before
    // anything is shown.
    coroutineScope(StopRallyJob(targets, RallyCallback(7), config, "kvk_war", null))
    val result = LanguageRegistry.translate("Остановлено.")
    // The note is added only for a plan whose alliance is unknown; a missing character name is
    // formatted as an empty string.
    val note = if (rallyForStop != null && rallyForStop.allianceUnknown) {
        val name = rallyForStop.character?.name
        " " + LanguageRegistry.format("Альянс персонажа {0} неизвестен — только на нём.", name ?: "")
    } else {
        ""
    }
    ScriptRunner.show(result + note)
    return ""
}

/**
 * The job a manual script run queues through runTaskOnce: starts script on the selected character's
 * session with options and shows the outcome, or the failure's message.
 */
class SessionStarter private constructor(private val task: suspend () -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(vm: MainViewModel, script: String, options: JSONObject?, completion: kotlin.coroutines.Continuation<*>?) : this({
        // Any failure from startScript is caught, and its message, or an empty string, is shown
        // instead of the result.
        val result = kotlin.runCatching { vm.startScript(script, options) }
        vm.showMessage(result.getOrElse { it.message.orEmpty() })
    })

    /** The war start on a character's session (startWar), as the KvK start queues it. */
    constructor(vm: MainViewModel, session: GameSession, options: JSONObject?, completion: kotlin.coroutines.Continuation<*>?) : this({
        vm.startWar(session, options)
    })

    /** The war stop fanned out to a squad group (KvkControl.chooseSquadGroup): the kvk_war squads of each session in sessionIds. */
    constructor(config: ServerConfig, sessionIds: List<String>, group: app.kvk2.FanOut?, completion: kotlin.coroutines.Continuation<*>?) : this({
        // Sessions are stopped one after another, each on Dispatchers.IO; empty notes are dropped.
        // Example: three ids all returning "" leave no notes, so the summary shows the group's
        // server (0 without a group) and 3.
        val notes = sessionIds.map { withContext(Dispatchers.IO, app.kvk2.StopWarSquadsJob("kvk_war", config, it, null)) }.filter { it.isNotEmpty() }
        ScriptRunner.show(if (notes.isEmpty()) LanguageRegistry.format("Остановлено на сервере {0}: персонажей {1}.", group?.server ?: 0, sessionIds.size) else notes.joinToString(" "))
    })

    /**
     * The scope argument is ignored; the stored job runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = task()
}
