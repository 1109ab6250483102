/*
 * Continuation frame for SignupScreensKt.submitSignup, whose fields carry that function's state
 * across suspension. invokeSuspend stores the resumed result and re-enters submitSignup with this
 * frame, passing null and false for the ordinary arguments.
 */
package app.union;

import app.async.Resumable;
import app.tasks.SuspendFrame;
import runtime.MessageSink;
import runtime.StateHolder;

public final class UnionQuestCoroutine extends SuspendFrame {
    public boolean flag;
    public Object result;
    public int label;
    public GameDataParser helper;
    public MessageSink stepRef;

    public StateHolder stepOne;
    public StateHolder stepTwo;
    public StateHolder stepThree;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return SignupScreensKt.submitSignup(null, null, null, null, null, null, false, this);
    }

    public UnionQuestCoroutine(Resumable completion) {
        super(completion);
    }
}
