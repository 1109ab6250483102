// Compose stand-in: the drag detector's wait for the pointer with the given id; with no pointer
// device it waits until the gesture is cancelled.
package engine;

import app.functional.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import pointer.PointerSession;

public final class AnnualPlan {
    public static Object awaitValue(PointerSession store, long pointerId, Function1 filter, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
