package f2;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx.coroutines.Job (minified name): a is cancel. */
public interface a0_2 extends o0 {

    default void a(CancellationException cause) {
        cancel(cause);
    }
}
