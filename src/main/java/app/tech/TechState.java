/*
 * Holds one immutable snapshot combining crystal and gem balances, a TechPoints counter, personal
 * and group progress maps, tiers, preferences, status flags, a lastLine string with lastLineTs,
 * and the updatedAt time. The constructor applies a bit mask that swaps chosen arguments for
 * defaults. crystalsPlusRegenSoft projects the points forward from updatedAt to a given time, and
 * the two level-map methods reduce the personal and groups maps to key-to-level maps. equals and
 * hashCode cover all twenty-one fields, so a change to any one of them, even updatedAt alone,
 * gives an unequal state.
 */
package app.tech;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;
import app.ui.ComposeUtils;
import app.kvk.CharacterResetDialogKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TechState {
    public final boolean ok;
    public final String error;
    public final boolean deep;
    public final Long crystals;
    public final Long gems;
    public final TechPoints points;
    public final Map personal;
    public final Long personalUpdatedTs;
    public final Map groups;
    public final Map tiers;
    public final Integer crystalTimes;
    public final boolean allianceKnown;
    public final boolean personalKnown;
    public final boolean loading;
    public final TechPrefs prefs;
    public final boolean autoEnabled;
    public final String lastLine;
    public final Long lastLineTs;
    public final int gemsTodayMicro;
    public final boolean manualGate;
    /**
     * Millisecond time that the regen estimate counts from. A value of 0 or below makes
     * crystalsPlusRegenSoft return the stored current count.
     */
    public final long updatedAt;

    /** Each set bit in {@code mask} replaces the matching parameter (by position) with its default. */
    public TechState(boolean ok, String error, boolean deep, Long crystals, Long gems, TechPoints points, HashMap personal, Long personalUpdatedTs, HashMap groups, HashMap tiers, Integer crystalTimes, boolean allianceKnown, boolean personalKnown, boolean loading, TechPrefs prefs, boolean autoEnabled, String lastLine, Long lastLineTs, int gemsTodayMicro, boolean manualGate, long updatedAt, int mask) {
        // Bits follow parameter position, from 0x1 for ok to 0x80000 for manualGate. updatedAt has
        // no bit and is always taken from the argument. For example, 0x340 replaces personal,
        // groups and tiers with the map at I1.y_2.d and keeps everything else.
        String error2 = (mask & 2) != 0 ? "" : error;
        Map emptyMap = I1.y_2.d;
        Map personal2 = (mask & 0x40) != 0 ? emptyMap : personal;
        Map groups2 = (mask & 0x100) != 0 ? emptyMap : groups;
        Map tiers2 = (mask & 0x200) != 0 ? emptyMap : tiers;
        TechPrefs prefs2 = (mask & 0x4000) != 0 ? null : prefs;
        String lastLine2 = (mask & 0x10000) != 0 ? "" : lastLine;
        // Defaults are applied before these checks, so a null error, map or lastLine argument is
        // accepted only when its bit is set.
        Intrinsics.checkNotNullParameter(error2, "error");
        Intrinsics.checkNotNullParameter(personal2, "personal");
        Intrinsics.checkNotNullParameter(groups2, "groups");
        Intrinsics.checkNotNullParameter(tiers2, "tiers");
        Intrinsics.checkNotNullParameter(lastLine2, "lastLine");
        this.ok = (mask & 1) != 0 ? false : ok;
        this.error = error2;
        this.deep = (mask & 4) != 0 ? false : deep;
        // Besides prefs, points and the boxed numbers also default to null, so readers must handle
        // a missing value.
        this.crystals = (mask & 8) != 0 ? null : crystals;
        this.gems = (mask & 0x10) != 0 ? null : gems;
        this.points = (mask & 0x20) != 0 ? null : points;
        this.personal = personal2;
        this.personalUpdatedTs = (mask & 0x80) != 0 ? null : personalUpdatedTs;
        this.groups = groups2;
        this.tiers = tiers2;
        this.crystalTimes = (mask & 0x400) != 0 ? null : crystalTimes;
        this.allianceKnown = (mask & 0x800) != 0 ? false : allianceKnown;
        this.personalKnown = (mask & 0x1000) != 0 ? false : personalKnown;
        this.loading = (mask & 0x2000) != 0 ? false : loading;
        this.prefs = prefs2;
        this.autoEnabled = (mask & 0x8000) != 0 ? false : autoEnabled;
        this.lastLine = lastLine2;
        this.lastLineTs = (mask & 0x20000) != 0 ? null : lastLineTs;
        this.gemsTodayMicro = (mask & 0x40000) != 0 ? 0 : gemsTodayMicro;
        this.manualGate = (mask & 0x80000) != 0 ? false : manualGate;
        this.updatedAt = updatedAt;
    }

    /** Estimates the current points, adding one regenerated point per interval since the state was fetched, capped at the maximum. */
    public static Integer crystalsPlusRegenSoft(TechState techState, long j) {
        Integer num;
        TechPoints techPoints = techState.points;
        // With no points counter there is nothing to estimate, and null is returned.
        if (techPoints == null) {
            num = null;
        } else {
            int max = techPoints.max;
            int current = techPoints.current;
            // A full counter, a non-positive secsToNext or an unset updatedAt each fall through to
            // returning current unchanged.
            if (current < max) {
                long regenSeconds = techPoints.secsToNext;
                if (regenSeconds > 0L) {
                    long updatedAt = techState.updatedAt;
                    if (updatedAt > 0L) {
                        // Whole seconds elapsed from updatedAt to j. A j earlier than updatedAt
                        // gives a negative value and so keeps current.
                        long elapsed = (j - updatedAt) / 1000;
                        // Nothing is added until the first pending point is due. For example,
                        // secsToNext 60 with elapsed 45 returns current.
                        if (elapsed < regenSeconds) {
                            return current;
                        }
                        // The first point lands at secsToNext, and each further interval adds one
                        // more. With current 3, max 10, secsToNext 60 and elapsed 60, the result
                        // is 0 / interval + 1 + 3 = 4.
                        int i3 = (int) ((elapsed - regenSeconds) / CharacterResetDialogKt.maxLong(864L, 1L)) + 1 + current;
                        return i3 <= max ? i3 : max;
                    }
                }
            }
            num = current;
        }
        return num;
    }

    public final LinkedHashMap detailLevelMap() {
        Map map = this.groups;
        // Sized through MapsKt.mapCapacity so the expected entries fit without rehashing. It is
        // filled in the iteration order of groups and keeps the same keys.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Every value in groups must be a GroupView, otherwise this cast throws
            // ClassCastException. Only its level is kept, boxed as Integer.
            linkedHashMap.put(entry.getKey(), ((GroupView) entry.getValue()).level);
        }
        return linkedHashMap;
    }

    public final LinkedHashMap personalLevelMap() {
        Map map = this.personal;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Same projection over personal: each value must be a PersonalView, and only its level
            // is copied.
            linkedHashMap.put(entry.getKey(), ((PersonalView) entry.getValue()).level);
        }
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechState)) {
            return false;
        }
        // Fields are checked in constructor order. Intrinsics.areEqual handles the nullable and
        // reference fields, so two nulls count as equal.
        TechState techState = (TechState) obj;
        if (this.ok != techState.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, techState.error)) {
            return false;
        }
        if (this.deep != techState.deep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crystals, techState.crystals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gems, techState.gems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, techState.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personal, techState.personal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalUpdatedTs, techState.personalUpdatedTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, techState.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tiers, techState.tiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crystalTimes, techState.crystalTimes)) {
            return false;
        }
        if (this.allianceKnown != techState.allianceKnown) {
            return false;
        }
        if (this.personalKnown != techState.personalKnown) {
            return false;
        }
        if (this.loading != techState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefs, techState.prefs)) {
            return false;
        }
        if (this.autoEnabled != techState.autoEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLine, techState.lastLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLineTs, techState.lastLineTs)) {
            return false;
        }
        if (this.gemsTodayMicro != techState.gemsTodayMicro) {
            return false;
        }
        if (this.manualGate != techState.manualGate) {
            return false;
        }
        // updatedAt is compared too, so two fetches with identical data but different times are
        // unequal.
        return this.updatedAt == techState.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Null boxed values, points and prefs add 0 before the multiply by 31, and the chain keeps
        // the same field order that equals checks.
        int hash = LocaleStrings.hashBoolean(StringUtils.hashString(Boolean.hashCode(this.ok) * 31, 31, this.error), 31, this.deep);
        Long l = this.crystals;
        int hashCode = (hash + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.gems;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        TechPoints techPoints = this.points;
        int hashCode3 = StringUtils.hashObject((hashCode2 + (techPoints == null ? 0 : techPoints.hashCode())) * 31, 31, this.personal);
        Long l3 = this.personalUpdatedTs;
        int hashCode4 = StringUtils.hashObject(StringUtils.hashObject((hashCode3 + (l3 == null ? 0 : l3.hashCode())) * 31, 31, this.groups), 31, this.tiers);
        Integer num = this.crystalTimes;
        int hash2 = LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean((hashCode4 + (num == null ? 0 : num.hashCode())) * 31, 31, this.allianceKnown), 31, this.personalKnown), 31, this.loading);
        TechPrefs techPrefs = this.prefs;
        int hashCode5 = StringUtils.hashString(LocaleStrings.hashBoolean((hash2 + (techPrefs == null ? 0 : techPrefs.hashCode())) * 31, 31, this.autoEnabled), 31, this.lastLine);
        Long l4 = this.lastLineTs;
        int hashCode6 = (hashCode5 + (l4 == null ? 0 : l4.hashCode())) * 31;
        int hash3 = LocaleStrings.hashBoolean(IntHashing.hashInt(this.gemsTodayMicro, hashCode6, 31), 31, this.manualGate);
        // updatedAt's hash is added last without a further multiply.
        return Long.hashCode(this.updatedAt) + hash3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TechState(ok=");
        sb.append(this.ok);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", deep=");
        sb.append(this.deep);
        sb.append(", crystals=");
        sb.append(this.crystals);
        sb.append(", gems=");
        sb.append(this.gems);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", personal=");
        sb.append(this.personal);
        sb.append(", personalUpdatedTs=");
        sb.append(this.personalUpdatedTs);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", tiers=");
        sb.append(this.tiers);
        sb.append(", crystalTimes=");
        sb.append(this.crystalTimes);
        sb.append(", allianceKnown=");
        sb.append(this.allianceKnown);
        sb.append(", personalKnown=");
        sb.append(this.personalKnown);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", prefs=");
        sb.append(this.prefs);
        sb.append(", autoEnabled=");
        sb.append(this.autoEnabled);
        sb.append(", lastLine=");
        sb.append(this.lastLine);
        sb.append(", lastLineTs=");
        sb.append(this.lastLineTs);
        // Three labels differ from the field names: gemsTodayMicro prints as gemsToday, manualGate
        // as refreshing and updatedAt as fetchedAtMs.
        sb.append(", gemsToday=");
        sb.append(this.gemsTodayMicro);
        sb.append(", refreshing=");
        sb.append(this.manualGate);
        sb.append(", fetchedAtMs=");
        return ComposeUtils.appendLongAndString(this.updatedAt, ")", sb);
    }
}
