package kvk;

import app.kvk2.SessionManager;
import app.ui.MainViewModel;

/**
 * Starts the KvK map watch with a rule's character: its session is attached to the map.
 */
public final class MapWatchLauncher {

    private MapWatchLauncher() {
    }

    public static void start(MainViewModel model, WatchRule rule) {
        SessionManager.startSession(model.container.getApiClient(), rule.id, rule.name, false);
    }
}
