package app.game;

import app.ui.MainViewModel;
import kotlin.collections.EmptyList;

/**
 * State of the advanced teleport panel: the bag count and the last teleport per item id, the X
 * and Z fields, the outcome messages and one (character, outcome) line per teleported character.
 */
public final class TeleportViewModel {
    public final MainViewModel model;
    public final Q.StateMap bagCounts = new Q.StateMap();
    public final Q.StateMap lastTeleports = new Q.StateMap();
    public final G.MutableState xInput = G.d.R("", null);
    public final G.MutableState zInput = G.d.R("", null);
    public final G.MutableState successMessage = G.d.R("", null);
    public final G.MutableState errorMessage = G.d.R("", null);
    public final G.MutableState results = G.d.R(EmptyList.INSTANCE, null);

    public TeleportViewModel(MainViewModel model) {
        this.model = model;
    }
}
