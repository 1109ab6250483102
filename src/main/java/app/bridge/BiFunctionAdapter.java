package app.bridge;

import java.util.function.BiFunction;

/**
 * Hands a Kotlin two-argument function to ConcurrentHashMap.merge (kind 0, the sync engine's
 * busy counters) or compute (kind 1, its delayed retries) as a java.util.function.BiFunction.
 */
public final class BiFunctionAdapter implements BiFunction {
    public final U1.e_2 function;
    public final int kind;

    public BiFunctionAdapter(U1.e_2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.function.invoke(first, second);
    }
}
