package app.kvk2;

import app.ui.MainViewModel;
import app.ui.PidLookup;

/**
 * Builds the lookups the KvK map card hands to its listener.
 */
public abstract class MarchFactory {

    /** The display name of a player id and session, for the listener's error and busy texts. */
    public static PidLookup newMapViewState(MainViewModel model) {
        return new PidLookup(model, 1);
    }
}
