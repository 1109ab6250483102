package app.kvk2;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.license.SessionApiClient;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ConnectCall extends N1.j_2 implements U1.e_2 {

    public final AppComponents client;
    public final JSONObject body;

    @Override
    public final Object g(Object scope, Object continuation) {
        // Each call builds a fresh instance through j that shares client and body, then runs it.
        return ((ConnectCall) j((L1.d) continuation, (f2.x_2) scope)).l(Unit.INSTANCE);
    }

    public ConnectCall(AppComponents client, JSONObject body, L1.d continuation) {
        super(2, continuation);

        this.client = client;
        this.body = body;
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        // value is not used; only the continuation changes.
        return new ConnectCall(this.client, this.body, continuation);
    }

    @Override
    public final Object l(Object result) {
        // result is handed to BattleUtils.throwUnwrapped before the request is built or sent.
        BattleUtils.throwUnwrapped(result);
        SessionApiClient sessionApiClient = this.client.getLazyCache();
        JSONObject payload = this.body;
        Intrinsics.checkNotNull(payload);
        return sessionApiClient.post(0xB4L, "/connect", payload);
    }
}
