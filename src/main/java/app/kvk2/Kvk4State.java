/*
 * Immutable snapshot of Kvk4 data: a success flag and error text, a tag, optional Long counters, a
 * crystal record, three kill records, a hero list, a camp score, an update timestamp and a
 * refreshing flag. The single constructor takes all seventeen values plus the bit mask conv, whose
 * bits map to the parameters in declaration order. equals compares all seventeen fields and stops
 * at the first mismatch. hashCode folds them with multiplier 31 and counts null as 0, and toString
 * lists them in the same order.
 */
package app.kvk2;

import java.util.List;
import app.common.StringUtils;
import app.hashing.IntHashing;
import app.util.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;

/** Состояние Kvk4. */
public final class Kvk4State {
    public final boolean ok;
    public final String error;
    public final boolean deep;
    public final int tag;
    public final boolean onKvk;
    /**
     * pearls, crystals, resistance, occupationCrystal, campScore and updatedTs are boxed Longs and
     * may be null. Both equals and hashCode handle null for these fields.
     */
    public final Long pearls;
    public final Long crystals;
    public final Long resistance;
    public final Kvk4Crystal crystal;
    public final Long occupationCrystal;
    public final Kvk4Kills ogre;
    public final Kvk4Kills crab;
    public final Kvk4Kills guard;
    /**
     * heroes is a raw List that may be null. It is compared through the list's own equals, so
     * element order matters for equality.
     */
    public final List heroes;
    public final Long campScore;
    public final Long updatedTs;
    public final boolean refreshing;

    /** Каждый установленный бит conv заменяет соответствующий аргумент значением по умолчанию. */
    public Kvk4State(boolean ok, String error, boolean deep, int tag, boolean onKvk,
            Long pearls, Long crystals, Long resistance, Kvk4Crystal crystal, Long occupationCrystal,
            Kvk4Kills ogre, Kvk4Kills crab, Kvk4Kills guard, List heroes, Long campScore,
            Long updatedTs, boolean refreshing, int conv) {
        // Bits follow parameter order: 1 is ok, 2 error, 4 deep, 8 tag, up to 65536 for
        // refreshing. Example: conv = 2 | 1024 = 1026 sets error to "" and ogre to a new
        // Kvk4Kills(null, 50), and every other field is taken as passed.
        String errorValue = (conv & 2) != 0 ? "" : error;
        Long occupationCrystalValue = (conv & 512) != 0 ? null : occupationCrystal;
        // The three kill defaults differ only in their second argument: 50 for ogre, 100 for crab
        // and 7 for guard. Each default is a fresh Kvk4Kills, so no two states share one.
        Kvk4Kills ogreValue = (conv & 1024) != 0 ? new Kvk4Kills(null, 50) : ogre;
        Kvk4Kills crabValue = (conv & 2048) != 0 ? new Kvk4Kills(null, 100) : crab;
        Kvk4Kills guardValue = (conv & 4096) != 0 ? new Kvk4Kills(null, 7) : guard;
        // These four go through Intrinsics.checkNotNullParameter only after the defaults are swapped in. So it is the
        // substituted value, not the raw argument, that is passed for a set bit.
        Intrinsics.checkNotNullParameter(errorValue, "error");
        Intrinsics.checkNotNullParameter(ogreValue, "ogre");
        Intrinsics.checkNotNullParameter(crabValue, "crab");
        Intrinsics.checkNotNullParameter(guardValue, "guard");
        // The remaining fields pick their default inline: false for the booleans, 0 for tag and
        // null for the nullable references.
        this.ok = (conv & 1) != 0 ? false : ok;
        this.error = errorValue;
        this.deep = (conv & 4) != 0 ? false : deep;
        this.tag = (conv & 8) != 0 ? 0 : tag;
        this.onKvk = (conv & 16) != 0 ? false : onKvk;
        this.pearls = (conv & 32) != 0 ? null : pearls;
        this.crystals = (conv & 64) != 0 ? null : crystals;
        this.resistance = (conv & 128) != 0 ? null : resistance;
        this.crystal = (conv & 256) != 0 ? null : crystal;
        this.occupationCrystal = occupationCrystalValue;
        this.ogre = ogreValue;
        this.crab = crabValue;
        this.guard = guardValue;
        this.heroes = (conv & 8192) != 0 ? null : heroes;
        this.campScore = (conv & 16384) != 0 ? null : campScore;
        this.updatedTs = (conv & 32768) != 0 ? null : updatedTs;
        this.refreshing = (conv & 65536) != 0 ? false : refreshing;
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * difference. Nullable fields use Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Kvk4State)) return false;
        Kvk4State other = (Kvk4State) o;
        if (this.ok != other.ok) return false;
        if (!Intrinsics.areEqual(this.error, other.error)) return false;
        if (this.deep != other.deep) return false;
        if (this.tag != other.tag) return false;
        if (this.onKvk != other.onKvk) return false;
        if (!Intrinsics.areEqual(this.pearls, other.pearls)) return false;
        if (!Intrinsics.areEqual(this.crystals, other.crystals)) return false;
        if (!Intrinsics.areEqual(this.resistance, other.resistance)) return false;
        if (!Intrinsics.areEqual(this.crystal, other.crystal)) return false;
        if (!Intrinsics.areEqual(this.occupationCrystal, other.occupationCrystal)) return false;
        if (!Intrinsics.areEqual(this.ogre, other.ogre)) return false;
        if (!Intrinsics.areEqual(this.crab, other.crab)) return false;
        if (!Intrinsics.areEqual(this.guard, other.guard)) return false;
        if (!Intrinsics.areEqual(this.heroes, other.heroes)) return false;
        if (!Intrinsics.areEqual(this.campScore, other.campScore)) return false;
        if (!Intrinsics.areEqual(this.updatedTs, other.updatedTs)) return false;
        return this.refreshing == other.refreshing;
    }

    @Override
    public final int hashCode() {
        // The running value starts from ok's hash times 31. error and deep, then tag and onKvk,
        // are folded through the helper calls. From pearls on, each step adds the field's hash (0
        // for null) and multiplies by 31.
        int result = LocaleStrings.hashWith(StringUtils.hashWith(Boolean.hashCode(this.ok) * 31, 31, this.error), 31, this.deep);
        int result2 = LocaleStrings.hashWith(IntHashing.hashWith(this.tag, result, 31), 31, this.onKvk);
        Long l = this.pearls;
        int result3 = (result2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.crystals;
        int result4 = (result3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.resistance;
        int result5 = (result4 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Kvk4Crystal kvk4Crystal = this.crystal;
        int result6 = (result5 + (kvk4Crystal == null ? 0 : kvk4Crystal.hashCode())) * 31;
        Long l4 = this.occupationCrystal;
        int result7 = (result6 + (l4 == null ? 0 : l4.hashCode())) * 31;
        // ogre, crab and guard are hashed without a null test, because the constructor's checks
        // keep them non-null.
        int result8 = (this.ogre.hashCode() + result7) * 31;
        int result9 = (this.crab.hashCode() + result8) * 31;
        int result10 = (this.guard.hashCode() + result9) * 31;
        List list = this.heroes;
        int result11 = (result10 + (list == null ? 0 : list.hashCode())) * 31;
        Long l5 = this.campScore;
        int result12 = (result11 + (l5 == null ? 0 : l5.hashCode())) * 31;
        Long l6 = this.updatedTs;
        int result13 = (result12 + (l6 == null ? 0 : l6.hashCode())) * 31;
        // refreshing is added last, with no trailing multiply.
        return Boolean.hashCode(this.refreshing) + result13;
    }

    @Override
    public final String toString() {
        // Produces Kvk4State(ok=…, error=…, …, refreshing=…). Nested records and the hero list
        // print through their own toString, and null fields print as "null".
        StringBuilder sbA = new StringBuilder("Kvk4State(ok=");
        sbA.append(this.ok);
        sbA.append(", error=");
        sbA.append(this.error);
        sbA.append(", deep=");
        sbA.append(this.deep);
        sbA.append(", tag=");
        sbA.append(this.tag);
        sbA.append(", onKvk=");
        sbA.append(this.onKvk);
        sbA.append(", pearls=");
        sbA.append(this.pearls);
        sbA.append(", crystals=");
        sbA.append(this.crystals);
        sbA.append(", resistance=");
        sbA.append(this.resistance);
        sbA.append(", crystal=");
        sbA.append(this.crystal);
        sbA.append(", occupationCrystal=");
        sbA.append(this.occupationCrystal);
        sbA.append(", ogre=");
        sbA.append(this.ogre);
        sbA.append(", crab=");
        sbA.append(this.crab);
        sbA.append(", guard=");
        sbA.append(this.guard);
        sbA.append(", heroes=");
        sbA.append(this.heroes);
        sbA.append(", campScore=");
        sbA.append(this.campScore);
        sbA.append(", updatedTs=");
        sbA.append(this.updatedTs);
        sbA.append(", refreshing=");
        return LocaleStrings.appendLast(sbA, this.refreshing, ")");
    }
}
