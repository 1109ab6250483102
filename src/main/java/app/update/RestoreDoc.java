/*
 * Immutable holder of a timestamp, a from and a to string, and two lists, each also exposed under
 * a second name. The second names hold the very same references, so sessions and chars are one
 * list, and so are farms and farmer; a change made through one name is seen through the other.
 * equals and hashCode use only the five primary fields.
 */
package app.update;

import java.util.ArrayList;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreDoc {
    public final long atMs;
    public final String from;
    public final String to;
    public final ArrayList chars;
    public final ArrayList farmer;
    // atMs, from, chars and farmer under the names the update manager reads
    public final long savedAt;
    public final String fromVersion;
    public final ArrayList<RestoreEntry> sessions;
    public final ArrayList<app.farm.FarmSnapshot> farms;

    public RestoreDoc(long j, String str, String str2, ArrayList arrayList, ArrayList arrayList2) {
        // Only to is null-checked; the lists are stored as given, without copying.
        Intrinsics.checkNotNullParameter(str2, "to");
        this.atMs = j;
        this.from = str;
        this.to = str2;
        this.chars = arrayList;
        this.farmer = arrayList2;
        this.savedAt = j;
        this.fromVersion = str;
        this.sessions = arrayList;
        this.farms = arrayList2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreDoc)) {
            return false;
        }
        RestoreDoc restoreDoc = (RestoreDoc) other;
        return this.atMs == restoreDoc.atMs && this.from.equals(restoreDoc.from) && Intrinsics.areEqual(this.to, restoreDoc.to) && this.chars.equals(restoreDoc.chars) && this.farmer.equals(restoreDoc.farmer);
    }

    public final int hashCode() {
        int hash = StringUtils.hashString(StringUtils.hashString(Long.hashCode(this.atMs) * 31, 31, this.from), 31, this.to);
        // Starting from the hash after to, chars' hash is added, the sum is multiplied by 31 and
        // farmer's hash is added: hash 5, chars 2 and farmer 3 give 7*31+3 = 220.
        return this.farmer.hashCode() + (this.chars.hashCode() + hash) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RestoreDoc(atMs=");
        sb.append(this.atMs);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", chars=");
        sb.append(this.chars);
        sb.append(", farmer=");
        return StringUtils.appendAndClose(sb, this.farmer, ")");
    }
}
