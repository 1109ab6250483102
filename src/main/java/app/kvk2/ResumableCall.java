/*
 * Carries a SessionManager.refreshSession call across resumption: l stores the result, sets the
 * top bit of flags and calls refreshSession again with this object.
 */
package app.kvk2;

public final class ResumableCall extends N1.c_2 {
    public KvkMapSnapshot state;
    public SessionManager owner;
    public long offset;
    public final SessionManager machine;
    public Object value;
    public int flags;

    public ResumableCall(SessionManager sessionManager, N1.c_2 continuation) {
        super(continuation);
        this.machine = sessionManager;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.machine.refreshSession(null, false, this);
    }
}
