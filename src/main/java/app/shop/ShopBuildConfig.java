package app.shop;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks a period of a shop as started: the period's settings get the current period boundary as
 * lastFiredKey, so the automatic buy does not fire again before the next reset.
 */
public final class ShopBuildConfig implements U1.c_2 {
    public final String period;
    public final ShopKind shop;
    public final boolean daily;

    public ShopBuildConfig(String period, ShopKind shop, boolean daily) {
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
        this.shop = shop;
        this.daily = daily;
    }

    @Override
    public final Object invoke(Object obj) {
        KindPrefs prefs = (KindPrefs) obj;
        KindState state = prefs.prefsFor(this.period);
        String stamp = ShopJsonParser.computePeriodBoundary(state.autoDow, System.currentTimeMillis(), state.autoTime, this.daily);
        // Mask 0x77 keeps every field but lastFiredKey.
        return prefs.withPrefs(this.period, KindState.copy$default(state, false, 0, null, stamp, null, null, false, 0x77));
    }
}
