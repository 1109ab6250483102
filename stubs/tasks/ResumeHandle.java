// Stands in for kotlin.coroutines.Continuation (kotlin-stdlib 2.1.0) under the name the app's code uses.
package tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ResumeHandle<T> extends Continuation<T>
{
    /** The continuation itself when it is one already, else a handle that hands on to it. */
    static ResumeHandle of(Continuation completion)
    {
        if(completion==null||completion instanceof ResumeHandle)
        {
            return (ResumeHandle)completion;
        }
        return new ResumeHandle()
        {
            @Override
            public CoroutineContext getContext()
            {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result)
            {
                completion.resumeWith(result);
            }
        };
    }
}
