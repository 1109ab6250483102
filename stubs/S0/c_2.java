package S0;

import android.app.Activity;

/** Stands in for ActivityCompat's API 32 helper (minified name): a is shouldShowRequestPermissionRationale. */
public final class c_2 {

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
