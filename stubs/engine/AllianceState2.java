// Compose stand-in: the draggable node behind the drag tasks in engine/. Its sender takes the drag
// events; with no pointer device its awaits wait until their gesture is cancelled.
package engine;

import channels.ChannelSender;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public class AllianceState2 {
    public ChannelSender sender;
    public boolean blocked;

    public boolean isBlocked() {
        return this.blocked;
    }

    public static Object awaitRow(AllianceState2 owner, MessageArgs row, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static Object awaitTyped(AllianceState2 owner, AccountRow handle, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static Object restore(AllianceState2 owner, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
