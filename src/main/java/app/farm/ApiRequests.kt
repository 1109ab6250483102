package app.farm

import app.game.PageId
import app.game.RequestBuilder
import app.license.BusyStateException
import app.ui.MainViewModel
import app.ui.ScreenState
import kotlinx.coroutines.CancellationException

/** Requests the game pages make after a change. */
object ApiRequests {
    /**
     * Asks the bridge to read the rogue tower page of session sid again, so the page shows the
     * settings just saved. A failure becomes the screen's error text.
     */
    @JvmStatic
    suspend fun reload(model: MainViewModel, screen: ScreenState, sid: String) {
        try {
            model.fetch(RequestBuilder.pagePath(PageId.ROGUE_TOWER, sid, true, ""), 30L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            screen.setMessage(ApiHelpers.getErrorMessage((e as? BusyStateException)?.code.orEmpty()))
            screen.setError(true)
        }
    }
}
