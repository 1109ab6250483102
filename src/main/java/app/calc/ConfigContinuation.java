/*
 * Continuation frame for WildCardService.startWildOpen. Its fields hold the locals that the
 * function keeps across suspension. When resumed, it stores the result, sets the sign bit of label
 * and calls startWildOpen again with placeholder arguments and itself.
 */
package app.calc;

import app.ui.MainViewModel;

public final class ConfigContinuation extends N1.c_2 {
    public int expectedSize;
    public int fetchedSize;
    public String jsonRaw;
    public MainViewModel uiScope;
    public WildCardService viewModel;
    public Object result;
    public int label;
    public final WildCardService owner;

    public ConfigContinuation(WildCardService wildCardService, N1.c_2 continuation) {
        super(continuation);
        this.owner = wildCardService;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Following the Kotlin state-machine convention, the sign bit tells startWildOpen that
        // this is a resume, so it takes its state from this frame and not from the null and zero
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startWildOpen(null, 0, 0, null, this);
    }
}
