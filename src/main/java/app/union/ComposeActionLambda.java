/*
 * Wraps a deferred composable call as a two-argument function whose first argument is the
 * composer. Mode 2, set by the four-argument constructor, draws
 * BattleComposables.LabeledContainer. Modes 0 and 1, set through the five-argument constructor,
 * both draw AllianceUiKt.ChallengeSlot with the same arguments.
 */
package app.union;

import garvavik.BattleComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int mode;
    public final String label;
    public final int flags;
    public final O.a_2 option;
    public final int extra;

    public ComposeActionLambda(int flags, int extra, O.a_2 option, String label) {
        this.mode = 2;
        this.label = label;
        this.flags = flags;
        this.option = option;
        this.extra = extra;
    }

    public ComposeActionLambda(int flags, String label, O.a_2 option, int extra, int mode) {
        this.mode = mode;
        this.flags = flags;
        this.label = label;
        this.option = option;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object mask) {
        int bits = this.mode;
        G.r_2 composer = (G.r_2) value;
        ((Number) mask).intValue();
        // Every branch passes extra with its lowest bit set through G.d.g0, so extra 4 gives
        // g0(5), and the incoming mask is ignored. Any mode other than 0 or 1 falls to the
        // default.
        switch (bits) {
            case 0:
                AllianceUiKt.ChallengeSlot(this.flags, G.d.g0(this.extra | 1), composer, this.option, this.label);
                return Unit.INSTANCE;
            case 1:
                AllianceUiKt.ChallengeSlot(this.flags, G.d.g0(this.extra | 1), composer, this.option, this.label);
                return Unit.INSTANCE;
            default:
                BattleComposables.LabeledContainer(this.flags, G.d.g0(this.extra | 1), composer, this.option, this.label);
                return Unit.INSTANCE;
        }
    }
}
