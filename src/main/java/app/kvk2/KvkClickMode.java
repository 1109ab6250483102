package app.kvk2;

import java.io.File;

/**
 * Map click mode: true marks sites ("marks"), false picks objects ("pick"); defaults to true.
 * Held as observable state and persisted to a file in the UI directory.
 */
public abstract class KvkClickMode {
    /**
     * Starts as true (marks) and changes only through setValue calls such as saveClickMode.
     */
    public static final G.o0 clickMode = G.d.R(Boolean.TRUE, G.Z_2.i);

    // Set once the mode has been saved explicitly.
    public static boolean saved = false;

    /** Persists [marksMode] (true = marks, false = pick) and updates the state in step. */
    public static void saveClickMode(File uiDir, boolean marksMode) {
        // State and flag change before the write, so a failed write still leaves the new mode in
        // memory.
        clickMode.setValue(marksMode); saved = true;
        // Write failures are ignored.
        try {
            P2.U_2.t(new File(uiDir, "kvk_click_mode2.txt"), marksMode ? "marks" : "pick");
        } catch (Throwable t) {
            j0.c_2.N(t);
        }
    }
}
