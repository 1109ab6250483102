package S0;

import android.app.Activity;

/** Stands in for ActivityCompat's API 23 helper (minified name): c is shouldShowRequestPermissionRationale. */
public final class a_2 {

    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
