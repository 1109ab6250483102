/*
 * Fills a FlowRow with one chip for each number in a 1-to-5 range for a ShopState, in one of two
 * modes chosen by variant. Variant 0 is multi-select: a chip is on when its number is in
 * selectedIds, and its click handler is a LevelToggleClick. Any other variant is single-select: a
 * chip is on when its number equals selectedLevel, and its handler is a KvkStepAction with code 3.
 * In both modes, locked disables every chip. Each handler is cached in the composer slot and
 * rebuilt only when its inputs change.
 */
package app.game;

import app.kvk2.KvkStepAction;
import app.kvk3.BatteryTips;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LevelChipsFlowRowContent implements Function3 {
    /**
     * 0 selects the multi-select layout; every other value selects single-select.
     */
    public final int variant;
    public final ShopState state;
    /**
     * Passed negated as the chips' enabled argument, so true disables all five.
     */
    public final boolean locked;

    public LevelChipsFlowRowContent(ShopState shopState, boolean z, int i) {
        this.variant = i;
        this.state = shopState;
        this.locked = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                app.compose.layout.N_2 FlowRow = (app.compose.layout.N_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.U();
                } else {
                    a2.d it = new a2.e_2(1, 5, 1).iterator();
                    while (it.hasRemaining) {
                        int nextInt = it.nextInt();
                        final ShopState shopState = this.state;
                        boolean contains = ((Set) shopState.selectedIds.getValue()).contains(nextInt);
                        String num = String.valueOf(nextInt);
                        composer.a0(-1539587472);
                        // The cached handler is rebuilt when any of the three composer checks on
                        // state, on flag and number is true, or when the slot holds G.m_2.a.
                        boolean i = composer.i(shopState) | composer.h(contains) | composer.e(nextInt);
                        Object Q = composer.P();
                        if (i || Q == G.m_2.a) {
                            // Captures the current on flag, so a change in selection forces a new
                            // handler instead of reusing a stale one.
                            Q = new LevelToggleClick(shopState, contains, nextInt, 0);
                            composer.k0(Q);
                        }
                        Function0 function0 = (Function0) Q;
                        composer.r(false);
                        BatteryTips.showButton(num, contains, function0, null, !this.locked, null, null, composer, 0, 104);
                    }
                }
                return Unit.INSTANCE;
            default:
                app.compose.layout.N_2 FlowRow2 = (app.compose.layout.N_2) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                if ((intValue2 & 17) == 16 && composer2.E()) {
                    composer2.U();
                } else {
                    a2.d it2 = new a2.e_2(1, 5, 1).iterator();
                    while (it2.hasRemaining) {
                        int nextInt2 = it2.nextInt();
                        String num2 = String.valueOf(nextInt2);
                        final ShopState shopState2 = this.state;
                        boolean z2 = ((Number) shopState2.selectedLevel.getValue()).intValue() == nextInt2;
                        composer2.a0(-1539572569);
                        // Unlike the multi-select branch, the on flag is not an input here. The
                        // handler depends only on state and number.
                        boolean i2 = composer2.i(shopState2) | composer2.e(nextInt2);
                        Object Q2 = composer2.P();
                        if (i2 || Q2 == G.m_2.a) {
                            Q2 = new KvkStepAction(shopState2, nextInt2, 3);
                            composer2.k0(Q2);
                        }
                        final Function0 function02 = (Function0) Q2;
                        composer2.r(false);
                        BatteryTips.showButton(num2, z2, function02, null, !this.locked, null, null, composer2, 0, 104);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
