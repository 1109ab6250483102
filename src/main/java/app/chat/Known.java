/*
 * Value wrapper around one non-null text string.
 */
package app.chat;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Known {
    public final String text;

    public Known(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Known)) {
            return false;
        }
        // The instanceof check means a Known never equals a Raw or Code holding the same text.
        return Intrinsics.areEqual(this.text, ((Known) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("Known(text="), this.text, ")");
    }
}
