/*
 * Asks the server whether the character's power permits perfect mithril placement and stores a
 * localized message with a verdict in resultState: true when permitted, false when refused or
 * short, null when undecided.
 */
package app.mithril

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import androidx.compose.runtime.MutableState
import app.messages.GameMessages.formatCompactNumber
import app.resources.LanguageRegistry
import app.ui.MainViewModel as ApiClient
import java.net.URLEncoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class PowerStatusFetcher(
    private val client: ApiClient,
    private val sessionId: String,
    private val resultState: MutableState<Pair<String, Boolean?>>,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        // A request failure yields null, but ensureActive first rethrows if the coroutine was
        // cancelled, so cancellation is not turned into a no-connection message.
        val res = runCatching {
            client.getJson(
                "/kgai/mithril/perfect?sid=${URLEncoder.encode(sessionId, "UTF-8")}",
                8L
            )
        }.onFailure { currentCoroutineContext().ensureActive() }.getOrNull()
        val r = res
        val now = System.currentTimeMillis()
        resultState.value = when {
            // A missing response and one without ok=true are treated alike.
            r == null || !r.optBoolean("ok") ->
                LanguageRegistry.translate("Нет связи с персонажем — доступ проверит игра") to null
            else -> {
                val power = r.optLong("power")
                // Fallback threshold when the server sends no positive "need"
                val need = r.optLong("need").takeIf { it > 0 } ?: 50_000_000_000L
                val denied = r.optLong("denied_until_ms")
                // An active refusal window wins over the power comparison; for example,
                // denied_until_ms at 14:30 UTC shows 14:30 with false even if power exceeds need.
                when {
                    denied > now ->
                        LanguageRegistry.format(
                            "Игра не пустила (мощь) — до {0} UTC отряды ставятся как раньше",
                            DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(denied))
                        ) to false
                    // Zero or missing power means no value has arrived yet, so the verdict stays
                    // null.
                    power <= 0L ->
                        LanguageRegistry.translate("Мощь ещё не пришла от игры — доступ проверит игра") to null
                    // For example, power of 60 billion against the default need of 50 billion
                    // yields true.
                    power >= need ->
                        LanguageRegistry.format(
                            "Ваша наибольшая мощь: {0} — идеальный доступен",
                            formatCompactNumber(power)
                        ) to true
                    else ->
                        LanguageRegistry.format(
                            "Ваша наибольшая мощь: {0} из {1} — пока недоступен, отряды ставятся как раньше",
                            formatCompactNumber(power),
                            formatCompactNumber(need)
                        ) to false
                }
            }
        }
    }
}
