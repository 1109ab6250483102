// Stands in for kotlin.LazyKt (kotlin-stdlib 2.1.0): lazy(initializer) hands on to the stdlib's
// synchronized lazy, and the value it gives stands under every Lazy alias the app reads it as.
package app.lazy;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Catalog<T> lazy(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new Catalog<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
