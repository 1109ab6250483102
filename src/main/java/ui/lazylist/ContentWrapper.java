/*
 * Captures the full argument list of one K0_2.v call so that call can be repeated later on
 * whatever composer is passed to invoke. The constructor takes the arguments in call order. invoke
 * casts its first argument to G.r_2, reads and discards the second, and forwards the stored values
 * together with that composer.
 */
package ui.lazylist;

import app.compose.Modifier2;
import app.compose.Spacing;
import app.compose.layout.ArrangementSpec;
import app.compose.layout.EventFields2;

import app.farm.K0_2;

import engine.EngineHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentWrapper extends Lambda implements Function2 {
    public final Function1 $content;
    public final boolean $enabled;
    public final EventFields2 $horizontalAlignment;
    public final boolean $isVertical;
    public final EngineHandle $modifier;
    public final Spacing $syncedMutableInteractionSource;
    public final ArrangementSpec $syncedMutableIndicationInstance;
    public final SyncAction $syncedMutableBooleanState;
    public final Modifier2 $usingSystemGestureExclusion;
    /**
     * Both masks keep the values given at construction. The low-bit change happens only inside
     * invoke, so every invocation sends the same value.
     */
    public final int $changed;
    public final int $changed1;

    public ContentWrapper(Modifier2 $usingSystemGestureExclusion, SyncAction $syncedMutableBooleanState, EventFields2 $horizontalAlignment, boolean $enabled, ArrangementSpec $syncedMutableIndicationInstance, Spacing $syncedMutableInteractionSource, EngineHandle $modifier, boolean $isVertical, Function1 $content, int $changed, int $changed1) {
        // An arity of 2 matches invoke's composer and int arguments.
        super(2);
        this.$usingSystemGestureExclusion = $usingSystemGestureExclusion;
        this.$syncedMutableBooleanState = $syncedMutableBooleanState;
        this.$horizontalAlignment = $horizontalAlignment;
        this.$enabled = $enabled;
        this.$syncedMutableIndicationInstance = $syncedMutableIndicationInstance;
        this.$syncedMutableInteractionSource = $syncedMutableInteractionSource;
        this.$modifier = $modifier;
        this.$isVertical = $isVertical;
        this.$content = $content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.r_2 $composer = (G.r_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the first stored mask is changed: its lowest bit is set before it goes through
        // G.d.g0, while $changed1 is passed as is. With $changed = 6, the call receives G.d.g0(7).
        K0_2.v(this.$usingSystemGestureExclusion, this.$syncedMutableBooleanState, this.$horizontalAlignment, this.$enabled, this.$syncedMutableIndicationInstance, this.$syncedMutableInteractionSource, this.$modifier, this.$isVertical, this.$content, $composer, G.d.g0(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
