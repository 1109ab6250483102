/*
 * Immutable record of one garrison-defense entry, keyed by run id and site id, with the title,
 * phase, counts, display lines, extra text, error and an enemy flag. equals, hashCode and toString
 * cover all nine fields, and describeLevel turns a site level into the short label shown on a
 * line.
 */
package app.kvk2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class KvkGarDefense {
    public final boolean enemy;
    public final String counts;
    public final String runId;
    public final String more;
    public final String title;
    public final String error;
    public final String phase;
    public final int siteId;
    public final ArrayList lines;

    /**
     * Only runId is checked for null here. lines must still be non-null, because equals and
     * hashCode call its methods directly; title, phase, counts, more and error may be null, since
     * equals compares them with Intrinsics.areEqual.
     */
    public KvkGarDefense(String runId, int siteId, String title, String phase, String counts, ArrayList lines, String more, String error, boolean enemy) {
        Intrinsics.checkNotNullParameter(runId, "runId");

        this.runId = runId;
        this.siteId = siteId;
        this.title = title;
        this.phase = phase;
        this.counts = counts;
        this.lines = lines;
        this.more = more;
        this.error = error;
        this.enemy = enemy;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KvkGarDefense)) {
            return false;
        }
        KvkGarDefense kvkGarDefense = (KvkGarDefense) object;
        if (!Intrinsics.areEqual(this.runId, kvkGarDefense.runId)) {
            return false;
        }
        if (this.siteId != kvkGarDefense.siteId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, kvkGarDefense.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phase, kvkGarDefense.phase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counts, kvkGarDefense.counts)) {
            return false;
        }
        // ArrayList.equals compares the lines element by element in order, so reordered lines make
        // the records unequal.
        if (!this.lines.equals(kvkGarDefense.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.more, kvkGarDefense.more)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, kvkGarDefense.error)) {
            return false;
        }
        return this.enemy == kvkGarDefense.enemy;
    }

    public int hashCode() {
        int hashCode = this.runId.hashCode();
        int hash = A.q_2.a(A.q_2.a(A.q_2.a(m.j_2.a(this.siteId, hashCode * 31, 31), 31, this.title), 31, this.phase), 31, this.counts);
        // The enemy flag is added last, after lines, more and error have been folded into the
        // hash.
        return Boolean.hashCode(this.enemy) + A.q_2.a(A.q_2.a((this.lines.hashCode() + hash) * 31, 31, this.more), 31, this.error);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("KvkGarDefense(runId=");
        sb.append(this.runId);
        sb.append(", siteId=");
        sb.append(this.siteId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", counts=");
        sb.append(this.counts);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", more=");
        sb.append(this.more);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", enemy=");
        return l.L_2.h(sb, this.enemy, ")");
    }

    /** A site's level as its line shows it ("Ур. 5"); empty for level 0. */
    public static String describeLevel(int level) {
        // Every level of zero or below yields an empty string, not only level 0; for level 5
        // LanguageRegistry.format fills 5 into the "Ур. {0}" pattern.
        return level > 0 ? app.resources.LanguageRegistry.format("Ур. {0}", level) : "";
    }
}
