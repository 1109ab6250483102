package app.ui;

import app.dashboard.LicenseDialogs;
import kotlin.Unit;

/**
 * Restart block of LicenseDialogs.PriceChangeNotice (kind 3): composes it again with the same plan and
 * modifier.
 */
public final class RestartBlock implements kotlin.jvm.functions.Function2 {
    public final String plan;
    public final S.q_2 modifier;
    public final int changed;
    public final int kind;

    public RestartBlock(String plan, S.q_2 modifier, int changed, int kind) {
        this.plan = plan;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        LicenseDialogs.PriceChangeNotice(this.plan, this.modifier, (G.r_2) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
