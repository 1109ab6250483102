/*
 * Runs one alliance search step chosen by mode and always returns an empty string. Mode 0 checks
 * the session and forces a second check only once per session id when the status is not ok or
 * unavailable and not busy; mode 1 forces the check directly; any other mode posts the board's
 * query, waits, then re-checks and loads results. SearchQueryTask wraps this as a suspend lambda
 * for a coroutine scope.
 */
package app.game

import app.farm.AllianceLogContent
import app.farm.AllianceSearchApi
import app.ui.MainViewModel
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

suspend fun searchQueryTask(
    mode: Int,
    session: MainViewModel,
    viewModel: BoardState,
    sessionId: String,
): String {
    return when (mode) {
        0 -> {
            val requestId = AllianceSearchApi.checkSession(session, viewModel, sessionId, false) as JSONObject?
            if (requestId == null) {
                ""
            } else {
                val isUnavailable = requestId.has("available") && !RequestBuilder.getBoolean("available", requestId, false)
                // ok defaults to true, so a missing key counts as ok; only a present available of
                // false counts as unavailable.
                val isInitialStatus = !RequestBuilder.getBoolean("ok", requestId, true) || isUnavailable
                val isBusy = RequestBuilder.isBusy(requestId)
                // pendingKeys.add is evaluated last, so the id is recorded only when the other two
                // conditions already hold.
                if (isInitialStatus && !isBusy && viewModel.pendingKeys.add(sessionId)) {
                    AllianceSearchApi.checkSession(session, viewModel, sessionId, true)
                }
                AllianceSearchApi.loadResults(session, viewModel, sessionId)
                ""
            }
        }
        1 -> {
            AllianceSearchApi.checkSession(session, viewModel, sessionId, true)
            AllianceSearchApi.loadResults(session, viewModel, sessionId)
            ""
        }
        else -> {
            try {
                // A text value that is not a String, or a blank sessionId, throws here and is
                // reported through the catch below.
                val query = viewModel.text.value as String
                require(!sessionId.isBlank())

                val request = JSONObject()
                    .put("session_id", sessionId)
                    .put("query", query.trim().take(64))
                    .put("request_id", UUID.randomUUID().toString())

                session.request("/kgai/alliance/search", request, 30L) as JSONObject
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                viewModel.message.value = AllianceLogContent.errorMessage(e)
                return ""
            }

            // The session is re-read 1.5 seconds after the request, without forcing, and the
            // message is cleared once results load.
            delay(1500L)

            AllianceSearchApi.checkSession(session, viewModel, sessionId, false)
            AllianceSearchApi.loadResults(session, viewModel, sessionId)
            viewModel.message.value = ""
            ""
        }
    }
}

/**
 * The alliance:read job the board's search actions queue: mode 1 re-reads the session's alliance page,
 * the search form (mode 2) sends the board's query first.
 */
class SearchQueryTask(
    private val mode: Int,
    private val session: MainViewModel,
    private val viewModel: BoardState,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(session: MainViewModel, viewModel: BoardState, sessionId: String, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(mode, session, viewModel, sessionId)

    /**
     * The completion argument is ignored by both constructors; this one fixes mode to 2, which
     * takes the query branch.
     */
    constructor(completion: kotlin.coroutines.Continuation<*>?, session: MainViewModel, viewModel: BoardState, sessionId: String) : this(2, session, viewModel, sessionId)

    override suspend fun invoke(scope: CoroutineScope) {
        searchQueryTask(mode, session, viewModel, sessionId)
    }
}
