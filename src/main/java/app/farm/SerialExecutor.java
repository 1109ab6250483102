package app.farm;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the farm screen's file writes, so they run one after another in the
 * order they were submitted.
 */
public final class SerialExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void submit(Runnable task) {
        executor.execute(task);
    }
}
