/*
 * Immutable id and title pair with value equality over both fields.
 */
package app.messages;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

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
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title);
    }

    /**
     * Computes id*31 plus title; it calls each field's hashCode directly, so both must be non-null
     * when hashed, while equals compares them null-safely.
     */
    public int hashCode() {
        return (this.id.hashCode() * 31) + this.title.hashCode();
    }

    public String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("FarmChoice(id=").append(this.id).append(", title="), this.title, ")");
    }
}
