/*
 * One line of text paired with a MessageStyle tone that defaults to INK; two lines are equal only
 * when both text and tone match.
 */
package app.union;

import kotlin.jvm.internal.Intrinsics;

public final class ToneLine {
    public final String text;
    public final MessageStyle tone;

    /**
     * Shortcut for plain lines: the tone is always MessageStyle.INK.
     */
    public ToneLine(String text) {
        this(text, MessageStyle.INK);
    }

    public ToneLine(String text, MessageStyle tone) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(tone, "tone");
        this.text = text;
        this.tone = tone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToneLine)) return false;
        ToneLine that = (ToneLine) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return this.tone == that.tone;
    }

    @Override
    public final int hashCode() {
        // The hash is text hash * 31 + tone hash; e.g. equal texts with different tones differ
        // only in the tone term.
        return this.tone.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Log text begins with R5Line, not ToneLine.
        return "R5Line(text=" + this.text + ", tone=" + this.tone + ")";
    }
}
