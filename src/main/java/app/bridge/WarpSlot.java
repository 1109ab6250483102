package app.bridge;

import java.util.function.Function;

/**
 * Hands a Kotlin function to ConcurrentHashMap.computeIfAbsent as a java.util.function.Function.
 * Kind 0 makes the sync engine's path locks, kind 1 the API request counters, kind 2 the API
 * timing totals; every kind passes the key to the wrapped function.
 */
public final class WarpSlot implements Function {
    public final int kind;
    public final U1.c_2 function;

    public WarpSlot(int kind, U1.c_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object key) {
        return this.function.h(key);
    }
}
