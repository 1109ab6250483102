package app.farm2;

import app.license.SessionStats;
import kotlin.Unit;
import org.json.JSONObject;

public final class PacketSendContinuation extends N1.j_2 implements U1.e_2 {
    public final long duration;

    public final String pid;

    public final JSONObject payload;

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((PacketSendContinuation) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    /**
     * Argument order is pid, payload, duration, while post takes duration first.
     */
    public PacketSendContinuation(String str, JSONObject jSONObject, long j, L1.d continuation) {
        super(2, continuation);
        this.pid = str;
        this.payload = jSONObject;
        this.duration = j;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new PacketSendContinuation(this.pid, this.payload, this.duration, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        // The script start is recorded before sending, so it is recorded even when post
        // throws.
        SessionStats.recordScriptStart(this.pid, this.payload);
        return FarmerHub.requireCore().getLazyCache().post(this.duration, this.pid, this.payload);
    }
}
