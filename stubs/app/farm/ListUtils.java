// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.farm;

public final class ListUtils {
    private ListUtils() {
    }

    // buildList { ... } split in two: a fresh builder, then the read-only list it holds
    public static J1.c_2 newListBuilder() {
        return new J1.c_2();
    }

    public static java.util.List build(J1.c_2 builder) {
        return builder.build();
    }
}
