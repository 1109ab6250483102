/*
 * Renders one of two goal cards through the three-argument e callback, with variant choosing
 * which. Variant 0 is the daily goal: rating screen, day reward row, target and current inputs, an
 * optimise button, a results line, and the day plan when CalcState.part holds one. Variant 1 is
 * the weekly rating goal: the gap to the chosen place, two labelled inputs, a week-plan button, a
 * resources line, and the week plan when CalcState.line holds one. Both branches pass the shared
 * CalcState to cached StateUpdater callbacks and pass GameState to cached ActionHandler callbacks.
 */
package app.calc;

import app.resources.LanguageRegistry;
import app.roster.ActionTask;
import app.ui.ComposeUtils;
import java.util.Objects;
import kotlin.Unit;
import org.json.JSONObject;

public final class GoalCardContent implements U1.f {
    /**
     * Set only by the constructor, so it is always 0 or 1; 0 selects the daily card and 1 the
     * weekly card.
     */
    public final int variant;
    public final CalcState state;
    public final GameState viewModel;
    public final JSONObject gameData;

    /**
     * Putting GameState first selects variant 0. The other constructor takes the same three values
     * with CalcState first and selects variant 1.
     */
    public GoalCardContent(GameState viewModel, CalcState state, JSONObject gameData) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.state = state;
        this.gameData = gameData;
    }

    public GoalCardContent(CalcState state, GameState viewModel, JSONObject gameData) {
        this.variant = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.gameData = gameData;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each P() result is compared with this G.m_2.a value to tell that nothing was stored yet
        // for that slot.
        G.Z_2 empty = G.m_2.a;
        switch (this.variant) {
            case 0: {
                G.r_2 composer = (G.r_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // The body is skipped only when bits 0 and 4 of the flags are exactly 16 and E()
                // returns true; U() runs instead. For example, 16 or 18 (18 & 17 = 16) with E()
                // true skips, while 17 (17 & 17 = 17) always draws.
                if ((changedFlags & 17) != 16 || !composer.E()) {
                    GameWidgets.drawInkText(LanguageRegistry.translate("Цель: набрать очки в выбранный день"), 0.0f, composer, 0);
                    GameWidgets.drawMutedText(LanguageRegistry.translate("Сервер подберёт самый дешёвый набор прокачек этого дня: сначала то, что не тратит ресурсы, потом ресурсы по цене очка (оценка ценности предметов самой игры), целыми уровнями."), null, 2, 0.0f, composer, 384, 10);
                    GameState calcViewModel = this.viewModel;
                    // Every cached callback below sits between an a0 call with a fixed key number
                    // and r(false). P() returns what was stored before, and k0 stores a newly
                    // built object.
                    composer.a0(871730137);
                    Object rememberedAction = composer.P();
                    // ActionTask(19) depends on no field of this class, so it is built only when
                    // nothing was stored yet, with no change check.
                    if (rememberedAction == empty) {
                        rememberedAction = new ActionTask(19);
                        composer.k0(rememberedAction);
                    }
                    U1.a_2 ratingAction = (U1.a_2) rememberedAction;
                    composer.r(false);
                    composer.a0(871730520);
                    CalcState calcState = this.state;
                    boolean ratingStateChanged = composer.i(calcState);
                    Object rememberedRatingChange = composer.P();
                    // A new StateUpdater(calcState, 0) replaces the stored one when i(calcState)
                    // reports a change or when none exists. A different CalcState therefore never
                    // keeps a callback bound to the old one.
                    if (ratingStateChanged || rememberedRatingChange == empty) {
                        rememberedRatingChange = new StateUpdater(calcState, 0);
                        composer.k0(rememberedRatingChange);
                    }
                    U1.c_2 ratingChange = (U1.c_2) rememberedRatingChange;
                    composer.r(false);
                    // The rating screen gets the view model, its duelRequest, the fixed ActionTask
                    // and the rating callback.
                    CalculatorSections.showRatingScreen(calcViewModel, calcViewModel.duelRequest, ratingAction, ratingChange, composer, 456);
                    composer.a0(871735974);
                    // The range text is drawn in purple only when it is non-empty. The cast
                    // expects range to hold a non-null String.
                    if (((String) calcState.range.getValue()).length() > 0) {
                        GameWidgets.drawMutedText((String) calcState.range.getValue(), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
                    }
                    composer.r(false);
                    // Day and slot indexes are read as ints on each pass and given to
                    // drawRewardRow with StateUpdater variant 1.
                    int selectedDay = calcState.dayCounter.f();
                    int selectedSlot = calcState.activeIndex.f();
                    composer.a0(871740167);
                    boolean dayStateChanged = composer.i(calcState);
                    Object rememberedDayChange = composer.P();
                    if (dayStateChanged || rememberedDayChange == empty) {
                        rememberedDayChange = new StateUpdater(calcState, 1);
                        composer.k0(rememberedDayChange);
                    }
                    U1.c_2 dayChange = (U1.c_2) rememberedDayChange;
                    composer.r(false);
                    CalculatorSections.drawRewardRow(this.gameData, selectedDay, selectedSlot, dayChange, composer, 0);
                    // StateUpdater variants 2 and 3 are paired with the cursor and amount texts,
                    // which drawTargetAndCurrent shows side by side.
                    String targetText = (String) calcState.cursor.getValue();
                    composer.a0(871741896);
                    boolean targetStateChanged = composer.i(calcState);
                    Object rememberedTargetChange = composer.P();
                    if (targetStateChanged || rememberedTargetChange == empty) {
                        rememberedTargetChange = new StateUpdater(calcState, 2);
                        composer.k0(rememberedTargetChange);
                    }
                    U1.c_2 targetChange = (U1.c_2) rememberedTargetChange;
                    composer.r(false);
                    String currentText = (String) calcState.amount.getValue();
                    composer.a0(871743049);
                    boolean currentStateChanged = composer.i(calcState);
                    Object rememberedCurrentChange = composer.P();
                    if (currentStateChanged || rememberedCurrentChange == empty) {
                        rememberedCurrentChange = new StateUpdater(calcState, 3);
                        composer.k0(rememberedCurrentChange);
                    }
                    U1.c_2 currentChange = (U1.c_2) rememberedCurrentChange;
                    composer.r(false);
                    CalculatorSections.drawTargetAndCurrent(targetText, targetChange, currentText, currentChange, composer, 0);
                    String buttonLabel = LanguageRegistry.translate("Оптимальная прокачка");
                    composer.a0(871745229);
                    boolean modelChanged = composer.i(calcViewModel);
                    Object rememberedOptimize = composer.P();
                    // The optimise handler, ActionHandler variant 5, is rebuilt only when
                    // i(calcViewModel) reports a change or nothing was stored.
                    if (modelChanged || rememberedOptimize == empty) {
                        rememberedOptimize = new ActionHandler(calcViewModel, 5);
                        composer.k0(rememberedOptimize);
                    }
                    U1.a_2 onOptimize = (U1.a_2) rememberedOptimize;
                    composer.r(false);
                    S.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0f, 6, 0.0f, 0.0f, 13);
                    // The last argument is the inverse of calcState.alert, so alert true passes
                    // false.
                    GameWidgets.drawAccentButton(384, 0, composer, buttonModifier, onOptimize, buttonLabel, !((Boolean) calcState.alert.getValue()));
                    GameWidgets.drawLine((Line) calcState.results.getValue(), 6, composer, 48, 0);
                    // The plan panel appears only when part holds a JSONObject. Its heading
                    // combines mode with intervalMs formatted by formatThousands, and its labels
                    // come from collectBucketLabels on gameData.
                    JSONObject dayPlan = (JSONObject) calcState.part.getValue();
                    if (dayPlan != null) {
                        CalculatorSections.drawPlanPanel(calcViewModel, dayPlan, CalculatorSections.collectBucketLabels(this.gameData), LanguageRegistry.format("Дуэль альянсов, день {0}: {1} очков", calcState.mode, CalculatorSections.formatThousands(calcState.intervalMs)), calcState, composer, 32776, 0);
                    }
                } else {
                    // Taken when the flags check at the top decides nothing needs redrawing.
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer2 = (G.r_2) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                if ((changedFlags2 & 17) != 16 || !composer2.E()) {
                    GameWidgets.drawInkText(LanguageRegistry.translate("Цель недели: место в недельном рейтинге"), 0.0f, composer2, 0);
                    GameWidgets.drawMutedText(LanguageRegistry.translate("Награды за места дуэли выдаются за недельный рейтинг. Здесь — разрыв до выбранного места недели и план на оставшиеся дни: каждый ресурс тратится один раз, в тот день, где даёт очки. Цель дня в карточке выше остаётся отдельной — недельный план её не подменяет."), null, 2, 0.0f, composer2, 384, 10);
                    CalcState calcState2 = this.state;
                    // An unparseable weekly target counts as 0, and so does an unparseable
                    // collected value. The gap is clamped at 0. Example: target "500000" and
                    // collected "320000" give 180000, while collected "600000" gives max(-100000,
                    // 0) = 0.
                    Long target = CalculatorSections.parseNumber((String) calcState2.word.getValue());
                    long targetPoints = target != null ? target.longValue() : 0L;
                    Long collected = CalculatorSections.parseNumber((String) calcState2.task.getValue());
                    long jMax = Math.max(targetPoints - (collected != null ? collected.longValue() : 0L), 0L);
                    // A group value of 0 or less means no place was chosen, so only the prompt is
                    // shown and the gap is not reported.
                    if (calcState2.group.f() <= 0) {
                        composer2.a0(2005509924);
                        GameWidgets.drawMutedText(LanguageRegistry.translate("Выберите место в рейтинге выше — программа покажет, сколько не хватает до этого места за неделю, и составит план на оставшиеся дни."), null, 6, 0.0f, composer2, 384, 10);
                        composer2.r(false);
                    } else if (jMax <= 0L) {
                        composer2.a0(2005515755);
                        Integer place = calcState2.group.f();
                        Long collectedNow = CalculatorSections.parseNumber((String) calcState2.task.getValue());
                        GameWidgets.drawMutedText(LanguageRegistry.format("{0}-е место недели: у вас за неделю уже больше ({1} очков).", place, CalculatorSections.formatThousands(collectedNow != null ? collectedNow.longValue() : 0L)), TextColor.GREEN, 6, 0.0f, composer2, 432, 8);
                        composer2.r(false);
                    } else {
                        // The per-day average is shown only when offset is at least 1. Otherwise
                        // only the gap is reported.
                        if (calcState2.offset.f() >= 1) {
                            composer2.a0(2005522268);
                            Integer place = calcState2.group.f();
                            String strFormatThousands = CalculatorSections.formatThousands(jMax);
                            Integer daysLeft = calcState2.end.f();
                            Integer today = calcState2.offset.f();
                            // The int copy of end is the divisor. Example: a gap of 180000 with 7
                            // days gives (180000 + 6) / 7 = 25715. With 0 days the division is
                            // skipped and the whole gap is shown.
                            int remainingDays = calcState2.end.f();
                            // Points needed per remaining day, rounded up
                            long j2 = remainingDays > 0 ? ((jMax + remainingDays) - 1) / remainingDays : jMax;
                            GameWidgets.drawMutedText(LanguageRegistry.format("До {0}-го места недели не хватает {1} очков; осталось дней {2} (сегодня день {3}) — в среднем {4} в день.", place, strFormatThousands, daysLeft, today, CalculatorSections.formatThousands(j2)), TextColor.PURPLE, 6, 0.0f, composer2, 432, 8);
                            composer2.r(false);
                        } else {
                            composer2.a0(2005532596);
                            // Same gap message without day counts, used when offset is below 1.
                            GameWidgets.drawMutedText(LanguageRegistry.format("До {0}-го места недели не хватает {1} очков.", calcState2.group.f(), CalculatorSections.formatThousands(jMax)), TextColor.PURPLE, 6, 0.0f, composer2, 432, 8);
                            composer2.r(false);
                        }
                    }
                    S.n_2 companion = S.n_2.a;
                    // Builds a full-width row with top padding 8. The steps are: measure policy
                    // from r.d0_2.b, the int field P, map n(), materialized modifier, e0, then
                    // m(constructor) if O_3 is true or n0 otherwise, then the G.d.c0 setters. The
                    // second row repeats this order.
                    S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                    S.h_2 alignment = S.b_2.n;
                    r.g0_2 arrangement = r.i_2.a;
                    r.e0_2 measurePolicy = r.d0_2.b(arrangement, alignment, composer2, 48);
                    int keyHash = composer2.P;
                    G.s0_2 localMap = composer2.n();
                    S.q_2 materializedModifier = S.a_2.d(composer2, rowModifier);
                    r0.i_2 constructor = r0.j_2.b;
                    composer2.e0();
                    if (composer2.O_3) {
                        composer2.m(constructor);
                    } else {
                        composer2.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer2, setMeasurePolicy, measurePolicy);
                    r0.h_2 setLocalMap = r0.j_2.e;
                    G.d.c0(composer2, setLocalMap, localMap);
                    r0.h_2 setKeyHash = r0.j_2.g;
                    // The key setter runs only when O_3 is true or the stored P() value differs
                    // from keyHash.
                    if (composer2.O_3 || !Objects.equals(composer2.P(), keyHash)) {
                        ComposeUtils.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer2, setModifier, materializedModifier);
                    r.g0_2 rowScope = r.g0_2.b;
                    // The label and the word input share this row, and StateUpdater variant 4 is
                    // handed to drawTextInput with the current word text.
                    GameWidgets.drawText(LanguageRegistry.translate("Цель за неделю, очков:"), null, false, 0L, 0.0f, rowScope.d(companion, 1.0f, true), composer2, 0, 30);
                    String string = (String) calcState2.word.getValue();
                    composer2.a0(1800896735);
                    boolean targetStateChanged = composer2.i(calcState2);
                    Object rememberedTargetChange = composer2.P();
                    if (targetStateChanged || rememberedTargetChange == empty) {
                        rememberedTargetChange = new StateUpdater(calcState2, 4);
                        composer2.k0(rememberedTargetChange);
                    }
                    U1.c_2 targetChange = (U1.c_2) rememberedTargetChange;
                    composer2.r(false);
                    GameWidgets.drawTextInput(string, targetChange, androidx.compose.foundation.layout.c_2.n(companion, 150), null, composer2, 384);
                    // r(true) follows the row's contents. Then the second row starts with the same
                    // arrangement, alignment, constructor and setters.
                    composer2.r(true);
                    S.q_2 rowModifier2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
                    r.e0_2 measurePolicy2 = r.d0_2.b(arrangement, alignment, composer2, 48);
                    int keyHash2 = composer2.P;
                    G.s0_2 localMap2 = composer2.n();
                    S.q_2 materializedModifier2 = S.a_2.d(composer2, rowModifier2);
                    composer2.e0();
                    if (composer2.O_3) {
                        composer2.m(constructor);
                    } else {
                        composer2.n0();
                    }
                    G.d.c0(composer2, setMeasurePolicy, measurePolicy2);
                    G.d.c0(composer2, setLocalMap, localMap2);
                    if (composer2.O_3 || !Objects.equals(composer2.P(), keyHash2)) {
                        ComposeUtils.setCompositeKeyHash(keyHash2, composer2, keyHash2, setKeyHash);
                    }
                    G.d.c0(composer2, setModifier, materializedModifier2);
                    // The second row pairs the collected-total label with the task input and
                    // StateUpdater variant 5.
                    GameWidgets.drawText(LanguageRegistry.translate("Набрано за неделю:"), null, false, 0L, 0.0f, rowScope.d(companion, 1.0f, true), composer2, 0, 30);
                    String string2 = (String) calcState2.task.getValue();
                    composer2.a0(1800905888);
                    boolean collectedStateChanged = composer2.i(calcState2);
                    Object rememberedCollectedChange = composer2.P();
                    if (collectedStateChanged || rememberedCollectedChange == empty) {
                        rememberedCollectedChange = new StateUpdater(calcState2, 5);
                        composer2.k0(rememberedCollectedChange);
                    }
                    U1.c_2 collectedChange = (U1.c_2) rememberedCollectedChange;
                    composer2.r(false);
                    GameWidgets.drawTextInput(string2, collectedChange, androidx.compose.foundation.layout.c_2.n(companion, 150), null, composer2, 384);
                    composer2.r(true);
                    String weekButtonLabel = LanguageRegistry.translate("План на неделю");
                    composer2.a0(2005556005);
                    GameState calcViewModel2 = this.viewModel;
                    boolean modelChanged = composer2.i(calcViewModel2);
                    Object rememberedWeekPlan = composer2.P();
                    // ActionHandler variant 6 starts the week plan and is rebuilt when
                    // i(calcViewModel2) reports a change or nothing was stored.
                    if (modelChanged || rememberedWeekPlan == empty) {
                        rememberedWeekPlan = new ActionHandler(calcViewModel2, 6);
                        composer2.k0(rememberedWeekPlan);
                    }
                    U1.a_2 onWeekPlan = (U1.a_2) rememberedWeekPlan;
                    composer2.r(false);
                    S.q_2 weekButtonModifier = androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 6, 0.0f, 0.0f, 13);
                    // The last argument is the inverse of calcState2.flag, mirroring the alert use
                    // in the daily card.
                    GameWidgets.drawAccentButton(384, 0, composer2, weekButtonModifier, onWeekPlan, weekButtonLabel, !((Boolean) calcState2.flag.getValue()));
                    GameWidgets.drawLine((Line) calcState2.resources.getValue(), 6, composer2, 48, 0);
                    JSONObject weekPlan = (JSONObject) calcState2.line.getValue();
                    // The week plan is drawn only when line holds a JSONObject, using the same
                    // gameData and CalcState as the inputs above.
                    if (weekPlan != null) {
                        CalculatorSections.weekPlan(calcViewModel2, weekPlan, this.gameData, this.state, composer2, 4104);
                    }
                } else {
                    // Same skip path as in the daily branch.
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
