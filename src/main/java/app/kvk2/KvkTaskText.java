package app.kvk2;

/**
 * The one-line text of a task row: what it does and where.
 */
public final class KvkTaskText {
    private KvkTaskText() {
    }

    public static String describe(KvkOvRow row) {
        TaskSummary summary = KvkControl.describe(row);
        return summary.target.length() == 0 ? summary.title : summary.title + " \u2014 " + summary.target;
    }
}
