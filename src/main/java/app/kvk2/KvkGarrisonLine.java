package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

/** Строка гарнизона с признаком bad. */
public final class KvkGarrisonLine {
    public final String text;
    public final boolean bad;

    /**
     * text must be non-null because hashCode dereferences it. Two lines with the same text but a
     * different bad flag are not equal.
     */
    public KvkGarrisonLine(String text, boolean bad) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.bad = bad;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KvkGarrisonLine)) return false;
        KvkGarrisonLine other = (KvkGarrisonLine) o;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        if (this.bad != other.bad) return false;
        return true;
    }

    @Override public int hashCode() {
        int r = 0;
        r = r * 31 + this.text.hashCode();
        r = r * 31 + Boolean.hashCode(this.bad);
        return r;
    }

    @Override public String toString() {
        // The log text starts with KvkGarLine, not the class name.
        return "KvkGarLine(text=" + this.text + ", bad=" + this.bad + ")";
    }
}
