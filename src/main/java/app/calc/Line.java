/*
 * Immutable pair of message text and TextColor, compared by value: two Lines are equal when their
 * texts are equal and they use the same tone constant.
 */
package app.calc;

import kotlin.jvm.internal.Intrinsics;


/** Строка сообщения и её оттенок. */
public class Line {
    public final String text;
    public final TextColor tone;

    public Line(String text, TextColor tone) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(tone, "tone");
        this.text = text;
        this.tone = tone;
    }

    /**
     * The no-argument form yields an empty muted line.
     */
    public Line() {
        this("", TextColor.MUTED);
    }

    @Override
    public boolean equals(Object other) {
        if (Line.this == other) return true;
        if (!(other instanceof Line)) return false;
        Line that = (Line) other;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (tone != that.tone) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = text.hashCode();
        // Mixes text and tone as h*31+tone, matching the fields compared in equals.
        int h2 = h * 31 + tone.hashCode();
        return h2;
    }

    @Override
    public String toString() {
        String s = "Line(text=" + text + ", tone=" + tone + ")";
        return s;
    }
}
