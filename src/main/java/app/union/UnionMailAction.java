/*
 * Captures the arguments of one LavaHakaKt.ScheduleSection call so it can be run later as a
 * two-argument function. invoke casts its first argument to UiComposer, ignores the second, and
 * calls ScheduleSection with the stored fields and that composer, then returns Unit.
 */
package app.union;

import app.functional.BinaryFunction;
import kotlin.jvm.functions.Function0;
import app.functional.UnaryFunction;
import kotlin.Unit;
import runtime.ComposerUtils;
import runtime.UiComposer;

public final class UnionMailAction implements BinaryFunction {
    public final boolean canLeave;
    public final String unionKey;
    public final String userKey;
    public final RunnerState actionSource;
    public final long timestamp;
    public final String note;
    public final Function0 onSuccess;
    public final UnaryFunction onFailure;
    public final UnaryFunction onDone;
    /**
     * ScheduleSection never receives this value directly: invoke ORs it with 1 and converts the
     * result through ComposerUtils.changedFlags.
     */
    public final int retryCount;

    public UnionMailAction(boolean canLeave, String unionKey, String userKey, RunnerState actionSource, long timestamp, String note, Function0 onSuccess, UnaryFunction onFailure, UnaryFunction onDone, int retryCount) {
        this.canLeave = canLeave;
        this.unionKey = unionKey;
        this.userKey = userKey;
        this.actionSource = actionSource;
        this.timestamp = timestamp;
        this.note = note;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onDone = onDone;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        UnaryFunction onFailure = this.onFailure;
        UnaryFunction onDone = this.onDone;
        // The changed argument of invoke is not forwarded. The flags come only from retryCount |
        // 1, so with retryCount 0 changedFlags receives 1, and with 4 it receives 5.
        LavaHakaKt.ScheduleSection(this.canLeave, this.unionKey, this.userKey, this.actionSource, this.timestamp, this.note, this.onSuccess, onFailure, onDone, uiComposer, ComposerUtils.changedFlags(this.retryCount | 1));
        return Unit.INSTANCE;
    }
}
