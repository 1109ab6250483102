package app.esb;

import app.security.VaultManager;
import coroutines.Continuation;

import org.json.JSONException;

/**
 * Holds EsbTask.execute's saved state across a suspension.
 */
public final class EsbContinuation extends Continuation {
    public VaultManager parsed;
    public String cacheKey;
    public Object data;
    public int bitState;
    public final EsbTask owner;

    public EsbContinuation(EsbTask esbTask, Continuation continuation) {
        super(continuation);
        this.owner = esbTask;
    }

    @Override
    public final Object resume(Object result) throws JSONException {
        this.data = result;
        // Setting the top bit marks this call as a resume, so execute continues from the saved
        // state instead of starting over.
        this.bitState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
