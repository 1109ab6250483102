package app.activity;

import java.util.concurrent.Executor;

/**
 * Stands in for androidx.activity.FullyDrawnReporter (AAR only): keeps the executor and the callback
 * that reports the activity fully drawn.
 */
public class DrawnReporter {
    public final Executor executor;
    public final Object reportFullyDrawn;

    public DrawnReporter(Executor executor, Object reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
