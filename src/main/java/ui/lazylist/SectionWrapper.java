/*
 * Captures the arguments of one K0_2.w call and repeats the call on the composer passed to invoke,
 * discarding invoke's second argument. It follows the same pattern as ContentWrapper but targets
 * K0_2.w, takes Alignment3 and AlignmentSpec in place of Spacing and ArrangementSpec, and stores a
 * single mask.
 */
package ui.lazylist;

import app.compose.Alignment3;
import app.compose.Modifier2;
import app.compose.layout.AlignmentSpec;
import app.compose.layout.EventFields2;

import app.farm.K0_2;

import engine.EngineHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionWrapper extends Lambda implements Function2 {
    public final Function1 $content;
    public final boolean $enabled;
    public final EventFields2 $horizontalAlignment;
    public final EngineHandle $modifier;
    public final Alignment3 $syncedMutableInteractionSource;
    public final AlignmentSpec $syncedMutableIndicationInstance;
    public final SyncAction $syncedMutableBooleanState;
    public final Modifier2 $usingSystemGestureExclusion;
    public final boolean $userScrollEnabled;
    /**
     * The only stored mask. It is never changed in the field, so each invocation sends the same
     * value.
     */
    public final int $changed;

    public SectionWrapper(Modifier2 $usingSystemGestureExclusion, SyncAction $syncedMutableBooleanState, EventFields2 $horizontalAlignment, boolean $enabled, AlignmentSpec $syncedMutableIndicationInstance, Alignment3 $syncedMutableInteractionSource, EngineHandle $modifier, boolean $userScrollEnabled, Function1 $content, int $changed) {
        super(2);
        this.$usingSystemGestureExclusion = $usingSystemGestureExclusion;
        this.$syncedMutableBooleanState = $syncedMutableBooleanState;
        this.$horizontalAlignment = $horizontalAlignment;
        this.$enabled = $enabled;
        this.$syncedMutableIndicationInstance = $syncedMutableIndicationInstance;
        this.$syncedMutableInteractionSource = $syncedMutableInteractionSource;
        this.$modifier = $modifier;
        this.$userScrollEnabled = $userScrollEnabled;
        this.$content = $content;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.r_2 $composer = (G.r_2) composerArg;
        ((Number) changedArg).intValue();
        // The mask gets its lowest bit set before G.d.g0; with $changed = 0 the call receives
        // G.d.g0(1).
        K0_2.w(this.$usingSystemGestureExclusion, this.$syncedMutableBooleanState, this.$horizontalAlignment, this.$enabled, this.$syncedMutableIndicationInstance, this.$syncedMutableInteractionSource, this.$modifier, this.$userScrollEnabled, this.$content, $composer, G.d.g0(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
