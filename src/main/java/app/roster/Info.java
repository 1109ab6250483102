/*
 * Value object carrying a title and text for an informational RosterAction; equality and hashing
 * use both fields.
 */
package app.roster;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Info implements RosterAction {
    public final String title;
    public final String text;

    public Info(String title, String text) {
        // Only text is null-checked; title may be null, which hashCode maps to 0 and toString
        // prints as null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Info)) {
            return false;
        }
        Info info = (Info) other;
        if (!Intrinsics.areEqual(this.title, info.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, info.text);
    }

    @Override
    public final int hashCode() {
        // Example: a null title with text t gives 0 * 31 + t.hashCode(), so the hash equals the
        // text's own hash.
        return ((this.title == null ? 0 : this.title.hashCode()) * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Info(title=" + ((Object) this.title) + ", text=" + this.text + ')';
    }
}
