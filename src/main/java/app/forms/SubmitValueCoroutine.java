package app.forms;

import app.ui.MainViewModel;
import java.util.Collections;
import java.util.LinkedHashMap;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Sends the typed value to the session: starts the script named name on session id with the value
 * as its option ({"script": name, "options": {"value": value}}).
 */
public final class SubmitValueCoroutine extends N1.j_2 implements U1.e_2 {
    public int label;
    public final MainViewModel viewModel;
    public final String name;
    public final String sessionId;
    public final String value;

    public SubmitValueCoroutine(MainViewModel viewModel, String name, String sessionId, String value, L1.d continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.name = name;
        this.sessionId = sessionId;
        this.value = value;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SubmitValueCoroutine) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SubmitValueCoroutine(this.viewModel, this.name, this.sessionId, this.value, continuation);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                LinkedHashMap fields = new LinkedHashMap();
                fields.put("script", this.name);
                fields.put("options", new JSONObject(Collections.singletonMap("value", this.value)));
                JSONObject body = new JSONObject(fields);
                Object reply = this.viewModel.sendRequest("/sessions/" + this.sessionId + "/start", body, this);
                if (reply == M1.a_2.COROUTINE_SUSPENDED) {
                    return reply;
                }
                break;
            case 1:
                j0.c_2.q0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
