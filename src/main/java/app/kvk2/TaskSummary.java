package app.kvk2;

/**
 * A task row as the KvK screens list it: what it does, where, and who with which mode.
 */
public final class TaskSummary {
    public final String title;
    public final String target;
    public final String detail;

    public TaskSummary(String title, String target, String detail) {
        this.title = title;
        this.target = target;
        this.detail = detail;
    }
}
