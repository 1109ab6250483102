/*
 * Immutable record of a boss at an x and z position, with its npc id, power, total and a deadline
 * in milliseconds. equals and hashCode cover all six fields, percent turns power and total into a
 * display percentage, and toString prints the fields under the label LavaHakaBoss.
 */
package app.union;

import app.kvk.CharacterResetDialogKt;
import l.LocaleStrings;
import m.IntHashing;
import app.ui.ComposeUtils;

public final class BossProgress {
    public final int posX;
    public final int posZ;
    public final int npcId;
    public final long power;
    public final long total;
    public final long deadlineMs;

    public BossProgress(int posX, int posZ, int npcId, long power, long total, long deadlineMs) {
        this.posX = posX;
        this.posZ = posZ;
        this.npcId = npcId;
        this.power = power;
        this.total = total;
        this.deadlineMs = deadlineMs;
    }

    public final int percent() {
        // A total of zero or less returns 0 before the division is reached.
        if (this.total <= 0) {
            return 0;
        }
        long power = this.power;
        // power*100/total is computed as a double and rounded, then passed to maxLong with 1 when
        // power is positive (0 otherwise), then to minLong with 100. Read as max and min, power 3
        // of total 1000 rounds to 0 and shows 1, and power 1500 of 1000 gives 150 and shows 100.
        return (int) CharacterResetDialogKt.minLong(CharacterResetDialogKt.maxLong(Math.round((power * 100.0d) / this.total), power > 0 ? 1L : 0L), 100L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BossProgress)) {
            return false;
        }
        BossProgress other = (BossProgress) obj;
        return this.posX == other.posX && this.posZ == other.posZ && this.npcId == other.npcId && this.power == other.power && this.total == other.total && this.deadlineMs == other.deadlineMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.deadlineMs) + LocaleStrings.hashLong(LocaleStrings.hashLong(IntHashing.hashInt(this.npcId, IntHashing.hashInt(this.posZ, Integer.hashCode(this.posX) * 31, 31), 31), 31, this.power), 31, this.total);
    }

    @Override
    public final String toString() {
        int x = this.posX;
        int z = this.posZ;
        int npc = this.npcId;
        long power = this.power;
        long total = this.total;
        long deadline = this.deadlineMs;
        StringBuilder sb = new StringBuilder();
        sb.append("LavaHakaBoss(x=");
        sb.append(x);
        sb.append(", z=");
        sb.append(z);
        sb.append(", npc=");
        sb.append(npc);
        sb.append(", power=");
        sb.append(power);
        sb.append(", total=");
        sb.append(total);
        sb.append(", deadline=");
        return ComposeUtils.appendLongAndString(deadline, ")", sb);
    }
}
