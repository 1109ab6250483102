/*
 * Random source backed by the calling thread's ThreadLocalRandom, so no generator instance is
 * shared between threads.
 */
package app.random;

import app.random.base.BaseRandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends BaseRandomSource {
    @Override
    public final int nextInt31() {
        // The upper bound is exclusive, so results range from 0 to 30.
        return ThreadLocalRandom.current().nextInt(0, 31);
    }

    @Override
    public final Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
