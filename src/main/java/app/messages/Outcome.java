/*
 * Immutable result pairing a handled flag with an optional story text, compared by both fields.
 */
package app.messages;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Outcome {
    public final boolean handled;
    public final String story;

    /**
     * The argument order is story first, then handled, the reverse of the field order.
     */
    public Outcome(String story, boolean handled) {
        this.handled = handled;
        this.story = story;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome other = (Outcome) obj;
        return this.handled == other.handled && Intrinsics.areEqual(this.story, other.story);
    }

    /**
     * The story may be null: equals compares it null-safely and here it counts as 0.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.handled) * 31;
        String str = this.story;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("Outcome(handled=").append(this.handled).append(", story="), this.story, ")");
    }
}
