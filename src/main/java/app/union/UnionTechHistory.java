/*
 * Value object for one technology history entry with a time, a kind, an id, a code and a text,
 * compared and hashed over all five fields.
 */
package app.union;

import kotlin.jvm.internal.Intrinsics;

public final class UnionTechHistory {
    public final long at;
    public final String kind;
    public final int id;
    public final int code;
    public final String text;

    /**
     * kind and text are not checked here. equals copes with null through Intrinsics.areEqual, but
     * hashCode calls hashCode on both, so hashing needs them non-null.
     */
    public UnionTechHistory(long at, String kind, int id, int code, String text) {
        this.at = at;
        this.kind = kind;
        this.id = id;
        this.code = code;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnionTechHistory)) return false;
        UnionTechHistory that = (UnionTechHistory) other;
        if (this.at != that.at) return false;
        if (!Intrinsics.areEqual(this.kind, that.kind)) return false;
        if (this.id != that.id) return false;
        if (this.code != that.code) return false;
        return Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.at);
        // Nested form of the usual rule: start from at's hash, then for kind, id, code and text
        // multiply by 31 and add each field's hash.
        return ((((((result * 31) + this.kind.hashCode()) * 31) + this.id) * 31) + this.code) * 31 + this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Fields are listed in declaration order, which matches the order used by equals and
        // hashCode.
        return "UnionTechHistory(at=" + this.at + ", kind=" + this.kind + ", id=" + this.id + ", code=" + this.code + ", text=" + this.text + ")";
    }
}
