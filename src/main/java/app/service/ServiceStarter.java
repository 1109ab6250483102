package app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Sends an intent to a service; from API 26 as a foreground-service start, as a start from the background needs.
 */
public final class ServiceStarter {

    public static void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
