/*
 * Holds the suspended state of AssignmentFiles.readAssignments: the resumed value, the label and a
 * DataHandle slot. On resumption it passes itself back to readAssignments.
 */
package app.kvk2;

import app.data.DataHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardingContinuation extends ContinuationImpl
{
    public Object value;
    public int label;
    public final AssignmentFiles files;
    public DataHandle handle;
    
    public ForwardingContinuation( final AssignmentFiles files, final ContinuationImpl continuation ) {
        super( continuation );
        this.files = files;
    }
    
    @Override public final Object invokeSuspend( final Object o ) {
        this.value = o;
        // The sign bit tells readAssignments that this call resumes an earlier one.
        this.label |= Integer.MIN_VALUE;
        return this.files.readAssignments( this );
    }
}
