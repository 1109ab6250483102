/*
 * Validates and sends a union mail. It trims the length-limited topic and text, and stops with a
 * translated status at the first failed check. Otherwise it posts the request and parses the
 * reply. On success it fills the status, stamps the send time, clears both fields and bumps the
 * counter. Failures are routed through resultMessage.
 */
package app.union

import app.license.BusyStateException
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableLongState as MessageSink
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import snapshots.StateList

suspend fun sendUnionMail(
    inNetwork: Boolean,
    recipients: StateList<*>,
    client: MainViewModel,
    senderId: String,
    topicState: MutableState<String>,
    textState: MutableState<String>,
    statusState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    lastSentTime: MessageSink,
    resultState: MutableState<UnionMailState?>,
    counterState: MutableIntState,
) {
    // The limits apply before trimming, so whitespace left at a cut point can shorten the result
    // further.
    val topicVal = UnionMailUtils.limitTitle(topicState.value).trim()
    val textVal = UnionMailUtils.limitText(textState.value).trim()

    // The checks run in this order, so an offline character is reported before any empty field.
    if (!inNetwork) {
        statusState.applyResult(loadingState, lastSentTime,
            LanguageRegistry.translate("Персонаж не в сети."))
        return
    }
    if (topicVal.isEmpty()) {
        statusState.applyResult(loadingState, lastSentTime,
            LanguageRegistry.translate("Пожалуйста, введите тему сообщения!"))
        return
    }
    if (textVal.isEmpty()) {
        statusState.applyResult(loadingState, lastSentTime,
            LanguageRegistry.translate("Пожалуйста, введите текст!"))
        return
    }
    if (recipients.isEmpty()) {
        statusState.applyResult(loadingState, lastSentTime,
            LanguageRegistry.translate("Пожалуйста, выберите получателя!"))
        return
    }
    statusState.applyResult(loadingState, lastSentTime,
        LanguageRegistry.translate("Загрузка\u2026"))
    try {
        val body = UnionMailUtils.buildSendRequest(senderId, topicVal, textVal, recipients.readable().items)
        val answer = client.request("/kgai/r5/union-mail", body, 40)
        val st = GameDataParser.parseRecruitState(answer)
        val sentStatus = st.sentResult
        // The parsed state is published whether or not the send succeeded.
        resultState.value = st
        if (sentStatus == "sent") {
            val members = st.sentMembers
            val msg = if (members > 0)
                LanguageRegistry.format("Почта отправлена! Получателей: {0}", members)
            else
                LanguageRegistry.translate("Почта отправлена!")
            statusState.value = msg
            // On success loadingState ends up true, set directly rather than through applyResult.
            loadingState.value = true
            lastSentTime.longValue = System.currentTimeMillis()
            topicState.value = ""; textState.value = ""
            counterState.intValue++
        } else {
            // A non-empty error text from the reply is preferred over the raw status string.
            val desc = if (st.error.isNotEmpty()) st.error else sentStatus
            statusState.applyResult(loadingState, lastSentTime,
                UnionMailUtils.resultMessage(st.code, st.until, desc))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: BusyStateException) {
        // A busy error carries no code or time, so zeros are passed along with its message.
        statusState.applyResult(loadingState, lastSentTime,
            UnionMailUtils.resultMessage(0, 0, e.message.orEmpty()))
    } catch (_: Exception) {
        statusState.applyResult(loadingState, lastSentTime,
            LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."))
    }
}
