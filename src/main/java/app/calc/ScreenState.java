package app.calc;

import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;

/**
 * Holds the screen's observable values; the getters cast what is stored, so each state must only
 * hold the type its setter writes.
 */
public final class ScreenState {
    public final MutableState2 dataState;
    public final MutableState2 flagState;
    public final MutableState2 toggleState;
    public final MutableState2 selectedState;
    public final MutableState2 errorState;
    // The upgrade confirmation reads the pending summary, and the run actions the status line, under these names.
    public final MutableState2 pending;
    public final MutableState2 statusLine;
    // The plan requests read the status line, the loading flag and the plan they received under
    // these names; the plan is kept with the body it answers, so it can be applied again.
    public final MutableState2 status;
    public final MutableState2 loading;
    public final MutableState2 busyState;
    public final MutableState2 resultState;
    public final MutableState2 lastPlan;
    public String lastBody;
    public String lastQuery;

    public ScreenState() {
        this.dataState = ComposerUtils.mutableStateOf(new StatusMessage(), EmptyMarker.INSTANCE);
        Boolean bool = Boolean.FALSE;
        this.flagState = ComposerUtils.mutableStateOf(bool, EmptyMarker.INSTANCE);
        this.toggleState = ComposerUtils.mutableStateOf(bool, EmptyMarker.INSTANCE);
        // selectedState and errorState start as null, while dataState starts with a new
        // StatusMessage.
        this.selectedState = ComposerUtils.mutableStateOf(null, EmptyMarker.INSTANCE);
        this.errorState = ComposerUtils.mutableStateOf(null, EmptyMarker.INSTANCE);
        this.pending = this.errorState;
        this.statusLine = this.dataState;
        this.status = this.dataState;
        this.loading = this.toggleState;
        this.busyState = this.toggleState;
        this.resultState = this.selectedState;
        this.lastPlan = ComposerUtils.mutableStateOf(null, EmptyMarker.INSTANCE);
        this.lastBody = "";
    }

    /**
     * flagState starts as FALSE; if null were written to it directly, this unboxing would throw.
     */
    public final boolean getFlag() { return ((Boolean) this.flagState.getValue()).booleanValue(); }
    public final Line getData() { return (Line) this.dataState.getValue(); }
    public final Line getLine() { return getData(); }
    public final boolean isRunning() { return getFlag(); }
    public final void setFlag(boolean value) { this.flagState.setValue(Boolean.valueOf(value)); }
    public final void setError(Summary value) { this.errorState.setValue(value); }
    public final void setLoading(boolean value) { this.toggleState.setValue(Boolean.valueOf(value)); }
    public final Line status() { return getData(); }
}
