/*
 * Composable lambda with two forms, picked by the constructor used. Kind 0 draws a settings card.
 * Its clickable header row shows a translated title saying the calculation settings are shared
 * with the calculator site, plus a ▾ or ▸ arrow and the view model's upState line. When expanded,
 * it adds the options section and, if any are given, the rewards section. Kind 1 draws one row per
 * rule of a ChoiceItem: enabled rules are selectable items, and disabled ones are plain labels.
 */
package app.calc;

import app.resources.LanguageRegistry;
import app.roster.ActionRunner;
import app.tasks2.BountyPanelsKt;
import app.tasks2.ChoiceItem;
import app.tasks2.Rule;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.LicenseStatusTask;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLambda implements Function3 {
    public final int kind;
    public final Object source;
    public final Collection items;
    public final boolean expanded;
    public final boolean enabled;
    public final Object payload;

    /**
     * Kind 1 form: payload is the toggle callback, items is the selected set and source is the
     * choice entry.
     */
    public SettingsLambda(Function1 onToggle, Set selected, app.tasks2.BountyEntry choiceItem, boolean expanded, boolean enabled) {
        this.kind = 1;
        this.source = choiceItem;
        this.items = selected;
        this.expanded = expanded;
        this.enabled = enabled;
        this.payload = onToggle;
    }

    /**
     * Kind 0 form: items holds the options and payload holds the rewards list.
     */
    public SettingsLambda(GameState calcViewModel, boolean expanded, List options, boolean enabled, List rewards) {
        this.kind = 0;
        this.source = calcViewModel;
        this.expanded = expanded;
        this.items = options;
        this.enabled = enabled;
        this.payload = rewards;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object unit = Unit.INSTANCE;
        G.Z_2 empty = G.m_2.a;
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        Collection items = this.items;
        Object payload = this.payload;
        Object source = this.source;
        switch (this.kind) {
            case 0: {
                r.w_2 cardScope = (r.w_2) receiver;
                G.r_2 composer = (G.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");
                // Drawing is skipped only when changed masked with 17 equals 16 and composer.E()
                // is true.
                if ((changed & 17) == 16 && composer.E()) {
                    composer.U();
                    return unit;
                }
                S.n_2 modifier = S.n_2.a;
                S.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                composer.a0(-669676252);
                GameState calcViewModel = (GameState) source;
                // A new LicenseStatusTask is made and handed to composer.k0 only when invalid is
                // true or composer.P() returns the G.m_2.a marker. Otherwise the object from
                // composer.P() is reused as the click handler.
                boolean invalid = composer.i(calcViewModel) | composer.h(expanded);
                Object remembered = composer.P();
                if (invalid || remembered == empty) {
                    remembered = new LicenseStatusTask(calcViewModel, expanded, 2);
                    composer.k0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.r(false);
                S.q_2 padding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(fillMaxWidth, false, null, null, onClick, 7), 0.0f, 2, 1);
                S.h_2 alignment = S.b_2.n;
                r.e0_2 rowMeasurePolicy = r.d0_2.b(r.i_2.a, alignment, composer, 48);
                int compositeKeyHash = composer.P;
                G.s0_2 localMap = composer.n();
                S.q_2 materialize = S.a_2.d(composer, padding);
                r0.i_2 constructor = r0.j_2.b;
                composer.e0();
                // composer.O_3 picks between composer.m(constructor) and composer.n0() for the row
                // node.
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, rowMeasurePolicy);
                G.d.c0(composer, r0.j_2.e, localMap);
                r0.h_2 setHash = r0.j_2.g;
                // The hash setter runs when composer.O_3 is true or the stored value differs from
                // compositeKeyHash.
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(compositeKeyHash))) {
                    ComposeUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                G.d.c0(composer, r0.j_2.d, materialize);
                r.g0_2 rowScope = r.g0_2.b;
                GameWidgets.drawText(LanguageRegistry.translate("Настройки расчёта (общие с сайтом калькуляторов)"), null, true, app.farm.I_2.a0(14), 0.0f, rowScope.d(modifier, 1.0f, true), composer, 3456, 18);
                // The arrow reflects expanded: ▾ when open, ▸ when closed.
                D.H0_2.b(expanded ? "▾" : "▸", androidx.compose.foundation.layout.a_2.j(modifier, 8, 0.0f, 0.0f, 0.0f, 14), AppTheme.ColorOnBackground, app.farm.I_2.a0(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.r(true);
                // The upState line is drawn whether the card is open or closed.
                GameWidgets.drawLine((Line) calcViewModel.upState.getValue(), 0.0f, composer, 0, 2);
                if (expanded) {
                    GameWidgets.drawOptionsSection(calcViewModel, (List) items, enabled, composer, 8);
                    // In this form payload is the rewards list, so an empty list draws no rewards
                    // section.
                    if (!((List) payload).isEmpty()) {
                        GameWidgets.drawRewardsSection((GameState) source, (List) payload, 12, composer, 392, 0);
                    }
                }
                return unit;
            }
            default: {
                app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) receiver;
                G.r_2 composer = (G.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.E()) {
                    composer.U();
                    return unit;
                }
                // Rules are drawn in list order, each with its own a0 and r(false) pair.
                for (Rule rule : (List<Rule>) ((ChoiceItem) source).options) {
                    if (rule.enabled) {
                        composer.a0(1331144255);
                        Integer ruleKind = rule.kind;
                        Set selected = (Set) items;
                        boolean contains = selected.contains(ruleKind);
                        // Example: with expanded true, every enabled rule shows checked and none
                        // is clickable. With expanded false, enabled true, selected {3} and
                        // rule.kind 3, the rule shows checked and clickable.
                        boolean checked = expanded || contains;
                        boolean clickable = enabled && !expanded;
                        composer.a0(1982607535);
                        Function1 onToggle = (Function1) payload;
                        // The ActionRunner is rebuilt when invalid is true or composer.P() returns
                        // the G.m_2.a marker. Otherwise the stored one is reused.
                        boolean invalid = composer.g(onToggle) | composer.h(contains) | composer.i(selected) | composer.i(rule);
                        Object remembered = composer.P();
                        if (invalid || remembered == empty) {
                            // The runner receives the callback, this rule's current contains
                            // value, the set, the rule and 7.
                            remembered = new ActionRunner((U1.c_2) onToggle, contains, selected, rule, 7);
                            composer.k0(remembered);
                        }
                        U1.a_2 onClick = (U1.a_2) remembered;
                        composer.r(false);
                        BountyPanelsKt.renderSelectableItem(rule, checked, clickable, onClick, composer, 8);
                        composer.r(false);
                    } else {
                        // Disabled rules get a label only, with no click handler, whatever the
                        // selection holds.
                        composer.a0(1982612261);
                        BountyPanelsKt.renderItemLabel(rule, composer, 8);
                        composer.r(false);
                    }
                }
                return unit;
            }
        }
    }
}
