/*
 * Captures every argument of one BatchPlanner.itemCard call so the call can be repeated later on
 * the composer passed to invoke. Constructor parameters and fields follow itemCard's argument
 * order. invoke casts its first argument to G.r_2, reads and discards the second, and forwards
 * everything stored.
 */
package ui.lazylist;

import app.compose.Alignment3;
import app.compose.Modifier2;
import app.compose.Spacing;
import app.compose.layout.AlignmentSpec;
import app.compose.layout.ArrangementSpec;
import app.compose.layout.EventFields2;
import app.farm.BatchPlanner;

import engine.EngineHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MeasureWrapper extends Lambda implements Function2 {
    public final boolean $autoCreate;
    public final int $commands;
    public final Spacing $dataType;
    public final Alignment3 $information;
    public final Function1 $logFile;
    public final int $pageSize;
    public final AlignmentSpec $required;
    public final EventFields2 $signatures;
    public final SyncAction $state;
    public final boolean $type;
    public final boolean $usingSystemGestureExclusion;
    public final Modifier2 $verticalArrangement;
    public final ArrangementSpec $verticallyCenteredTextForPrecedingTwoRows;
    public final EngineHandle $widthBuckets;
    public final int $changed;
    public final int $changed1;

    /**
     * The three trailing ints, $commands, $changed and $changed1, are the ones itemCard receives
     * after the composer.
     */
    public MeasureWrapper(Modifier2 $verticalArrangement, SyncAction $state, EventFields2 $signatures, boolean $autoCreate, boolean $type, EngineHandle $widthBuckets, boolean $usingSystemGestureExclusion, int $pageSize, Spacing $dataType, ArrangementSpec $verticallyCenteredTextForPrecedingTwoRows, Alignment3 $information, AlignmentSpec $required, Function1 $logFile, int $commands, int $changed, int $changed1) {
        super(2);
        this.$verticalArrangement = $verticalArrangement;
        this.$state = $state;
        this.$signatures = $signatures;
        this.$autoCreate = $autoCreate;
        this.$type = $type;
        this.$widthBuckets = $widthBuckets;
        this.$usingSystemGestureExclusion = $usingSystemGestureExclusion;
        this.$pageSize = $pageSize;
        this.$dataType = $dataType;
        this.$verticallyCenteredTextForPrecedingTwoRows = $verticallyCenteredTextForPrecedingTwoRows;
        this.$information = $information;
        this.$required = $required;
        this.$logFile = $logFile;
        this.$commands = $commands;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.r_2 $composer = (G.r_2) composerArg;
        ((Number) changedArg).intValue();
        // Each trailing int is handled differently: $commands gets its lowest bit set before
        // G.d.g0, $changed goes through G.d.g0 unmodified, and $changed1 is passed raw. For
        // example, $commands = 4 is sent as G.d.g0(5), while $changed = 4 stays G.d.g0(4).
        BatchPlanner.itemCard(this.$verticalArrangement, this.$state, this.$signatures, this.$autoCreate, this.$type, this.$widthBuckets, this.$usingSystemGestureExclusion, this.$pageSize, this.$dataType, this.$verticallyCenteredTextForPrecedingTwoRows, this.$information, this.$required, this.$logFile, $composer, G.d.g0(this.$commands | 1), G.d.g0(this.$changed), this.$changed1);
        return Unit.INSTANCE;
    }
}
