// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package app.farm;

public final class u1_2 {
    private u1_2() {
    }

    public static <T extends java.lang.Comparable<?>> int compareValues(T p0, T p1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(p0, p1);
    }

    // Modifier.clip(shape), merged in from Compose: the stand-in's clip
    public static S.q_2 L(Object modifier, Object shape) {
        return e3.u1_2.L(modifier, shape);
    }

    public static <T> kotlin.Lazy<T> n0(kotlin.jvm.functions.Function0<? extends T> p0) {
        return kotlin.LazyKt.lazy(p0);
    }

    public static <T> java.util.List<T> o0(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }
}
