package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Asks the calculator server for the plan of a goal card ([path] with the goal [bodyJson]); the plan is shown
 * as the run's result and kept with the body it answers, so the upgrade can apply it without asking again.
 */
internal class PlanSubmitTask(
    private val viewModel: CalcViewModel,
    private val run: ScreenState,
    private val planKey: String,
    private val body: String,
    private val path: String,
    private val bodyJson: JSONObject,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel(ApiRequestAction(0, path, planKey, bodyJson) as (DeviceSession) -> ApiResponse?)
        // Loading ends before the player check, so it also ends for an answer that is dropped.
        run.setLoading(false)
        if (planKey != viewModel.playerId) return
        val err = viewModel.errorMessage(response)
        if (err != null) {
            run.status.value = Line(err, TextColor.RED)
            return
        }
        val plan = response.bodyObject()
        run.lastPlan.value = plan
        run.lastBody = body
        run.resultState.value = plan
        run.status.value = Line()
    }
}
