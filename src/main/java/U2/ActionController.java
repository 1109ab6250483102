package U2;

import app.farm.SerialExecutor;
import app.license.ServerResponses;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import org.json.JSONObject;

/**
 * Starts the KvK panel's single actions through the engine's run control: a capture of a target
 * or a hold by a character. The engine's refusal or the failure goes to message; a start that the
 * engine took leaves it empty.
 */
public final class ActionController {
    public final MainViewModel model;
    public final G.MutableState message = G.d.R("", null);

    public ActionController(MainViewModel model) {
        this.model = model;
    }

    /** Sends {"action": "start", "mode": mode, key: value} to /kgai/kvk/control off the UI thread. */
    public final void start(final String mode, final String key, final String value) {
        SerialExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject().put("action", "start").put("mode", mode).put(key, value);
                    JSONObject reply = model.container.api.post("/kgai/kvk/control", body, 90L);
                    message.setValue(ServerResponses.errorMessage(reply));
                } catch (Exception e) {
                    String reason = e.getMessage();
                    message.setValue(LanguageRegistry.format("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c: {0}", reason != null ? reason : e.getClass().getSimpleName()));
                }
            }
        });
    }
}
