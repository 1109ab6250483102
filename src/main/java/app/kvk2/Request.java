/*
 * Immutable request that pairs a path with two player ids, learnPid and askedPid, with equality,
 * hashing and toString over all three fields.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class Request {
    public final String askedPid;
    public final String learnPid;
    public final String path;

    public Request(String path, String learnPid, String askedPid) {
        // Only learnPid is checked for null here. path and askedPid must be non-null as well,
        // because hashCode calls hashCode on both directly.
        Intrinsics.checkNotNullParameter(learnPid, "learnPid");

        this.path = path;
        this.learnPid = learnPid;
        this.askedPid = askedPid;
    }

    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof Request)) return false;

        Request request = (Request) object;

        // Intrinsics.areEqual accepts null on either side, so equals itself does not throw for
        // null fields.
        return Intrinsics.areEqual(this.path, request.path) && Intrinsics.areEqual(this.learnPid, request.learnPid) && Intrinsics.areEqual(this.askedPid, request.askedPid);
    }

    public int hashCode() {
        int hash = A.q_2.a(this.path.hashCode() * 31, 31, this.learnPid);

        return this.askedPid.hashCode() + hash;
    }

    public String toString() {
        StringBuilder str = new StringBuilder("Request(path=");
        str.append(this.path);
        str.append(", learnPid=");
        str.append(this.learnPid);
        str.append(", askedPid=");

        return U2.g_2.q(str, this.askedPid, ")");
    }
}
