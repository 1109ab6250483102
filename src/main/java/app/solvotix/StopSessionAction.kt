/*
 * Stops the dragon_war script on a session through the stop endpoint, with recall set to false, so
 * squads already sent out stay where they are. The result text goes into the stopping state, and
 * the running flag is then cleared. The secondary constructor casts its two state arguments to
 * MutableState without a generic check, so at runtime they must be MutableState instances or a
 * ClassCastException is thrown.
 */
package app.solvotix

import androidx.compose.runtime.MutableState
import app.license.GameSession
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StopSessionAction(
    private val stoppingState: MutableState<String?>,
    private val runningState: MutableState<Boolean>,
    private val settings: GameSession,
    private val client: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches in the model's scope: completion is its continuation slot. */
    @Suppress("UNCHECKED_CAST")
    constructor(stoppingState: G.g0_2<String?>, runningState: G.g0_2<Boolean>, completion: Continuation<Unit>?, settings: GameSession, client: MainViewModel) :
        this(stoppingState as MutableState<String?>, runningState as MutableState<Boolean>, settings, client)

    /**
     * The scope is unused; this forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val msg = try {
            client.sendRequestDefault("/sessions/${settings.id}/stop", org.json.JSONObject().put("script", "dragon_war").put("recall", false))
            // The success text tells the user that squads were not recalled and points to the
            // manual recall in the farm tab.
            LanguageRegistry.translate("Остановлено (отряды не отзывались — при необходимости «Отозвать» во вкладке Фарм)")
        } catch (e: Exception) {
            // Falls back to the translated "stop error" text when the exception message is null or
            // blank.
            e.message.takeIf { !it.isNullOrBlank() } ?: LanguageRegistry.translate("ошибка стопа")
        }
        stoppingState.value = msg
        // The running flag is set to false whether or not the stop request succeeded.
        runningState.value = false
    }
}
