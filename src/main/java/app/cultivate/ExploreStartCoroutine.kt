package app.cultivate

import app.license.GameSession
import R2.LanguageRegistry
import app.ui.MainViewModel as ApiClient
import androidx.compose.runtime.MutableState
import app.kvk2.BattleRules
import app.kvk2.KvkControlBoard
import app.kvk2.KvkControlRun
import app.kvk2.KvkRunRef
import app.kvk2.KvkStateStore
import app.kvk2.KvkUiState
import app.farm.BotScreens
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
    api.sendRequestDefault(
        "/sessions/${session.id}/start",
        JSONObject().put("script", "dpet_explore")
            .put(
                "options",
                Cultivate.putDismissSettings(
                    JSONObject()
                        .put("buy_food", BotScreens.getBoolean(buyFoodState))
                        .put("replay_done", replayDoneState.value),
                    secondOptionState.value,
                    thirdOptionState.value,
                    extraState.value,
                ),
            ),
    )
    return LanguageRegistry.translate(
        if (BotScreens.getBoolean(buyFoodState)) "Покупаю еду, затем иду этап" else "Запускаю исследование",
    )
}
suspend fun runExploreRuns(
    api: ApiClient,
    runs: ArrayList<String>,
): String {
    // Refresh first so the stop plan is built from current remote state.
    KvkControlRun.refreshStateRemote(api)
    val plan = BattleRules.describeState(runs, KvkStateStore.currentState())
    val runResults = plan.runs.map { run ->
        KvkControlRun.stopRunRemote(api, KvkRunRef(run.number, run.id, run.name, run.tag))
    }
    if (plan.runs.isNotEmpty()) {
        // Stopping runs changes remote state, so refresh again. This is skipped when nothing was
        // stopped.
        KvkControlRun.refreshStateRemote(api)
    }
    val groups = plan.rows
    val groupResults = coroutineScope(KvkControlBoard(null, api, groups))
    val results = groupResults + runResults
    // An empty result string means the stop succeeded; any other text is the error.
    val summary = LanguageRegistry.format(
        "Остановлено: {0}, не удалось: {1}.",
        results.count { it.isEmpty() },
        results.count { it.isNotEmpty() },
    )
    // Group errors come first and are prefixed with the group name. Otherwise the first run error
    // is shown untranslated.
    val firstError = groups.zip(groupResults)
        .firstOrNull { it.second.isNotEmpty() }
        ?.let { (group, error) -> "${group.name}: ${LanguageRegistry.translate(error)}" }
        ?: runResults.firstOrNull { it.isNotEmpty() }
    KvkUiState.setSearchText(if (firstError != null) "$summary $firstError" else summary)
    // A failed refresh is ignored because the summary is already shown.
    runCatching { api.refresh() }
    // Always empty, since the outcome is reported through the search text instead.
    return ""
}
