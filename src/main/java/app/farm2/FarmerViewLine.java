/*
 * An immutable value for one rendered farmer log row. equals compares all seven fields, hashCode
 * folds them in the same order, and toString lists them. The constructor takes a bit mask that
 * swaps chosen arguments for defaults, and text is the only field with no default.
 */
package app.farm2;

import app.hashing.HashUtils;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Строка журнала фермера для отображения: отступ, время, имя, текст, тон,
 * жирность и уровень.
 */
public final class FarmerViewLine {
    public final int indent;
    public final String ts;
    public final String name;
    public final String text;
    public final String tone;
    public final boolean bold;
    public final String level;

    public FarmerViewLine(int indent, String ts, String name, String text, String tone, boolean bold, String level, int mask) {
        // Each set bit discards the passed value: 1 sets indent to 0, 2 sets ts to empty, 4 sets
        // name to empty, 16 sets tone to "text", 32 sets bold to false and 64 sets level to
        // "info". For example, mask 18 replaces ts and tone.
        if ((mask & 1) != 0) indent = 0;
        if ((mask & 2) != 0) ts = "";
        if ((mask & 4) != 0) name = "";
        if ((mask & 16) != 0) tone = "text";
        if ((mask & 32) != 0) bold = false;
        if ((mask & 64) != 0) level = "info";
        // The null checks run after the defaults are applied, so a null passed with its mask bit
        // set is accepted.
        Intrinsics.checkNotNullParameter(ts, "ts");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(tone, "tone");
        Intrinsics.checkNotNullParameter(level, "level");
        this.indent = indent;
        this.ts = ts;
        this.name = name;
        this.text = text;
        this.tone = tone;
        this.bold = bold;
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FarmerViewLine)) return false;
        FarmerViewLine that = (FarmerViewLine) other;
        if (this.indent != that.indent) return false;
        if (!Intrinsics.areEqual(this.ts, that.ts)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.tone, that.tone)) return false;
        if (this.bold != that.bold) return false;
        return Intrinsics.areEqual(this.level, that.level);
    }

    @Override
    public final int hashCode() {
        // Starts from indent times 31, passes the running value with 31 and each next field
        // through the hashStep helpers, and adds level's hash last without multiplying.
        int hash = Integer.hashCode(this.indent) * 31;
        return HashUtils.hashStep(StringUtils.hashStep(StringUtils.hashStep(StringUtils.hashStep(StringUtils.hashStep(hash, 31, this.ts), 31, this.name), 31, this.text), 31, this.tone), 31, this.bold) + this.level.hashCode();
    }

    @Override
    public final String toString() {
        return "FarmerViewLine(indent=" + this.indent + ", ts=" + this.ts + ", name=" + this.name + ", text=" + this.text + ", tone=" + this.tone + ", bold=" + this.bold + ", level=" + this.level + ")";
    }
}
