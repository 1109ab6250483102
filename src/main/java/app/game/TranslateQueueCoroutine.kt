package app.game

import common.QueueItem
import domain.TranslationOps
import i18n.Strings
import java.util.ArrayList
import app.ui.MainViewModel

suspend fun translateQueue(scope: ShopType, pre: ArrayList<QueueItem>, lastInput: String, scrollState: MainViewModel, gemKey: String, equipmentCompare: Boolean): String {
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
            TranslationOps.submitInput(scrollState, scope, lastInput, true)
            TranslationOps.refreshInput(scrollState, scope, lastInput)
        }
        return ""
    }
