/*
 * A moment in epoch milliseconds paired with the list of character snapshots taken then;
 * SessionJson builds it from JSON and writes it back.
 */
package app.update;

import java.util.ArrayList;

import app.util.TextUtil;

public final class Snapshot {
    public final long atMs;
    public final ArrayList chars;

    public Snapshot(long l, ArrayList chars) {
        this.atMs = l;
        this.chars = chars;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Snapshot)) {
            return false;
        }
        object = (Snapshot)object;
        if (this.atMs != ((Snapshot)object).atMs) {
            return false;
        }
        // List equality compares elements in order through CharacterSnapshot.equals, so the same
        // characters in a different order are unequal.
        if (!this.chars.equals(((Snapshot)object).chars)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boxing to Long reuses Long.hashCode, which folds the high and low 32 bits together.
        Long l = this.atMs;
        int n = l.hashCode();
        return n * 31 + this.chars.hashCode();
    }

    public final String toString() {
        return TextUtil.finish(new StringBuilder("Snapshot(atMs=").append(this.atMs).append(", chars="), this.chars, ")");
    }
}
