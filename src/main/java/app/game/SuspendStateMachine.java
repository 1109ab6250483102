/*
 * Resumes owner.fetchArt. l stores the incoming value in result, sets the top bit of label and
 * calls fetchArt again with three nulls and this object.
 */
package app.game;

/**
 * Continuation state of {@link EventArtCache#fetchArt}.
 */
public final class SuspendStateMachine extends N1.c_2 {
    /**
     * stateA to stateG, result and label are public so that fetchArt can read and write them
     * between resumptions.
     */
    public EventArtCache stateA;
    public EventArtSpec stateB;
    public H1.c_2 stateC;
    public Object stateD;
    public Object stateE;
    public Object stateF;
    public kotlinx.coroutines.sync.Semaphore stateG;
    public Object result;
    public int label;
    public final EventArtCache owner;

    public SuspendStateMachine(EventArtCache eventArtCache, N1.c_2 continuation) {
        super(continuation);
        this.owner = eventArtCache;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchArt(null, null, null, this);
    }
}
