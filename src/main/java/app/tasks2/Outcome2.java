/*
 * Immutable record of one outcome: an OutcomeKind2, shovel and treasure counts, a nextMs time
 * value and a text. equals, hashCode and toString all use these five fields, and toString labels
 * the record Outcome.
 */
package app.tasks2;

import kotlin.jvm.internal.Intrinsics;

public final class Outcome2 {
    public final OutcomeKind2 kind;
    public final int shovels;
    public final int treasures;
    public final long nextMs;
    public final String text;

    public Outcome2(OutcomeKind2 outcomeKind2, int shovels, int treasures, long nextMs, String str) {
        this.kind = outcomeKind2;
        this.shovels = shovels;
        this.treasures = treasures;
        this.nextMs = nextMs;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome2)) {
            return false;
        }
        Outcome2 outcome2 = (Outcome2) obj;
        // kind is compared by identity, which works for enum constants. text is compared through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        return this.kind == outcome2.kind && this.shovels == outcome2.shovels && this.treasures == outcome2.treasures && this.nextMs == outcome2.nextMs && Intrinsics.areEqual(this.text, outcome2.text);
    }

    @Override
    public final int hashCode() {
        // Chains kind, shovels, treasures and nextMs with multiplier 31, then adds the text hash
        // last.
        return this.text.hashCode() + l.L_2.c(m.j_2.a(this.treasures, m.j_2.a(this.shovels, this.kind.hashCode() * 31, 31), 31), 31, this.nextMs);
    }

    @Override
    public final String toString() {
        return "Outcome(kind=" + this.kind + ", shovels=" + this.shovels + ", treasures=" + this.treasures + ", nextMs=" + this.nextMs + ", text=" + this.text + ")";
    }
}
