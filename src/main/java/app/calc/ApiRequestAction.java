/*
 * Binds a request path, JSON body and player id into a one-argument function that posts them
 * through CalcClient.post, using the DeviceSession passed to invoke, and returns that call's
 * result.
 */
package app.calc;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class ApiRequestAction implements Function1 {
    public final int kind;
    public final String playerId;
    public final String path;
    public final JSONObject body;

    public ApiRequestAction(int kind, String path, String playerId, JSONObject body) {
        this.kind = kind;
        this.path = path;
        this.body = body;
        this.playerId = playerId;
    }

    @Override
    public final Object invoke(Object session) {
        // Both branches make the identical call, so kind does not change the request.
        switch (this.kind) {
            case 0:
                return CalcClient.INSTANCE.post((DeviceSession) session, this.path, this.body, this.playerId);
            default:
                return CalcClient.INSTANCE.post((DeviceSession) session, this.path, this.body, this.playerId);
        }
    }
}
