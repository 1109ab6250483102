package app.game

import app.farm.AllianceSearchApi
import app.license.GameSession
import domain.TranslationOps
import i18n.Strings
import java.util.ArrayList
import app.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun translateQueue(scope: BoardState, pre: ArrayList<GameSession>, lastInput: String, scrollState: MainViewModel, gemKey: String, equipmentCompare: Boolean): String {
        // Row i always corresponds to pre[i]; every row starts as queued.
        val gl = pre.map { it.name to Strings.localize("В очереди") }
        scope.rows.value = gl
        pre.forEachIndexed { i, item ->
            val wip = ArrayList(scope.rows.value)
            wip[i] = item.name to Strings.localize("Переходит…")
            scope.rows.value = wip
            val out = TranslationOps.translateItem(scrollState, item.id, gemKey, equipmentCompare)
            val done = ArrayList(scope.rows.value)
            done[i] = item.name to out
            scope.rows.value = done
        }
        // Blank input skips resubmitting and refreshing.
        if (!lastInput.isBlank()) {
            AllianceSearchApi.checkSession(scrollState, scope, lastInput, true)
            AllianceSearchApi.loadResults(scrollState, scope, lastInput)
        }
        return ""
    }

/** The "alliance:move" job the move dialog's confirm starts (RecruitTask): the board, the picked characters, the session, the alliance id and the apply flag. */
class TranslateQueueCoroutine(
    private val board: BoardState,
    private val items: ArrayList<GameSession>,
    private val sessionId: String,
    private val api: MainViewModel,
    private val allianceId: String,
    private val apply: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        translateQueue(board, items, sessionId, api, allianceId, apply)
    }
}
