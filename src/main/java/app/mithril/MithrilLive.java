/*
 * Immutable state record with fifteen fields: a kind label, a running flag, phase and last text
 * with a raw flag, win, loss, page and used counters against a budget, and details of the last
 * target, slot and a fallback notice. A first state comes from the four-argument constructor.
 * Later states come from copyWith, which keeps selected fields from the previous record and takes
 * the rest from its arguments. equals, hashCode and toString cover all fifteen fields.
 */
package app.mithril;

import kotlin.jvm.internal.Intrinsics;

public final class MithrilLive {
    public final String kind;
    public final boolean running;
    public final String phase;
    public final String last;

    public final boolean lastIsRaw;
    public final int wins;
    public final int losses;
    public final int page;
    public final int used;
    /**
     * Set only at construction; copyWith always carries it over, so only a new constructor call
     * changes it.
     */
    public final int budget;
    public final int lastEnemies;

    public final boolean lastWon;
    public final String lastTargetName;
    public final int lastSlot;
    public final String fallbackNotice;

    /**
     * Builds a starting state with running true, wins, losses, page, used, lastEnemies and
     * lastSlot all 0, lastIsRaw and lastWon false, and empty lastTargetName and fallbackNotice.
     * budget comes first here but tenth in the full constructor.
     */
    public MithrilLive(int budget, String kind, String phase, String last) {
        this(kind, true, phase, last, false, 0, 0, 0, 0, budget, 0, false, "", 0, "");
    }

    /**
     * A null kind, phase, last, lastTargetName or fallbackNotice makes Intrinsics throw, and
     * hashCode relies on those five being non-null.
     */
    public MithrilLive(String kind, boolean running, String phase, String last, boolean lastIsRaw, int wins, int losses, int page, int used, int budget, int lastEnemies, boolean lastWon, String lastTargetName, int lastSlot, String fallbackNotice) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(lastTargetName, "lastTargetName");
        Intrinsics.checkNotNullParameter(fallbackNotice, "fallbackNotice");
        this.kind = kind;
        this.running = running;
        this.phase = phase;
        this.last = last;
        this.lastIsRaw = lastIsRaw;
        this.wins = wins;
        this.losses = losses;
        this.page = page;
        this.used = used;
        this.budget = budget;
        this.lastEnemies = lastEnemies;
        this.lastWon = lastWon;
        this.lastTargetName = lastTargetName;
        this.lastSlot = lastSlot;
        this.fallbackNotice = fallbackNotice;
    }

    // Each bit set in mask keeps the value from live for that field; kind and budget are always kept.
    public static MithrilLive copyWith(MithrilLive live, String phase, String last, boolean lastIsRaw, int wins, int losses, int page, int used, int lastEnemies, boolean lastWon, String lastTargetName, int lastSlot, String fallbackNotice, int mask) {
        // Bit 1<<n lines up with full-constructor parameter n, counted from 0, so phase is 0x04
        // and fallbackNotice is 0x4000.
        String newPhase = ((mask & 0x04) != 0) ? live.phase : phase;
        String newLast = ((mask & 0x08) != 0) ? live.last : last;
        String newTargetName = ((mask & 0x1000) != 0) ? live.lastTargetName : lastTargetName;
        String newNotice = ((mask & 0x4000) != 0) ? live.fallbackNotice : fallbackNotice;
        // The checks run on the chosen values, so a null argument is accepted when its bit selects
        // live's value instead.
        Intrinsics.checkNotNullParameter(live.kind, "kind");
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newLast, "last");
        Intrinsics.checkNotNullParameter(newTargetName, "lastTargetName");
        Intrinsics.checkNotNullParameter(newNotice, "fallbackNotice");
        // running has no argument, so the copy has running false unless bit 0x02 is set. Example:
        // mask 0x62 keeps running, wins and losses from live and takes every other field except
        // kind and budget from the arguments.
        return new MithrilLive(live.kind, ((mask & 0x02) != 0) ? live.running : false, newPhase, newLast, ((mask & 0x10) != 0) ? live.lastIsRaw : lastIsRaw, ((mask & 0x20) != 0) ? live.wins : wins, ((mask & 0x40) != 0) ? live.losses : losses, ((mask & 0x80) != 0) ? live.page : page, ((mask & 0x100) != 0) ? live.used : used, live.budget, ((mask & 0x400) != 0) ? live.lastEnemies : lastEnemies, ((mask & 0x800) != 0) ? live.lastWon : lastWon, newTargetName, ((mask & 0x2000) != 0) ? live.lastSlot : lastSlot, newNotice);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MithrilLive)) {
            return false;
        }
        MithrilLive live = (MithrilLive) other;
        // All fifteen fields must match; the five strings go through Intrinsics.areEqual.
        return Intrinsics.areEqual(kind, live.kind) && running == live.running && Intrinsics.areEqual(phase, live.phase) && Intrinsics.areEqual(last, live.last) && lastIsRaw == live.lastIsRaw && wins == live.wins && losses == live.losses && page == live.page && used == live.used && budget == live.budget && lastEnemies == live.lastEnemies && lastWon == live.lastWon && Intrinsics.areEqual(lastTargetName, live.lastTargetName) && lastSlot == live.lastSlot && Intrinsics.areEqual(fallbackNotice, live.fallbackNotice);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 over the same fields in the same order as equals, so equal records hash
        // equally.
        int result = kind.hashCode();
        result = result * 31 + Boolean.hashCode(running);
        result = result * 31 + phase.hashCode();
        result = result * 31 + last.hashCode();
        result = result * 31 + Boolean.hashCode(lastIsRaw);
        result = result * 31 + Integer.hashCode(wins);
        result = result * 31 + Integer.hashCode(losses);
        result = result * 31 + Integer.hashCode(page);
        result = result * 31 + Integer.hashCode(used);
        result = result * 31 + Integer.hashCode(budget);
        result = result * 31 + Integer.hashCode(lastEnemies);
        result = result * 31 + Boolean.hashCode(lastWon);
        result = result * 31 + lastTargetName.hashCode();
        result = result * 31 + Integer.hashCode(lastSlot);
        return result * 31 + fallbackNotice.hashCode();
    }

    @Override
    public final String toString() {
        // Lists field=value pairs in declaration order, for example MithrilLive(kind=...,
        // running=true, ...), and closes the parenthesis in the return statement.
        StringBuilder builder = new StringBuilder("MithrilLive(kind=").append(kind).append(", running=").append(running).append(", phase=").append(phase).append(", last=").append(last).append(", lastIsRaw=").append(lastIsRaw).append(", wins=").append(wins).append(", losses=").append(losses).append(", page=").append(page).append(", used=").append(used).append(", budget=").append(budget).append(", lastEnemies=").append(lastEnemies).append(", lastWon=").append(lastWon).append(", lastTargetName=").append(lastTargetName).append(", lastSlot=").append(lastSlot).append(", fallbackNotice=");
        return builder.append(fallbackNotice).append(")").toString();
    }
}
