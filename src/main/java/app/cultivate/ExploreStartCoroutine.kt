/*
 * Starts the explore script on the server from the current option states, and stops explore runs
 * in bulk. runExploreRuns fetches state, asks BattleRules for a plan against the current board,
 * stops each planned group run one after another, refetches state if any were stopped, then stops
 * the plain rows concurrently. Both result lists feed one counted summary, plus the first error,
 * shown as the search text.
 */
package app.cultivate

import app.license.GameSession
import R2.LanguageRegistry
import app.ui.MainViewModel as ApiClient
import androidx.compose.runtime.MutableState
import app.kvk2.BattleRules
import app.kvk2.KvkControl
import app.kvk2.KvkOvRow
import app.kvk2.KvkStateStore
import app.kvk2.KvkUiState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

suspend fun startExplore(
    api: ApiClient,
    session: GameSession,
    buyFoodState: MutableState<Boolean>,
    replayDoneState: MutableState<Boolean>,
    secondOptionState: MutableState<Boolean>,
    thirdOptionState: MutableState<Boolean>,
    extraState: MutableState<List<String>>,
): String {
    // Option values are read from the states at call time; the object holding buy_food and
    // replay_done is passed to putDismissSettings along with the other three states.
    api.sendRequestDefault(
        "/sessions/${session.id}/start",
        JSONObject().put("script", "dpet_explore")
            .put(
                "options",
                Cultivate.putDismissSettings(
                    JSONObject()
                        .put("buy_food", buyFoodState.value)
                        .put("replay_done", replayDoneState.value),
                    secondOptionState.value,
                    thirdOptionState.value,
                    extraState.value,
                ),
            ),
    )
    return LanguageRegistry.translate(
        if (buyFoodState.value) "Покупаю еду, затем иду этап" else "Запускаю исследование",
    )
}
suspend fun runExploreRuns(
    api: ApiClient,
    runs: ArrayList<KvkOvRow>,
): String {
    KvkControl.fetchState(api)
    val plan = BattleRules.buildSummary(runs, KvkStateStore.currentBoard())
    val runResults = plan.groups.map { run ->
        KvkControl.stopRun(api, run.runId, run.mode)
    }
    if (plan.groups.isNotEmpty()) {
        KvkControl.fetchState(api)
    }
    val groups = plan.plain
    val groupResults = coroutineScope { groups.map { row -> async { KvkControl.stopRow(api, row) } }.awaitAll() }
    val results = groupResults + runResults
    // An empty result string means the stop succeeded; any other text is the error.
    val summary = LanguageRegistry.format(
        "Остановлено: {0}, не удалось: {1}.",
        results.count { it.isEmpty() },
        results.count { it.isNotEmpty() },
    )
    // Errors from plain rows take precedence and carry the row name; a run error is used without a
    // name only when no row failed. For example, results "", "x", "" give counts of 2 stopped and
    // 1 failed.
    val firstError = groups.zip(groupResults)
        .firstOrNull { it.second.isNotEmpty() }
        ?.let { (group, error) -> "${group.name}: ${LanguageRegistry.translate(error)}" }
        ?: runResults.firstOrNull { it.isNotEmpty() }
    KvkUiState.setSearchText(if (firstError != null) "$summary $firstError" else summary)
    // A failed refresh is swallowed, and the empty string is returned whether or not any stop
    // failed.
    runCatching { api.refresh() }
    return ""
}
