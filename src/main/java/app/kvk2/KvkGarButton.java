/*
 * Describes one button: the KvkPhase it triggers, its label, whether it is enabled and a why text.
 * Only why is null-checked in the constructor, but hashCode calls act.hashCode directly, so act
 * must also be non-null before hashing. equals and hashCode cover all four fields in the same
 * order, with act compared by reference.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class KvkGarButton {
    public final KvkPhase act;
    public final String label;
    public final boolean enabled;
    public final String why;

    public KvkGarButton(KvkPhase act, String label, boolean enabled, String why) {
        super();
        Intrinsics.checkNotNullParameter(why, "why");
        this.act = act;
        this.label = label;
        this.enabled = enabled;
        this.why = why;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkGarButton)) {
            return false;
        }
        KvkGarButton that = (KvkGarButton) other;
        if (this.act != that.act) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.why, that.why)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.act.hashCode();
        result = A.q_2.a(result * 31, 31, this.label);
        result = l.L_2.d(result, 31, this.enabled);
        result = result + this.why.hashCode();
        return result;
    }

    public String toString() {
        return "KvkGarButton(act=" + this.act + ", label=" + this.label + ", enabled=" + this.enabled + ", why=" + this.why + ")";
    }
}
