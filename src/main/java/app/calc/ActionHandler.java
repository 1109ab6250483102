/*
 * Runs one user action of the calculator screen, chosen by index when invoke is called. Most
 * branches read text typed into state holders on the owning GameState and check it. On bad input
 * they write a red Line explaining the problem. Otherwise they write a muted progress Line, build
 * a JSONObject request and start a loader through Delay.launch. Other branches only clear a cached
 * result and open a section, or hand a key and an ActionDispatcher to GameState.launchTask. The
 * handler keeps nothing but the index and owner, so every branch reads and writes the owner's
 * state.
 */
package app.calc;

import androidx.lifecycle.N_2;
import app.bootstrap.CallbackDispatcher;
import app.bridge.ActionDispatcher;
import app.bridge.Top1MoveTracker;
import app.license.AppFiles;
import app.functional.Function0;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import coroutines.Delay;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import org.json.JSONObject;
import runtime.MutableIntState;
import runtime.MutableState2;
import snapshots.StateMap;
import state.ConfigTable;
import text.StringUtils;

/** Обработчик действий экрана калькуляторов: действие выбирается по индексу. */
public final class ActionHandler implements U1.a_2 {
    /**
     * Chooses the branch in invoke: 0–14 have their own cases, and any other value, negatives
     * included, falls into the default branch.
     */
    public final int index;
    /**
     * Source of every state holder that invoke reads or writes, and the target passed to each
     * launched loader.
     */
    public final GameState owner;

    public ActionHandler(GameState owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Every path returns Unit.INSTANCE. A branch that stops on bad input only leaves a
     * message in state.
     */
    @Override
    public Object invoke() {
    // Any Throwable from a branch is caught and rethrown unchanged through sneakyThrow, so checked
    // exceptions pass out without a throws clause.
    try {
    GameState model_ = this.owner;
    kotlin.Unit ONE = Unit.INSTANCE;
    switch (index) {
    case 0: {
        GameState vm = this.owner;
        // The old barracks result is removed before the new task starts, so an earlier result is
        // not left in resultMap while the task runs.
        vm.resultMap.remove("barracks");
        GameState.launchTask(vm, "barracks", new ActionDispatcher(12), null, null, 12);
        return ONE;
    }
    case 1:
        model_.openCastle();
        return ONE;
    case 2: {
            // A non-empty block reason stops the action and is shown in red; an empty string lets
            // it continue.
            final String wcBlock = WildCardService.getBlockReason(model_.model);
            AppFiles tracker = model_.paramsTracker;
            if (wcBlock.length() > 0) {
                ((MutableState2) tracker.lineState).setValue(
                        new Line(wcBlock, TextColor.RED));
                break;
            }
            final int current = ((MutableIntState) tracker.thirdCount).getIntValue();
            final MutableIntState limit = (MutableIntState) tracker.firstCount;
            // Nothing is shown unless the target count exceeds the limit. For example, limit 12
            // and target 15 asks to confirm the step 12 → 15, while a target of 12 or less leaves
            // the state unchanged.
            if (current > limit.getIntValue()) {
                // When isCurrentPlayer is false, a red wait message is shown instead of the
                // confirmation.
                if (!model_.isCurrentPlayer()) {
                    ((MutableState2) tracker.lineState).setValue(new Line(LanguageRegistry.translate("Настройки обмена и коробок ещё не загружены — подождите пару секунд."), TextColor.RED));
                    break;
                }
                // Both profile flags are read once and used twice: to choose the wording of the
                // message and as the last two fields of the StyledText.
                final boolean castleResourceExchangeUsed = CalculatorSections.getBoolean("canConvertCastleResources", model_.getProfile());
                final boolean castleBoxesUsed = CalculatorSections.getBoolean("canUseCastleBoxes", model_.getProfile());
                // An empty player name falls back to the player id in the message. The text is
                // built from five parts: the main sentence, then two short lines, each preceded by
                // a blank line.
                final String playerName = (String) model_.getPlayerName().getValue();
                ((MutableState2) tracker.resultState).setValue(new StyledText(current, ComposeUtils.concatFive(LanguageRegistry.format("Персонаж {0}: замок {1} → {2}, {3}, {4} — как в настройках расчёта.", new Object[] { playerName.length() == 0 ? model_.getPlayerId() : playerName, CalculatorSections.formatThousands(limit.getIntValue()), CalculatorSections.formatThousands(current), LanguageRegistry.translate(castleResourceExchangeUsed ? "с обменом ресурсов" : "без обмена ресурсов"), LanguageRegistry.translate(castleBoxesUsed ? "с коробками ресурсов замка" : "без коробок ресурсов замка") }), "\n\n", LanguageRegistry.translate("Ресурсы потратятся в игре."), "\n\n", LanguageRegistry.translate("Прокачать?")), castleResourceExchangeUsed, castleBoxesUsed));
            }
        // break leaves the switch and reaches the shared return at the end of invoke.
        break;
    }
    case 3: {
        GameState vm = this.owner;
        vm.resultMap.remove("dragon");
        vm.openDragon();
        return ONE;
    }
    case 4: {
        GameState vm = this.owner;
        vm.resultMap.remove("duel");
        vm.openDuel();
        return ONE;
    }
    case 5: {
        CalcState s = model_.calcStatsHolder;
        // A null parse, or a target of zero or less, stops here with a red message and no request
        // is sent.
        final Long okEnd = CalculatorSections.parseNumber((String) s.cursor.getValue());
        if (okEnd == null || okEnd <= 0L) {
            s.results.setValue((new Line(LanguageRegistry.translate("Цель — целое число очков больше нуля."), TextColor.RED)));
            break;
        }
        final Long okStart = CalculatorSections.parseNumber((String) s.amount.getValue());
        // A null parse or a negative start becomes 0, for example -50 → 0; positive values pass
        // through.
        final long startPoints = RangesKt.coerceAtLeast(okStart != null ? okStart : 0L, 0L);
        // The stage is clamped to 1..6, so 0 becomes 1 and 9 becomes 6; the clamped value is both
        // stored and sent.
        final int currentStage = RangesKt.coerceIn(s.dayCounter.getIntValue(), 1, 6);
        final String playerId = model_.getPlayerId();
        // The request values are stored in the CalcState, alert is raised and part is cleared, all
        // before the progress message and the launch.
        s.mode = currentStage;
        s.dirty = true;
        s.intervalMs = okEnd;
        s.subTick = s.lowBound;
        s.alert.setValue(Boolean.TRUE);
        s.part.setValue(null);
        s.results.setValue((new app.calc.Line(LanguageRegistry.translate("Составляю план на сервере…"), TextColor.MUTED)));
        JSONObject jsonObject = new JSONObject().put("stage", currentStage).put("target", okEnd.longValue()).put("current", startPoints);
        // contentId передаём только если он задан
        final int rid_ = s.lowBound;
        // contentId is left out unless lowBound is positive, so 0 or a negative value sends only
        // stage, target and current.
        if (rid_ > 0) {
            jsonObject = jsonObject.put("contentId", rid_);
        }
        // The CalcStateUpdater receives the owner, player id and request; invoke does not wait for
        // it here.
        Delay.launch(N_2.g(model_.model), null, null, new CalcStateUpdater(model_, playerId, jsonObject, null), 3);
        break;
    }
    case 6: {
        CalcState s = model_.calcStatsHolder;
        // Same target check as case 5, but the error goes to resources.
        final Long okEnd = CalculatorSections.parseNumber((String) s.word.getValue());
        if (okEnd == null || okEnd <= 0L) {
            s.resources.setValue((new app.calc.Line(LanguageRegistry.translate("Цель — целое число очков больше нуля."), TextColor.RED)));
            break;
        }
        final Long okStart2 = CalculatorSections.parseNumber((String) s.task.getValue());
        final long startPoints2 = RangesKt.coerceAtLeast(okStart2 != null ? okStart2 : 0L, 0L);

        int today = s.offset.getIntValue();
        // A stored day of 1..6 is kept; any other value is replaced by getRecentStreak.
        if (today >= 1 && today < 7) {
            today = s.offset.getIntValue();
        } else {
            today = CalcState.getRecentStreak(s);
        }

        final int currentStage2 = today;
        // A day below 1 means the duel day is still unknown, so no plan is requested.
        if (currentStage2 < 1) {
            s.resources.setValue((new app.calc.Line(LanguageRegistry.translate("Сначала загрузите рейтинг и выберите место: так программа узнает сегодняшний день дуэли, без него план недели не составить."), TextColor.RED)));
            break;
        }

        final String playerId2 = model_.getPlayerId();
        s.offset.setIntValue(currentStage2);
        // сколько дней осталось до конца недели
        s.end.setIntValue(currentStage2 >= 1 && currentStage2 < 7 ? 7 - currentStage2 : 0);
        s.dayMark = currentStage2;
        s.tick = s.lowBound;
        s.flag.setValue(Boolean.TRUE);
        s.line.setValue(null);
        s.resources.setValue((new app.calc.Line(LanguageRegistry.translate("Составляю план недели на сервере…"), TextColor.MUTED)));

        // week=true and today take the place of the stage field used by the single-day request in
        // case 5.
        var jsonObject = new JSONObject().put("week", true).put("today", currentStage2).put("target", okEnd.longValue()).put("current", startPoints2);
        // contentId передаём только если он задан
        final int rid2_ = s.lowBound;
        // Same rule as case 5: contentId is sent only for a positive lowBound.
        if (rid2_ > 0) {
            jsonObject = jsonObject.put("contentId", rid2_);
        }
        Delay.launch(N_2.g(model_.model), null, null, new WeekPlanLoader(model_, playerId2, jsonObject, null), 3);
        break;
    }
    case 7:
        // Cases 7–9 differ only in the mode string given to loadHeroes.
        model_.loadHeroes("stars");
        return ONE;
    case 8:
        model_.loadHeroes("scores");
        return ONE;
    case 9:
        model_.loadHeroes("reset");
        return ONE;
    case 10: {
        final String playerId = model_.getPlayerId();
        // No player id, or a check already marked as running, makes this a no-op. checkingFlag is
        // raised before the launch, so a repeated tap does not start a second sync.
        if (playerId.length() == 0 || ((Boolean) model_.checkingFlag.getValue())) break;
        model_.checkingFlag.setValue(Boolean.TRUE);
        model_.setHeroesState(new app.calc.Line(LanguageRegistry.translate("Читаю персонажа из игры и отправляю на сервер калькуляторов…"), TextColor.MUTED));
        Delay.launch(N_2.g(model_.model), null, null, new GameSyncLoader(model_, playerId, null), 3);
        break;
    }
    case 11: {
        GameState.launchTask(model_, "altar", new ActionDispatcher(15), null, null, 12);
        return ONE;
    }
    case 12: {
        GameState vm = this.owner;
        ConfigTable f = vm.paramLimits;
        // toIntOrNull yields null for non-numeric text, which fails the range check below just
        // like an out-of-range number.
        final Integer okLevel = StringUtils.toIntOrNull((String) ((MutableState2) f.levelText).getValue());
        Q.w_2 statusMap = vm.busyMap;
        // Level is checked first, so if both fields are bad only the level error is shown. Errors
        // go into busyMap under the spirits key.
        if (okLevel != null && okLevel >= 1 && okLevel <= 300) {
            final Integer okNum = StringUtils.toIntOrNull((String) ((MutableState2) f.membersText).getValue());
            if (okNum != null && okNum >= 1 && okNum <= 130) {
                // For level 45 and 30 members the payload is {"level":45,"membersCount":30}.
                JSONObject pa = new JSONObject().put("level", (int) okLevel).put("membersCount", (int) okNum);
                GameState.launchTask(vm, "spirits", new CallbackDispatcher(5, pa), null, null, 12);
            } else {
                statusMap.put("spirits", new app.calc.Line(LanguageRegistry.translate("Участников — число от 1 до 130."), TextColor.RED));
            }
        } else {
            statusMap.put("spirits", new app.calc.Line(LanguageRegistry.translate("Уровень — число от 1 до 300."), TextColor.RED));
        }
        return ONE;
    }
    case 13: {
        GameState.launchTask(model_, "equip", new ActionDispatcher(10), null, null, 12);
        return ONE;
    }
    case 14: {
        GameState.launchTask(model_, "up", new ActionDispatcher(11), null, null, 12);
        return ONE;
    }
    default: {
        // Reached for index 15 and above and for negatives. It parses the target and start the
        // same way as case 5 and needs a known event variant.
        Top1MoveTracker lh = model_.levelHolder;
        final Long okPid = CalculatorSections.parseNumber((String) ((MutableState2) lh.lock).getValue());
        MutableState2 ls = (MutableState2) lh.movedTasks;
        if (okPid == null || okPid <= 0L) {
            ls.setValue((new Line(LanguageRegistry.translate("Цель — целое число очков больше нуля."), TextColor.RED)));
            break;
        }
        final Long okStart3 = CalculatorSections.parseNumber((String) ((MutableState2) lh.host).getValue());
        final long startPoints3 = RangesKt.coerceAtLeast(okStart3 != null ? okStart3 : 0L, 0L);
        MutableIntState stateByName = (MutableIntState) lh.seenTasks;
        // A seenTasks value of 0 or less means the event variant is unknown; a positive value is
        // sent as contentId.
        if (stateByName.getIntValue() <= 0) {
            ls.setValue((new app.calc.Line(LanguageRegistry.translate("Сначала загрузите рейтинг: так программа узнает, какой вариант события идёт."), TextColor.RED)));
            break;
        }
        final String playerId = model_.getPlayerId();
        // The target is stored in lastMoveAt, executor is set to TRUE and reportedKeys is cleared,
        // all before the progress message and the launch.
        lh.lastMoveAt = okPid;
        ((MutableState2) lh.executor).setValue(Boolean.TRUE);
        ((MutableState2) lh.reportedKeys).setValue(null);
        ls.setValue((new app.calc.Line(LanguageRegistry.translate("Составляю план на сервере…"), TextColor.MUTED)));
        JSONObject jsonObject = new JSONObject().put("contentId", stateByName.getIntValue()).put("target", okPid.longValue()).put("current", startPoints3);
        Delay.launch(N_2.g(model_.model), null, null, new CalcStatusLoader(model_, playerId, jsonObject, null), 3);
        break;
    }
    }
    // Reached by every branch that breaks, whether it stopped on bad input or launched a loader.
    return ONE;
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
