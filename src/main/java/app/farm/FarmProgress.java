package app.farm;

import org.json.JSONObject;

/**
 * A progress bar of a farm source; no caller shows what it holds: a node named after the widget with
 * its width, source and weight.
 */
public final class FarmProgress {

    public static final void ProgressBar(int width, JSONObject source, float weight, G.r_2 composer, int changed) {
        standin.Ui.call("app.farm.FarmProgress.ProgressBar", width, source, weight, composer, changed);
    }
}
