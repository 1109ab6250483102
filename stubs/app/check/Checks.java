// Stands in for kotlin.jvm.internal.Intrinsics (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.check;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
