/*
 * Immutable record of one alliance member: a numeric rank, six text fields (nickname, rank name,
 * and the power, PvP, damage and level texts), an active flag and a count of days since last
 * online. Every field is public and final and is set only by the constructor, so an instance never
 * changes after it is built. equals, hashCode and toString each read the same nine fields in
 * declaration order.
 */
package app.kvk2;

import app.common.StringUtils;
import app.util.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;

/** Участник альянса. */
public final class AllianceMember {
    /**
     * rank is kept as a plain int and compared with != in equals. No ordering between members is
     * defined in this class.
     */
    public final int rank;
    public final String nickname;
    public final String rankName;
    public final String maxPowerText;
    public final String pvpRate;
    public final String pvpDamageText;
    public final String levelText;
    public final boolean active;
    public final int lastOnlineDays;

    /**
     * All six text fields go through Intrinsics.checkNotNullParameter, each with its own name, before any field is set.
     * rank, active and lastOnlineDays are stored as given, with no range check.
     */
    public AllianceMember(int rank, String nickname, String rankName, String maxPowerText,
            String pvpRate, String pvpDamageText, String levelText,
            boolean active, int lastOnlineDays) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(rankName, "rankName");
        Intrinsics.checkNotNullParameter(maxPowerText, "maxPowerText");
        Intrinsics.checkNotNullParameter(pvpRate, "pvpRate");
        Intrinsics.checkNotNullParameter(pvpDamageText, "pvpDamageText");
        Intrinsics.checkNotNullParameter(levelText, "levelText");
        this.rank = rank;
        this.nickname = nickname;
        this.rankName = rankName;
        this.maxPowerText = maxPowerText;
        this.pvpRate = pvpRate;
        this.pvpDamageText = pvpDamageText;
        this.levelText = levelText;
        this.active = active;
        this.lastOnlineDays = lastOnlineDays;
    }

    /**
     * Two members are equal only when the other object is an AllianceMember and all nine fields
     * match. Strings go through Intrinsics.areEqual, which also counts two nulls as equal,
     * although the constructor checks keep these fields non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllianceMember)) return false;
        AllianceMember other = (AllianceMember) o;
        if (this.rank != other.rank) return false;
        if (!Intrinsics.areEqual(this.nickname, other.nickname)) return false;
        if (!Intrinsics.areEqual(this.rankName, other.rankName)) return false;
        if (!Intrinsics.areEqual(this.maxPowerText, other.maxPowerText)) return false;
        if (!Intrinsics.areEqual(this.pvpRate, other.pvpRate)) return false;
        if (!Intrinsics.areEqual(this.pvpDamageText, other.pvpDamageText)) return false;
        if (!Intrinsics.areEqual(this.levelText, other.levelText)) return false;
        if (this.active != other.active) return false;
        return this.lastOnlineDays == other.lastOnlineDays;
    }

    @Override
    public final int hashCode() {
        // The hash starts from rank's hash times 31. Each following field is then folded in by
        // passing the running value, 31 and the field to the hashWith helpers.
        int result = StringUtils.hashWith(Integer.hashCode(this.rank) * 31, 31, this.nickname);
        int result2 = StringUtils.hashWith(result, 31, this.rankName);
        int result3 = StringUtils.hashWith(result2, 31, this.maxPowerText);
        int result4 = StringUtils.hashWith(result3, 31, this.pvpRate);
        int result5 = StringUtils.hashWith(result4, 31, this.pvpDamageText);
        int result6 = StringUtils.hashWith(result5, 31, this.levelText);
        int result7 = LocaleStrings.hashWith(result6, 31, this.active);
        // lastOnlineDays is added last, with no further multiply by 31.
        return Integer.hashCode(this.lastOnlineDays) + result7;
    }

    @Override
    public final String toString() {
        // Builds text of the form AllianceMember(rank=1, nickname=…, …, lastOnlineDays=…). The
        // last field and the closing ")" are handed to StringUtils.appendLast together with the
        // builder.
        return StringUtils.appendLast(new StringBuilder("AllianceMember(rank=").append(this.rank)
                .append(", nickname=").append(this.nickname)
                .append(", rankName=").append(this.rankName)
                .append(", maxPowerText=").append(this.maxPowerText)
                .append(", pvpRate=").append(this.pvpRate)
                .append(", pvpDamageText=").append(this.pvpDamageText)
                .append(", levelText=").append(this.levelText)
                .append(", active=").append(this.active)
                .append(", lastOnlineDays="), this.lastOnlineDays, ")");
    }
}
