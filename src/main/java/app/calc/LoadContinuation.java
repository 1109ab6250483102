/*
 * Continuation frame for WildCardService.startWildOpenJobs, holding the locals that the function
 * keeps across suspension. On resume it stores the result, sets the sign bit of label and calls
 * startWildOpenJobs again with nulls and itself.
 */
package app.calc;

import app.ui.MainViewModel;
import java.util.List;

public final class LoadContinuation extends N1.c_2 {
    public String artifact;
    public MainViewModel cardRepository;
    public List cards;
    public Object result;
    public int label;
    public WildCardService whenCardsLoaded;
    public final WildCardService owner;

    public LoadContinuation(WildCardService wildCardService, N1.c_2 continuation) {
        super(continuation);
        this.owner = wildCardService;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Per the Kotlin convention, the sign bit marks a resume, so the function reads this frame
        // instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startWildOpenJobs(null, null, null, this);
    }
}
