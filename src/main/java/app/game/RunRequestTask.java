/*
 * Builds one JSON request body on demand for a run. Mode 0 asks GameStateParser.buildEventPayload
 * for a "run" event with the run id, the state and an empty extra object. Any other mode builds a
 * stop request with run_id, revision and a fresh request_id. Errors of any kind, checked JSON
 * exceptions included, pass out of a() unchanged.
 */
package app.game;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class RunRequestTask implements U1.a_2 {
    /**
     * 0 selects the run payload. Every other value selects the stop request.
     */
    public final int mode;
    public final String runId;
    public final JSONObject state;

    public RunRequestTask(String str, JSONObject jSONObject, int i) {
        this.mode = i;
        this.runId = str;
        this.state = jSONObject;
    }

    @Override
    public final Object a() {
        try {
            switch (this.mode) {
                case 0:
                    return GameStateParser.buildEventPayload(this.runId, this.state, "run", new JSONObject());
                default:
                    String runId = this.runId;
                    Intrinsics.checkNotNullParameter(runId, "runId");
                    // A blank run id is rejected with IllegalArgumentException("Failed
                    // requirement."), so no stop is built without a run.
                    if (!StringsKt.isBlank(runId)) {
                        JSONObject runId2 = new JSONObject().put("action", "stop").put("run_id", runId);
                        Intrinsics.checkNotNullExpressionValue(runId2, "put(...)");
                        Object opt = this.state != null ? this.state.opt("revision") : null;
                        // The revision is copied from the state when present. A null state, a
                        // missing key or JSON null all give 0. For example, {"revision":7} gives
                        // 7, and no state gives 0.
                        JSONObject put = runId2.put("revision", opt == null || opt.equals(JSONObject.NULL) ? 0 : opt);
                        // A new random UUID is made on every call, so two stop requests for the
                        // same run still differ in request_id.
                        JSONObject put2 = put.put("request_id", UUID.randomUUID().toString());
                        Intrinsics.checkNotNullExpressionValue(put2, "put(...)");
                        return put2;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked JSON errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
