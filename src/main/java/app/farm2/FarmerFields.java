/*
 * Holds one immutable snapshot of farmer settings, with teleport and march coordinates, join,
 * hunt, weather and bounty options. Texts, flags and ints are kept as given. copy$default builds a
 * changed snapshot by taking each value either from its argument or, when a mask bit is set, from
 * the source. equals, hashCode and toString all cover the 22 fields in declaration order, so a
 * field added to the constructor must also go into all three and into copy$default with the next
 * mask bit.
 */
package app.farm2;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import locale.LocaleStrings;
import hashing.IntHashing;

public final class FarmerFields {
    public final String tpX;
    public final String tpZ;
    public final boolean kvk;
    public final boolean kvkMove;
    public final String marchX;
    public final String marchZ;
    public final String marchSquad;
    public final String marchMode;
    public final String joinId;
    public final String joinSquad;
    public final boolean joinStay;
    public final String huntSquads;
    public final String weatherWeek;
    public final boolean ktObstacles;
    public final boolean ktCompass;
    public final boolean bountyNoRsr;
    public final String bountyKinds;
    public final int bountyOrderLimit;
    public final int bountyOrderKeep;
    public final String bountyRewards;
    public final boolean bountyGems;
    public final int bountyGemLimit;

    /**
     * Only the twelve String parameters are null-checked. The coordinates and other texts are
     * stored as text with no parsing, and the ints are stored with no range check.
     */
    public FarmerFields(String tpX, String tpZ, final boolean kvk, final boolean kvkMove, String marchX, String marchZ, String marchSquad, String marchMode, String joinId, String joinSquad, final boolean joinStay, String huntSquads, String weatherWeek, final boolean ktObstacles, final boolean ktCompass, final boolean bountyNoRsr, String bountyKinds, final int bountyOrderLimit, final int bountyOrderKeep, String bountyRewards, final boolean bountyGems, final int bountyGemLimit) {
        Intrinsics.checkNotNullParameter(tpX,         "tpX");
        Intrinsics.checkNotNullParameter(tpZ,         "tpZ");
        Intrinsics.checkNotNullParameter(marchX,      "marchX");
        Intrinsics.checkNotNullParameter(marchZ,      "marchZ");
        Intrinsics.checkNotNullParameter(marchSquad,  "marchSquad");
        Intrinsics.checkNotNullParameter(marchMode,   "marchMode");
        Intrinsics.checkNotNullParameter(joinId,      "joinId");
        Intrinsics.checkNotNullParameter(joinSquad,   "joinSquad");
        Intrinsics.checkNotNullParameter(huntSquads,  "huntSquads");
        Intrinsics.checkNotNullParameter(weatherWeek, "weatherWeek");
        Intrinsics.checkNotNullParameter(bountyKinds,   "bountyKinds");
        Intrinsics.checkNotNullParameter(bountyRewards, "bountyRewards");
        this.tpX          = tpX;
        this.tpZ          = tpZ;
        this.kvk          = kvk;
        this.kvkMove      = kvkMove;
        this.marchX       = marchX;
        this.marchZ       = marchZ;
        this.marchSquad   = marchSquad;
        this.marchMode    = marchMode;
        this.joinId       = joinId;
        this.joinSquad    = joinSquad;
        this.joinStay     = joinStay;
        this.huntSquads   = huntSquads;
        this.weatherWeek  = weatherWeek;
        this.ktObstacles  = ktObstacles;
        this.ktCompass    = ktCompass;
        this.bountyNoRsr  = bountyNoRsr;
        this.bountyKinds      = bountyKinds;
        this.bountyOrderLimit = bountyOrderLimit;
        this.bountyOrderKeep  = bountyOrderKeep;
        this.bountyRewards    = bountyRewards;
        this.bountyGems       = bountyGems;
        this.bountyGemLimit   = bountyGemLimit;
    }

    /** Copies farmerFields; each set bit of n4 keeps the source's value for the matching parameter. */
    public static FarmerFields copy$default(FarmerFields farmerFields, String s, String s2, boolean b, boolean b2, String s3, String s4, String s5, String s6, String s7, String s8, boolean b3, String s9, String s10, boolean b4, boolean b5, boolean b6, String s11, int n, int n2, String s12, boolean b7, int n3, int n4) {
        // Mask bits follow parameter order, starting at 0x1 for tpX and doubling for each field.
        // For example, n4 = 0x3 keeps tpX and tpZ from the source and takes all other values from
        // the arguments.
        if ((n4 & 0x1) != 0x0) {
            s = farmerFields.tpX;
        }
        if ((n4 & 0x2) != 0x0) {
            s2 = farmerFields.tpZ;
        }
        if ((n4 & 0x4) != 0x0) {
            b = farmerFields.kvk;
        }
        if ((n4 & 0x8) != 0x0) {
            b2 = farmerFields.kvkMove;
        }
        if ((n4 & 0x10) != 0x0) {
            s3 = farmerFields.marchX;
        }
        if ((n4 & 0x20) != 0x0) {
            s4 = farmerFields.marchZ;
        }
        if ((n4 & 0x40) != 0x0) {
            s5 = farmerFields.marchSquad;
        }
        if ((n4 & 0x80) != 0x0) {
            s6 = farmerFields.marchMode;
        }
        if ((n4 & 0x100) != 0x0) {
            s7 = farmerFields.joinId;
        }
        if ((n4 & 0x200) != 0x0) {
            s8 = farmerFields.joinSquad;
        }
        // Bit 0x400 is the eleventh bit, and it selects the boolean joinStay.
        if ((n4 & 0x400) != 0x0) {
            b3 = farmerFields.joinStay;
        }
        if ((n4 & 0x800) != 0x0) {
            s9 = farmerFields.huntSquads;
        }
        if ((n4 & 0x1000) != 0x0) {
            s10 = farmerFields.weatherWeek;
        }
        if ((n4 & 0x2000) != 0x0) {
            b4 = farmerFields.ktObstacles;
        }
        if ((n4 & 0x4000) != 0x0) {
            b5 = farmerFields.ktCompass;
        }
        if ((n4 & 0x8000) != 0x0) {
            b6 = farmerFields.bountyNoRsr;
        }
        if ((n4 & 0x10000) != 0x0) {
            s11 = farmerFields.bountyKinds;
        }
        // Bit 0x20000 is the first of the int fields, bountyOrderLimit.
        if ((n4 & 0x20000) != 0x0) {
            n = farmerFields.bountyOrderLimit;
        }
        if ((n4 & 0x40000) != 0x0) {
            n2 = farmerFields.bountyOrderKeep;
        }
        if ((n4 & 0x80000) != 0x0) {
            s12 = farmerFields.bountyRewards;
        }
        if ((n4 & 0x100000) != 0x0) {
            b7 = farmerFields.bountyGems;
        }
        // Bit 0x200000 is the highest bit that is used. Any bits above it in n4 have no effect.
        if ((n4 & 0x200000) != 0x0) {
            n3 = farmerFields.bountyGemLimit;
        }
        // The null checks run after the mask swaps, so a null passed for a masked String is
        // harmless because it is replaced by the source's non-null value. A null in an unmasked
        // String still throws, with the field's name in the message.
        Intrinsics.checkNotNullParameter(s,   "tpX");
        Intrinsics.checkNotNullParameter(s2,  "tpZ");
        Intrinsics.checkNotNullParameter(s3,  "marchX");
        Intrinsics.checkNotNullParameter(s4,  "marchZ");
        Intrinsics.checkNotNullParameter(s5,  "marchSquad");
        Intrinsics.checkNotNullParameter(s6,  "marchMode");
        Intrinsics.checkNotNullParameter(s7,  "joinId");
        Intrinsics.checkNotNullParameter(s8,  "joinSquad");
        Intrinsics.checkNotNullParameter(s9,  "huntSquads");
        Intrinsics.checkNotNullParameter(s10, "weatherWeek");
        Intrinsics.checkNotNullParameter(s11, "bountyKinds");
        Intrinsics.checkNotNullParameter(s12, "bountyRewards");
        // A new instance is always built, even when n4 keeps every field.
        return new FarmerFields(s, s2, b, b2, s3, s4, s5, s6, s7, s8, b3, s9, s10, b4, b5, b6, s11, n, n2, s12, b7, n3);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FarmerFields)) {
            return false;
        }
        FarmerFields fields = (FarmerFields) other;
        // All 22 fields must match. Strings use null-safe equality and primitives use ==.
        return Intrinsics.areEqual(this.tpX, fields.tpX)
            && Intrinsics.areEqual(this.tpZ, fields.tpZ)
            && this.kvk == fields.kvk
            && this.kvkMove == fields.kvkMove
            && Intrinsics.areEqual(this.marchX, fields.marchX)
            && Intrinsics.areEqual(this.marchZ, fields.marchZ)
            && Intrinsics.areEqual(this.marchSquad, fields.marchSquad)
            && Intrinsics.areEqual(this.marchMode, fields.marchMode)
            && Intrinsics.areEqual(this.joinId, fields.joinId)
            && Intrinsics.areEqual(this.joinSquad, fields.joinSquad)
            && this.joinStay == fields.joinStay
            && Intrinsics.areEqual(this.huntSquads, fields.huntSquads)
            && Intrinsics.areEqual(this.weatherWeek, fields.weatherWeek)
            && this.ktObstacles == fields.ktObstacles
            && this.ktCompass == fields.ktCompass
            && this.bountyNoRsr == fields.bountyNoRsr
            && Intrinsics.areEqual(this.bountyKinds, fields.bountyKinds)
            && this.bountyOrderLimit == fields.bountyOrderLimit
            && this.bountyOrderKeep == fields.bountyOrderKeep
            && Intrinsics.areEqual(this.bountyRewards, fields.bountyRewards)
            && this.bountyGems == fields.bountyGems
            && this.bountyGemLimit == fields.bountyGemLimit;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with tpX's hash times 31, which is safe because the constructor
        // rejects a null tpX.
        int result = StringUtils.hashStep(this.tpX.hashCode() * 31, 31, this.tpZ);
        result = LocaleStrings.hashStep(result, 31, this.kvk);
        result = LocaleStrings.hashStep(result, 31, this.kvkMove);
        result = StringUtils.hashStep(result, 31, this.marchX);
        result = StringUtils.hashStep(result, 31, this.marchZ);
        result = StringUtils.hashStep(result, 31, this.marchSquad);
        result = StringUtils.hashStep(result, 31, this.marchMode);
        result = StringUtils.hashStep(result, 31, this.joinId);
        result = StringUtils.hashStep(result, 31, this.joinSquad);
        result = LocaleStrings.hashStep(result, 31, this.joinStay);
        result = StringUtils.hashStep(result, 31, this.huntSquads);
        result = StringUtils.hashStep(result, 31, this.weatherWeek);
        result = LocaleStrings.hashStep(result, 31, this.ktObstacles);
        result = LocaleStrings.hashStep(result, 31, this.ktCompass);
        result = LocaleStrings.hashStep(result, 31, this.bountyNoRsr);
        result = StringUtils.hashStep(result, 31, this.bountyKinds);
        // The int fields use a separate helper step from the strings and booleans, but the
        // multiplier is still 31.
        result = IntHashing.hashStep(this.bountyOrderLimit, result, 31);
        result = IntHashing.hashStep(this.bountyOrderKeep, result, 31);
        result = StringUtils.hashStep(result, 31, this.bountyRewards);
        result = LocaleStrings.hashStep(result, 31, this.bountyGems);
        // bountyGemLimit is added last with no step of its own, so its order here must stay after
        // bountyGems for the hash to stay stable.
        return Integer.hashCode(this.bountyGemLimit) + result;
    }

    @Override
    public final String toString() {
        // The last value and the closing ")" are handed to appendAndBuild, which finishes the
        // builder.
        return StringUtils.appendAndBuild(new StringBuilder("FarmerFields(tpX=").append(this.tpX).append(", tpZ=").append(this.tpZ)
            .append(", kvk=").append(this.kvk).append(", kvkMove=").append(this.kvkMove)
            .append(", marchX=").append(this.marchX).append(", marchZ=").append(this.marchZ)
            .append(", marchSquad=").append(this.marchSquad).append(", marchMode=").append(this.marchMode)
            .append(", joinId=").append(this.joinId).append(", joinSquad=").append(this.joinSquad)
            .append(", joinStay=").append(this.joinStay).append(", huntSquads=").append(this.huntSquads)
            .append(", weatherWeek=").append(this.weatherWeek).append(", ktObstacles=").append(this.ktObstacles)
            .append(", ktCompass=").append(this.ktCompass).append(", bountyNoRsr=").append(this.bountyNoRsr)
            .append(", bountyKinds=").append(this.bountyKinds).append(", bountyOrderLimit=").append(this.bountyOrderLimit)
            .append(", bountyOrderKeep=").append(this.bountyOrderKeep).append(", bountyRewards=").append(this.bountyRewards)
            .append(", bountyGems=").append(this.bountyGems).append(", bountyGemLimit="), this.bountyGemLimit, ")");
    }
}
