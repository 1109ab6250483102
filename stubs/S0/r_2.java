package S0;

import android.app.NotificationManager;
import android.content.Context;

/** Stands in for androidx.core.app.NotificationManagerCompat (minified name): a is the platform notification manager. */
public class r_2 {
    public final NotificationManager a;

    public r_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
