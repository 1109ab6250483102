package app.tasks2;

/**
 * Progress of a task state refresh: the stage text, and done out of total steps.
 */
public final class RefreshProgress {
    public final String stage;
    public final int total;
    public final int done;

    public RefreshProgress(String stage, int total, int done) {
        this.stage = stage;
        this.total = total;
        this.done = done;
    }
}
