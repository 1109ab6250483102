/*
 * Stateless composable body that fills the width with a single box node and composes the given
 * inner content inside it. The changed flags are completed from the inner content before the skip
 * decision, and a masked copy of them is handed to the inner call.
 */
package app.defense;

import G.s0_2;

import app.ui.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import p0.F_2;

/**
 * Lays out the given inner content in a full-width box.
 */
public final class ButtonRowContent implements U1.f {
    public static final ButtonRowContent INSTANCE = new ButtonRowContent();

    @Override
    public final Object e(Object content, Object composerParam, Object changedParam) {
        U1.e_2 inner = (U1.e_2) content;
        G.r_2 composer = (G.r_2) composerParam;
        int flags = ((Number) changedParam).intValue();
        Intrinsics.checkNotNullParameter(inner, "inner");
        // When bits 1 and 2 are both clear, this adds 4 if composer.i(inner) is true and 2
        // otherwise; for example, flags 16 becomes 20 or 18.
        if ((flags & 6) == 0) {
            flags |= composer.i(inner) ? 4 : 2;
        }
        // With flags 18 the masked bits match, so composer.E() decides whether to skip. With 20
        // the result of 20 & 19 is 16, so the content is drawn.
        if ((flags & 19) == 18 && composer.E()) {
            composer.U();
        } else {
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0F);
            F_2 measurePolicy = r.n_2.e(S.b_2.h, false);
            int compositeKeyHash = composer.P;
            s0_2 compositionContext = composer.n();
            S.q_2 modifier = S.a_2.d(composer, fillWidth);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, compositionContext);
            r0.h_2 updater = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                ComposeUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, updater);
            }
            G.d.c0(composer, r0.j_2.d, modifier);
            // Only bits 1 to 3 are passed on; for example, 20 & 14 gives 4 and 18 & 14 gives 2.
            inner.g(composer, flags & 14);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
