/*
 * Supplies the contents of a row of numbered buttons in one of two variants, chosen by
 * $r8$classId. With 0, each button stands for a single page and is selected when it equals
 * state.pageIndex. With any other value, each button toggles membership in the state.items set.
 * Both variants walk the same iterator, turn each value into its label, work out whether it is
 * selected, and pass a cached action plus the inverse of $canChange to w2.d.w. An action is
 * rebuilt only when one of its keyed inputs changes, so each button's action stays tied to the
 * state and value it was created for.
 */
package app.game;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StageButtonRow implements U1.f {
    public final int $r8$classId;
    public final ConstructionState $state;
    public final boolean $canChange;

    public StageButtonRow(ConstructionState constructionState, boolean canChange, int classId) {
        this.$r8$classId = classId;
        this.$state = constructionState;
        this.$canChange = canChange;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // When the flag bits masked with 17 equal 16 and composer.E() returns true, the
                // whole row is skipped through composer.U() instead of being emitted.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.U();
                } else {
                    a2.d it = new a2.e_2(1, 5, 1).iterator();
                    while (it.hasRemaining) {
                        int nextInt = it.nextInt();
                        String valueOf = String.valueOf(nextInt);
                        boolean selected = ((Number) this.$state.pageIndex.getValue()).intValue() == nextInt;
                        composer.a0(-1576306813);
                        ConstructionState constructionState = this.$state;
                        // The action is rebuilt only when the state object or the value changed,
                        // or when P() returns the G.m_2.a marker. Otherwise the stored action is
                        // reused.
                        boolean changed = composer.i(constructionState) | composer.e(nextInt);
                        Object action = composer.P();
                        if (changed || action == G.m_2.a) {
                            action = new SetValueAction(constructionState, nextInt, 1);
                            composer.k0(action);
                        }
                        composer.r(false);
                        w2.d.w(valueOf, selected, (U1.a_2) action, null, !this.$canChange, null, null, composer, 0, 104);
                    }
                }
                return Unit.INSTANCE;
            default:
                app.compose.layout.N_2 flowRowScope2 = (app.compose.layout.N_2) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((intValue2 & 17) == 16 && composer2.E()) {
                    composer2.U();
                } else {
                    a2.d it2 = new a2.e_2(1, 5, 1).iterator();
                    while (it2.hasRemaining) {
                        int nextInt2 = it2.nextInt();
                        // Selection here means membership in the items set, so several buttons can
                        // be selected at once, unlike the single pageIndex match of the first
                        // variant.
                        boolean selected2 = ((Set) this.$state.items.getValue()).contains(nextInt2);
                        String valueOf2 = String.valueOf(nextInt2);
                        composer2.a0(-1576290228);
                        ConstructionState constructionState2 = this.$state;
                        // selected2 is part of the key because StateToggleAction receives it at
                        // construction. Without it, a reused action would carry the selection it
                        // saw when first built.
                        boolean changed2 = composer2.i(constructionState2) | composer2.h(selected2) | composer2.e(nextInt2);
                        Object action2 = composer2.P();
                        if (changed2 || action2 == G.m_2.a) {
                            action2 = new StateToggleAction(constructionState2, selected2, nextInt2, 1);
                            composer2.k0(action2);
                        }
                        composer2.r(false);
                        w2.d.w(valueOf2, selected2, (U1.a_2) action2, null, !this.$canChange, null, null, composer2, 0, 104);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
