/*
 * Immutable value holding a timestamp, a name, a server number, a result text, an auto flag and a
 * code, with equals, hashCode and toString each built from all six fields.
 */
package app.union;

import A.q_2;
import kotlin.jvm.internal.Intrinsics;
import l.L_2;
import m.j_2;

public final class ApplyRecord {

    public final int code;

    public final int server;

    public final long at;

    public final String name;

    public final String result;

    public final boolean auto;

    /**
     * Arguments arrive in a different order from the field declarations (at, name, server, result,
     * auto, code); name and result pass checkNotNullParameter, which throws on null, so both final
     * fields are non-null once built.
     */
    public ApplyRecord(long j, String str, int i, String str2, boolean z, int i2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "result");
        this.at = j;
        this.name = str;
        this.server = i;
        this.result = str2;
        this.auto = z;
        this.code = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyRecord)) {
            return false;
        }
        ApplyRecord applyRecord = (ApplyRecord) obj;
        return this.at == applyRecord.at && Intrinsics.areEqual(this.name, applyRecord.name) && this.server == applyRecord.server && Intrinsics.areEqual(this.result, applyRecord.result) && this.auto == applyRecord.auto && this.code == applyRecord.code;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(at) times 31, hands name, server, result and auto to the
        // helpers with 31 each, and adds Integer.hashCode(code) last without a multiplier.
        return Integer.hashCode(this.code) + L_2.d(q_2.a(j_2.a(this.server, q_2.a(Long.hashCode(this.at) * 31, 31, this.name), 31), 31, this.result), 31, this.auto);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is labelled R5ApplyLast, not ApplyRecord.
        sb.append("R5ApplyLast(at=").append(this.at).append(", name=").append(this.name).append(", server=").append(this.server).append(", result=").append(this.result).append(", auto=").append(this.auto).append(", code=").append(this.code).append(")");
        return sb.toString();
    }
}
