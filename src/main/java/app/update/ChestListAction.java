package app.update;

import app.functional.Function1;
import app.functional.TernaryFunction;
import app.kvk3.UiKit;
import app.resources.LanguageRegistry;
import app.tasks2.Chest;
import app.tasks2.Queue;
import app.tasks2.RoyalChestUi;
import app.tasks2.State;
import app.ui.IntSetterAction;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable row content with one body per variant, chosen by the constructor's int. 3 is the
 * castle's target level, the button that sets it to the maximum, the upgrade button and its status line; 4 lists the dragon rune boxes
 * spent per emblem colour; 5 shows the upgrade script the session runs with its last log lines; 6 is
 * a reward group's card (total, then its items with points); 7 holds the event plan's target and
 * current points, its button and status line; 8 draws the chest switches of a section card that has
 * no other switches; 17 draws one chip per alliance mail kind, the selected kind marked, a click
 * selects that kind; 18 draws one button per chest type in the bag (count above 0), a click selects
 * that chest type; 19 draws one queue card per queue of the list at the state's clock; 9 is the
 * refresh of a pass defence run (the first button of its card); 21 is the king war's stop menu
 * (stop, or recall the squads and stop). Any other variant draws nothing.
 */
public final class ChestListAction implements TernaryFunction {
    public final Object first;
    public final int variant;
    public final Object second;

    /**
     * Argument order is first, variant, second. Variant 18 takes the chest state and the select
     * callback, 19 the queue list and the chest state.
     */
    public ChestListAction(Object first, int variant, Object second) {
        this.first = first;
        this.variant = variant;
        this.second = second;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$FlowRow");
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return unit;
        }
        switch (this.variant) {
            case 18: {
                State state = (State) this.first;
                Function1 onSelect = (Function1) this.second;
                // Chest types are drawn in chestTypes order; one missing from the bag or with a
                // count of 0 gets no button.
                Iterator it = state.chestTypes.iterator();
                while (it.hasNext()) {
                    Chest chest = (Chest) it.next();
                    Integer count = (Integer) state.bag.get(Integer.valueOf(chest.id));
                    if (count == null || count.intValue() <= 0) {
                        continue;
                    }
                    String label = LanguageRegistry.format("{0} \u00d7{1}", LanguageRegistry.translate(chest.name), count);
                    UiKit.actionButton(label, new IntSetterAction(chest.id, 12, onSelect), null, null, true, null, composer, 0, 0);
                }
                return unit;
            }
            case 19: {
                List queues = (List) this.first;
                State state = (State) this.second;
                for (Object queue : queues) {
                    RoyalChestUi.drawQueueSlot(state, (Queue) queue, state.nowMs, composer, 8);
                }
                return unit;
            }
            case 3: {
                app.license.AppFiles tracker = (app.license.AppFiles) this.first;
                int position = ((runtime.MutableIntState) tracker.thirdCount).getIntValue();
                int max = ((runtime.MutableIntState) tracker.secondCount).getIntValue();
                // The castle can go higher than it is: the chosen target level, and the button that sets the
                // target to the highest level reachable (ActionRunner 1 copies the maximum into the target).
                app.calc.GameWidgets.drawLabelValueRow(LanguageRegistry.translate("Цель"), LanguageRegistry.format("{0} / {1}", Integer.valueOf(position), Integer.valueOf(max)), null, 0.0F, null, composer, 0, 28);
                UiKit.actionButton(LanguageRegistry.translate("До максимума"), new app.calc.ActionRunner(tracker, 1), null, null, position < max, null, composer, 0, 0);
                // «Прокачать (тратит ресурсы)»: the castle up to the target in the game, once confirmed (ActionHandler 2); off while an upgrade starts.
                app.calc.GameWidgets.drawAccentButton(384, 0, composer, null, new app.calc.ActionHandler((app.calc.GameState) this.second, 2),
                        LanguageRegistry.translate("Прокачать (тратит ресурсы)"), !(Boolean) ((runtime.MutableState) tracker.enabledState).getValue());
                app.calc.GameWidgets.drawLine((app.calc.Line) ((runtime.MutableState) tracker.lineState).getValue(), 0.0F, composer, 0, 2);
                return unit;
            }
            case 4: {
                List slots = (List) this.first;
                org.json.JSONObject spentBoxes = (org.json.JSONObject) this.second;
                // The dragon rune boxes the plan opens: one row per emblem colour with boxes spent.
                app.calc.GameWidgets.drawInkText(LanguageRegistry.translate("Коробки с рунами дракона"), 0.0F, composer, 0);
                for (Object slot : slots) {
                    int index = ((Number) slot).intValue();
                    String color = (String) app.calc.ItemLabels.emblemColors.get(index);
                    app.calc.GameWidgets.drawLabelValueRow(app.calc.ItemLabels.emblemName(index),
                            app.calc.CalculatorSections.formatThousands(app.calc.CalculatorSections.readLong(color, spentBoxes)), null, 0.0F, null, composer, 0, 28);
                }
                return unit;
            }
            case 5: {
                String upgrade = (String) this.first;
                app.ui.MainViewModel model = (app.ui.MainViewModel) this.second;
                // The selected session runs an upgrade script: its title, that it runs, then the last lines
                // of the session's log (at most five, oldest first).
                List lines = model.getLogLines();
                app.calc.GameWidgets.drawInkText(LanguageRegistry.format("{0}: {1}", app.ui.QuestLabels.localizedTitle(upgrade, lines),
                        LanguageRegistry.translate("выполняется")), 0.0F, composer, 0);
                for (Object line : lines.subList(Math.max(0, lines.size() - 5), lines.size())) {
                    app.calc.GameWidgets.drawMutedText((String) line, null, 0.0F, 0.0F, composer, 0, 14);
                }
                return unit;
            }
            case 6: {
                app.calc.RewardGroup group = (app.calc.RewardGroup) this.first;
                org.json.JSONObject rewards = (org.json.JSONObject) this.second;
                // A reward group's card: its title with the group total, then each of its items that gives points.
                app.calc.GameWidgets.drawLabelValueRow(group.label, app.calc.CalculatorSections.formatValue(group.key, rewards), null, 0.0F, null, composer, 0, 28);
                for (Object item : group.items) {
                    tuples.Pair pair = (tuples.Pair) item;
                    String key = (String) pair.first;
                    if (app.calc.CalculatorSections.readLong(key, rewards) > 0L) {
                        app.calc.GameWidgets.drawLabelValueRow((String) pair.second, app.calc.CalculatorSections.formatValue(key, rewards), null, 8.0F, app.calc.TextColor.MUTED, composer, 0, 0);
                    }
                }
                return unit;
            }
            case 7: {
                app.calc.GameState calc = (app.calc.GameState) this.first;
                app.bridge.Top1MoveTracker holder = (app.bridge.Top1MoveTracker) this.second;
                runtime.MutableState target = (runtime.MutableState) holder.lock;
                runtime.MutableState current = (runtime.MutableState) holder.host;
                // The event plan's inputs (target points, points already scored), the button that sends the
                // plan request (ActionHandler's default branch; off while it runs) and the plan's status line.
                app.calc.CalculatorSections.drawTargetAndCurrent((String) target.getValue(), new app.ui.StateSetterLambda(target, 9),
                        (String) current.getValue(), new app.ui.StateSetterLambda(current, 9), composer, 0);
                app.calc.GameWidgets.drawAccentButton(384, 0, composer, null, new app.calc.ActionHandler(calc, 15), LanguageRegistry.translate("Посчитать"),
                        !(Boolean) ((runtime.MutableState) holder.executor).getValue());
                app.calc.GameWidgets.drawLine((app.calc.Line) ((runtime.MutableState) holder.movedTasks).getValue(), 6, composer, 48, 0);
                return unit;
            }
            case 8: {
                // The section card without switches: only its chest switches.
                app.calc.GameWidgets.chestSwitches((app.calc.GameState) this.first, (List) this.second, 0.0F, composer, 0, 4);
                return unit;
            }
            case 17: {
                String selectedKind = (String) this.first;
                Function1 onSelect = (Function1) this.second;
                // One chip per mail kind, named by the event it announces as fillTemplate names it.
                for (Object item : app.union.UnionMailUtils.mailKinds) {
                    String kind = (String) item;
                    String label = app.union.UnionMailUtils.kindDisplayName(kind.equals("signup") ? "esb" : kind);
                    kotlin.jvm.functions.Function0 onClick = () -> {
                        onSelect.invoke(kind);
                        return Unit.INSTANCE;
                    };
                    app.widgets.Widgets.chip(label, kind.equals(selectedKind), onClick, null, true, null, null, composer, 0, 0);
                }
                return unit;
            }
            case 9: {
                app.ui.MainViewModel model = (app.ui.MainViewModel) this.first;
                app.kvk2.KvkControlRun run = (app.kvk2.KvkControlRun) this.second;
                // The pass defence card's first button, beside its stop: brings the run's state up to date from the
                // engine (ControlAction 0); off while the run's refresh is under way.
                app.kvk3.BatteryTips.ActionButton(LanguageRegistry.translate("Обновить"), new app.kvk2.ControlAction(model, run, 0), receiver, null,
                        !model.getPendingJobs().contains("kvk-refresh:" + run.runId), null, composer, 0, 40);
                return unit;
            }
            case 21: {
                app.ui.MainViewModel viewModel = (app.ui.MainViewModel) this.first;
                runtime.MutableState dialogShown = (runtime.MutableState) this.second;
                // The king war's stop menu: stop the script, or call the squads home and stop. Each closes the menu.
                UiKit.actionButton(LanguageRegistry.translate("Остановить"), new app.ui.WarKingAction(viewModel, dialogShown, 2), null, null, true, null, composer, 0, 0);
                UiKit.actionButton(LanguageRegistry.translate("Отозвать отряды и остановить"), new app.ui.WarKingAction(viewModel, dialogShown, 3), null, null, true, null, composer, 0, 0);
                return unit;
            }
            default:
                return unit;
        }
    }
}
