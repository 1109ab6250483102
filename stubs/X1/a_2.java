// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package X1;

public final class a_2 {
    private a_2() {
    }

    public static int S(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long V(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    // ContextCompat.checkSelfPermission outlined with its permission (POST_NOTIFICATIONS): 0 when granted
    public static int r(android.content.Context context) {
        return context.checkSelfPermission("android.permission.POST_NOTIFICATIONS");
    }

    // BackHandler(enabled, onBack), merged in from activity-compose: a node that holds the back handler
    public static void a(int changed, Object composer, U1.a_2 onBack, boolean enabled) {
        standin.Ui.call("X1.a_2.a", changed, composer, onBack, enabled);
    }
}
