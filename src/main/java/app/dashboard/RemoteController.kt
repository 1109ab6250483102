/*
 * Runs one remote-control poll against a web service: it reports the account, hardware id and each
 * character's session state, then runs the commands the server returns and acknowledges each one.
 * pollLoop drives the flow: it may fetch the bot name from the meta endpoint, posts the status,
 * stores the next poll interval, then passes each command to processAndAck, which calls
 * executeCommand and posts the ack. Shared state lives in MutableStateFlow fields, which observers
 * read through the View properties, and in pollIntervalMs. core must be assigned before pollLoop
 * runs and before any set_slot or start_farm command, because it is lateinit.
 */
package app.dashboard

import app.license.HttpConfig
import app.resources.LanguageRegistry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

object RemoteController {

    var pollJob: f2.o0? = null

    lateinit var core: app.bootstrap.AppComponents

    val scope = CoroutineScope(f2.z_2.b() + Dispatchers.IO)
    /**
     * Delay between polls in milliseconds. pollLoop rewrites it after every poll that gets a
     * response from the server, and falls back to 15000.
     */
    var pollIntervalMs = 15_000L

    /**
     * Holds the bot name without a leading @. pollLoop fetches it from the meta endpoint only
     * while it is blank, and overwrites it whenever a poll response carries a non-blank name.
     */
    val botUsername = MutableStateFlow("example_online_bot")
    val accountId = MutableStateFlow<String?>(null)
    // последний ответ на команду из Telegram, с меткой «Telegram:»
    val botLastMessage = MutableStateFlow("")
    val hwid = MutableStateFlow("")
    /**
     * These are read-only views for observers, so writes must go through the mutable flows above.
     */
    val botUsernameView = botUsername.asStateFlow()
    val accountIdView = accountId.asStateFlow()
    val botLastMessageView = botLastMessage.asStateFlow()
    val hwidView = hwid.asStateFlow()

    suspend fun pollLoop() {
        val acc = app.license.LicenseManager.getAccountId(core.repository)
        val h = core.network.hardwareId()
        // Nothing is sent unless both the account id and the hardware id are non-blank.
        if (acc.isBlank() || h.isBlank()) return

        // ник бота запрашивается отдельно, пока он ещё не известен
        if (botUsername.value.isBlank()) {
            // A failed meta request is ignored so that the status post still happens, and the name
            // stays blank until a later poll.
            try {
                // For example, " @mybot " passes the blank check, is trimmed to "@mybot" and is
                // stored as "mybot".
                val name = fetchMeta().optString("bot_username").takeIf { !it.isBlank() }
                if (name != null) botUsername.value = name.trim().removePrefix("@")
            } catch (e: Exception) { }
        }

        val postsByKey = app.update.LicenseRepository.sessionsByKey.value
        val chars = app.update.LicenseRepository.characters.value
        val sessions = JSONArray()
        for (c in chars) {
            // Sessions are keyed by the character's accountKey. With no match, session_id and job
            // are empty and online, connected and farm_active are false.
            val s = postsByKey[c.accountKey]
            sessions.put(
                JSONObject()
                    .put("player_id", c.playerId)
                    .put("name", c.name)
                    .put("server_id", c.serverId)
                    .put("session_id", s?.id ?: "")
                    .put("online", s?.connected == true)
                    .put("connected", s?.connected == true)
                    .put("connecting", false)
                    .put("job", s?.oneshot ?: "")
                    .put("farm_active", s?.farmSquads?.isNotEmpty() == true)
                    .put("needs_relogin", c.needsRelogin)
                    .put("castle_level", c.castle)
                    .put("alliance", ""),
            )
        }
        val status = JSONObject()
            .put("app", "ExampleBotAI-Android")
            .put("app_version", "android 3.0.219")
            .put("caps", JSONArray(listOf("calc_export")))
            .put("hwid", core.network.hardwareId())
            .put("sessions", sessions)

        val body = JSONObject()
            .put("account_id", acc)
            .put("hwid", h)
            .put("status", status)

        // If this request throws, the exception leaves pollLoop before pollIntervalMs is updated,
        // so the previous interval stays in place.
        val resp = withContext(
            Dispatchers.IO,
            app.dashboard.PostSessionRequestAction("/v1/remote/poll", body, null),
        )
        // A missing field gives -1.0. For example, if ok is false, or next_poll_sec is 0 or
        // missing, the interval becomes 15000. Otherwise sec is passed with the bounds 2.0 and
        // 15.0, and the returned value is multiplied by 1000.
        val sec = resp.optDouble("next_poll_sec", -1.0)
        pollIntervalMs = if (resp.optBoolean("ok", false) && sec > 0) {
            (app.kvk.CharacterResetDialogKt.coerceInDouble(sec, 2.0, 15.0) * 1000).toLong()
        } else {
            15_000L
        }

        // The interval has already been set by this point, so a rejected poll still schedules the
        // default. Commands and the bot name are taken only from an accepted response.
        if (!resp.optBoolean("ok", false)) return

        val name = resp.optString("bot_username").takeIf { !it.isBlank() }
        if (name != null) botUsername.value = name.trim().removePrefix("@")

        val commands = app.license.ServerResponses.objectList("commands", resp)
        // Commands run one at a time in the order the server sent them. Each ack is posted before
        // the next command starts.
        for (cmd in commands) {
            processAndAck(acc, h, cmd)
        }
    }

    /** ошибка из ответа или { ok: true }. */
    fun toResponse(body: JSONObject): JSONObject {
        // A response with any error message becomes {ok:false, error}. Otherwise the body's other
        // fields are dropped and only {ok:true} is returned. recall, stop and disconnect use this
        // path.
        val err = app.license.ServerResponses.errorMessage(body)
        if (err.isNotEmpty()) return errorResponse(err)
        return JSONObject().put("ok", true)
    }

    fun errorResponse(message: String): JSONObject =
        JSONObject().put("ok", false).put("error", message)

    fun fetchMeta(): JSONObject {
        val request = Request.Builder()
            .url("https://api.example/v1/remote/meta")
            .header("Accept", "application/json")
            .header("User-Agent", app.license.HttpConfig.userAgent)
            .get()
            .build()
        // execute waits for the response, and use closes it once the body has been read.
        return HttpConfig.httpClient.client.newCall(request).execute().use { resp ->
            val body: String = resp.body?.string().orEmpty()
            // A non-success status throws with the HTTP code even if the body holds JSON. A blank
            // successful body gives an empty object.
            if (!resp.isSuccessful) {
                throw IllegalStateException("сервер ответил ${resp.code}")
            }
            if (body.isBlank()) JSONObject() else JSONObject(body)
        }
    }

    /**
     * Commands are checked in a fixed order. ping, calc_export and stop_all need no character.
     * set_slot needs a character but no session. start_farm and the commands in the final when
     * block also need a live session id.
     */
    suspend fun executeCommand(cmd: String, payload: JSONObject): JSONObject {
        if (cmd == "ping") {
            return JSONObject()
                .put("ok", true)
                .put("message", "Телефон на связи")
        }

        // calc_export не требует сессии персонажа
        if (cmd == "calc_export") {
            val playerId = app.license.ServerResponses.firstString(payload, "player_id")
            if (playerId.isBlank()) {
                return errorResponse("персонаж не найден")
            }
            // The refresh flag is sent as the string "1" or "0", and it defaults to "0" when it is
            // absent.
            val refresh = if (payload.optBoolean("refresh", false)) "1" else "0"
            return try {
                // A failed export is returned as an error result instead of propagating to
                // processAndAck.
                withContext(Dispatchers.IO, app.dashboard.CalcExportFetch(playerId, refresh, null) as suspend CoroutineScope.() -> JSONObject)
            } catch (e: Exception) {
                errorResponse(e.message ?: "движок не ответил")
            }
        }

        if (cmd == "stop_all") return stopAllCommands()

        val playerId = app.license.ServerResponses.firstString(payload, "player_id")
        // A player_id with no matching character, blank ones included, returns the not-found error
        // before any slot or session work.
        val char = app.update.LicenseRepository.characters.value.find { it.playerId == playerId }
            ?: return errorResponse("персонаж не найден")

        if (cmd == "set_slot") {
            val squad = payload.optInt("squad", 0)
            val script = app.license.ServerResponses.firstString(payload, "script")
            // A squad number below 1, including a missing one that defaults to 0, fails without
            // touching the cache.
            val ok = if (squad < 1) {
                false
            } else {
                val updated = Ref.BooleanRef()
                core.charCache.updatePlayerJson(
                    char.email,
                    char.playerId,
                    "farm_slots.json",
                    app.kvk2.TextFormatter(squad, 4, script, updated),
                )
                // The flag starts false, so the command reports success only if the update set it
                // to true.
                updated.element
            }
            return if (ok) {
                JSONObject()
                    .put("ok", true)
                    .put("message", "отряд $squad → $script")
            } else {
                errorResponse("не удалось поменять отряд")
            }
        }

        if (cmd == "start_farm") {
            val slots = core.charCache.readPlayerJson(char.email, char.playerId, "farm_slots.json")
                ?.optJSONArray("slots")
            var plan: JSONArray? = null
            if (slots != null) {
                val assigned = JSONArray()
                // Slots with a blank script are skipped. The squad number is index + 1, or
                // position + 1 when index is absent. For example, index 0 gives squad 1, and a
                // slot without index at position 2 gives squad 3.
                for (i in 0 until slots.length()) {
                    val slot = slots.optJSONObject(i) ?: continue
                    if (slot.optString("script").isBlank()) continue
                    val copy = JSONObject(slot.toString())
                    copy.put("squad", copy.optInt("index", i) + 1)
                    copy.remove("index")
                    assigned.put(copy)
                }
                if (assigned.length() > 0) plan = assigned
            }
            // A missing file, a missing slots array and slots that all lack a script all produce
            // this error, which is checked before the session lookup.
            if (plan == null) {
                return errorResponse(
                    "нет назначенных отрядов — откройте фермера в программе и назначьте скрипты",
                )
            }
            // The session is found by playerId across all sessions. A blank id counts as not in
            // game.
            val session = app.update.LicenseRepository.sessionsByKey.value.values
                .find { it.playerId == playerId }
                ?.id?.takeIf { !it.isBlank() }
                ?: return errorResponse("персонаж не в игре")
            val startResp = withContext(
                Dispatchers.IO,
                app.dashboard.StartSessionAction(session, plan, null),
            )
            val farmErr = app.license.ServerResponses.errorMessage(startResp)
            return if (farmErr.isEmpty()) {
                JSONObject()
                    .put("ok", true)
                    .put("message", "ферма запущена")
            } else {
                errorResponse(farmErr)
            }
        }

        // This check runs before the when block, so an unknown command for a character with no
        // session returns "not in game", not "unknown command".
        val session = app.update.LicenseRepository.sessionsByKey.value.values
            .find { it.playerId == playerId }
            ?.id?.takeIf { !it.isBlank() }
            ?: return errorResponse("персонаж не в игре")

        when (cmd) {
            "recall" -> return toResponse(
                withContext(
                    Dispatchers.IO,
                    app.dashboard.RecallSessionAction(session, payload, null),
                ),
            )
            "start_script" -> {
                val script = app.license.ServerResponses.firstString(payload, "script")
                val body = app.core.JsonTools.jsonOf("script", script)
                val options = payload.optJSONObject("options")
                if (options != null && options.length() > 0) body.put("options", options)
                val resp = withContext(
                    Dispatchers.IO,
                    app.dashboard.StartSessionWithConfigAction(session, body, null),
                )
                val scriptErr = app.license.ServerResponses.errorMessage(resp)
                return if (scriptErr.isEmpty()) {
                    JSONObject()
                        .put("ok", true)
                        .put("message", "$script запущен")
                } else {
                    errorResponse(scriptErr)
                }
            }
            "stop" -> return toResponse(
                withContext(Dispatchers.IO, app.dashboard.StopSessionAction(session, null)),
            )
            "disconnect" -> return toResponse(
                withContext(Dispatchers.IO, app.dashboard.DisconnectSessionAction(session, null)),
            )
        }
        // Reached only by a command name that none of the checks above match.
        return errorResponse("неизвестная команда")
    }

    /**
     * Only calc_export commands are executed here. Every other kind gets a translated "remote
     * disabled" error and is acknowledged as failed.
     */
    suspend fun processAndAck(acc: String, h: String, cmd: JSONObject) {
        val id = app.license.ServerResponses.firstString(cmd, "id")
        val kind = app.license.ServerResponses.firstString(cmd, "kind")
        val payload = cmd.optJSONObject("payload") ?: JSONObject()
        val result = if (kind == "calc_export") {
            try {
                // Exceptions that executeCommand does not handle itself become an error result,
                // using the class name when there is no message.
                executeCommand(kind, payload)
            } catch (e: Exception) {
                errorResponse(e.message ?: e.javaClass.simpleName)
            }
        } else {
            errorResponse(LanguageRegistry.translate("пульт Telegram выключен"))
        }
        val ok = result.optBoolean("ok", false)
        // The message is preferred over the error text. When both are blank, the last shown
        // message stays unchanged.
        val msg = result.optString("message").ifBlank { result.optString("error") }
        if (msg.isNotBlank()) {
            botLastMessage.value = "Telegram: $msg"
        }
        // A failed ack is swallowed so that the remaining commands in the poll still run.
        try {
            val ack = JSONObject()
                .put("account_id", acc)
                .put("hwid", h)
                .put("command_id", id)
                .put("ok", ok)
                .put("error", if (ok) "" else result.optString("error"))
                .put("result", result)
            withContext(
                Dispatchers.IO,
                app.dashboard.PostSessionRequestAction("/v1/remote/ack", ack, null),
            )
        } catch (e: Exception) { }
    }

    /** останавливает каждую запись из полученного списка и считает успешные остановки. */
    suspend fun stopAllCommands(): JSONObject {
        var stopped = 0
        var firstError = ""
        // Every listed entry with a non-blank id gets its own stop request. Only the latest error
        // is kept. For example, if 3 ids give 2 successes and 1 failure, the result is ok with
        // "остановлено: 2" and the error is dropped. An error is returned only when nothing was
        // stopped.
        return try {
            val blocks = withContext(
                Dispatchers.IO,
                app.dashboard.ActionOptions(2, null),
            )
            for (s in blocks) {
                val id = app.license.ServerResponses.firstString(s, "id")
                if (id.isBlank()) continue
                try {
                    val resp = withContext(
                        Dispatchers.IO,
                        app.dashboard.ActionConfig(id, null),
                    )
                    if (app.license.ServerResponses.errorMessage(resp).isEmpty()) {
                        stopped++
                    } else {
                        firstError = app.license.ServerResponses.errorMessage(resp)
                    }
                } catch (e: Exception) {
                    firstError = e.message ?: ""
                }
            }
            if (stopped == 0 && firstError.isNotEmpty()) {
                return errorResponse(firstError)
            }
            val msg = if (stopped == 0) {
                "нечего останавливать"
            } else {
                "остановлено: $stopped"
            }
            JSONObject().put("ok", true).put("message", msg)
        } catch (e: Exception) {
            // This handles a failure to fetch the list itself. Failures of individual stop
            // requests are caught inside the loop.
            return errorResponse(e.message ?: "ошибка")
        }
    }
}
