/*
 * Suspension record for WarStatusTracker.attemptLaunch. Its mutable fields hold that function's
 * locals between suspensions, and label tracks the resume point.
 */
package app.kvk2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import org.json.JSONObject;

public final class PrefsContinuation extends ContinuationImpl {
    public WarStatusTracker tracker;
    public GameCharacter character;
    public JSONObject json;
    public String text;
    public BinaryFunction callback;
    public int attempt;
    public int index;
    public int count;
    public long timestamp;
    public Object result;
    public int label;
    public final WarStatusTracker owner;

    public PrefsContinuation(WarStatusTracker warStatusTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = warStatusTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling attemptLaunch again with zero and null arguments and this object as
        // its continuation, and whatever that call returns is handed back to the coroutine
        // machinery.
        return this.owner.attemptLaunch(0, null, 0L, null, null, null, this);
    }
}
