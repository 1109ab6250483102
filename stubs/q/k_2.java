// Compose UI stand-in, MutableInteractionSource: the interactions (presses, drags) emitted on it.
package q;

public class k_2
{
    public final kotlinx.coroutines.flow.MutableSharedFlow interactions = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
}
