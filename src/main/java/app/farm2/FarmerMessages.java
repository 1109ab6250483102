/*
 * Collects messages in call order in a list that is created empty for each instance. showAll is
 * fixed when the object is built.
 */
package app.farm2;

import app.union.MessageStyle;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FarmerMessages {
    public final boolean showAll;
    public final ArrayList messages;

    /** Bit 0 of defaults replaces showAll with false. */
    public FarmerMessages(final int defaults, final boolean showAll) {
        // With defaults = 1 and showAll = true, the stored value is false; with defaults = 0, true
        // is kept as given.
        boolean value = (defaults & 0x1) != 0x0 ? false : showAll;
        this.showAll = value;
        this.messages = new ArrayList<>();
    }

    public final void addMessage(String text, MessageStyle style, final boolean remember) {
        Intrinsics.checkNotNullParameter(text,  "text");
        // Each call appends a new entry, so duplicate texts are kept and not merged.
        this.messages.add(new FarmerMessage(text, style));
    }
}
