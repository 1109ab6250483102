package mithril;

/** Builds the progress shown while a mithril run starts. */
public final class MithrilStatus {

    public static MithrilProgress progress(int count, String kind, boolean done) {
        return new MithrilProgress(Math.max(count, 0), kind, done);
    }
}
