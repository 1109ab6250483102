// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static <T> java.util.List<T> J0(T... p0) {
        return CollectionsKt.listOf(p0);
    }

    // listOfNotNull: both callers pass values that may be null (SlotPickerDialog's row labels, LanguageRegistry's roots)
    public static <T> java.util.ArrayList<T> K0(T... p0) {
        return new java.util.ArrayList<>(CollectionsKt.listOfNotNull(p0));
    }

    public static void N0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void O0() {
        CollectionsKt.throwCountOverflow();
    }
}
