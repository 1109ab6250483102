/*
 * Fetches an export for gameName on the IO dispatcher and forwards it to the engine as action 0
 * only when its ok flag is set. A failed fetch, the export's error field or an engine error each
 * end in a red status through setHeroesState. On success a green text gives the time, the mapped
 * hero count, the delivered sections and any unread ones. After that every job is cancelled,
 * result, busy and parameter state is cleared, and selectPlayer reloads the current tab.
 */
package app.calc

import kotlin.coroutines.Continuation
import app.resources.LanguageRegistry
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Fetches the character's game export, sends it to the engine and reports which sections
 * were delivered; on success all cached calculator state is reset.
 */
internal class GameSyncLoader(
    private val viewModel: CalcViewModel,
    private val gameName: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var gameJson: JSONObject? = null
        var exportErr = ""
        try {
            gameJson = withContext(Dispatchers.IO, CalcExportFetch(viewModel, gameName, null) as suspend CoroutineScope.() -> JSONObject?)
        } catch (e: Exception) {
            // The exception message is kept for the error text, and gameJson stays null.
            exportErr = e.message ?: ""
        }
        // A missing or JSON-null "game" value yields no fresh keys.
        val gameObject = gameJson?.takeIf { it.has("game") }?.opt("game")
            ?.takeIf { it != JSONObject.NULL }
        val freshKeys = if (gameObject is JSONObject) gameObject.keys().asSequence().toList() else emptyList()
        val missing = if (gameJson != null)
            JsonUtils.getList("missing", gameJson).map { JsonUtils.valueToString(it) } else emptyList()
        // goal is null both when no export came back and when ok is false, so both cases end in
        // the red message below.
        val goal = if (gameJson == null || !JsonUtils.getBoolean("ok", gameJson)) null
        else viewModel(ApiCallAction(gameName, gameJson, 0) as (DeviceSession) -> ApiResponse?)
        // Reset before the player check, so it clears even for a stale result.
        viewModel.checkingPlayer = false
        if (gameName != viewModel.playerId) return
        if (goal == null) {
            val err = if (gameJson != null) JsonUtils.valueToString(JsonUtils.optValue("error", gameJson)) else exportErr
            viewModel.setHeroesState(StatusMessage(LanguageRegistry.format("Движок не отдал данные персонажа: {0}",
                err.ifEmpty { LanguageRegistry.translate("нет ответа") }), TextColor.RED))
            return
        }
        val goalError = viewModel.errorMessage(goal)
        if (goalError != null) { viewModel.setHeroesState(StatusMessage(goalError, TextColor.RED)); return }
        val body = goal.bodyObject()
        val svcGrouped = JsonUtils.getList("sections", body).map { JsonUtils.valueToString(it) }
        val heroesCount = JsonUtils.optClampedInt("heroes_mapped", body)
        val missingSet = missing.toSet()
        val okSections = buildList {
            // Order: fresh resource keys not reported missing, then dragon unless missing, then
            // the engine's sections, then heroes if at least one was mapped; e.g. fresh keys a, b
            // with missing {b} and heroes_mapped 3 give a, dragon, the sections, heroes.
            freshKeys.filter { it in ResourceUtils.resourceKeys && it !in missingSet }.forEach { add(it) }
            if ("dragon" !in missingSet) add("dragon")
            addAll(svcGrouped)
            if (heroesCount > 0) add("heroes")
        }
        // If the whole game is missing, every resource key is unread, plus dragon when it is
        // missing too; otherwise the missing keys other than game are listed.
        val failedKeys = if ("game" in missingSet)
            ResourceUtils.resourceLabels(ResourceUtils.resourceKeys + if ("dragon" in missingSet) listOf("dragon") else emptyList())
        else ResourceUtils.resourceLabels(missingSet.filter { it != "game" })
        val okText = ResourceUtils.resourceLabels(okSections)
        var heroesText = LanguageRegistry.format("Данные отправлены {0}: героев {1}, разделы: {2}. Посчитайте заново.",
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), JsonUtils.optClampedInt("heroes_mapped", body),
            okText.ifEmpty { "—" })
        if (failedKeys.isNotEmpty()) heroesText += " " + LanguageRegistry.format("Не прочиталось: {0}.", failedKeys)
        // The assertion holds because goal is non-null only when gameJson was non-null.
        val refreshError = JsonUtils.valueToString(JsonUtils.optValue("refresh_error", gameJson!!))
        if (refreshError.isNotEmpty()) heroesText += " " + LanguageRegistry.format("Свежие данные из игры не прочитаны ({0}) — отправлен снимок последнего входа.", refreshError)
        viewModel.setHeroesState(StatusMessage(heroesText, TextColor.GREEN))
        // Jobs are cancelled before the map is cleared, since afterwards they could no longer be
        // reached.
        viewModel.jobMap.values.forEach { it.cancel() }
        viewModel.jobMap.clear()
        viewModel.setUnlocked(emptySet())
        viewModel.resultMap.clear()
        viewModel.busyMap.clear()
        viewModel.paramsTracker.reset()
        viewModel.dragonParamsHolder.body.value = null
        viewModel.selectPlayer(viewModel.tab, viewModel.playerId, viewModel.playerName.value)
    }
}
