// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under this name: a suspend function's
// frame (its locals and label), resumed through invokeSuspend.
package app.tasks;

public abstract class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SuspendFrame() {
        super(null);
    }

    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
