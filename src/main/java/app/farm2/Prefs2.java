/*
 * Settings value holding eight on and off task flags, a realm set, a stage number, a mode string
 * and a leader string in final fields, with equality and hashing over all twelve. The no-argument
 * constructor gives the defaults. copy derives a new instance from an existing one, keeping chosen
 * fields by bitmask.
 */
package app.farm2;

import A.StringUtils;
import app.ui.ComposeUtils;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import l.LocaleStrings;
import m.IntHashing;

public final class Prefs2 {
    public final boolean rally;
    public final boolean monsters;
    public final boolean castle;
    public final boolean gather;
    public final boolean collect;
    public final boolean teleport;
    public final boolean ssr;
    public final boolean frost;
    public final Set realm;
    public final int stage;
    public final String mode;
    public final String leader;

    /**
     * realm, mode and leader must not be null, and Intrinsics.checkNotNullParameter throws before
     * any field is set.
     */
    public Prefs2(boolean rally, boolean monsters, boolean castle, boolean gather, boolean collect, boolean teleport, boolean ssr, boolean frost, Set realm, int stage, String mode, String leader) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(leader, "leader");
        this.rally = rally;
        this.monsters = monsters;
        this.castle = castle;
        this.gather = gather;
        this.collect = collect;
        this.teleport = teleport;
        this.ssr = ssr;
        this.frost = frost;
        this.realm = realm;
        this.stage = stage;
        this.mode = mode;
        this.leader = leader;
    }

    @Override
    public final int hashCode() {
        // Combines the same twelve fields that equals compares. It starts from the rally hash
        // times 31, threads each later flag through with 31, and adds leader's hash last.
        return this.leader.hashCode() + StringUtils.a(IntHashing.a(this.stage, (this.realm.hashCode() + LocaleStrings.d(LocaleStrings.d(LocaleStrings.d(LocaleStrings.d(LocaleStrings.d(LocaleStrings.d(LocaleStrings.d(Boolean.hashCode(this.rally) * 31, 31, this.monsters), 31, this.castle), 31, this.gather), 31, this.collect), 31, this.teleport), 31, this.ssr), 31, this.frost)) * 31, 31), 31, this.mode);
    }

    @Override
    public final String toString() {
        // The text starts with Prefs( rather than the class name Prefs2.
        StringBuilder sb = new StringBuilder("Prefs(rally=");
        sb.append(this.rally);
        sb.append(", monsters=");
        sb.append(this.monsters);
        sb.append(", castle=");
        sb.append(this.castle);
        sb.append(", gather=");
        sb.append(this.gather);
        sb.append(", collect=");
        sb.append(this.collect);
        sb.append(", teleport=");
        sb.append(this.teleport);
        sb.append(", ssr=");
        sb.append(this.ssr);
        sb.append(", frost=");
        sb.append(this.frost);
        sb.append(", realm=");
        sb.append(this.realm);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", leader=");
        return ComposeUtils.appendTwoStrings(sb, this.leader, ")");
    }

    public Prefs2() {
        // Defaults: rally, monsters, castle, gather and collect are on; teleport, ssr and frost
        // are off; realm is empty, stage is 0, mode is one and leader is empty.
        this(true, true, true, true, true, false, false, false, EmptySet.INSTANCE, 0, "one", "");
    }

    // Each set bit in mask keeps the matching field of source.
    public static Prefs2 copy(Prefs2 source, boolean rally, boolean monsters, boolean castle, boolean gather, boolean collect, boolean teleport, boolean ssr, boolean frost, Set realm, String mode, String leader, int mask) {
        // Each field has its own bit, from 1 for rally up to 2048 for leader. Example: mask 2047
        // keeps every field from source except leader, which takes the leader argument.
        boolean newRally = (mask & 1) != 0 ? source.rally : rally;
        boolean newMonsters = (mask & 2) != 0 ? source.monsters : monsters;
        boolean newCastle = (mask & 4) != 0 ? source.castle : castle;
        boolean newGather = (mask & 8) != 0 ? source.gather : gather;
        boolean newCollect = (mask & 16) != 0 ? source.collect : collect;
        boolean newTeleport = (mask & 32) != 0 ? source.teleport : teleport;
        boolean newSsr = (mask & 64) != 0 ? source.ssr : ssr;
        boolean newFrost = (mask & 128) != 0 ? source.frost : frost;
        Set newRealm = (mask & 256) != 0 ? source.realm : realm;
        // stage has no parameter, so a copy always carries the source stage, and bit 512 plays no
        // part.
        int newStage = source.stage;
        String newMode = (mask & 1024) != 0 ? source.mode : mode;
        String newLeader = (mask & 2048) != 0 ? source.leader : leader;
        source.getClass();
        // A null realm, mode or leader argument whose mask bit is clear fails here with an
        // exception.
        Intrinsics.checkNotNullParameter(newRealm, "realm");
        Intrinsics.checkNotNullParameter(newMode, "mode");
        Intrinsics.checkNotNullParameter(newLeader, "leader");
        return new Prefs2(newRally, newMonsters, newCastle, newGather, newCollect, newTeleport, newSsr, newFrost, newRealm, newStage, newMode, newLeader);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so null gives false.
        if (!(other instanceof Prefs2)) {
            return false;
        }
        Prefs2 prefs = (Prefs2) other;
        // The booleans and stage compare by value. realm, mode and leader go through Intrinsics.areEqual.
        return this.rally == prefs.rally && this.monsters == prefs.monsters && this.castle == prefs.castle && this.gather == prefs.gather && this.collect == prefs.collect && this.teleport == prefs.teleport && this.ssr == prefs.ssr && this.frost == prefs.frost && Intrinsics.areEqual(this.realm, prefs.realm) && this.stage == prefs.stage && Intrinsics.areEqual(this.mode, prefs.mode) && Intrinsics.areEqual(this.leader, prefs.leader);
    }
}
