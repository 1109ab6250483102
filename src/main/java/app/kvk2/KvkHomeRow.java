package app.kvk2;

import app.hashing.IntHashing;
import app.strings.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;
import net.StringUtils;

public final class KvkHomeRow {
    public final String pid;
    public final String name;
    public final int home;
    public final int total;
    public final boolean seizeKeepsOne;
    /**
     * The argument order (home, total, pid, name, seizeKeepsOne) differs from the field order, so
     * callers pass the two ints first.
     */
    public KvkHomeRow(int home, int total, String pid, String name, boolean seizeKeepsOne) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(name, "name");
        this.pid = pid;
        this.name = name;
        this.home = home;
        this.total = total;
        this.seizeKeepsOne = seizeKeepsOne;
    }
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KvkHomeRow)) return false;
        KvkHomeRow kvkHomeRow = (KvkHomeRow) obj;
        if (!Intrinsics.areEqual(this.pid, kvkHomeRow.pid)) return false;
        if (!Intrinsics.areEqual(this.name, kvkHomeRow.name)) return false;
        if (this.home != kvkHomeRow.home) return false;
        if (this.total != kvkHomeRow.total) return false;
        return this.seizeKeepsOne == kvkHomeRow.seizeKeepsOne;
    }
    /**
     * Folds pid, name, home and total with multiplier 31, then adds seizeKeepsOne. These are the
     * same five fields equals compares.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.seizeKeepsOne) + IntHashing.a(this.total, IntHashing.a(this.home, StringUtils.a(this.pid.hashCode() * 31, 31, this.name), 31), 31);
    }
    public final String toString() {
        StringBuilder sb = new StringBuilder("KvkHomeRow(pid=");
        sb.append(this.pid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", home=");
        sb.append(this.home);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", seizeKeepsOne=");
        return LocaleStrings.h(sb, this.seizeKeepsOne, ")");
    }
}
