package widgets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.math.MathKt;

/**
 * Merged helpers under one minified name: the KvK screens' coordinate text, a confirm dialog (the
 * stand-in's dialog) and ticker, the current time in milliseconds, refreshed every period while the
 * caller stays composed (produceState on the stand-in, with kotlinx-coroutines' delay).
 */
public final class Ui {
    private Ui() {
    }

    /** A map coordinate rounded to a whole cell, as the map shows it. */
    public static String formatCoord(double value) {
        return Long.toString(MathKt.roundToLong(value));
    }

    /** confirmDialog(title, text, confirm label, onConfirm, onDismiss, dismissible, composer, changed, defaults). */
    public static void confirmDialog(Object title, Object text, Object confirmLabel, Object onConfirm, Object onDismiss, Object dismissible, Object composer, Object changed, Object defaults) {
        app.dialogs.Dialogs.confirmDialog(title, text, confirmLabel, onConfirm, onDismiss, dismissible, composer, changed, defaults);
    }

    public static long ticker(long periodMillis, Object composer, int changed, int defaults) {
        Object state = G.d.U(System.currentTimeMillis(), periodMillis, new Tick(periodMillis), composer, changed);
        return ((Number) ((runtime.State) state).getValue()).longValue();
    }

    /** The producer: sets the time, waits a period, and again until the composition forgets it. */
    static final class Tick implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        final long periodMillis;

        Tick(long periodMillis) {
            this.periodMillis = periodMillis;
        }

        @Override
        public Object invoke(Object state, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
            return new Loop((G.MutableState) state, periodMillis, completion).invokeSuspend(Unit.INSTANCE);
        }
    }

    static final class Loop extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        final G.MutableState state;
        final long periodMillis;

        Loop(G.MutableState state, long periodMillis, kotlin.coroutines.Continuation completion) {
            super(completion);
            this.state = state;
            this.periodMillis = periodMillis;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            while (true) {
                state.setValue(System.currentTimeMillis());
                Object delayed = kotlinx.coroutines.DelayKt.delay(periodMillis, this);
                if (delayed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
            }
        }
    }
}
