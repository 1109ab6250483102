package app.activity;

import java.util.concurrent.Executor;

/**
 * Stands in for androidx.activity's ReportFullyDrawnExecutor (AAR only): runs the fully-drawn report
 * on the calling thread.
 */
public class DrawReportExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
