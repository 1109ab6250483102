/*
 * Wraps one prepared JSON body and player id as a one-argument function that, given a
 * DeviceSession, sends the body to a fixed endpoint chosen by kind through CalcClient. Kind 0
 * pushes through requestWithRetry with false and 60000L. Kinds 1 to 4 post to calculator goal
 * paths, and every other kind goes through put2 to /extras. The value of invoke is whatever that
 * CalcClient call returns.
 */
package app.calc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ApiCallAction implements Function1 {
    public final int kind;
    public final JSONObject body;
    public final String playerId;

    public ApiCallAction(String playerId, JSONObject body, int kind) {
        this.kind = kind;
        this.body = body;
        this.playerId = playerId;
    }

    @Override
    public final Object invoke(Object session) {
        switch (this.kind) {
            case 0: {
                DeviceSession deviceSession = (DeviceSession) session;
                // A null session throws here, before the body or player id is read, so nothing is
                // sent.
                Intrinsics.checkNotNullParameter(deviceSession, "id");
                JSONObject payload = this.body;
                String id = this.playerId;
                Intrinsics.checkNotNullParameter(id, "playerId");
                return CalcClient.requestWithRetry(deviceSession, "POST", "/bot/push", payload, id, false, 60000L);
            }
            case 1:
                return CalcClient.INSTANCE.post((DeviceSession) session, "/calculator/dragon/goalDragon", this.body, this.playerId);
            case 2:
                return CalcClient.INSTANCE.post((DeviceSession) session, "/calculator/allianceDuel/goal", this.body, this.playerId);
            // Kinds 2 and 3 hit the same alliance duel path with the same arguments.
            case 3:
                return CalcClient.INSTANCE.post((DeviceSession) session, "/calculator/allianceDuel/goal", this.body, this.playerId);
            case 4:
                return CalcClient.INSTANCE.post((DeviceSession) session, "/calculator/ultimatePower/goal", this.body, this.playerId);
            // The default branch also takes negative kinds and any kind above 4.
            default:
                return CalcClient.INSTANCE.put2((DeviceSession) session, "/extras", this.body, this.playerId);
        }
    }
}
