package b;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Stands in for SystemBarStyle's default detectDarkMode lambda (minified name): f tells from the
 * resources whether the night UI mode is on.
 */
public final class D_2 implements U1.c_2 {
    public static final D_2 f = new D_2();

    @Override
    public Object h(Object resources) {
        int uiMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Boolean.valueOf(uiMode == Configuration.UI_MODE_NIGHT_YES);
    }
}
