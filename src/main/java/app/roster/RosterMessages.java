package app.roster;

import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;

/** The settings dialog content the roster shows now; null while none is open. */
public final class RosterMessages {
    public static final MutableState2 current = ComposerUtils.mutableStateOf(null, EmptyMarker.INSTANCE);

    private RosterMessages() {
    }

    public static void show(SettingsAction action) {
        current.setValue(action);
    }
}
