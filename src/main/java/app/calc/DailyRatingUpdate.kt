/*
 * Fetches the rating for one account, turns the reply into a status line on the rating cache, and
 * hands a day target to the caller's fill callback. The reply is dropped if the loaded player
 * changed while the fetch was suspended. An engine failure, a place the board doesn't reach, or a
 * place already passed each ends with only a status line. Only when points are still needed does
 * fill receive a ResourceTotals.
 */
package app.calc

import app.calc.CalculatorSections.formatThousands
import app.calc.CalculatorSections.getBoolean
import app.calc.CalculatorSections.getJsonObject
import app.calc.CalculatorSections.optValue
import app.calc.CalculatorSections.readLong
import app.resources.LanguageRegistry.format
import app.resources.LanguageRegistry.translate

internal suspend fun CalcViewModel.dailyRatingUpdate(cid: String, activeCid: String?,
                                     ratingCache: RatingState, achieved: Int,
                                     fill: (ResourceTotals) -> Unit) {
    val resp = fetchAccount(cid)
    if (activeCid != playerId) return // a newer load superseded this one
    when {
        // A missing reply or ok set to false counts as an engine failure. An empty error text
        // selects the generic message; any other text is shown inside the formatted one.
        resp == null || !getBoolean("ok", resp) -> {
            val error = optValue("error", resp).str()
            ratingCache.duelStatus.value = Line(
                if (error.isEmpty()) translate("Движок не ответил — подключите персонажа и попробуйте ещё раз.")
                else format("Рейтинг не получен: {0}", error), TextColor.RED)
        }
        // A missing target object, or found set to false, means the board has fewer participants
        // than place achieved.
        getJsonObject("target", resp) == null || !getBoolean("found", getJsonObject("target", resp)) -> {
            ratingCache.duelStatus.value = Line(format("{0}-го места в рейтинге сейчас нет (участников меньше) — выберите место выше.", achieved), TextColor.RED)
        }
        else -> {
            // Board info is applied only for the duel kind. Other kinds skip it but still get a
            // status line.
            if (ratingCache.kind == "duel") applyBoardInfo(resp)
            val target = getJsonObject("target", resp)
            val top    = readLong("score", target)
            val need   = readLong("need", target)
            val mine   = readLong("score", getJsonObject("my", resp))
            val isDuel = ratingCache.kind == "duel"
            ratingCache.duelStatus.value = Line(when {
                // A need of zero or below means mine already exceeds top. isDuel only chooses the
                // day-prefixed wording.
                need <= 0L -> if (isDuel)
                    format("День: {0}-е место — {1} очков, у вас уже больше ({2}).", achieved, formatThousands(top), formatThousands(mine))
                else
                    format("{0}-е место: {1} очков — у вас уже больше ({2}).", achieved, formatThousands(top), formatThousands(mine))
                isDuel ->
                    format("День: {0}-е место — {1} очков, у вас за день {2} — нужно ещё {3}. Цель дня подставлена ниже.",
                        achieved, formatThousands(top), formatThousands(mine), formatThousands(need))
                else ->
                    format("{0}-е место: {1} очков, у вас {2} — нужно ещё {3}. Цель подставлена ниже.",
                        achieved, formatThousands(top), formatThousands(mine), formatThousands(need))
            }, TextColor.GREEN)
            // The place is already passed: no target to fill in.
            if (need <= 0L) return
            val board = getJsonObject("board", resp)
            val dayNow = readLong("stage", board).toInt()
            val acc = readLong("contentId", getJsonObject("info", resp)).toInt()
            // The target is one point above the place's score, so a top of 12000 gives 12001. The
            // day comes from the board's stage and the account from info's contentId, and the last
            // two fields are zero.
            fill(ResourceTotals(top + 1L, mine, dayNow, acc, achieved, 0, 0))
        }
    }
}// dailyRatingUpdate
