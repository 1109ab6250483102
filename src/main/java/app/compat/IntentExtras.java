package app.compat;

import android.content.Intent;

public final class IntentExtras {
    /**
     * The typed form of getParcelableExtra (API 33+): null when the extra is missing or of another
     * class.
     */
    public static Object getParcelableExtra(Intent intent, String name, Class type) {
        return intent.getParcelableExtra(name, type);
    }
}
