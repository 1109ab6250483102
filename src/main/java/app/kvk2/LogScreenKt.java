package app.kvk2;

/**
 * Settings of the log screen, kept as states so the screen follows every change: paused stops
 * new lines, the show flags pick the levels shown, then timestamps and line wrapping.
 */
public final class LogScreenKt {
    public static final G.o0 paused = G.d.R(Boolean.FALSE, G.Z_2.i);
    public static final G.o0 showInfo = G.d.R(Boolean.TRUE, G.Z_2.i);
    public static final G.o0 showWarnings = G.d.R(Boolean.TRUE, G.Z_2.i);
    public static final G.o0 showErrors = G.d.R(Boolean.TRUE, G.Z_2.i);
    public static final G.o0 showDebug = G.d.R(Boolean.FALSE, G.Z_2.i);
    public static final G.o0 showTimestamps = G.d.R(Boolean.TRUE, G.Z_2.i);
    public static final G.o0 wrapLines = G.d.R(Boolean.TRUE, G.Z_2.i);

    private LogScreenKt() {
    }

    public static boolean isPaused() {
        return ((Boolean) paused.getValue()).booleanValue();
    }
}
