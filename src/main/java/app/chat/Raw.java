/*
 * Value wrapper around one non-null text string; it has the same shape as Known but is a distinct
 * type.
 */
package app.chat;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Raw {
    public final String text;

    public Raw(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Raw)) {
            return false;
        }
        // Equality needs both the Raw type and equal text, and the hash is the text's hash, which
        // matches equals.
        return Intrinsics.areEqual(this.text, ((Raw) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("Raw(text="), this.text, ")");
    }
}
