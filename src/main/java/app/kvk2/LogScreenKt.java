package app.kvk2;

/**
 * The war panel's checkboxes as the toggles flip them: the states of SettingsStore under the
 * toggles' names (paused is the all-characters flag, wrapLines the dry run; see ScriptRunner).
 */
public final class LogScreenKt {
    public static final G.o0 paused = ScriptRunner.alliance;
    public static final G.o0 showInfo = ScriptRunner.attackForeign;
    public static final G.o0 showWarnings = ScriptRunner.freeTeleports;
    public static final G.o0 showErrors = ScriptRunner.heal;
    public static final G.o0 showDebug = ScriptRunner.storm;
    public static final G.o0 showTimestamps = ScriptRunner.groups;
    public static final G.o0 wrapLines = ScriptRunner.dryRun;

    private LogScreenKt() {
    }

    public static boolean isPaused() {
        return ScriptRunner.isAllianceEnabled();
    }
}
