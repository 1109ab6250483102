package app.screens;

import app.license.Entitlements;

/**
 * The farmer part of the main screen.
 */
public final class FarmContent {

    /** Whether the licence opens the farmer (Entitlements.isLocked is true for an open feature). */
    public static boolean isAvailable() {
        return Entitlements.isLocked("ui.farmer");
    }
}
