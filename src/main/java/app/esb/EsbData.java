package app.esb;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import collections.EmptyMap;
import hashing.LocaleStrings;
import strings.KtStrings;

/**
 * Parsed event data. The no-argument constructor gives ok=false, onField=false, an empty label and
 * goal, no bosses, no castle, and ageSec 0.
 */
public final class EsbData {
    public final double ageSec;
    public final Map bosses;
    public final Pair castle;
    public final String goal;
    public final boolean ok;
    public final boolean onField;
    public final String label;

    /**
     * castle may be null. The other reference arguments are checked and throw on null.
     */
    public EsbData(boolean ok, boolean onField, String label, Map bosses, Pair castle, String goal, double ageSec) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(bosses, "bosses");
        Intrinsics.checkNotNullParameter(goal, "goal");
        this.ok = ok;
        this.onField = onField;
        this.label = label;
        this.bosses = bosses;
        this.castle = castle;
        this.goal = goal;
        this.ageSec = ageSec;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsbData)) {
            return false;
        }
        EsbData esbData = (EsbData) other;
        // Double.compare makes NaN equal NaN and makes 0.0 differ from -0.0, unlike ==.
        if (this.ok != esbData.ok || this.onField != esbData.onField || !Intrinsics.areEqual(this.label, esbData.label) || !Intrinsics.areEqual(this.bosses, esbData.bosses) || !Intrinsics.areEqual(this.castle, esbData.castle) || !Intrinsics.areEqual(this.goal, esbData.goal) || Double.compare(this.ageSec, esbData.ageSec) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Pair pair = this.castle;
        // A null castle contributes 0 to the hash.
        return Double.hashCode(this.ageSec) + KtStrings.combineHash((KtStrings.combineHashMap(KtStrings.combineHash(LocaleStrings.hashWithBoolean(Boolean.hashCode(this.ok) * 31, 31, this.onField), 31, this.label), 31, this.bosses) + (pair == null ? 0 : pair.hashCode())) * 31, 31, this.goal);
    }

    public String toString() {
        boolean ok = this.ok;
        boolean onField = this.onField;
        String label = this.label;
        Map bosses = this.bosses;
        Pair castle = this.castle;
        String goal = this.goal;
        double ageSec = this.ageSec;
        StringBuilder sb = new StringBuilder("Data(ok=");
        sb.append(ok);
        sb.append(", onField=");
        sb.append(onField);
        sb.append(", label=");
        sb.append(label);
        sb.append(", bosses=");
        sb.append(bosses);
        sb.append(", castle=");
        sb.append(castle);
        sb.append(", goal=");
        sb.append(goal);
        sb.append(", ageSec=");
        sb.append(ageSec);
        sb.append(")");
        return sb.toString();
    }

    public EsbData() {
        this(false, false, "", EmptyMap.EMPTY, null, "", 0.0d);
    }
}
