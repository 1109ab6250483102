package S0;

import android.app.Activity;

/** Stands in for ActivityCompat's API 31 helper (minified name): b is shouldShowRequestPermissionRationale. */
public final class b_2 {

    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
