package app.farm;

import app.functional.OneArgFunction;
import app.tasks2.BountyPanelsKt;
import kotlin.Unit;

/**
 * Restart block of BountyPanelsKt.renderDailyLimitPanel: runs it again with the same arguments.
 */
public final class RallyActionLambda implements U1.e_2 {
    public final boolean gemsEnabled;
    public final int gemLimit;
    public final boolean enabled;
    public final OneArgFunction onGems;
    public final OneArgFunction onGemLimit;
    public final int changed;

    public RallyActionLambda(boolean gemsEnabled, int gemLimit, boolean enabled, OneArgFunction onGems, OneArgFunction onGemLimit, int changed) {
        this.gemsEnabled = gemsEnabled;
        this.gemLimit = gemLimit;
        this.enabled = enabled;
        this.onGems = onGems;
        this.onGemLimit = onGemLimit;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedValue) {
        BountyPanelsKt.renderDailyLimitPanel(this.gemsEnabled, this.gemLimit, this.enabled, this.onGems, this.onGemLimit, (runtime.UiComposer) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
