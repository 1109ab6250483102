/*
 * A composable content block for the auto-pick bet panel. It captures the store, the flags, the
 * limit and the start, stop, reset and settings callbacks. On each composition it either skips or
 * renders one container whose content is an AutoPickPanel built from exactly those captured
 * values, in the same order.
 */
package app.autopick;

import app.functional.BinaryFunction;
import app.functional.Function0;
import kotlin.Unit;
import runtime.Composer;
import app.persist.StateUtils;
import app.ui.ComposeUtils;

public final class BetPanelLambda implements BinaryFunction {
    public final FortuneStore store;

    public final boolean enabled;

    public final Function0 onStart;

    public final Function0 onStop;

    public final Function0 onReset;

    /**
     * Boxed, so it may be null; it is handed to AutoPickPanel unchanged.
     */
    public final Long limit;

    public final boolean running;

    public final Function0 onSettings;

    public final BinaryFunction content;

    public final boolean compact;

    public BetPanelLambda(FortuneStore fortuneStore, boolean z, Function0 onStart, Function0 onStop, Function0 onReset, Long limit, boolean z2, Function0 onSettings, BinaryFunction content, boolean z3) {
        this.store = fortuneStore;
        this.enabled = z;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onReset = onReset;
        this.limit = limit;
        this.running = z2;
        this.onSettings = onSettings;
        this.content = content;
        this.compact = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both tests must hold to skip: the low two bits of the flags equal 2 and the composer
        // reports it may skip. Skipping keeps the earlier output instead of rebuilding the panel.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeUtils.renderContainer(null, StateUtils.updateState(-1155690264, new AutoPickPanel(this.store, this.enabled, this.onStart, this.onStop, this.onReset, this.limit, this.running, this.onSettings, this.content, this.compact), composer), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
