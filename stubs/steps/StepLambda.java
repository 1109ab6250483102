// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the app's code uses: subclasses declare
// create with a ResumeHandle first; the library's create hands on to it.
package steps;

import kotlin.coroutines.Continuation;
import tasks.ResumeHandle;

public abstract class StepLambda extends app.coroutines.internal.SuspendLambda implements ResumeHandle<Object>
{
    public StepLambda(int arity, ResumeHandle completion)
    {
        super(arity, completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    @Override
    public final Continuation create(Continuation completion, Object value)
    {
        return create(ResumeHandle.of(completion), value);
    }
}
