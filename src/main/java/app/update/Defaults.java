package app.update;

import android.content.Context;

import app.bootstrap.AppComponents;

/**
 * The update manager's server-restore setting and update check, under the name the restorer and
 * the suppliers call.
 */
public final class Defaults {
    public static boolean isServerRestoreEnabled(AppComponents core) {
        return UpdateManager.INSTANCE.isServerRestoreEnabled(core);
    }

    public static void startUpdateCheck(Context context) {
        UpdateManager.INSTANCE.startUpdateCheck(context);
    }
}
