// Stands in for kotlin.Unit (kotlin-stdlib 2.1.0) under the name the app's code uses.
package H1;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
