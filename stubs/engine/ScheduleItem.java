// Compose stand-in: awaitFirstDown and waitForUpOrCancellation of the tap detector; with no pointer
// device they wait until the gesture is cancelled.
package engine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import pointer.PointerSession;

public final class ScheduleItem {
    public static Object awaitResult(PointerSession store, boolean requireUnconsumed, Object pass, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static Object awaitStore(PointerSession store, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
