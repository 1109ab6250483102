// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package app.farm;

public final class AppUtils {
    private AppUtils() {
    }

    public static <T extends java.lang.Comparable<?>> int compareNullable(T p0, T p1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(p0, p1);
    }

    public static <T extends java.lang.Comparable<?>> int compareValues(T p0, T p1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(p0, p1);
    }

    public static <T> java.util.List<T> listOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> java.util.List<T> listOfOne(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> java.util.List<T> singletonListOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> kotlin.Lazy<T> createLazyState(kotlin.jvm.functions.Function0<? extends T> p0) {
        return kotlin.LazyKt.lazy(p0);
    }

    public static app.text.f findMatchFrom(java.util.regex.Matcher matcher, int from, String input) {
        return !matcher.find(from) ? null : app.text.RegexMatch.of(new kotlin.text.Regex(matcher.pattern()).find(input, from), input);
    }
}
