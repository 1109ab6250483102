// Stands in for kotlin.Unit (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
