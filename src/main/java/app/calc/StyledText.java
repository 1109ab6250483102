/*
 * Immutable run of text with a level and bold and italic flags. A null text throws from Intrinsics
 * before any field is set.
 */
package app.calc;

import kotlin.jvm.internal.Intrinsics;

public final class StyledText {
    public final boolean bold;
    public final int level;
    public final boolean italic;
    public final String text;

    public StyledText(int level, String text, boolean bold, boolean italic) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.level = level;
        this.bold = bold;
        this.italic = italic;
        this.text = text;
    }
}
