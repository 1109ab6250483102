// Stands in for kotlin.Unit (kotlin-stdlib 2.1.0) under the name the app's code uses.
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
