/*
 * Continuation state that RemoteController.executeCommand uses to suspend and resume. On resume, l
 * keeps the result, flags label and calls executeCommand again with this object.
 */
package app.dashboard;

public final class SuspendCallContinuation extends N1.c_2 {
    public Object result;
    public final RemoteController owner;
    public int label;
    public String key;
    public RemoteController loader;

    public SuspendCallContinuation(RemoteController remoteController, N1.c_2 continuation) {
        super(continuation);
        this.owner = remoteController;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeCommand(null, null, this);
    }
}
