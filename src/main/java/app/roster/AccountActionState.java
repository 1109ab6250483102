package app.roster;

import app.ui.MainViewModel;

public final class AccountActionState extends N1.c_2 {
    public int label;
    public Object result;
    public MainViewModel context;
    public String key;

    @Override
    public final Object l(Object object) {
        int i;
        i = label;
        this.result = object;
        // Same resume pattern as ConnectAccountState, but re-entering addCharacters.
        this.label = i | Integer.MIN_VALUE;
        return MailCharacterSync.addCharacters(null, null, this);
    }

    public AccountActionState(L1.d continuation) {
        super(continuation);
    }
}
