package app.farm;

import app.game.PickerState;
import app.license.GameSession;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;

/** The batch start that takes the view model; BatchPlanner extends it. */
public class BatchStarts {

    /**
     * Starts a batch led by the leader's session over the picked sessions: the engine gets the leader and the
     * picked session ids; the picker is cleared once the engine took them, else the error is shown.
     */
    public static void start(final MainViewModel model, final PickerState picker, final String leaderSessionId, ArrayList sessions) {
        final JSONArray ids = new JSONArray();
        for (Object item : sessions) {
            ids.put(((GameSession) item).sessionId);
        }
        SerialExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject().put("leader", leaderSessionId).put("sessions", ids);
                    model.container.api.post("/kgai/batch/start", body, 60L);
                    picker.selection.setValue(Collections.emptySet());
                } catch (Exception e) {
                    model.showError(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
                }
            }
        });
    }
}
