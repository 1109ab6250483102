package app.kvk2;

import collections.EmptyMap;
import kotlin.Lazy;
import deferred.LazyBuilder;
import app.farm.AppUtils;
import hashing.HashMix;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import numbers.IntHashing;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import util.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable snapshot of map state. equals, hashCode and toString cover every field except
 * cellIndex, which is derived from this instance. Keep all three in step when adding a field.
 */
public final class KvkMapSnapshot {
    public final boolean eventOn;
    public final int gen;
    public final List cells;
    public final List markers;
    public final Map sites;
    public final Map factionNames;
    public final boolean listening;
    public final String sessionId;
    public final long capturedAt;
    public final Map factionCounts;
    public final String lastEvent;
    public final String error;
    public final List troops;
    public final boolean troopsStale;
    public final double serverTime;
    public final long receivedAtMs;
    public final boolean scanning;
    public final int ourFaction;
    public final String playerId;
    public final long serverTimeMs;
    public final long capturedAtMs;
    public final List castles;
    public final boolean castlesKnown;
    public final Boolean attached;
    public final List troopsAll;
    public final List watchPoints;
    public final long sitesAtMs;
    /**
     * Cell lookup table read through getValue(). findCell treats its value as a Map keyed by col *
     * 100 + row.
     */
    public final Lazy cellIndex;

    // Each bit set in the mask replaces the matching argument with its default value.
    public KvkMapSnapshot(boolean z, int i, ArrayList list, ArrayList list2, LinkedHashMap map, HashMap map2, boolean z2, String str, long j, HashMap map3, String str2, String str3, List list3, boolean z3, double d, boolean z4, int i2, String str4, long j3, long j4, ArrayList list4, boolean z5, Boolean bool, ArrayList list5, ArrayList list6, int i3) {
        // Bit n stands for argument n, counting from 1 as bit 1. eventOn and gen (bits 1 and 2)
        // have no default. receivedAtMs ignores the mask and is always the current clock.
        // sitesAtMs is always -1. For example, a mask of 12 (4 + 8) makes cells and markers empty
        // and keeps every other argument as passed. Two snapshots built from the same arguments in
        // different milliseconds are therefore not equal.
        this(z, i, (i3 & 4) != 0 ? EmptyList.INSTANCE : list, (i3 & 8) != 0 ? EmptyList.INSTANCE : list2, (i3 & 16) != 0 ? EmptyMap.INSTANCE : map, (i3 & 32) != 0 ? EmptyMap.INSTANCE : map2, (i3 & 64) != 0 ? false : z2, (i3 & 128) != 0 ? "" : str, (i3 & 256) != 0 ? 0L : j, (i3 & 512) != 0 ? EmptyMap.INSTANCE : map3, (i3 & 1024) != 0 ? "" : str2, (i3 & 2048) != 0 ? "" : str3, (i3 & 4096) != 0 ? EmptyList.INSTANCE : list3, (i3 & 8192) != 0 ? false : z3, (i3 & 16384) != 0 ? 0.0d : d, System.currentTimeMillis(), (65536 & i3) != 0 ? false : z4, (131072 & i3) != 0 ? 0 : i2, (262144 & i3) != 0 ? "" : str4, (524288 & i3) != 0 ? 0L : j3, (1048576 & i3) != 0 ? 0L : j4, (2097152 & i3) != 0 ? EmptyList.INSTANCE : list4, (4194304 & i3) != 0 ? false : z5, (8388608 & i3) != 0 ? null : bool, (16777216 & i3) != 0 ? EmptyList.INSTANCE : list5, (33554432 & i3) != 0 ? EmptyList.INSTANCE : list6, -1L);
    }

    /**
     * The mask works the opposite way to the masked constructor: a set bit keeps this snapshot's
     * value and a clear bit takes the argument. sessionId, capturedAt, lastEvent, scanning,
     * ourFaction, playerId, castles, castlesKnown, troopsAll and watchPoints always come from the
     * source, whatever the mask. For example, a mask with every bit set except 4 returns a copy
     * that differs only in cells.
     */
    public static KvkMapSnapshot copy(KvkMapSnapshot kvkMapSnapshot, int i, List list, List list2, Map map, Map map2, boolean z, Map map3, String str, List list3, boolean z2, double d, long j, long j2, long j3, Boolean bool, long j4, int i2) {
        // eventOn has no argument, so a clear bit 1 sets it to false rather than keeping it.
        boolean zCopy$default = (i2 & 1) != 0 ? kvkMapSnapshot.eventOn : false;
        int i3 = (i2 & 2) != 0 ? kvkMapSnapshot.gen : i;
        List cells = (i2 & 4) != 0 ? kvkMapSnapshot.cells : list;
        List markers = (i2 & 8) != 0 ? kvkMapSnapshot.markers : list2;
        Map sites = (i2 & 16) != 0 ? kvkMapSnapshot.sites : map;
        Map factionNames = (i2 & 32) != 0 ? kvkMapSnapshot.factionNames : map2;
        boolean z3 = (i2 & 64) != 0 ? kvkMapSnapshot.listening : z;
        String sessionId = kvkMapSnapshot.sessionId;
        long j5 = kvkMapSnapshot.capturedAt;
        Map factionCounts = (i2 & 512) != 0 ? kvkMapSnapshot.factionCounts : map3;
        String lastEvent = kvkMapSnapshot.lastEvent;
        String error = (i2 & 2048) != 0 ? kvkMapSnapshot.error : str;
        List troops = (i2 & 4096) != 0 ? kvkMapSnapshot.troops : list3;
        boolean z4 = (i2 & 8192) != 0 ? kvkMapSnapshot.troopsStale : z2;
        double d2 = (i2 & 16384) != 0 ? kvkMapSnapshot.serverTime : d;
        long j6 = (32768 & i2) != 0 ? kvkMapSnapshot.receivedAtMs : j;
        boolean z5 = kvkMapSnapshot.scanning;
        int i4 = kvkMapSnapshot.ourFaction;
        String playerId = kvkMapSnapshot.playerId;
        long j7 = (524288 & i2) != 0 ? kvkMapSnapshot.serverTimeMs : j2;
        long j8 = (1048576 & i2) != 0 ? kvkMapSnapshot.capturedAtMs : j3;
        List castles = kvkMapSnapshot.castles;
        boolean z6 = kvkMapSnapshot.castlesKnown;
        Boolean bool2 = (8388608 & i2) != 0 ? kvkMapSnapshot.attached : bool;
        List troopsAll = kvkMapSnapshot.troopsAll;
        List watchPoints = kvkMapSnapshot.watchPoints;
        // sitesAtMs is controlled by bit 67108864 (1 << 26).
        long j9 = (i2 & 67108864) != 0 ? kvkMapSnapshot.sitesAtMs : j4;
        Intrinsics.checkNotNullParameter(cells, "cells");
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(sites, "sites");
        Intrinsics.checkNotNullParameter(factionNames, "factionNames");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(factionCounts, "factionCounts");
        Intrinsics.checkNotNullParameter(lastEvent, "lastEvent");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(troops, "troops");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(castles, "castles");
        Intrinsics.checkNotNullParameter(troopsAll, "troopsAll");
        Intrinsics.checkNotNullParameter(watchPoints, "watchPoints");
        // The result goes through the full constructor, so the copy gets its own cellIndex.
        // receivedAtMs comes from the mask logic, not the clock.
        return new KvkMapSnapshot(zCopy$default, i3, cells, markers, sites, factionNames, z3, sessionId, j5, factionCounts, lastEvent, error, troops, z4, d2, j6, z5, i4, playerId, j7, j8, castles, z6, bool2, troopsAll, watchPoints, j9);
    }

    /**
     * The key packs col * 100 + row, so col 3, row 7 looks up 307. Keys are distinct only while
     * row stays in 0..99. An absent key gives null.
     */
    public final MapCell findCell(int col, int row) {
        return (MapCell) ((Map) this.cellIndex.getValue()).get(Integer.valueOf((col * 100) + row));
    }

    /**
     * A name in factionNames wins and is translated. Otherwise factions 1 to 4 fall back to fixed
     * built-in labels, also translated. Any other faction gives an empty string without
     * translation.
     */
    public final String factionLabel(int faction) {
        Object objValueOf = Integer.valueOf(faction);
        String str = (String) this.factionNames.get(objValueOf);
        if (str != null) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate(str);
        }
        if (faction != 1) {
            if (faction != 2) {
                if (faction == 3) {
                    List list5 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("\u043b\u0435\u0441");
                }
                if (faction != 4) {
                    return "";
                }
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0442\u0435\u0440\u0440\u0430");
            }
            List list3 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("\u043b\u0451\u0434");
        }
        List list4 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("\u043e\u0433\u043e\u043d\u044c");
    }

    /**
     * True as soon as one troop reports hasSource(). An empty list gives false.
     */
    public final boolean hasActiveTroops() {
        List list = this.troops;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((MapTroop) it.next()).hasSource()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkMapSnapshot)) {
            return false;
        }
        KvkMapSnapshot kvkMapSnapshot = (KvkMapSnapshot) obj;
        if (this.eventOn != kvkMapSnapshot.eventOn) {
            return false;
        }
        if (this.gen != kvkMapSnapshot.gen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cells, kvkMapSnapshot.cells)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markers, kvkMapSnapshot.markers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sites, kvkMapSnapshot.sites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.factionNames, kvkMapSnapshot.factionNames)) {
            return false;
        }
        if (this.listening != kvkMapSnapshot.listening) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, kvkMapSnapshot.sessionId)) {
            return false;
        }
        if (this.capturedAt != kvkMapSnapshot.capturedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.factionCounts, kvkMapSnapshot.factionCounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEvent, kvkMapSnapshot.lastEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, kvkMapSnapshot.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.troops, kvkMapSnapshot.troops)) {
            return false;
        }
        if (this.troopsStale != kvkMapSnapshot.troopsStale) {
            return false;
        }
        if (Double.compare(this.serverTime, kvkMapSnapshot.serverTime) != 0) {
            return false;
        }
        if (this.receivedAtMs != kvkMapSnapshot.receivedAtMs) {
            return false;
        }
        if (this.scanning != kvkMapSnapshot.scanning) {
            return false;
        }
        if (this.ourFaction != kvkMapSnapshot.ourFaction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerId, kvkMapSnapshot.playerId)) {
            return false;
        }
        if (this.serverTimeMs != kvkMapSnapshot.serverTimeMs) {
            return false;
        }
        if (this.capturedAtMs != kvkMapSnapshot.capturedAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.castles, kvkMapSnapshot.castles)) {
            return false;
        }
        if (this.castlesKnown != kvkMapSnapshot.castlesKnown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attached, kvkMapSnapshot.attached)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.troopsAll, kvkMapSnapshot.troopsAll)) {
            return false;
        }
        if (Intrinsics.areEqual(this.watchPoints, kvkMapSnapshot.watchPoints)) {
            return this.sitesAtMs == kvkMapSnapshot.sitesAtMs;
        }
        return false;
    }

    public final List getCastles() {
        return this.castles;
    }

    public final Map getSites() {
        return this.sites;
    }

    /**
     * Ids of zero or below return null without touching the map. Otherwise the result is null when
     * the id is absent.
     */
    public final MapSite getSite(int id) {
        if (id <= 0) {
            return null;
        }
        return (MapSite) this.sites.get(Integer.valueOf(id));
    }

    @Override
    public final int hashCode() {
        int h1 = Boolean.hashCode(this.eventOn) * 31;
        int h2 = IntHashing.mix(this.gen, h1, 31);
        int h3 = ComposeUtils.mixList(this.cells, h2, 31);
        int h4 = StringUtils.mix(StringUtils.mix(StringUtils.mixMap(HashMix.mixLong(StringUtils.mix(HashMix.mixBoolean(StringUtils.mixMap(StringUtils.mixMap(ComposeUtils.mixList(this.markers, h3, 31), 31, this.sites), 31, this.factionNames), 31, this.listening), 31, this.sessionId), 31, this.capturedAt), 31, this.factionCounts), 31, this.lastEvent), 31, this.error);
        int h5 = HashMix.mixBoolean(ComposeUtils.mixList(this.troops, h4, 31), 31, this.troopsStale);
        int h6 = HashMix.mixBoolean(HashMix.mixLong(ComposeUtils.mixDouble(this.serverTime, h5, 31), 31, this.receivedAtMs), 31, this.scanning);
        int h7 = HashMix.mixLong(HashMix.mixLong(StringUtils.mix(IntHashing.mix(this.ourFaction, h6, 31), 31, this.playerId), 31, this.serverTimeMs), 31, this.capturedAtMs);
        int h8 = HashMix.mixBoolean(ComposeUtils.mixList(this.castles, h7, 31), 31, this.castlesKnown);
        Boolean bool = this.attached;
        int h9 = (h8 + (bool == null ? 0 : bool.hashCode())) * 31;
        int h10 = ComposeUtils.mixList(this.troopsAll, h9, 31);
        int h11 = ComposeUtils.mixList(this.watchPoints, h10, 31);
        return Long.hashCode(this.sitesAtMs) + h11;
    }

    @Override
    public final String toString() {
        boolean z = this.eventOn;
        int i = this.gen;
        List list = this.cells;
        List list2 = this.markers;
        Map map = this.sites;
        Map map2 = this.factionNames;
        boolean z2 = this.listening;
        String str = this.sessionId;
        long j = this.capturedAt;
        Map map3 = this.factionCounts;
        String str2 = this.lastEvent;
        String str3 = this.error;
        List list3 = this.troops;
        boolean z3 = this.troopsStale;
        double d = this.serverTime;
        long j2 = this.receivedAtMs;
        boolean z4 = this.scanning;
        int i2 = this.ourFaction;
        String str4 = this.playerId;
        long j3 = this.serverTimeMs;
        long j4 = this.capturedAtMs;
        List list4 = this.castles;
        boolean z5 = this.castlesKnown;
        Boolean bool = this.attached;
        List list5 = this.troopsAll;
        List list6 = this.watchPoints;
        long j5 = this.sitesAtMs;
        StringBuilder sb = new StringBuilder("KvkMapSnapshot(eventOn=");
        sb.append(z);
        sb.append(", gen=");
        sb.append(i);
        sb.append(", cells=");
        sb.append(list);
        sb.append(", markers=");
        sb.append(list2);
        sb.append(", sites=");
        sb.append(map);
        sb.append(", factionNames=");
        sb.append(map2);
        sb.append(", listening=");
        sb.append(z2);
        sb.append(", sessionId=");
        sb.append(str);
        sb.append(", capturedAt=");
        sb.append(j);
        sb.append(", factionCounts=");
        sb.append(map3);
        sb.append(", lastEvent=");
        sb.append(str2);
        sb.append(", error=");
        sb.append(str3);
        sb.append(", troops=");
        sb.append(list3);
        sb.append(", troopsStale=");
        sb.append(z3);
        sb.append(", serverTime=");
        sb.append(d);
        sb.append(", receivedAtMs=");
        sb.append(j2);
        sb.append(", scanning=");
        sb.append(z4);
        sb.append(", ourFaction=");
        sb.append(i2);
        sb.append(", playerId=");
        sb.append(str4);
        sb.append(", serverTimeMs=");
        sb.append(j3);
        sb.append(", capturedAtMs=");
        sb.append(j4);
        sb.append(", castles=");
        sb.append(list4);
        sb.append(", castlesKnown=");
        sb.append(z5);
        sb.append(", attached=");
        sb.append(bool);
        sb.append(", troopsAll=");
        sb.append(list5);
        sb.append(", watchPoints=");
        sb.append(list6);
        sb.append(", sitesAtMs=");
        return ComposeUtils.appendLongClose(j5, ")", sb);
    }

    /**
     * Every reference field is null-checked except attached, which may be null to mean unknown.
     */
    public KvkMapSnapshot(boolean eventOn, int gen, List cells, List markers, Map sites, Map factionNames, boolean listening, String sessionId, long capturedAt, Map factionCounts, String lastEvent, String error, List troops, boolean troopsStale, double serverTime, long receivedAtMs, boolean scanning, int ourFaction, String playerId, long serverTimeMs, long capturedAtMs, List castles, boolean castlesKnown, Boolean bool, List troopsAll, List watchPoints, long sitesAtMs) {
        Intrinsics.checkNotNullParameter(cells, "cells");
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(sites, "sites");
        Intrinsics.checkNotNullParameter(factionNames, "factionNames");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(factionCounts, "factionCounts");
        Intrinsics.checkNotNullParameter(lastEvent, "lastEvent");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(troops, "troops");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(castles, "castles");
        Intrinsics.checkNotNullParameter(troopsAll, "troopsAll");
        Intrinsics.checkNotNullParameter(watchPoints, "watchPoints");
        this.eventOn = eventOn;
        this.gen = gen;
        this.cells = cells;
        this.markers = markers;
        this.sites = sites;
        this.factionNames = factionNames;
        this.listening = listening;
        this.sessionId = sessionId;
        this.capturedAt = capturedAt;
        this.factionCounts = factionCounts;
        this.lastEvent = lastEvent;
        this.error = error;
        this.troops = troops;
        this.troopsStale = troopsStale;
        this.serverTime = serverTime;
        this.receivedAtMs = receivedAtMs;
        this.scanning = scanning;
        this.ourFaction = ourFaction;
        this.playerId = playerId;
        this.serverTimeMs = serverTimeMs;
        this.capturedAtMs = capturedAtMs;
        this.castles = castles;
        this.castlesKnown = castlesKnown;
        this.attached = bool;
        this.troopsAll = troopsAll;
        this.watchPoints = watchPoints;
        this.sitesAtMs = sitesAtMs;
        // Created last, after every field is assigned, because the builder is handed this.
        this.cellIndex = AppUtils.createLazyState(new LazyBuilder(13, this));
    }
}
