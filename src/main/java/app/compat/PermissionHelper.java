package app.compat;

import android.content.Context;
import android.os.Process;

public final class PermissionHelper {
    /**
     * Whether notifications may be posted: 0 when granted, -1 when not.
     */
    public static int getNotificationPermissionStatus(Context context) {
        return context.checkPermission("android.permission.POST_NOTIFICATIONS", Process.myPid(), Process.myUid());
    }
}
