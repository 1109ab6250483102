// Compose UI stand-in, Scroll / Lazy: one interval of a lazy list (its first index, its size, its entry).
package app.battle.flow;

public final class IntervalInfo
{
    public final int start;
    public final int size;
    public final app.security.SectionEntry entry;
    public IntervalInfo(int start, int size, app.security.SectionEntry entry)
    {
        this.start = start;
        this.size = size;
        this.entry = entry;
    }
}
