package f2;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx.coroutines.Job (minified name): b is isActive, a is cancel. */
public interface h0_2 extends kotlinx.coroutines.Job {

    default boolean b() {
        return isActive();
    }

    default void a(CancellationException cause) {
        cancel(cause);
    }
}
