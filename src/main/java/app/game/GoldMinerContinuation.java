/*
 * Holds the resume state of a suspended BatchPlanner.refreshObelisk call and re-enters that call
 * when resumed.
 */
package app.game;

import app.farm.BatchPlanner;
import app.ui.MainViewModel;

public final class GoldMinerContinuation extends N1.c_2 {
    public Object result;
    public String savedKey;
    public String savedText;
    public MainViewModel viewModel;
    public ShopState shopState;
    public long savedTime;
    public int label;

    public GoldMinerContinuation(L1.d completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-calls with null
        // arguments and itself.
        this.label |= Integer.MIN_VALUE;
        return BatchPlanner.refreshObelisk(null, null, null, this);
    }
}
