/*
 * Draws one of three pieces of the ESB section UI, chosen by kind when g is called with a composer
 * and a flags number. Kind 0 shows the boss fight view for a GameSession with a remembered
 * EsbSectionPick handler. Kind 1 lays out one row per Choice, each with its label, an optional
 * trailing label or chest count, and a click handler. Kind 2 lays out a cancel button and a
 * license-transfer button. Each constructor packs its arguments into shared Object fields whose
 * names only fit some kinds, so check the constructor for a kind before reading a field.
 */
package app.esb;

import G.Z_2;
import G.g0_2;
import G.s0_2;

import components.ActionButton;

import app.license.GameSession;

import app.farm.Choice;
import app.farm.RallyScreenLambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import labels.ChoiceLabel;


import app.resources.LanguageRegistry;

import ui.ActionTask;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;

import app.update.BrowserFallbackComposable;

import java.util.Iterator;
import java.util.List;

import app.compose.layout.d0_2;
import app.compose.layout.e0_2;

public final class EsbSectionContent implements U1.e_2 {
    /**
     * Set to 0, 1 or 2 by the three constructors; g handles 0 and 1 explicitly and sends any other
     * value to the two-button row.
     */
    public final int kind;
    /**
     * Kind 0 holds the GameSession, kind 1 the selected Choice (may be null), kind 2 the cancel
     * action.
     */
    public final Object first;
    /**
     * Kind 0 holds the target state, kind 1 the chests state given to every row's ActionTask, kind
     * 2 the show-pick-script state.
     */
    public final g0_2 chestsState;
    /**
     * The MainViewModel for kinds 0 and 2; the List of Choice for kind 1.
     */
    public final Object model;
    /**
     * Kind 0 holds the chests-after state, kind 1 the onPick function, kind 2 the target text
     * state.
     */
    public final Object targetState;
    /**
     * Kind 0 holds the section string, kind 1 a function from choice id to chest count, kind 2 a
     * g0_2 holding a String.
     */
    public final Object chests;
    /**
     * Kind 0 holds the key string, kind 1 a function from choice id to label, kind 2 the transfer
     * action.
     */
    public final Object targets;

    public EsbSectionContent(List sections, Choice selectedChoice,
                             U1.c_2 chestsByChoice, U1.c_2 targetByChoice,
                             U1.c_2 onPick, g0_2 chestsState) {
        this.kind = 1;
        this.model = sections;
        this.first = selectedChoice;
        this.chests = chestsByChoice;
        this.targets = targetByChoice;
        this.targetState = onPick;
        this.chestsState = chestsState;
    }

    public EsbSectionContent(U1.a_2 onBack, g0_2 showPickScriptState,
                             MainViewModel model, g0_2 targetState, g0_2 chests, U1.a_2 targets) {
        this.kind = 2;
        this.first = onBack;
        this.chestsState = showPickScriptState;
        this.model = model;
        this.targetState = targetState;
        this.chests = chests;
        this.targets = targets;
    }

    public EsbSectionContent(MainViewModel model, GameSession selected,
                             String section, String key,
                             g0_2 targetState, g0_2 chestsAfterState) {
        this.kind = 0;
        this.model = model;
        this.first = selected;
        this.chests = section;
        this.targets = key;
        this.chestsState = targetState;
        this.targetState = chestsAfterState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        S.n_2 modifierCompanion = S.n_2.a;
        Z_2 empty = G.m_2.a;
        switch (kind) {
            case 0: {
                G.r_2 composer = (G.r_2) obj;
                // With flags 6, 6 & 3 is 2; if composer.E() is also true, composer.U() runs and
                // nothing below is built on this pass. The other two kinds use the same check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    GameSession selected = (GameSession) first;
                    composer.a0(-658276050);
                    // The single | makes every composer.i and composer.g comparison run on each
                    // pass; || would stop at the first change and skip the later calls.
                    boolean changed = composer.i((MainViewModel) model) | composer.g((String) chests)
                            | composer.g((String) targets);
                    boolean changed2 = composer.g(chestsState) | changed;
                    g0_2 targetState = (g0_2) this.targetState;
                    boolean changed3 = composer.g(targetState) | changed2;
                    Object rememberedValue = composer.P();
                    // A new EsbSectionPick is built only when an input changed or the slot holds
                    // the G.m_2.a marker; otherwise the instance from composer.P() is reused. Its
                    // section and target come from the chests and targets fields, which for kind 0
                    // hold the section and key strings.
                    if (changed3 || rememberedValue == empty) {
                        rememberedValue = new EsbSectionPick((MainViewModel) model, (String) chests, (String) targets,
                                chestsState, targetState);
                        composer.k0(rememberedValue);
                    }
                    composer.r(false);
                    U1.c_2 function1 = (U1.c_2) rememberedValue;
                    // For kind 0 this field holds the chests-after state, so ShowBossFight
                    // receives that count; the state must hold a Number or this cast throws.
                    int intValue = ((Number) targetState.getValue()).intValue();
                    boolean z = selected.connected;
                    BossFightScreenKt.ShowBossFight((MainViewModel) model, selected.id, z, function1, intValue, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    r.v_2 columnPolicyMeasurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int hash = composer.P;
                    s0_2 scopePersistentCompositionLocalMap = composer.n();
                    S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 getConstructor = r0.j_2.b;
                    // Measure policy, composition-local map and modifier are all written through
                    // G.d.c0 before any row; composer.O_3 chooses between
                    // composer.m(getConstructor) and composer.n0(), and the hash is written only
                    // when O_3 is true or the stored value differs from it.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(getConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, columnPolicyMeasurePolicy);
                    G.d.c0(composer, r0.j_2.e, scopePersistentCompositionLocalMap);
                    r0.h_2 setCompositeKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(hash))) {
                        ComposeUtils.startNodeGroup(hash, composer, hash, setCompositeKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, modifier);
                    composer.a0(-2139855286);
                    // Rows follow the list order; an empty list still emits the column, with no
                    // rows in it.
                    Iterator it = ((List) model).iterator();
                    while (it.hasNext()) {
                        Choice choice = (Choice) it.next();
                        Choice choice2 = (Choice) first;
                        // With no selection the comparison is against null, so no row is marked
                        // selected unless a choice's own choiceId is null.
                        boolean isSelected = Intrinsics.areEqual(choice.choiceId, choice2 != null ? choice2.choiceId : null);
                        U1.c_2 function1 = (U1.c_2) chests;
                        String str = choice.choiceId;
                        Integer chestsAfter = (Integer) function1.h(str);
                        String label = (String) ((U1.c_2) targets).h(str);
                        // Each composer.a0 in this loop is matched by a composer.r(false) on the
                        // same path; keep them paired when adding branches.
                        composer.a0(-2139835655);
                        O.a_2 composableLambda2 = label == null ? null
                                : O.f.b(1663123091, new BrowserFallbackComposable(label, 3), composer);
                        composer.r(false);
                        composer.a0(-2139836159);
                        // The label wins over the count. Label "x" with count 3 shows the label;
                        // label null with count 3 uses RallyScreenLambda(3, 0); both null leave
                        // the trailing slot empty.
                        if (composableLambda2 == null) {
                            if (chestsAfter == null) {
                                composableLambda2 = null;
                            } else {
                                composableLambda2 = O.f.b(450874435, new RallyScreenLambda(chestsAfter.intValue(), 0), composer);
                            }
                        }
                        composer.r(false);
                        O.a_2 composableLambda = O.f.b(217127899, new ChoiceLabel(choice, isSelected, 1), composer);
                        composer.a0(1425593036);
                        U1.c_2 function12 = (U1.c_2) targetState;
                        boolean changed4 = composer.g(function12) | composer.g(choice);
                        Object rememberedValue2 = composer.P();
                        // The click handler is remembered per onPick and choice pair, so each row
                        // keeps its own ActionTask for its choice together with the shared
                        // chestsState.
                        if (changed4 || rememberedValue2 == empty) {
                            rememberedValue2 = new ActionTask(function12, choice, chestsState, 28);
                            composer.k0(rememberedValue2);
                        }
                        U1.a_2 onClick = (U1.a_2) rememberedValue2;
                        composer.r(false);
                        D.e_2.b(composableLambda, onClick, null, composableLambda2, null, false, null, null, null, composer, 6, 500);
                    }
                    // Closes the group opened by a0(-2139855286) before the loop; the r(true)
                    // after it pairs with composer.e0() above.
                    composer.r(false);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    e0_2 rowMeasurePolicy = d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
                    int hash = composer.P;
                    s0_2 scopePersistentCompositionLocalMap = composer.n();
                    S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 getConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(getConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, rowMeasurePolicy);
                    G.d.c0(composer, r0.j_2.e, scopePersistentCompositionLocalMap);
                    r0.h_2 setCompositeKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(hash))) {
                        ComposeUtils.startNodeGroup(hash, composer, hash, setCompositeKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, modifier);
                    r.g0_2 rowScopeInstance = r.g0_2.b;
                    List list = LanguageRegistry.LANGUAGES;
                    // The cancel button runs the stored onBack action directly; it is not wrapped
                    // or remembered.
                    ActionButton.invoke(LanguageRegistry.translate("Отмена"), (U1.a_2) first,
                            rowScopeInstance.d(modifierCompanion, 1.0f, true), null, false, null,
                            composer, 0, 56);
                    String translate = LanguageRegistry.translate("Перенести лицензию на это устройство");
                    composer.a0(-834380955);
                    boolean changed5 = composer.g(chestsState) | composer.i((MainViewModel) model);
                    g0_2 targetState = (g0_2) this.targetState;
                    boolean changed6 = composer.g(targetState) | changed5;
                    // This local shadows the field. The field chestsState is still what goes into
                    // the recovery action (app.calc.ActionTask's default kind) ahead of the two string states.
                    g0_2 chestsState = (g0_2) chests;
                    boolean changed7 = composer.g(chestsState) | changed6;
                    U1.a_2 onTransfer = (U1.a_2) targets;
                    boolean changed8 = composer.g(onTransfer) | changed7 | composer.g((U1.a_2) first);
                    Object rememberedValue3 = composer.P();
                    // Rebuilt whenever the model, any of the three states, the transfer action or
                    // onBack changes.
                    if (changed8 || rememberedValue3 == empty) {
                        rememberedValue3 = new app.calc.ActionTask((MainViewModel) model, onTransfer, this.chestsState,
                                targetState, chestsState, (U1.a_2) first, 10);
                        composer.k0(rememberedValue3);
                    }
                    U1.a_2 onClick = (U1.a_2) rememberedValue3;
                    composer.r(false);
                    // The transfer button gets 2.0f against 1.0f for the cancel button.
                    ActionButton.invoke(translate, onClick,
                            rowScopeInstance.d(modifierCompanion, 2.0f, true), ButtonStyle.ACCENT,
                            (((MainViewModel) model).getLoading() || StringsKt.isBlank((String) targetState.getValue())
                                    || ((String) chestsState.getValue()).length() <= 0) ? false : true,
                            null, composer, 3072, 32);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
