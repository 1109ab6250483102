package app.farm

import app.game.BoardState
import app.game.PageId
import app.game.RequestBuilder
import app.ui.MainViewModel
import java.util.concurrent.CancellationException
import org.json.JSONObject

/** The alliance board's reads through the bridge: the session's alliance page and the search results it holds. */
object AllianceSearchApi {
    /**
     * Reads the session's alliance page (asking the game to re-read it when force is set) and returns the answer,
     * which carries "ok", "available" and the busy state; null when the read fails, with the failure as the board's message.
     */
    @JvmStatic
    suspend fun checkSession(session: MainViewModel, board: BoardState, sessionId: String, force: Boolean): JSONObject? {
        return try {
            session.request(RequestBuilder.pagePath(PageId.ALLIANCE, sessionId, force, ""), 30L)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            board.message.value = AllianceLogContent.errorMessage(e)
            null
        }
    }

    /** Reads the session's alliance page as it stands and keeps it as the board's answer. */
    @JvmStatic
    suspend fun loadResults(session: MainViewModel, board: BoardState, sessionId: String) {
        val answer = checkSession(session, board, sessionId, false) ?: return
        board.database.value = answer
    }
}
