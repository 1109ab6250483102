package app.kvk2;

import app.compose.ComposeState;
import app.sync.SessionStates;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps four ComposeState values, the last result and the label while SessionStates.load is
 * suspended.
 */
public final class KvkCoordinator extends ContinuationImpl
{
    public ComposeState firstState;
    public ComposeState secondState;
    public ComposeState thirdState;
    public ComposeState fourthState;
    public Object result;
    public int label;

    public KvkCoordinator( final Continuation continuation )
    {
        super( continuation );
    }

    @Override
    public final Object invokeSuspend( final Object result )
    {
        this.result = result;
        // Setting the sign bit marks the call as a resumption. The nulls mean SessionStates.load
        // must take its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return SessionStates.INSTANCE.load( null, null, null, null, null, this );
    }
}
