package mithril;

/** Progress line of a mithril run: the kind of run ("attack", ...), its count and whether it has ended. */
public final class MithrilProgress {
    public final int count;
    public final String kind;
    public final boolean done;

    public MithrilProgress(int count, String kind, boolean done) {
        this.count = count;
        this.kind = kind;
        this.done = done;
    }
}
