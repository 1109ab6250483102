/*
 * Two suspend functions post a user action to a server endpoint, parse the JSON reply into a state
 * object, and report progress and outcome through UnionTechScreen.storeCachedValue. Each writes a
 * loading text first, then either a success text, a refusal built by
 * GameDataParser.describeRefusal, or a generic retry text. Every path returns an empty string, and
 * offline calls never reach the server. Only the apply variant reloads its list after a
 * BusyStateException, while only the tech variant records a refresh timestamp.
 */
package app.union

import app.license.BusyStateException
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import runtime.MessageSink
import runtime.MutableState

/**
 * Sends an R5 apply action (accept, invite, refuse, ...) and shows the outcome.
 * When the server refuses the action, the apply list is loaded again.
 */
suspend fun sendRequestCoroutine(
    online: Boolean,
    mainViewModel: MainViewModel,
    sid: String,
    tapAction: String,
    tapPlayer: String,
    tapServer: Int,
    mutableState: MutableState<String>,
    messageSink: MessageSink,
    r5ApplyStateElementMutableState: MutableState<R5ApplyState>,
    requestsState: MutableState<Any?>
): String
{
    // Offline is reported as a refusal with the code "offline" and 0, and nothing is sent.
    if (!online) {
        val refusalText = GameDataParser.describeRefusal("offline", 0)
        UnionTechScreen.storeCachedValue(mutableState, messageSink, refusalText)
        return ""
    }
    // The loading text is shown before the request so it stays visible for the whole wait, up to
    // the 60 passed as the last request argument.
    val sendingText = LanguageRegistry.translate("Загрузка…")
    UnionTechScreen.storeCachedValue(mutableState, messageSink, sendingText)
    try
    {
        val body = org.json.JSONObject().put("sid", sid).put("action", tapAction)
        // Optional fields are left out rather than sent empty: tapPlayer "" and tapServer 0
        // produce a body with only sid and action.
        if (tapPlayer.length > 0) body.put("player", tapPlayer)
        if (tapServer > 0) body.put("server", tapServer)
        val json = mainViewModel.request("/kgai/r5/apply", body, 60L)
        val newState = GameDataParser.parseUnionState(json)
        val error = newState.error
        // The parsed state is stored even when it carries an error, so the screen reflects the
        // server's reply in both cases.
        r5ApplyStateElementMutableState.value = newState
        val resultText = if (error.length > 0) {
            GameDataParser.describeRefusal(error, newState.code)
        } else {
            // An action not listed here yields an empty result text.
            when (tapAction) {
                "accept", "cross_accept" -> LanguageRegistry.translate("Заявка принята.")
                "invite" -> LanguageRegistry.translate("Приглашение отправлено.")
                "refuse", "cross_refuse" -> LanguageRegistry.translate("Заявка отклонена.")
                "invite_all" -> LanguageRegistry.translate("Приглашения отправлены.")
                else -> ""
            }
        }
        UnionTechScreen.storeCachedValue(mutableState, messageSink, resultText)
        return ""
    }
    catch (e: kotlinx.coroutines.CancellationException)
    {
        // Cancellation is rethrown so the general Exception handler below cannot swallow it and
        // keep the coroutine running.
        throw e
    }
    catch (e: BusyStateException)
    {
        // A non-numeric code falls back to 0.
        val refusalText = GameDataParser.describeRefusal(e.message, e.code.toIntOrNull() ?: 0)
        UnionTechScreen.storeCachedValue(mutableState, messageSink, refusalText)
        // After a refusal the apply list is requested again, with an empty last argument.
        requestApply(mainViewModel, sid, requestsState, r5ApplyStateElementMutableState, mutableState, messageSink, "")
        return ""
    }
    catch (e: Exception)
    {
        // Any other failure, such as a timeout or unparsable reply, shows the same retry text.
        val errorText = LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз.")
        UnionTechScreen.storeCachedValue(mutableState, messageSink, errorText)
        return ""
    }
}

/**
 * Sends a union tech action (research, recommend, cancel recommendation) and shows the outcome.
 */
suspend fun sendRequestCoroutineTech(
    online: Boolean,
    mainViewModel: MainViewModel,
    sid: String,
    tapAction: String,
    on: Boolean?,
    group: Int,
    mutableState: MutableState<String>,
    messageSink: MessageSink,
    resultState: MutableState<UnionTechState>,
    timeSink: MessageSink
): String
{
    if (!online) {
        val refusalText = GameDataParser.describeRefusal("offline", 0)
        UnionTechScreen.storeCachedValue(mutableState, messageSink, refusalText)
        return ""
    }
    val sendingText = LanguageRegistry.translate("Отправляю в игру…")
    UnionTechScreen.storeCachedValue(mutableState, messageSink, sendingText)
    try
    {
        val body = org.json.JSONObject().put("sid", sid).put("action", tapAction)
        // group is sent only when positive, and on only when non-null, so false is still sent.
        if (group > 0) body.put("group", group)
        if (on != null) body.put("on", on)
        val json = mainViewModel.request("/kgai/r5/tech", body, 30L)
        val newState = GameDataParser.parseResearchState(json)
        val error = newState.error
        resultState.value = newState
        // remember when the tech state was last refreshed
        timeSink.setLongValue(System.currentTimeMillis())
        val resultText = if (error.isBlank()) {
            // Any action other than research or recommend, including an unknown one, gets the
            // cancel-recommendation success text.
            if (tapAction == "research") {
                LanguageRegistry.translate("Исследование запущено.")
            } else {
                if (tapAction == "recommend") {
                    GameDataParser.localize("UNION_recommend_tech_success")
                } else {
                    GameDataParser.localize("UNION_cancel_recommend_tech_success")
                }
            }
        } else {
            GameDataParser.describeRefusal(error, newState.code)
        }
        UnionTechScreen.storeCachedValue(mutableState, messageSink, resultText)
        return ""
    }
    catch (e: kotlinx.coroutines.CancellationException)
    {
        // Rethrown for the same reason as in sendRequestCoroutine.
        throw e
    }
    catch (e: BusyStateException)
    {
        // A null message becomes an empty string, and no state is reloaded.
        val errorText = e.message ?: ""
        UnionTechScreen.storeCachedValue(mutableState, messageSink, GameDataParser.describeRefusal(errorText, e.code.toIntOrNull() ?: 0))
        return ""
    }
    catch (e: Exception)
    {
        val errorText = LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз.")
        UnionTechScreen.storeCachedValue(mutableState, messageSink, errorText)
        return ""
    }
}
