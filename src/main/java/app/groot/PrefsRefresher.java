/*
 * Merge step that keeps a serialized copy of GrootPrefs at most 30 seconds old and sets the shared
 * changed flag whenever it replaces the entry.
 */
package app.groot;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsRefresher implements U1.e_2 {
    public final long now;
    public final GrootPrefs source;
    public final kotlin.jvm.internal.Ref.BooleanRef changed;

    public PrefsRefresher(long now, GrootPrefs source, kotlin.jvm.internal.Ref.BooleanRef changed) {
        this.now = now;
        this.source = source;
        this.changed = changed;
    }

    @Override
    public final Object g(Object unused, Object o) {
        String ignored = (String) unused;
        TimestampedText last = (TimestampedText) o;
        Intrinsics.checkNotNullParameter(ignored, "<unused var>");
        // Last at 10,000 and now 40,000 gives 30,000, so the entry is rebuilt; now 39,999 keeps
        // it.
        if (last == null || this.now - last.timestamp >= 30_000L) {
            last = new TimestampedText(this.source.serialize(), this.now);
            this.changed.element = true;
        }

        return last;
    }
}
