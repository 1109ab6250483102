/*
 * Holds one immutable assignment record: a site id, nine per-player flags and a striker count. The
 * full constructor stores every value as given. The masked constructor and copy both take an int
 * mask where 0x1 (siteId) through 0x400 (reinforce) select fields in declaration order. For each
 * field, a set bit picks a fallback instead of the passed argument: the type default in the
 * constructor, and the source object's value in copy. Both routes end in the full constructor, and
 * hasSite is derived from siteId alone.
 */
package app.kvk2;

/**
 * A player's site assignment together with its per-player battle options.
 * Value class: `equals` / `hashCode` / `toString` cover all fields.
 */
public final class KvkAssignment {
    /**
     * This is the only field hasSite reads. Any value of 0 or below counts as no site.
     */
    public final int siteId;

    public final boolean tpTower;
    public final boolean tpBurned;
    public final boolean reserve;
    public final boolean fortKick;
    public final boolean burnCastles;
    public final boolean seizeBurn;
    /**
     * The masked constructor defaults this to 0 through bit 0x80. No range is enforced, so
     * negative counts are stored as given.
     */
    public final int strikers;
    public final boolean castlesFirst;
    public final boolean joinRallies;
    public final boolean reinforce;

    /**
     * Constructor with default arguments: each bit set in [mask] replaces the matching argument
     * with its default (0 / false). fortKick is always false and burnCastles always true.
     */
    public KvkAssignment(int siteId, boolean tpTower, boolean tpBurned,
                         boolean reserve, boolean seizeBurn,
                         int strikers, boolean castlesFirst, boolean joinRallies, boolean reinforce, int mask) {
        // Bits 0x10 and 0x20 are never tested here, so fortKick and burnCastles have no argument
        // to override. For example, mask 0x81 yields siteId 0 and strikers 0, and keeps every
        // other passed value.
        this(
            (mask & 0x1) != 0 ? 0 : siteId,
            (mask & 0x2) != 0 ? false : tpTower,
            (mask & 0x4) != 0 ? false : tpBurned,
            (mask & 0x8) != 0 ? false : reserve,
            false,
            true,
            (mask & 0x40) != 0 ? false : seizeBurn,
            (mask & 0x80) != 0 ? 0 : strikers,
            (mask & 0x100) != 0 ? false : castlesFirst,
            (mask & 0x200) != 0 ? false : joinRallies,
            (mask & 0x400) != 0 ? false : reinforce);
    }

    /**
     * Stores all eleven values unchanged, with no range or consistency checks.
     */
    public KvkAssignment(int siteId, boolean tpTower, boolean tpBurned, boolean reserve,
                 boolean fortKick, boolean burnCastles, boolean seizeBurn,
                 int strikers, boolean castlesFirst, boolean joinRallies, boolean reinforce) {
        this.siteId = siteId;
        this.tpTower = tpTower;
        this.tpBurned = tpBurned;
        this.reserve = reserve;
        this.fortKick = fortKick;
        this.burnCastles = burnCastles;
        this.seizeBurn = seizeBurn;
        this.strikers = strikers;
        this.castlesFirst = castlesFirst;
        this.joinRallies = joinRallies;
        this.reinforce = reinforce;
    }

    /** `copy` with default arguments: each bit set in [mask] keeps the value of [self] for that field. */
    public static KvkAssignment copy(KvkAssignment self, int siteId, boolean tpTower, boolean tpBurned,
                                    boolean reserve, boolean fortKick, boolean burnCastles, boolean seizeBurn,
                                    int strikers, boolean castlesFirst, boolean joinRallies, boolean reinforce,
                                    int mask) {
        // self is only dereferenced for fields whose bit is set. So mask 0 builds purely from the
        // arguments, and mask 0x7FF returns an object equal to self. For example, 0x401 keeps
        // self's siteId and reinforce and takes the other nine fields from the arguments.
        int sId  = (mask & 0x1) != 0 ? self.siteId : siteId;
        boolean tpT = (mask & 0x2) != 0 ? self.tpTower : tpTower;
        boolean tpB = (mask & 0x4) != 0 ? self.tpBurned : tpBurned;
        boolean r   = (mask & 0x8) != 0 ? self.reserve : reserve;
        boolean fk  = (mask & 0x10) != 0 ? self.fortKick : fortKick;
        boolean bC  = (mask & 0x20) != 0 ? self.burnCastles : burnCastles;
        boolean sb  = (mask & 0x40) != 0 ? self.seizeBurn : seizeBurn;
        int str     = (mask & 0x80) != 0 ? self.strikers : strikers;
        boolean cF = (mask & 0x100) != 0 ? self.castlesFirst : castlesFirst;
        boolean jR = (mask & 0x200) != 0 ? self.joinRallies : joinRallies;
        boolean re = (mask & 0x400) != 0 ? self.reinforce : reinforce;
        return new KvkAssignment(sId, tpT, tpB, r, fk, bC, sb, str, cF, jR, re);
    }

    /**
     * Only strictly positive ids count. The 0 that the masked constructor puts in for bit 0x1
     * therefore reads as having no site.
     */
    public boolean getHasSite() { return siteId > 0; }

    public boolean hasSite() { return getHasSite(); }

    /**
     * Forwards unchanged to copy, so a set bit still means keep self's value.
     */
    public static KvkAssignment copy$default(KvkAssignment self, int siteId, boolean tpTower, boolean tpBurned, boolean reserve, boolean fortKick, boolean burnCastles, boolean seizeBurn, int strikers, boolean castlesFirst, boolean joinRallies, boolean reinforce, int mask) {
        return copy(self, siteId, tpTower, tpBurned, reserve, fortKick, burnCastles, seizeBurn, strikers, castlesFirst, joinRallies, reinforce, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so a null argument compares unequal without a separate
        // check.
        if (!(other instanceof KvkAssignment)) return false;
        KvkAssignment o = (KvkAssignment) other;
        if (siteId != o.siteId) return false;
        if (tpTower != o.tpTower) return false;
        if (tpBurned != o.tpBurned) return false;
        if (reserve != o.reserve) return false;
        if (fortKick != o.fortKick) return false;
        if (burnCastles != o.burnCastles) return false;
        if (seizeBurn != o.seizeBurn) return false;
        if (strikers != o.strikers) return false;
        if (castlesFirst != o.castlesFirst) return false;
        if (joinRallies != o.joinRallies) return false;
        if (reinforce != o.reinforce) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hashes.
        // strikers is added raw because Integer.hashCode of an int is the int itself.
        int r = Integer.hashCode(siteId);
        r = 31 * r + Boolean.hashCode(tpTower);
        r = 31 * r + Boolean.hashCode(tpBurned);
        r = 31 * r + Boolean.hashCode(reserve);
        r = 31 * r + Boolean.hashCode(fortKick);
        r = 31 * r + Boolean.hashCode(burnCastles);
        r = 31 * r + Boolean.hashCode(seizeBurn);
        r = 31 * r + strikers;
        r = 31 * r + Boolean.hashCode(castlesFirst);
        r = 31 * r + Boolean.hashCode(joinRallies);
        r = 31 * r + Boolean.hashCode(reinforce);
        return r;
    }

    @Override
    public String toString() {
        return "KvkAssignment(siteId=" + siteId
                + ", tpTower=" + tpTower
                + ", tpBurned=" + tpBurned
                + ", reserve=" + reserve
                + ", fortKick=" + fortKick
                + ", burnCastles=" + burnCastles
                + ", seizeBurn=" + seizeBurn
                + ", strikers=" + strikers
                + ", castlesFirst=" + castlesFirst
                + ", joinRallies=" + joinRallies
                + ", reinforce=" + reinforce + ')';
    }
}
