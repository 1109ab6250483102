package app.calc

import org.json.JSONObject

private suspend fun runWildOpen(
    api: GameState,
    screenState: ScreenState,
    pid: String,
    scriptName: String,
    heroName: String,
    options: JSONObject,
) {
    val response = api(ApiRequestAction(0, scriptName, pid, options) as (DeviceSession) -> ApiResponse?)
    // The loading flag is cleared before the player check, so it resets even when the result is
    // discarded.
    screenState.toggleState.value = false
    // Ignore the result if another player was selected meanwhile.
    if (pid != api.playerId) return
    val error = api.errorMessage(response)
    val dataState = screenState.dataState
    if (error != null) {
        dataState.value = Line(error, TextColor.RED)
    } else {
        screenState.lastQuery = heroName
        // On success the previous error line is cleared.
        screenState.selectedState.value = response.bodyObject()
        dataState.value = Line()
    }
}

/**
 * The upgrade of a goal card: asks the server for the plan of [bodyJson] at [path], keeps it with its
 * body and proposes the run of it under [title].
 */
internal class WildOpenContinuation(
    private val viewModel: GameState,
    private val run: ScreenState,
    private val planKey: String,
    private val body: String,
    private val title: String,
    private val path: String,
    private val bodyJson: JSONObject,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runWildOpen(viewModel, run, planKey, path, title, bodyJson)
        if (planKey != viewModel.playerId) return
        // An error leaves its text in the status line; success clears it and holds the plan.
        if ((run.dataState.value as Line).text.isNotEmpty()) return
        val plan = run.selectedState.value as? JSONObject ?: return
        run.lastPlan.value = plan
        run.lastBody = body
        viewModel.applyPlan(run, title, plan, null)
    }
}
