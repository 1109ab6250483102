package app.kvk2;

import G.o0;

/**
 * Settings of the KvK war script as the war panel edits them, and the status line its jobs
 * report to: the states of SettingsStore (which the start reads through toSettings) under the
 * names the panel reads. Numeric settings are kept as the text typed into their fields.
 */
public final class ScriptRunner {
    /** War only where cells are marked on the KvK map. */
    public static final o0 markedOnly = (o0) SettingsStore.enableAlerts;
    /** Squad numbers, comma separated; empty means all free squads. */
    public static final o0 squads = (o0) SettingsStore.userName;
    /** Only read the map and log what would be done. */
    public static final o0 dryRun = (o0) SettingsStore.enableSound;
    /** Run on every online character of the same server and alliance. */
    public static final o0 alliance = (o0) SettingsStore.muteAll;
    public static final o0 attackForeign = (o0) SettingsStore.showRoutes;
    public static final o0 freeTeleports = (o0) SettingsStore.showPins;
    public static final o0 heal = (o0) SettingsStore.showSites;
    public static final o0 storm = (o0) SettingsStore.showBadges;
    public static final o0 groups = (o0) SettingsStore.hideLabels;
    public static final o0 reserveSquads = (o0) SettingsStore.zoomMin;
    public static final o0 captureSquads = (o0) SettingsStore.zoomMax;
    public static final o0 maxDistance = (o0) SettingsStore.zoomDefault;
    public static final o0 reinforceBelow = (o0) SettingsStore.zoomStep;
    public static final o0 workMinutes = (o0) SettingsStore.refreshSeconds;
    /** The last status or message posted by a war job, shown under the settings; blank hides it. */
    public static final o0 status = (o0) SettingsStore.searchText;
    public static final o0 notes = status;

    private ScriptRunner() {
    }

    public static boolean isAllianceEnabled() {
        return SettingsStore.isEnabled();
    }

    public static void postStatus(String text) {
        SettingsStore.setLabel(text);
    }

    public static void show(String text) {
        postStatus(text);
    }

    public static void showStatus(String text) {
        postStatus(text);
    }

    public static void showMessage(String text) {
        postStatus(text);
    }
}
