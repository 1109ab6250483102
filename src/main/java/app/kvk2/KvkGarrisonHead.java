package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

/** Заголовок гарнизона: состояние карты, строки карты и фракции. */
public final class KvkGarrisonHead {
    public final KvkHeadStatus map;
    public final String mapLine;
    public final String factionLine;
    public final int faction;
    public final boolean memo;

    public KvkGarrisonHead(KvkHeadStatus map, String mapLine, String factionLine,
                           int faction, boolean memo) {
        this.map = map;
        this.mapLine = mapLine;
        this.factionLine = factionLine;
        this.faction = faction;
        this.memo = memo;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KvkGarrisonHead)) return false;
        KvkGarrisonHead other = (KvkGarrisonHead) o;
        // map is compared by identity, which works because enum constants are single instances.
        if (this.map != other.map) return false;
        if (!Intrinsics.areEqual(this.mapLine, other.mapLine)) return false;
        if (!Intrinsics.areEqual(this.factionLine, other.factionLine)) return false;
        if (this.faction != other.faction) return false;
        if (this.memo != other.memo) return false;
        return true;
    }

    @Override public int hashCode() {
        int r = 0;
        r = r * 31 + this.map.hashCode();
        r = r * 31 + this.mapLine.hashCode();
        r = r * 31 + this.factionLine.hashCode();
        r = r * 31 + Integer.hashCode(this.faction);
        r = r * 31 + Boolean.hashCode(this.memo);
        return r;
    }

    /**
     * The log text starts with KvkGarHead, not the class name, so log searches must use that
     * prefix.
     */
    @Override public String toString() {
        return "KvkGarHead(map=" + this.map + ", mapLine=" + this.mapLine + ", factionLine=" + this.factionLine + ", faction=" + this.faction + ", memo=" + this.memo + ")";
    }
}
