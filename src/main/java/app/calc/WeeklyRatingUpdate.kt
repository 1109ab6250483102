/*
 * Fetches the weekly rating for one account, writes a week status line into the rating cache, and
 * copies the place target into weekGoal. As with the day update, the reply is dropped if playerId
 * changed while the fetch was awaited. An engine failure, a board whose week flag is false, or an
 * unreached place each sets a red line and returns before weekGoal is touched. Otherwise the
 * current day decides how many days remain and what per-day average is shown.
 */
package app.calc

import app.calc.CalculatorSections.formatThousands
import app.calc.CalculatorSections.getBoolean
import app.calc.CalculatorSections.getJsonObject
import app.calc.CalculatorSections.optValue
import app.calc.CalculatorSections.readLong
import app.resources.LanguageRegistry.format
import app.resources.LanguageRegistry.translate

/**
 * Loads the weekly rating for [cid] and fills the week target card with the points needed
 * to reach place [achieved] and the average needed per remaining day.
 */
internal suspend fun CalcViewModel.weeklyRatingUpdate(
    cid: String,
    activeCid: String?,
    ratingCache: RatingState,
    achieved: Int,
) {
    val resp = fetchAccount(cid)
    // This check runs after the suspend point, so a reply for a player who is no longer loaded
    // changes nothing.
    if (activeCid != playerId) return
    when {
        resp == null || !getBoolean("ok", resp) -> {
            val error = optValue("error", resp).str()
            // An empty error text is replaced by a generic reason before formatting.
            val reason = if (error.isEmpty()) translate("движок не ответил") else error
            ratingCache.weekStatus.value = Line(format("Рейтинг недели не получен: {0}", reason), TextColor.RED)
            return
        }
        // Without a week board only the day target applies.
        !getBoolean("week", getJsonObject("board", resp)) -> {
            ratingCache.weekStatus.value =
                Line(translate("Недельный рейтинг недоступен: движок на сервере ещё не обновлён, показана только цель дня."), TextColor.RED)
            return
        }
        else -> {
            // The day read here feeds both the remaining-day count and the status message.
            val day = currentDay(resp)
            applyBoardInfo(resp)
            val target = getJsonObject("target", resp)
            if (target == null || !getBoolean("found", target)) {
                ratingCache.weekStatus.value = Line(
                    format("{0}-го места в рейтинге недели сейчас нет (участников меньше).", achieved),
                    TextColor.RED)
                return
            }
            val top = readLong("score", target)
            val need = readLong("need", target)
            val mine = readLong("score", getJsonObject("my", resp))
            // Day 3 leaves 4 days. Day 7, 0 or any value outside 1..6 leaves 0, and perDay then
            // falls back to the whole need.
            val daysAhead = if (day in 1..6) 7 - day else 0 // days left in the 7-day week
            ratingCache.weekStatus.value = when {
                need <= 0L -> Line(format("Неделя: {0}-е место — {1} очков, у вас за неделю уже больше ({2}).",
                    achieved, formatThousands(top), formatThousands(mine)), TextColor.GREEN)
                else -> {
                    // Points needed per remaining day, rounded up.
                    val perDay = if (daysAhead > 0) (need + daysAhead - 1) / daysAhead else need
                    // Worked example: a need of 10 with 4 days left gives perDay (10 + 3) / 4 = 3,
                    // the ceiling of 2.5.
                    val message = format(
                        "Неделя: до {0}-го места не хватает {1} очков ({2} у места, у вас за неделю {3}); " +
                        "осталось дней {4} (сегодня день {5}) — в среднем {6} в день. " +
                        "Цель недели подставлена в карточку недели.",
                        achieved, formatThousands(need), formatThousands(top), formatThousands(mine),
                        daysAhead, day, formatThousands(perDay))
                    Line(message, TextColor.GREEN)
                }
            }
            readLong("contentId", getJsonObject("info", resp))
            // weekGoal is written even when need is zero or below, whereas the day update returns
            // before fill. Scores are stored as strings, and the place score is again one above
            // top.
            val week = weekGoal
            week.place = achieved
            week.day = day
            week.daysLeft = daysAhead
            week.placeScore = (top + 1L).toString()
            week.myScore = mine.toString()
        }
    }
}
