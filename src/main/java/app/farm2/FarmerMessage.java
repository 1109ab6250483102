/*
 * Holds the text of one message, which is checked non-null when the message is built.
 */
package app.farm2;

import app.union.MessageStyle;
import kotlin.jvm.internal.Intrinsics;

public final class FarmerMessage {
    public final String text;

    public FarmerMessage(String text, MessageStyle style) {
        Intrinsics.checkNotNullParameter(text,  "text");
        this.text     = text;
    }
}
