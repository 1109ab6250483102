package app.update;

import java.util.ArrayList;
import java.util.Set;

import app.bootstrap.AppComponents;

public final class SessionSyncContinuation extends N1.c_2 {
    public ArrayList pending;
    public AppComponents client;
    public boolean flag;
    public Set keys;
    public Object result;
    public CharacterRestorer owner;
    public kotlin.jvm.internal.Ref.IntRef ref;
    public final CharacterRestorer store;
    public int stateBits;
    public Object value;

    public SessionSyncContinuation(CharacterRestorer characterRestorer0, N1.c_2 continuation) {
        super(continuation);
        this.store = characterRestorer0;
    }

    @Override
    public final Object l(Object object0) {
        this.result = object0;
        this.stateBits |= 0x80000000;
        // Records the result, sets the top bit of stateBits, and re-enters restoreOnStart on store
        // with a null first argument.
        return this.store.restoreOnStart(null, this);
    }
}
