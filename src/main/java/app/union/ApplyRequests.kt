package app.union

import app.license.BusyStateException
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException

/**
 * Loads the R5 apply state of sid into state. refresh goes with the request as given: "1" asks the
 * engine to read the game again, "cross" to read the cross-server applications, "" takes what it
 * holds. A refusal is shown in message with its time in shownAt; busy is set while the request runs.
 */
@Suppress("UNCHECKED_CAST")
suspend fun requestApply(
    model: MainViewModel,
    sid: String,
    busy: runtime.MutableState<*>,
    state: runtime.MutableState<*>,
    message: runtime.MutableState<*>,
    shownAt: G.m0_2,
    refresh: String,
): String {
    val loading = busy as runtime.MutableState<Any?>
    val applyState = state as runtime.MutableState<Any?>
    val messageState = message as runtime.MutableState<Any?>
    loading.value = true
    try {
        val path = "/kgai/r5/apply?sid=" + URLEncoder.encode(sid, "UTF-8") +
            (if (refresh.isEmpty()) "" else "&refresh=" + URLEncoder.encode(refresh, "UTF-8"))
        val parsed = GameDataParser.parseUnionState(model.fetchJson(path, if (refresh.isEmpty()) 10L else 15L))
        applyState.value = parsed
        if (!parsed.error.isBlank()) {
            messageState.value = GameDataParser.describeRefusal(parsed.error, parsed.code)
            shownAt.setLongValue(System.currentTimeMillis())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: BusyStateException) {
        messageState.value = GameDataParser.describeRefusal(e.message, e.code.toIntOrNull() ?: 0)
        shownAt.setLongValue(System.currentTimeMillis())
    } catch (e: Exception) {
        if (refresh.isNotEmpty()) {
            messageState.value = LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз.")
            shownAt.setLongValue(System.currentTimeMillis())
        }
    } finally {
        loading.value = false
    }
    return ""
}
