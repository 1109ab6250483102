package app.kvk2;

/** A point the KvK panel can capture: its id and how many of our tasks run on it now. */
public final class CaptureTarget {
    public final String id;
    public final int runningCount;

    public CaptureTarget(String id, int runningCount) {
        this.id = id;
        this.runningCount = runningCount;
    }
}
