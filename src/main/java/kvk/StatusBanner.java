package kvk;

import G.d;
import G.o0;

/**
 * The one-line banner over the KvK screens: the last text shown and whether it is a warning.
 */
public final class StatusBanner {
    public static final o0 text = d.R("", null);
    public static final o0 warning = d.R(Boolean.FALSE, null);

    private StatusBanner() {
    }

    public static void show(String message, boolean isWarning) {
        text.setValue(message);
        warning.setValue(Boolean.valueOf(isWarning));
    }
}
