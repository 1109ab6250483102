/*
 * Sends settings for a rogue-tower screen, then runs an auto job and reports the outcome through a
 * ScreenState. sync posts the settings, runs RogueTowerAutoJob on the IO dispatcher, and finally
 * reloads through ApiRequests. signup posts a sign-up request and writes a status line through
 * setStatus.
 */
package app.game

import app.farm.ApiHelpers
import app.farm.ApiRequests
import app.license.BusyStateException
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import app.ui.ScreenState
import app.union.EventResponse
import app.union.EventSlots
import app.union.GameDataParser
import app.union.RawReply
import app.union.updateStatus as setStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.compose.runtime.MutableLongState as MessageSink
import androidx.compose.runtime.MutableState

/**
 * Implements a suspend function type, so it can be passed wherever a suspend block taking a
 * CoroutineScope is expected.
 */
class SettingsSyncJob(
    private val viewModel: MainViewModel,
    private val path: String,
    private val body: JSONObject,
    private val manual: Boolean,
    private val setUiText: ScreenState,
    private val authFlow: String,
    private val authParams: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the model's runTaskOnce gets: the sync as the task's body. */
    constructor(viewModel: MainViewModel, path: String, body: JSONObject, manual: Boolean, setUiText: ScreenState, authFlow: String, authParams: String, continuation: Continuation<*>?) :
        this(viewModel, path, body, manual, setUiText, authFlow, authParams)

    override suspend fun invoke(scope: CoroutineScope) = sync()

    /**
     * The reload at the end runs after both success and ordinary failure. Only cancellation skips
     * it.
     */
    public suspend fun sync() {
        try {
            val payload = ApiHelpers.buildSettingsBody(path, body, manual)
            viewModel.request("/kgai/rogue-tower/settings", payload, 30L)
            withContext(Dispatchers.IO) {
                val job = RogueTowerAutoJob(
                    viewModel,
                    authFlow,
                    authParams,
                    manualCheck = manual
                )
                job.run()
            }
            setUiText.setMessage("")
            setUiText.setError(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions that are not a BusyStateException pass an empty code to getErrorMessage.
            val code = (e as? BusyStateException)?.code.orEmpty()
            setUiText.setMessage(ApiHelpers.getErrorMessage(code))
            setUiText.setError(true)
        }
        ApiRequests.reload(viewModel, setUiText, path)
    }

    public suspend fun signup(
        raw: RawReply,
        statusMsg: MutableState<String>,
        log: MessageSink,
        resp: MutableState<EventResponse>
    ) {
        // With manual unset, the offline error text is shown and no request is sent.
        if (!manual) {
            setStatus(statusMsg, log, EventSlots.errorTextFor("offline"))
            return
        }

        setStatus(statusMsg, log, LanguageRegistry.translate("Загрузка…"))
        try {
            val reply = viewModel.request("/kgai/r5/signup", raw.payload, 40L)
            val ev = GameDataParser.parseEventsState(reply)
            resp.setValue(ev)
            // A non-blank error is shown with its kind's title as a prefix when there is a kind.
            // Otherwise the success text for the action named in raw is shown.
            val msg = when {
                !ev.error.isBlank() -> {
                    val prefix = if (ev.errorKind.isNotEmpty()) EventSlots.titleFor(ev.errorKind) + ": " else ""
                    prefix + EventSlots.errorMessage(ev.error, ev.count)
                }

                else -> EventSlots.actionResultMessage(raw.name)
            }
            setStatus(statusMsg, log, msg)
        } catch (e: CancellationException) {
            throw e
        } catch (e: BusyStateException) {
            val ui = e
            // The exception message is used as the error code, falling back to "unknown". The code
            // field is parsed as an HTTP number, so "503" gives 503 and any non-numeric code gives
            // 0.
            val code = (ui.message ?: "").ifEmpty { "unknown" }
            val http = ui.code.toIntOrNull() ?: 0
            setStatus(statusMsg, log, EventSlots.errorMessage(code, http))
        } catch (e: Exception) {
            setStatus(statusMsg, log, LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."))
        }
    }
}
