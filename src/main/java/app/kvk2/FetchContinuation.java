/*
 * Records the value passed to l and sets the high bit of flags. It then re-enters owner.fireOne
 * with zero and nulls as the other arguments, passing itself so the owner can read and update the
 * public fields.
 */
package app.kvk2;

import app.license.GameCharacter;
import org.json.JSONObject;

public final class FetchContinuation extends N1.c_2 {

    public Object result;

    public int flags;

    public String region;

    public WarStatusTracker service;

    public String token;

    public GameCharacter session;

    public String id;

    public int retries;

    public int pageIndex;

    public int step;

    public JSONObject payload;

    public final WarStatusTracker owner;

    public FetchContinuation(WarStatusTracker owner, N1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets bit 31 only and leaves the lower bits of flags as they were.
        flags |= 0x80000000;
        return owner.fireOne(0, null, null, null, null, this);
    }
}
