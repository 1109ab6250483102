/*
 * Holds a versioned, timestamped set of assignments in an insertion-ordered map, the match they
 * belong to and an optional current match. countFlagged walks the row values twice, once per
 * criterion, so a row with a positive siteId and fortKick set counts twice. equals and hashCode
 * cover all five fields and treat only current as possibly null.
 */
package app.kvk2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import strings.LocaleStrings;

public final class KvkAssignDoc {
    public final int version;

    public final long updatedAt;
    public final KvkMatchRef match;
    /**
     * Only the values are read here, each cast to KvkAssignment; keys matter only to equals and
     * hashCode.
     */
    public final LinkedHashMap rows;
    public final KvkMatchRef current;

    public KvkAssignDoc(int version, long updatedAt, KvkMatchRef match, LinkedHashMap rows, KvkMatchRef current) {
        this.version = version;
        this.updatedAt = updatedAt;
        this.match = match;
        this.rows = rows;
        this.current = current;
    }

    // Число строк с назначенной клеткой плюс число строк с fortKick.
    public final int countFlagged() {
        Collection collection = this.rows.values();
        boolean z = collection instanceof Collection;
        int siteCount = 0;
        if (!z || !((Collection) collection).isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                // Counts rows whose siteId is above zero. If the counter wraps negative past
                // Integer.MAX_VALUE, throwCountOverflow is called instead of returning a wrong
                // count.
                if (((KvkAssignment) it.next()).siteId > 0 && (siteCount = siteCount + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        Collection collection2 = this.rows.values();
        int kickCount = 0;
        if (!(collection2 instanceof Collection) || !((Collection) collection2).isEmpty()) {
            Iterator it2 = collection2.iterator();
            while (it2.hasNext()) {
                // Same pass as above, but counting rows whose fortKick is set.
                if (((KvkAssignment) it2.next()).fortKick && (kickCount = kickCount + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Example: rows {siteId 3, fortKick true}, {siteId 0, fortKick true} and {siteId 2,
        // fortKick false} give 2 + 2 = 4.
        return siteCount + kickCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KvkAssignDoc)) return false;
        KvkAssignDoc kvkAssignDoc = (KvkAssignDoc) obj;
        if (this.version != kvkAssignDoc.version) return false;
        if (this.updatedAt != kvkAssignDoc.updatedAt) return false;
        if (!this.match.equals(kvkAssignDoc.match)) return false;
        if (!this.rows.equals(kvkAssignDoc.rows)) return false;
        return Intrinsics.areEqual(this.current, kvkAssignDoc.current);
    }

    @Override
    public final int hashCode() {
        KvkMatchRef kvkMatchRef = this.current;
        // Starts from version's hash times 31 and folds in updatedAt, match and rows with a
        // multiplier of 31 at each step. A null current adds 0.
        return ((this.rows.hashCode() + ((this.match.hashCode() + LocaleStrings.hashLong(Integer.hashCode(this.version) * 31, 31, this.updatedAt)) * 31)) * 31) + (kvkMatchRef == null ? 0 : kvkMatchRef.hashCode());
    }

    @Override
    public final String toString() {
        return "KvkAssignDoc(version=" + this.version + ", updatedAt=" + this.updatedAt + ", match=" + this.match + ", rows=" + this.rows + ", current=" + this.current + ")";
    }
}
