/*
 * Holds the state of a suspended FarmerJob.fetchOneshot call: savedText, the value it resumes
 * with, and a label. Each resume re-enters fetchOneshot with this object.
 */
package app.farm2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FarmerContinuation extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;

    public FarmerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        final FarmerJob farmerJobINSTANCE = FarmerJob.INSTANCE;
        // The first two arguments are null here; only this continuation is passed through on a
        // resume.
        return farmerJobINSTANCE.fetchOneshot(null, null, this);
    }
}
