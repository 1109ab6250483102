package app.roster;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Display names for one player's stats: counter keys and script ids to their labels, compared by
 * value.
 */
public final class StatsLabels {

    public final Map counters;
    public final Map scripts;

    public StatsLabels(Map counters, Map scripts) {
        Intrinsics.checkNotNullParameter(counters, "counters");
        Intrinsics.checkNotNullParameter(scripts, "scripts");
        this.counters = counters;
        this.scripts = scripts;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsLabels)) {
            return false;
        }
        StatsLabels other = (StatsLabels) o;
        return Intrinsics.areEqual(this.counters, other.counters) && Intrinsics.areEqual(this.scripts, other.scripts);
    }

    public final int hashCode() {
        return this.counters.hashCode() * 31 + this.scripts.hashCode();
    }

    public final String toString() {
        return "StatsLabels(counters=" + this.counters + ", scripts=" + this.scripts + ')';
    }
}
