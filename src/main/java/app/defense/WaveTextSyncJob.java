/*
 * Coroutine body that keeps a text holder in step with WaveState.target. It acts only while the
 * finished-flag holder reads false and the state is non-null. It then writes the target as text,
 * or an empty string when the target is not positive. The write happens only when the text
 * differs, so an equal value is left alone.
 */
package app.defense;

import G.g0_2;

import app.battle.BattleUtils;

import f2.x_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the current target wave into the target text unless the flag state is set.
 */
public final class WaveTextSyncJob extends N1.j_2 implements U1.e_2 {
    public final WaveState state;
    public final g0_2 finishedFlag;
    public final g0_2 targetText;

    public WaveTextSyncJob(WaveState waveState, g0_2 finishedFlag, g0_2 targetText, L1.d continuation) {
        super(2, continuation);
        this.state = waveState;
        this.finishedFlag = finishedFlag;
        this.targetText = targetText;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        // A fresh job is built for every invocation, and Unit is returned whatever l yields.
        WaveTextSyncJob job = (WaveTextSyncJob) j((L1.d) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        g0_2 flagState = this.finishedFlag;
        g0_2 textState = this.targetText;
        return new WaveTextSyncJob(this.state, flagState, textState, continuation);
    }

    @Override
    public final Object l(Object obj) {
        String string;
        BattleUtils.throwUnwrapped(obj);
        if (!((Boolean) this.finishedFlag.getValue()).booleanValue()) {
            WaveState waveState = this.state;
            if (waveState != null) {
                int target = waveState.target;
                if (target > 0) {
                    string = String.valueOf(target);
                } else {
                    string = "";
                }
                g0_2 textState = this.targetText;
                // For example, target 30 with text "25" writes "30", while target 0 with text ""
                // writes nothing.
                if (!Intrinsics.areEqual((String) textState.getValue(), string)) {
                    textState.setValue(string);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
