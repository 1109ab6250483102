/*
 * Value wrapper around one non-null code string; two Code objects are equal only when the strings
 * match.
 */
package app.chat;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Code {
    public final String code;

    public Code(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Code)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((Code) obj).code);
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, which keeps it consistent with equals.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("Code(code="), this.code, ")");
    }
}
