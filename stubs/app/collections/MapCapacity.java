// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int capacityFor(int p0) {
        return kotlin.collections.MapsKt.mapCapacity(p0);
    }

    public static int mapCapacity(int p0) {
        return kotlin.collections.MapsKt.mapCapacity(p0);
    }

    public static int of(int p0) {
        return kotlin.collections.MapsKt.mapCapacity(p0);
    }

    public static int w0(int p0) {
        return kotlin.collections.MapsKt.mapCapacity(p0);
    }
}
