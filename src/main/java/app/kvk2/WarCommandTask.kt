/*
 * Runs the KvK command jobs that the screens queue. Each suspend function sends one start, stop or
 * claim request, turns any failure into text, and writes the outcome into UI state or into
 * KvkScriptRunner's status and cooldown tables. WarCommandTask holds a kind number and four
 * untyped arguments, and its invoke casts them and dispatches to the matching function. Network
 * calls run on Dispatchers.IO. Every job except claimQuest ends by awaiting vm.waitForSession with
 * its failure discarded, so that refresh never turns a finished command into an error.
 */
package app.kvk2

import androidx.compose.runtime.MutableState
import app.license.BusyStateException
import app.license.GameSession
import app.license.SessionApiClient
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import app.autopick.FortuneStore
import app.license.PlayerStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CancellationException

/**
 * Stops the kvk_tower_seize script for the row's pid and waits for it. An empty result counts as
 * success and removes the row's assignment through SeizeUi. Any other text is shown as the row's
 * name followed by the translated reason.
 */
internal suspend fun seizeTower(vm: MainViewModel, q: KvkObjRow, seize: File, seizeAssignments: MutableState<String>) {
    val stop = KvkScriptRunner.stopAndAwait(vm, q.pid, "kvk_tower_seize")
    if (stop.isEmpty()) {
        SeizeUi.removeAssignment(seize, seizeAssignments, q)
    } else {
        seizeAssignments.value = q.name + ": " + LanguageRegistry.translate(stop)
    }
    runCatching { vm.waitForSession() }
}

// Забрать награду КВК-задания: отказ → причина под карточкой, успех → сообщение о принятой команде.
internal suspend fun claimQuest(
    vm: MainViewModel,
    sessionId: String,
    quest: QuestItem,
    claimState: MutableState<Map<Int, String>>,
) {
    // cfgId is read before the try so the catch block can key its message to the same quest.
    val cfgId = quest.cfgId
    try {
        // A blank session or an unclaimable quest throws IllegalArgumentException here before any
        // request is sent. That exception is not a BusyStateException, so the code is empty and
        // the catch falls to the else message.
        require(sessionId.isNotBlank() && quest.isClaimable())
        vm.request(
            "/kgai/kvk/quest/claim",
            JSONObject()
                .put("session_id", sessionId)
                .put("cfg_id", cfgId),
            30,
        )
        val pending = LanguageRegistry.translate("Команда получения награды принята. Ожидаем подтверждения игры.")
        // Adding the pair replaces any earlier message for this cfgId and keeps other quests'
        // entries. For example, {7: old} + (7 to pending) gives {7: pending}.
        claimState.value = claimState.value + (cfgId to pending)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val code = (e as? BusyStateException)?.code.orEmpty()
        // Several codes share one text. "session_busy", "busy" and "war_running" give the busy
        // message. "offline" matches "no_session", and "server_error" matches the unconfirmed
        // group.
        val reason = when (code) {
            "no_session" -> LanguageRegistry.translate("Персонаж не в сети.")
            "session_busy", "busy" -> LanguageRegistry.translate("Персонаж занят боевой задачей. Повторите позже.")
            "not_claimable", "reward_not_ready", "not_ready" -> LanguageRegistry.translate("Награда этого задания пока недоступна.")
            "not_confirmed", "unconfirmed", "quest_claim_unconfirmed", "timeout" -> LanguageRegistry.translate("Ответ игры не подтверждён. Обновите список заданий.")
            "war_running" -> LanguageRegistry.translate("Персонаж занят боевой задачей. Повторите позже.")
            "server_error" -> LanguageRegistry.translate("Ответ игры не подтверждён. Обновите список заданий.")
            "offline" -> LanguageRegistry.translate("Персонаж не в сети.")
            else -> LanguageRegistry.translate("Действие отклонено движком. Проверьте журнал персонажа.")
        }
        claimState.value = claimState.value + (cfgId to reason)
    }
}

internal suspend fun startWar(vm: MainViewModel, session: GameSession, body: JSONObject, warName: String) {
    val net = vm.container.apiClient()
    val path = "/sessions/${session.id}/start"
    // The error text is the exception's message, or its toString when the message is null. An
    // empty string means submitAction did not throw.
    val msg = withContext(Dispatchers.IO) {
        runCatching { net.submitAction(path, body) }.exceptionOrNull()?.let { it.message ?: it.toString() }.orEmpty()
    }
    if (msg.isEmpty()) {
        // The (warName, "war_hold") cooldown is stamped with the current time only after a
        // successful start. stopWarSquads removes the same key on success.
        KvkScriptRunner.cooldowns.put(KvkScriptRunner.pairKey(warName, "war_hold"), System.currentTimeMillis())
    }
    // The status shows the error text when the request failed and the fixed started line
    // otherwise. Both pass through LanguageRegistry.translate.
    KvkScriptRunner.setStatus(warName, "war_hold", LanguageRegistry.translate(msg.ifEmpty { "Удержание запущено: пять отрядов." }))
    runCatching { vm.waitForSession() }
}

internal suspend fun stopWar(vm: MainViewModel, session: GameSession, script: String, warName: String) {
    val net = vm.container.apiClient()
    val msg = withContext(Dispatchers.IO) {
        runCatching { net.stopSession(session.id, script) }
            .exceptionOrNull()?.message.orEmpty()
    }
    // Only on success is the cooldown for this exact (warName, script) pair removed. Its status
    // then shows the stopped line rather than the error.
    if (msg.isEmpty()) {
        KvkScriptRunner.cooldowns.remove(KvkScriptRunner.pairKey(warName, script))
        KvkScriptRunner.setStatus(warName, script, LanguageRegistry.translate("Остановлено — отряды остались на месте."))
    } else {
        KvkScriptRunner.setStatus(warName, script, LanguageRegistry.translate(msg))
    }
    runCatching { vm.waitForSession() }
}

internal suspend fun stopWarSquads(vm: MainViewModel, session: GameSession, squads: ArrayList<*>, warName: String) {
    val net = vm.container.apiClient()
    val path = "/sessions/${session.id}/stop"
    // The chosen squads go out as a JSON array with recall set to false, the same flag
    // stopWishingPool sends.
    val body = JSONObject().put("squads", JSONArray(squads)).put("recall", false)
    val msg = withContext(Dispatchers.IO) {
        runCatching { net.submitAction(path, body) }.exceptionOrNull()?.message.orEmpty()
    }
    // The war_hold cooldown is removed only when the stop request did not throw. The status below
    // is written in both cases.
    if (msg.isEmpty()) {
        KvkScriptRunner.cooldowns.remove(KvkScriptRunner.pairKey(warName, "war_hold"))
    }
    KvkScriptRunner.setStatus(
        warName,
        "war_hold",
        LanguageRegistry.translate(msg.ifEmpty { "Удержание остановлено — отряды остались на месте." }),
    )
    runCatching { vm.waitForSession() }
}

internal suspend fun runScript(
    vm: MainViewModel,
    net: SessionApiClient,
    session: GameSession,
    body: JSONObject,
) {
    // Starts the kvk_war script on this session's id. A failure's message, or its toString,
    // becomes the text to show.
    val msg = withContext(Dispatchers.IO) {
        runCatching { net.startSession("kvk_war", body, session.id) }
            .exceptionOrNull()?.let { it.message ?: it.toString() }.orEmpty()
    }
    // An empty msg selects the translated started notice, so showMessage always receives a
    // message.
    val shown = msg.ifEmpty {
        LanguageRegistry.translate("Скрипт запущен — ход виден в «Что делает бот» и в логе сессии.")
    }
    ScriptRunner.showMessage(shown)
    runCatching { vm.waitForSession() }
}

// Останавливает скрипт wishing_pool; сбой запроса не прерывает остальные шаги.
internal suspend fun stopWishingPool(
    fortune: FortuneStore,
    vm: MainViewModel,
    session: GameSession,
    store: PlayerStore,
) {
    // The stop request's outcome is dropped. The status text, session wait and ledger reload still
    // follow.
    runCatching {
        vm.post(
            "/sessions/${session.id}/stop",
            JSONObject().put("script", "wishing_pool").put("recall", false),
        )
    }
    fortune.setStatusText(LanguageRegistry.translate("Остановка…"))
    runCatching { vm.waitForSession() }
    // loadLedger runs on Dispatchers.IO and only after waitForSession returns, so the reload comes
    // after the session refresh.
    withContext(Dispatchers.IO) { fortune.loadLedger(store) }
}

/**
 * The KvK command jobs the screens queue through runTaskOnce, by kind: 0 seizeTower, 1 claimQuest,
 * 2 startWar, 3 stopWar, 4 stopWarSquads, 5 runScript, 6 stopWishingPool; the four values are their arguments after
 * the view model (the first).
 */
class WarCommandTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The fortune stop action's form: kind 6 stops the wishing_pool script. */
    constructor(fortune: FortuneStore, vm: MainViewModel, session: GameSession, store: PlayerStore, completion: kotlin.coroutines.Continuation<*>?) : this(vm, fortune, session, store, completion, 6)

    /**
     * Only the raw types are checked at runtime. A queued argument of the wrong class throws
     * ClassCastException when invoke runs, and the generic parameters are not verified.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The first argument is the view model for every kind, including 6, because the secondary
        // constructor places vm ahead of fortune.
        val vm = first as MainViewModel
        // Kind 5, and any number not listed here, falls through to runScript.
        when (kind) {
            0 -> seizeTower(vm, second as KvkObjRow, third as File, fourth as MutableState<String>)
            1 -> claimQuest(vm, second as String, third as QuestItem, fourth as MutableState<Map<Int, String>>)
            2 -> startWar(vm, second as GameSession, third as JSONObject, fourth as String)
            3 -> stopWar(vm, second as GameSession, third as String, fourth as String)
            4 -> stopWarSquads(vm, second as GameSession, third as ArrayList<*>, fourth as String)
            // stopWishingPool takes fortune before vm, so second and first are passed in swapped
            // order.
            6 -> stopWishingPool(second as FortuneStore, vm, third as GameSession, fourth as PlayerStore)
            else -> runScript(vm, second as SessionApiClient, third as GameSession, fourth as JSONObject)
        }
    }
}
