package app.union;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Состояние экрана заданий альянса. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UnionQuestsState {

    public final boolean ok;
    public final String error;
    public final boolean known;
    public final long observedAtMs;
    public final int rank;
    // A null rankOk is a third value distinct from TRUE and FALSE. hashCode gives it 0.
    public final Boolean rankOk;
    public final String leader;
    public final int kvkTag;
    public final long kvkStart;
    public final int kvkDay;
    public final boolean throneTaken;
    public final int limitsUsed;
    public final int limitsMax;
    public final int limitsLeft;
    public final boolean limitsFresh;
    // May be null. equals and hashCode both allow for that.
    public final UnionQuestActive active;
    // The lists are kept as passed. Later changes to them by the caller show up in equals,
    // hashCode and toString.
    public final List list;
    public final boolean settingsOn;
    public final List settingsOrder;
    public final String settingsStart;
    public final long cycleStart;
    public final long cycleEnd;
    public final int cyclePos;
    public final int cycleTotal;
    public final String cycleOver;
    public final List plan;
    public final long nextTs;

    // hashCode calls hashCode() on error, leader, list, settingsOrder, settingsStart, cycleOver
    // and plan without a null check, so these seven must never be null. Only rankOk and active may
    // be null.
    public UnionQuestsState(boolean ok, String error, boolean known, long observedAtMs, int rank, Boolean rankOk, String leader, int kvkTag, long kvkStart, int kvkDay, boolean throneTaken, int limitsUsed, int limitsMax, int limitsLeft, boolean limitsFresh, UnionQuestActive active, List list, boolean settingsOn, List settingsOrder, String settingsStart, long cycleStart, long cycleEnd, int cyclePos, int cycleTotal, String cycleOver, List plan, long nextTs) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(leader, "leader");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(settingsOrder, "settingsOrder");
        Intrinsics.checkNotNullParameter(settingsStart, "settingsStart");
        Intrinsics.checkNotNullParameter(cycleOver, "cycleOver");
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.ok = ok;
        this.error = error;
        this.known = known;
        this.observedAtMs = observedAtMs;
        this.rank = rank;
        this.rankOk = rankOk;
        this.leader = leader;
        this.kvkTag = kvkTag;
        this.kvkStart = kvkStart;
        this.kvkDay = kvkDay;
        this.throneTaken = throneTaken;
        this.limitsUsed = limitsUsed;
        this.limitsMax = limitsMax;
        this.limitsLeft = limitsLeft;
        this.limitsFresh = limitsFresh;
        this.active = active;
        this.list = list;
        this.settingsOn = settingsOn;
        this.settingsOrder = settingsOrder;
        this.settingsStart = settingsStart;
        this.cycleStart = cycleStart;
        this.cycleEnd = cycleEnd;
        this.cyclePos = cyclePos;
        this.cycleTotal = cycleTotal;
        this.cycleOver = cycleOver;
        this.plan = plan;
        this.nextTs = nextTs;
    }

    // A static instance shared by all states. It is not a field of a state, so equals and hashCode
    // ignore it.
    public static final GameDataParser helper = new GameDataParser();

    // Every field takes part, including observedAtMs. Two states that differ only in when they
    // were observed are not equal.
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnionQuestsState that)) return false;
        if (ok != that.ok) return false;
        if (!Intrinsics.areEqual(error, that.error)) return false;
        if (known != that.known) return false;
        if (observedAtMs != that.observedAtMs) return false;
        if (rank != that.rank) return false;
        if (!Intrinsics.areEqual(rankOk, that.rankOk)) return false;
        if (!Intrinsics.areEqual(leader, that.leader)) return false;
        if (kvkTag != that.kvkTag) return false;
        if (kvkStart != that.kvkStart) return false;
        if (kvkDay != that.kvkDay) return false;
        if (throneTaken != that.throneTaken) return false;
        if (limitsUsed != that.limitsUsed) return false;
        if (limitsMax != that.limitsMax) return false;
        if (limitsLeft != that.limitsLeft) return false;
        if (limitsFresh != that.limitsFresh) return false;
        if (!Intrinsics.areEqual(active, that.active)) return false;
        if (!Intrinsics.areEqual(list, that.list)) return false;
        if (settingsOn != that.settingsOn) return false;
        if (!Intrinsics.areEqual(settingsOrder, that.settingsOrder)) return false;
        if (!Intrinsics.areEqual(settingsStart, that.settingsStart)) return false;
        if (cycleStart != that.cycleStart) return false;
        if (cycleEnd != that.cycleEnd) return false;
        if (cyclePos != that.cyclePos) return false;
        if (cycleTotal != that.cycleTotal) return false;
        if (!Intrinsics.areEqual(cycleOver, that.cycleOver)) return false;
        if (!Intrinsics.areEqual(plan, that.plan)) return false;
        return nextTs == that.nextTs;
    }

    // Must hash exactly the fields equals compares. If a field is added to one, add it to the
    // other.
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        int h0 = ok ? 1231 : 1237;
        h0 = 31 * h0 + error.hashCode();
        h0 = 31 * h0 + (known ? 1231 : 1237);
        // Folds a long the way Long.hashCode does. For observedAtMs = 2^32 + 5, this gives 1 ^ 5 =
        // 4.
        h0 = 31 * h0 + (int) (observedAtMs ^ (observedAtMs >>> 32));
        h0 = 31 * h0 + rank;
        h0 = 31 * h0 + (rankOk == null ? 0 : rankOk.hashCode());
        h0 = 31 * h0 + leader.hashCode();
        h0 = 31 * h0 + kvkTag;
        h0 = 31 * h0 + (int) (kvkStart ^ (kvkStart >>> 32));
        h0 = 31 * h0 + kvkDay;
        h0 = 31 * h0 + (throneTaken ? 1231 : 1237);
        h0 = 31 * h0 + limitsUsed;
        h0 = 31 * h0 + limitsMax;
        h0 = 31 * h0 + limitsLeft;
        h0 = 31 * h0 + (limitsFresh ? 1231 : 1237);
        h0 = 31 * h0 + (active != null ? active.hashCode() : 0);
        h0 = 31 * h0 + list.hashCode();
        h0 = 31 * h0 + (settingsOn ? 1231 : 1237);
        h0 = 31 * h0 + settingsOrder.hashCode();
        h0 = 31 * h0 + settingsStart.hashCode();
        h0 = 31 * h0 + (int) (cycleStart ^ (cycleStart >>> 32));
        h0 = 31 * h0 + (int) (cycleEnd ^ (cycleEnd >>> 32));
        h0 = 31 * h0 + cyclePos;
        h0 = 31 * h0 + cycleTotal;
        h0 = 31 * h0 + cycleOver.hashCode();
        h0 = 31 * h0 + plan.hashCode();
        h0 = 31 * h0 + (int) (nextTs ^ (nextTs >>> 32));
        return h0;
    }

    // Lists every field in declaration order. Keep it in step when fields change.
    @Override
    public final String toString() {
        String s = "UnionQuestsState";
        s += "(ok=" + ok + ", ";
        s += "error=" + error + ", ";
        s += "known=" + known + ", ";
        s += "observedAtMs=" + observedAtMs + ", ";
        s += "rank=" + rank + ", ";
        s += "rankOk=" + rankOk + ", ";
        s += "leader=" + leader + ", ";
        s += "kvkTag=" + kvkTag + ", ";
        s += "kvkStart=" + kvkStart + ", ";
        s += "kvkDay=" + kvkDay + ", ";
        s += "throneTaken=" + throneTaken + ", ";
        s += "limitsUsed=" + limitsUsed + ", ";
        s += "limitsMax=" + limitsMax + ", ";
        s += "limitsLeft=" + limitsLeft + ", ";
        s += "limitsFresh=" + limitsFresh + ", ";
        s += "active=" + active + ", ";
        s += "list=" + list + ", ";
        s += "settingsOn=" + settingsOn + ", ";
        s += "settingsOrder=" + settingsOrder + ", ";
        s += "settingsStart=" + settingsStart + ", ";
        s += "cycleStart=" + cycleStart + ", ";
        s += "cycleEnd=" + cycleEnd + ", ";
        s += "cyclePos=" + cyclePos + ", ";
        s += "cycleTotal=" + cycleTotal + ", ";
        s += "cycleOver=" + cycleOver + ", ";
        s += "plan=" + plan + ", ";
        s += "nextTs=" + nextTs + ")";
        return s;
    }

}
