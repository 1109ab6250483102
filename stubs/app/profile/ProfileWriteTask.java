package app.profile;

import android.content.Context;

/**
 * Stands in for profileinstaller's delayed write (ProfileInstallerInitializer.writeInBackground,
 * AAR only). The app ships no baseline profile and the host has no ART profile directory, so
 * there is nothing to write.
 */
public final class ProfileWriteTask implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileWriteTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
