package app.kvk2;

import G.d;
import G.o0;

/**
 * Settings of the KvK war script as the war panel edits them, and the status line its jobs
 * report to. Numeric settings are kept as the text typed into their fields.
 */
public final class ScriptRunner {
    /** War only where cells are marked on the KvK map. */
    public static final o0 markedOnly = d.R(Boolean.TRUE, null);
    /** Squad numbers, comma separated; empty means all free squads. */
    public static final o0 squads = d.R("", null);
    /** Only read the map and log what would be done. */
    public static final o0 dryRun = d.R(Boolean.FALSE, null);
    /** Run on every online character of the same server and alliance. */
    public static final o0 alliance = d.R(Boolean.TRUE, null);
    public static final o0 attackForeign = d.R(Boolean.FALSE, null);
    public static final o0 freeTeleports = d.R(Boolean.FALSE, null);
    public static final o0 heal = d.R(Boolean.TRUE, null);
    public static final o0 storm = d.R(Boolean.FALSE, null);
    public static final o0 groups = d.R(Boolean.FALSE, null);
    public static final o0 reserveSquads = d.R("", null);
    public static final o0 captureSquads = d.R("", null);
    public static final o0 maxDistance = d.R("", null);
    public static final o0 reinforceBelow = d.R("", null);
    public static final o0 workMinutes = d.R("", null);
    /** Notes shown under the settings; blank hides them. */
    public static final o0 notes = d.R("", null);
    /** The last status or message posted by a war job. */
    public static final o0 status = d.R("", null);

    private ScriptRunner() {
    }

    public static boolean isAllianceEnabled() {
        return ((Boolean) alliance.getValue()).booleanValue();
    }

    public static void postStatus(String text) {
        status.setValue(text);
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
