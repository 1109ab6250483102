package app.game;

import app.farm.BatchPlanner;
import app.ui.MainViewModel;

public final class RequestContinuation extends N1.c_2 {
    public MainViewModel client;
    public ShopState session;
    public String path;
    public String body;
    public long startedAt;
    public Object result;
    public int label;

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Keeps the result and sets label's top bit before re-entering BatchPlanner.refreshObelisk with this
        // object. The other arguments are passed as null.
        label |= 0x80000000;
        return BatchPlanner.refreshObelisk(null, null, null, this);
    }

    public RequestContinuation(L1.d completion) {
        super(completion);
    }
}
