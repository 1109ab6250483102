/*
 * One display line of text paired with an ours flag. Both fields take part in equality and
 * hashing, so the same text with a different flag is a different line.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;


public final class KvkGarCompLine {
    public final String text;
    public final boolean ours;

    public KvkGarCompLine(String text, boolean ours) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.ours = ours;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KvkGarCompLine)) return false;
        KvkGarCompLine kvkGarCompLine = (KvkGarCompLine) obj;
        if (!Intrinsics.areEqual(this.text, kvkGarCompLine.text)) return false;
        return this.ours == kvkGarCompLine.ours;
    }

    @Override
    public final int hashCode() {
        // hash = text.hashCode() * 31 + Boolean.hashCode(ours), where the boolean part is 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.ours) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KvkGarCompLine(text=" + this.text + ", ours=" + this.ours + ")";
    }
}
