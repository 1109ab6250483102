package app.kvk2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot. done must be non-null; seen may be null and then hashes as 0.
 */
public final class KvkState {
    public final KvkMatchRef seen;
    public final int seenRows;
    public final List done;
    public final int notice;
    public final boolean noticeSlotsKept;

    public KvkState(KvkMatchRef seen, int seenRows, List done, int notice, boolean noticeSlotsKept) {
        Intrinsics.checkNotNullParameter(done, "done");
        this.seen = seen;
        this.seenRows = seenRows;
        this.done = done;
        this.notice = notice;
        this.noticeSlotsKept = noticeSlotsKept;
    }

    /**
     * Each set bit in $mask keeps that field from s and ignores the argument: 1 seen, 2 seenRows,
     * 4 done, 8 notice, 16 noticeSlotsKept. Example: a mask of 5 keeps seen and done from s and
     * takes the other three from the arguments.
     */
    public static KvkState copy(KvkState s, KvkMatchRef seen, int seenRows, List done,
                                int notice, boolean noticeSlotsKept, int $mask) {
        KvkMatchRef copySeen = (($mask & 1) != 0) ? s.seen : seen;
        int copySeenRows = (($mask & 2) != 0) ? s.seenRows : seenRows;
        List copyDone = (($mask & 4) != 0) ? s.done : done;
        int copyNotice = (($mask & 8) != 0) ? s.notice : notice;
        boolean copyNoticeKept = (($mask & 16) != 0) ? s.noticeSlotsKept : noticeSlotsKept;
        // The check runs after masking, so a null done is refused whether it came from s or from
        // the argument.
        Intrinsics.checkNotNullParameter(copyDone, "done");
        return new KvkState(copySeen, copySeenRows, copyDone, copyNotice, copyNoticeKept);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KvkState)) return false;
        KvkState other = (KvkState) o;
        if (!Intrinsics.areEqual(this.seen, other.seen)) return false;
        if (this.seenRows != other.seenRows) return false;
        if (!Intrinsics.areEqual(this.done, other.done)) return false;
        if (this.notice != other.notice) return false;
        if (this.noticeSlotsKept != other.noticeSlotsKept) return false;
        return true;
    }

    @Override public int hashCode() {
        int r = 0;
        r = r * 31 + (this.seen == null ? 0 : this.seen.hashCode());
        r = r * 31 + Integer.hashCode(this.seenRows);
        r = r * 31 + this.done.hashCode();
        r = r * 31 + Integer.hashCode(this.notice);
        r = r * 31 + Boolean.hashCode(this.noticeSlotsKept);
        return r;
    }

    @Override public String toString() {
        return "State(seen=" + this.seen + ", seenRows=" + this.seenRows + ", done=" + this.done + ", notice=" + this.notice + ", noticeSlotsKept=" + this.noticeSlotsKept + ")";
    }
}
