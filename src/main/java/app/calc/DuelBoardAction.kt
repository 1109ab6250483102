/*
 * Fetches account data for a player and fills a RatingState with it. The loading flag is cleared
 * first, and staleness is checked against expectedPlayer. A failure sets a red status, and a
 * success clears status and message, stores the stage and the whole result, and passes duel boards
 * on to applyBoardInfo.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.resources.LanguageRegistry

class DuelBoardAction(
    private val viewModel: CalcViewModel,
    private val playerName: String,
    private val boardState: RatingState,
    private val expectedPlayer: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = CalcViewModel.fetchAccount(viewModel, playerName)
        // Runs before the staleness check, so loading ends even for a player no longer shown.
        boardState.isLoading.value = false
        // The selected player may have changed while the request was running.
        if (expectedPlayer != viewModel.playerId) return
        // A null result and a false "ok" take the same error path.
        if (result == null || !JsonUtils.getBoolean("ok", result)) {
            val rawError = JsonUtils.valueToString(JsonUtils.optValue("error", result))
            // With no error text, a generic translated hint is shown; otherwise the raw error is
            // placed into the formatted message.
            val text = if (rawError.isEmpty()) {
                LanguageRegistry.translate("Движок не ответил — подключите персонажа и попробуйте ещё раз.")
            } else {
                LanguageRegistry.format("Рейтинг не получен: {0}", rawError)
            }
            boardState.status.value = Line(text, TextColor.RED)
            return
        }

        boardState.status.value = Line()
        boardState.message.value = Line()
        // The stage is read as a long and narrowed with toInt.
        boardState.stage = JsonUtils.readLong("stage", JsonUtils.getJsonObject("board", result)).toInt()
        boardState.board.value = result
        if (boardState.kind == "duel") {
            CalcViewModel.applyBoardInfo(viewModel, result)
        }
    }
}
