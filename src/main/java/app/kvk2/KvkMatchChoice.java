package app.kvk2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Выбор матча: альянс и список pid. */
public final class KvkMatchChoice {
    public final KvkAllianceRef alliance;
    public final List pids;

    /**
     * pids must be non-null; alliance may be null and then hashes as 0.
     */
    public KvkMatchChoice(KvkAllianceRef alliance, List pids) {
        Intrinsics.checkNotNullParameter(pids, "pids");
        this.alliance = alliance;
        this.pids = pids;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KvkMatchChoice)) return false;
        KvkMatchChoice other = (KvkMatchChoice) o;
        if (!Intrinsics.areEqual(this.alliance, other.alliance)) return false;
        if (!Intrinsics.areEqual(this.pids, other.pids)) return false;
        return true;
    }

    @Override public int hashCode() {
        int r = 0;
        r = r * 31 + (this.alliance == null ? 0 : this.alliance.hashCode());
        // List hashCode depends on element order, so the same pids in another order usually hash
        // differently.
        r = r * 31 + this.pids.hashCode();
        return r;
    }

    @Override public String toString() {
        return "KvkMatchChoice(alliance=" + this.alliance + ", pids=" + this.pids + ")";
    }
}
