package androidx.core.content;

import android.content.Context;
import android.os.Process;

/** Stands in for androidx.core.content.ContextCompat (AAR only): checkSelfPermission on the platform call. */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
