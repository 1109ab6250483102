/*
 * Holds an id and a title as an immutable value: two records are equal when both fields match, the
 * hash mixes both fields, and toString renders them as Act(id=…, title=…).
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class ActRecord {
    public final String id;
    public final String title;

    public ActRecord(String str, String str2) {
        this.id = str;
        this.title = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActRecord)) {
            return false;
        }
        ActRecord actRecord = (ActRecord) obj;
        if (Intrinsics.areEqual(this.id, actRecord.id) && Intrinsics.areEqual(this.title, actRecord.title)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the id's hash times 31 plus the title's hash, so id "a" and title "b" give
        // 97 * 31 + 98 = 3105.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("Act(id=").append(this.id).append(", title="), this.title, ")");
    }
}
