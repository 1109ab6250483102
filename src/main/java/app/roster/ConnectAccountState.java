package app.roster;

import app.bootstrap.AppComponents;
import app.ui.MainViewModel;

public final class ConnectAccountState extends N1.c_2 {
    public MailCharacterSync sync;
    public MainViewModel context;
    public String key;
    public AppComponents core;
    public long startedAt;
    public Object result;
    public int label;

    @Override
    public final Object l(Object object) {
        int i;
        i = label;
        this.result = object;
        // Saves the result and sets label's sign bit, then re-enters waitForCharacters with this
        // object as its state.
        this.label = i | Integer.MIN_VALUE;
        return MailCharacterSync.waitForCharacters(null, null, this);
    }

    public ConnectAccountState(L1.d continuation) {
        super(continuation);
    }
}
