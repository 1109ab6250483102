package app.resources;

import app.license.PlayerStore;

import java.util.List;

/**
 * Per-character switches that let the scripts spend a resource (the cap_* keys of extra.csv that
 * SettingsBackup keeps): "cap_" + kind, on or off.
 */
public final class ResourceToggles {
    /** The resource kinds that have a switch. */
    public static final List<String> KEYS = java.util.Arrays.asList("ap", "lava", "donate", "dragon", "mithril");

    public static void setEnabled(PlayerStore store, String email, String playerId, String kind, boolean enabled) {
        store.setExtraFlag(email, playerId, "cap_" + kind, enabled);
    }
}
