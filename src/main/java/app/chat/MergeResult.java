/*
 * Immutable outcome of a merge: the added messages, the fresh and hits counts, and the reordered
 * and firstFill flags, all part of equals, hashCode and toString.
 */
package app.chat;

import app.hashing.IntHashing;
import app.locale.LocaleStrings;
import java.util.ArrayList;

public final class MergeResult {
    public final ArrayList<ChatMsg> added;
    public final boolean firstFill;
    public final int fresh;
    public final int hits;
    public final boolean reordered;

    /**
     * The added list is stored without copying, so later changes to it affect equality and
     * hashing.
     */
    public MergeResult(ArrayList added, int fresh, int hits, boolean reordered, boolean firstFill) {
        this.added = added;
        this.fresh = fresh;
        this.hits = hits;
        this.reordered = reordered;
        this.firstFill = firstFill;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeResult)) {
            return false;
        }
        MergeResult mergeResult = (MergeResult) obj;
        return this.added.equals(mergeResult.added) && this.fresh == mergeResult.fresh && this.hits == mergeResult.hits && this.reordered == mergeResult.reordered && this.firstFill == mergeResult.firstFill;
    }

    @Override
    public final int hashCode() {
        // Folds added, fresh, hits and reordered through the helpers with 31, then adds
        // firstFill's Boolean hash (1231 for true, 1237 for false).
        int hash = IntHashing.hashInt(this.fresh, this.added.hashCode() * 31, 31);
        int hash2 = LocaleStrings.hashBoolean(IntHashing.hashInt(this.hits, hash, 31), 31, this.reordered);
        return Boolean.hashCode(this.firstFill) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MergeResult(added=");
        sb.append(this.added);
        sb.append(", fresh=");
        sb.append(this.fresh);
        sb.append(", hits=");
        sb.append(this.hits);
        sb.append(", reordered=");
        sb.append(this.reordered);
        sb.append(", firstFill=");
        return LocaleStrings.appendBoolAndClose(sb, this.firstFill, ")");
    }
}
