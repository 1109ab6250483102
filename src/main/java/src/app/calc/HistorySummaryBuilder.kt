/*
 * Builds a one-line plan-history summary for a RankHoldSettings holder. It fetches the rank-hold
 * state through RankHoldStateFetch and, when the response has ok true, adds a next-run line and a
 * line for the latest event matching the holder's mode. The lines are joined with spaces into
 * textInput, or a placeholder text is used when none were added.
 */
package app.calc

import app.resources.LanguageRegistry.translate
import app.resources.LanguageRegistry.translateFormat
import messages.CardFormatter.formatItemList
import app.functions.ComposeFunction2
import app.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Plan-history section summary builder. */
internal class HistorySummaryBuilder(
    private val completion: Continuation<*>?,
    private val repository: MainViewModel,
    private val historyViewModel: RankHoldSettings,
) : suspend (CoroutineScope) -> Unit, ComposeFunction2 {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The fetch runs on Dispatchers.IO; a null response or ok false skips both lines and
        // leaves only the placeholder.
        val response = withContext(Dispatchers.IO, RankHoldStateFetch(null, repository, historyViewModel) as suspend CoroutineScope.() -> org.json.JSONObject?)
        val lines = ArrayList<String>()
        if (response != null && JsonUtils.getBoolean("ok", response)) {
            val currentEvent = historyViewModel.mode
            val nextRun = JsonUtils.readLong("next_run_utc", response)
            // next_run_utc is read as epoch seconds; zero or a negative value adds no line.
            // Otherwise the same instant is formatted twice, once in UTC and once in the device's
            // default zone.
            if (nextRun > 0) {
                val utc = Instant.ofEpochSecond(nextRun).atZone(ZoneOffset.UTC)
                val local = Instant.ofEpochSecond(nextRun).atZone(ZoneId.systemDefault())
                lines.add(
                    translateFormat(
                        "Следующий запуск: {0} UTC ({1} по вашему времени)",
                        RankHoldConfig.timeFormat.format(utc),
                        RankHoldConfig.timeFormat.format(local),
                    ),
                )
            }
            val last = JsonUtils.getJsonObject("last", response)
            val events = JsonUtils.getJsonObjectList("events", last)
            // Most recent event recorded for the current plan.
            val attempt = events.asReversed().firstOrNull {
                // The reversed view means the last matching entry in the list is picked, compared
                // by its event string against mode.
                JsonUtils.valueToString(JsonUtils.optValue("event", it)) == currentEvent
            }
            // Both the last object and a matching event are required; without either, no summary
            // line appears.
            if (last != null && attempt != null) {
                // Only a mode of exactly "spend" gets the spending label; any other value,
                // including a missing one, reads as plan-only.
                val modeText = translate(if (JsonUtils.valueToString(JsonUtils.optValue("mode", last)) == "spend") "с тратами" else "только план")
                val spent = JsonUtils.valueToString(JsonUtils.optValue("spent", last))
                val date = JsonUtils.valueToString(JsonUtils.optValue("date", last))
                val myScore = JsonUtils.readLong("place", attempt)
                val myPoints = JsonUtils.formatThousands(JsonUtils.readLong("score", attempt))
                val code = JsonUtils.valueToString(JsonUtils.optValue("result", attempt))
                // Known result codes map to translated phrases; any other code is shown as the raw
                // string.
                val outcome = when (code) {
                    "done" -> translate("цель удержалась")
                    "race" -> translate("лимит добора исчерпан")
                    "spend" -> translate("траты остановлены")
                    "no_answer" -> translate("игра не отвечала")
                    "no_event" -> translate("события не было")
                    "no_day" -> translate("день не определён")
                    "mismatch" -> translate("очки начислялись не так, как посчитано")
                    "unreachable" -> translate("цель недостижима")
                    else -> code
                }
                // An empty spent value or the literal ничего both show the translated ничего; any
                // other value goes through formatItemList.
                val spentText = if (spent.isEmpty() || spent == "ничего") translate("ничего") else formatItemList(spent)
                lines.add(
                    translateFormat(
                        "Последний вечер ({0}, {1}): место {2}, очков {3}, {4}; потрачено: {5}",
                        date,
                        modeText,
                        myScore,
                        myPoints,
                        outcome,
                        spentText,
                    ),
                )
            }
        }
        // ifEmpty substitutes the no-results text only when neither line was added.
        historyViewModel.textInput.value = lines.ifEmpty { listOf(translate("Итогов ещё нет.")) }.joinToString(" ")
    }
}
