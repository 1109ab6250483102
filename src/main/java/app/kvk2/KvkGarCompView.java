/*
 * Immutable display bundle: a note with a warn flag, a header, a list of lines and a total string.
 * The three-argument constructor builds a note-only instance with an empty header, no lines and an
 * empty total. All five fields take part in equals, hashCode and toString.
 */
package app.kvk2;

import java.util.List;

import app.ui.ComposeUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import strings.LocaleStrings;
import util.StringUtils;

public final class KvkGarCompView {
    public final String note;
    public final boolean warn;
    public final String header;
    /**
     * Compared with areEqual, which defers to List.equals, so views whose lines hold equal
     * elements in the same order are equal whatever the List implementation.
     */
    public final List lines;
    public final String total;

    public KvkGarCompView(String note, boolean warn, String header, List lines, String total) {
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(total, "total");
        this.note = note;
        this.warn = warn;
        this.header = header;
        this.lines = lines;
        this.total = total;
    }

    /**
     * Bit value 2 in i forces warn to false and ignores z; otherwise z is used. i = 2 with z true
     * gives warn false, and i = 0 with z true gives warn true.
     */
    public KvkGarCompView(int i, String str, boolean z) {
        this(str, (i & 2) != 0 ? false : z, "", EmptyList.INSTANCE, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KvkGarCompView)) return false;
        KvkGarCompView kvkGarCompView = (KvkGarCompView) obj;
        if (!Intrinsics.areEqual(this.note, kvkGarCompView.note)) return false;
        if (this.warn != kvkGarCompView.warn) return false;
        if (!Intrinsics.areEqual(this.header, kvkGarCompView.header)) return false;
        if (!Intrinsics.areEqual(this.lines, kvkGarCompView.lines)) return false;
        return Intrinsics.areEqual(this.total, kvkGarCompView.total);
    }

    @Override
    public final int hashCode() {
        // Folds note, warn, header and lines with a multiplier of 31 through the helpers, then
        // adds total's hash last.
        return this.total.hashCode() + ComposeUtils.hashList(this.lines, StringUtils.hashString(LocaleStrings.hashBoolean(this.note.hashCode() * 31, 31, this.warn), 31, this.header), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KvkGarCompView(note=");
        sb.append(this.note);
        sb.append(", warn=");
        sb.append(this.warn);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", total=");
        return ComposeUtils.finishString(sb, this.total, ")");
    }
}
