package app.farm;

/**
 * Builds a lazily computed value; the same factory as AppUtils.createLazyState.
 */
public final class StringUtils {
    public static <T> kotlin.Lazy<T> createLazyState(kotlin.jvm.functions.Function0<? extends T> p0) {
        return AppUtils.createLazyState(p0);
    }
}
