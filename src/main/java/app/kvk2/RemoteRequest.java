package app.kvk2;

import app.license.ServerResponses;
import app.license.SessionApiClient;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Coroutine body that posts body to path through client and returns the server's error text, ""
 * when the request went through.
 */
public final class RemoteRequest extends N1.j_2 implements U1.e_2 {
    public final String path;
    public final JSONObject body;
    public final SessionApiClient client;

    public RemoteRequest(String path, JSONObject body, SessionApiClient client, L1.d continuation) {
        super(2, continuation);
        this.path = path;
        this.body = body;
        this.client = client;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((RemoteRequest) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new RemoteRequest(this.path, this.body, this.client, continuation);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        return ServerResponses.errorMessage(this.client.post(90L, this.path, this.body));
    }
}
