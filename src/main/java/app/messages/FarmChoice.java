package app.messages;

import app.check.Checks;
import app.ui.ComposeUtils;

/**
 * Pair of id and title. Equality and hashing use both fields.
 */
public final class FarmChoice {
    public final String id;
    public final String title;

    public FarmChoice(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FarmChoice)) {
            return false;
        }
        FarmChoice other = (FarmChoice) obj;
        return Checks.areEqual(this.id, other.id) && Checks.areEqual(this.title, other.title);
    }

    public int hashCode() {
        // Both fields are dereferenced here, so a hashed instance needs non-null id and title.
        return (this.id.hashCode() * 31) + this.title.hashCode();
    }

    public String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("FarmChoice(id=").append(this.id).append(", title="), this.title, ")");
    }
}
