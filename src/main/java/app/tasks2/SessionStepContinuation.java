/*
 * Carries the suspended locals of TasksRunner.stepSession. l stores the resume value, sets the top
 * bit of label and re-enters stepSession with this continuation.
 */
package app.tasks2;

public final class SessionStepContinuation extends N1.c_2 {
    public PlayerState session;
    public String who;
    public n2.c_2 client;
    public Object result;
    public int label;

    public SessionStepContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        TasksRunner tasksRunner = TasksRunner.INSTANCE;
        return TasksRunner.stepSession(null, this);
    }
}
