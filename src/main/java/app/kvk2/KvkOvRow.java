/*
 * One row of an overview list, across 27 fields: the entry's kind, its pid, script and name,
 * server and online flags, squads, target site and coordinates, assignment, state, action flags,
 * and run or group details. Rows come from the full constructor, from a mask constructor that
 * fills unset arguments with defaults, or from copy$default, which takes chosen fields from an
 * existing row. The last two both pass through the full constructor's null checks. key() turns a
 * subset of the fields into a string identity, while equals and hashCode cover every field in the
 * same order.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class KvkOvRow {
    /**
     * key() and hashCode call methods on kind, so a row built with a null kind fails there, while
     * isSingle returns true for it.
     */
    public final KvkAction3 kind;
    public final String pid;
    public final String script;
    public final String name;
    public final int server;
    public final boolean online;
    /**
     * Used in key(), equals and hashCode; the mask constructor defaults it to an empty list.
     */
    public final List squads;
    public final int siteId;
    public final String siteKind;
    public final String siteTitle;
    public final boolean hasXY;
    public final double x;
    public final double z;
    public final String targetMode;
    /**
     * May be null; equals compares it with null-safe areEqual and hashCode counts null as 0.
     */
    public final KvkAssignment assign;
    public final SiteStatus state;
    public final boolean waiting;
    public final boolean canStart;
    public final boolean canStop;
    public final boolean canRemove;
    public final String bindSite;
    public final String runId;
    public final String mode;
    public final List groupPids;
    public final List groupNames;
    /**
     * Only the full constructor and copy$default can set groupPass and groupRun; the mask
     * constructor fixes them at 0 and "".
     */
    public final int groupPass;
    public final String groupRun;

    // Each set bit in mask replaces the matching argument with its default; name defaults to pid.
    public KvkOvRow(KvkAction3 kind, String pid, String script, String name, int server, boolean online, List squads,
                    int siteId, KvkAssignment assign, SiteStatus state, boolean canStop, String bindSite,
                    String runId, String mode, List groupPids, ArrayList groupNames, int mask) {
        // Bit i of mask stands for the argument at position i of the full constructor: 8 is name,
        // 0x10 server, 0x80 siteId, 0x4000 assign, 0x8000 state (defaulting to ASSIGNED), and so
        // on up to 0x1000000 for groupNames. Bits 1, 2 and 4 are never read, so kind, pid and
        // script are always taken as given. Fields with no parameter here start as "", false or
        // zero. Example: mask 0x18 gives name = pid and server = 0.
        this(kind, pid, script, (mask & 8) != 0 ? pid : name, (mask & 0x10) != 0 ? 0 : server,
                (mask & 0x20) != 0 ? false : online, (mask & 0x40) != 0 ? EmptyList.INSTANCE : squads,
                (mask & 0x80) != 0 ? 0 : siteId, "", "", false, 0.0, 0.0, "",
                (mask & 0x4000) != 0 ? null : assign, (0x8000 & mask) != 0 ? SiteStatus.ASSIGNED : state, false, false,
                (0x40000 & mask) != 0 ? false : canStop, false, (0x100000 & mask) != 0 ? "" : bindSite,
                (0x200000 & mask) != 0 ? "" : runId, (0x400000 & mask) != 0 ? "" : mode,
                (0x800000 & mask) != 0 ? EmptyList.INSTANCE : groupPids, (mask & 0x1000000) != 0 ? EmptyList.INSTANCE : groupNames, 0,
                "");
    }

    /**
     * kind and assign are the only reference arguments not passed to Intrinsics.checkNotNullParameter.
     */
    public KvkOvRow(KvkAction3 kind, String pid, String script, String name, int server, boolean online, List squads, int siteId,
                    String siteKind, String siteTitle, boolean hasXY, double x, double z, String targetMode,
                    KvkAssignment assign, SiteStatus state, boolean waiting, boolean canStart, boolean canStop,
                    boolean canRemove, String bindSite, String runId, String mode, List groupPids,
                    List groupNames, int groupPass, String groupRun) {
        // Every check runs before any field is assigned, so a null argument fails the constructor
        // before any field of the row is set.
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(script, "script");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(squads, "squads");
        Intrinsics.checkNotNullParameter(siteKind, "siteKind");
        Intrinsics.checkNotNullParameter(siteTitle, "siteTitle");
        Intrinsics.checkNotNullParameter(targetMode, "targetMode");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(bindSite, "bindSite");
        Intrinsics.checkNotNullParameter(runId, "runId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(groupPids, "groupPids");
        Intrinsics.checkNotNullParameter(groupNames, "groupNames");
        Intrinsics.checkNotNullParameter(groupRun, "groupRun");
        this.kind = kind;
        this.pid = pid;
        this.script = script;
        this.name = name;
        this.server = server;
        this.online = online;
        this.squads = squads;
        this.siteId = siteId;
        this.siteKind = siteKind;
        this.siteTitle = siteTitle;
        this.hasXY = hasXY;
        this.x = x;
        this.z = z;
        this.targetMode = targetMode;
        this.assign = assign;
        this.state = state;
        this.waiting = waiting;
        this.canStart = canStart;
        this.canStop = canStop;
        this.canRemove = canRemove;
        this.bindSite = bindSite;
        this.runId = runId;
        this.mode = mode;
        this.groupPids = groupPids;
        this.groupNames = groupNames;
        this.groupPass = groupPass;
        this.groupRun = groupRun;
    }

    /**
     * Uses the same bit layout as the mask constructor, but here a set bit keeps the source row's
     * value and a clear bit takes the argument. kind, pid, script, squads, siteId, assign,
     * bindSite, runId, mode, groupPids and groupNames have no parameter and are always copied.
     * Example: mask 0x8 | 0x8000 keeps name and state and takes the arguments for every other
     * parameter field.
     */
    public static KvkOvRow copy$default(KvkOvRow kvkOvRow, String name, int server, boolean online, String siteKind,
                                        String siteTitle, boolean hasXY, double x, double z, String targetMode,
                                        SiteStatus state, boolean waiting, boolean canStart, boolean canStop,
                                        boolean canRemove, int groupPass, String groupRun, int mask) {
        KvkAction3 kind = kvkOvRow.kind;
        String pid = kvkOvRow.pid;
        String script = kvkOvRow.script;
        if((mask & 8) != 0) {
            name = kvkOvRow.name;
        }
        if((mask & 16) != 0) {
            server = kvkOvRow.server;
        }
        if((mask & 32) != 0) {
            online = kvkOvRow.online;
        }
        List squads = kvkOvRow.squads;
        int siteId = kvkOvRow.siteId;
        if((mask & 256) != 0) {
            siteKind = kvkOvRow.siteKind;
        }
        if((mask & 512) != 0) {
            siteTitle = kvkOvRow.siteTitle;
        }
        if((mask & 1024) != 0) {
            hasXY = kvkOvRow.hasXY;
        }
        if((mask & 2048) != 0) {
            x = kvkOvRow.x;
        }
        if((mask & 4096) != 0) {
            z = kvkOvRow.z;
        }
        if((mask & 8192) != 0) {
            targetMode = kvkOvRow.targetMode;
        }
        KvkAssignment assign = kvkOvRow.assign;
        if((mask & 32768) != 0) {
            state = kvkOvRow.state;
        }
        if((mask & 65536) != 0) {
            waiting = kvkOvRow.waiting;
        }
        if((131072 & mask) != 0) {
            canStart = kvkOvRow.canStart;
        }
        if((262144 & mask) != 0) {
            canStop = kvkOvRow.canStop;
        }
        if((524288 & mask) != 0) {
            canRemove = kvkOvRow.canRemove;
        }
        String bindSite = kvkOvRow.bindSite;
        String runId = kvkOvRow.runId;
        String mode = kvkOvRow.mode;
        List groupPids = kvkOvRow.groupPids;
        List groupNames = kvkOvRow.groupNames;
        // 33554432 and 67108864 are bits 25 and 26, matching groupPass and groupRun at positions
        // 25 and 26 of the full constructor.
        if((33554432 & mask) != 0) {
            groupPass = kvkOvRow.groupPass;
        }
        if((mask & 67108864) != 0) {
            groupRun = kvkOvRow.groupRun;
        }
        // These checks repeat the constructor's and add kind, so copying a row whose kind is null
        // fails here even though the constructor accepted that row.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(script, "script");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(squads, "squads");
        Intrinsics.checkNotNullParameter(siteKind, "siteKind");
        Intrinsics.checkNotNullParameter(siteTitle, "siteTitle");
        Intrinsics.checkNotNullParameter(targetMode, "targetMode");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(bindSite, "bindSite");
        Intrinsics.checkNotNullParameter(runId, "runId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(groupPids, "groupPids");
        Intrinsics.checkNotNullParameter(groupNames, "groupNames");
        Intrinsics.checkNotNullParameter(groupRun, "groupRun");
        return new KvkOvRow(kind, pid, script, name, server, online, squads, siteId, siteKind, siteTitle, hasXY, x, z, targetMode, assign, state, waiting, canStart, canStop, canRemove, bindSite, runId, mode, groupPids, groupNames, groupPass, groupRun);
    }

    /** Row key built from kind, pid, script, site id and squads. */
    public final String key() {
        // The key uses kind's ordinal, not its name, so reordering the enum changes every key.
        // Example: ordinal 2, pid "p1", script "s" and siteId 7 give "2|p1|s|7|" followed by the
        // squads part. Name, state, flags and group fields are left out, so rows that differ only
        // in those share one key.
        int ord = this.kind.ordinal();
        String namesPart = I1.n_2.l1(this.squads, ",", null, null, null, 62);
        return ord + "|" + this.pid + "|" + this.script + "|" + this.siteId + "|" + namesPart;
    }

    /** key under the name the overview's stop action uses. */
    public final String rowKey() {
        return key();
    }

    public final boolean isSingle() {
        // Every other kind, including a null one, counts as single.
        return this.kind != KvkAction3.RUN && this.kind != KvkAction3.GROUP;
    }

    /**
     * Compares all 27 fields in declaration order and returns at the first difference.
     * Intrinsics.areEqual makes the reference comparisons null-safe, and the enum fields kind and
     * state are compared by identity.
     */
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof KvkOvRow)) {
            return false;
        }
        KvkOvRow other = (KvkOvRow) obj;
        KvkAction3 otherKind = other.kind;
        if(this.kind != otherKind) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pid, other.pid)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.script, other.script)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if(this.server != other.server) {
            return false;
        }
        if(this.online != other.online) {
            return false;
        }
        if(!Intrinsics.areEqual(this.squads, other.squads)) {
            return false;
        }
        if(this.siteId != other.siteId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.siteKind, other.siteKind)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.siteTitle, other.siteTitle)) {
            return false;
        }
        if(this.hasXY != other.hasXY) {
            return false;
        }
        // Double.compare keeps NaN equal to itself and separates 0.0 from -0.0, so rows with x =
        // 0.0 and x = -0.0 are unequal.
        if(Double.compare(this.x, other.x) != 0) {
            return false;
        }
        if(Double.compare(this.z, other.z) != 0) {
            return false;
        }
        if(!Intrinsics.areEqual(this.targetMode, other.targetMode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.assign, other.assign)) {
            return false;
        }
        if(this.state != other.state) {
            return false;
        }
        if(this.waiting != other.waiting) {
            return false;
        }
        if(this.canStart != other.canStart) {
            return false;
        }
        if(this.canStop != other.canStop) {
            return false;
        }
        if(this.canRemove != other.canRemove) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bindSite, other.bindSite)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.runId, other.runId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mode, other.mode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.groupPids, other.groupPids)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.groupNames, other.groupNames)) {
            return false;
        }
        if(this.groupPass != other.groupPass) {
            return false;
        }
        return Intrinsics.areEqual(this.groupRun, other.groupRun);
    }

    public final int hashCode() {
        // Folds the fields in the order equals checks them, starting from kind and passing the
        // running hash through helper calls with factor 31. Every field that equals compares is
        // included, so equal rows get equal hashes.
        int hash = A.q_2.a(A.q_2.a(A.q_2.a(this.kind.hashCode() * 31, 31, this.pid), 31, this.script), 31, this.name);
        hash = l.L_2.d(m.j_2.a(this.server, hash, 31), 31, this.online);
        hash = U2.g_2.d(this.squads, hash, 31);
        hash = l.L_2.d(A.q_2.a(A.q_2.a(m.j_2.a(this.siteId, hash, 31), 31, this.siteKind), 31, this.siteTitle), 31, this.hasXY);
        hash = U2.g_2.a(this.x, hash, 31);
        hash = A.q_2.a(U2.g_2.a(this.z, hash, 31), 31, this.targetMode);
        KvkAssignment assignment = this.assign;
        // A null assignment adds 0; this is the one reference field whose null the hash accepts.
        hash = (hash + (assignment == null ? 0 : assignment.hashCode())) * 31;
        hash = A.q_2.a(A.q_2.a(A.q_2.a(l.L_2.d(l.L_2.d(l.L_2.d(l.L_2.d((this.state.hashCode() + hash) * 31, 31, this.waiting),
                31, this.canStart), 31, this.canStop), 31, this.canRemove), 31, this.bindSite), 31, this.runId), 31, this.mode);
        hash = U2.g_2.d(this.groupPids, hash, 31);
        hash = U2.g_2.d(this.groupNames, hash, 31);
        hash = m.j_2.a(this.groupPass, hash, 31);
        // groupRun is added last, without a further multiply by 31.
        return this.groupRun.hashCode() + hash;
    }

    public final String toString() {
        // Lists all 27 fields in declaration order as name=value pairs.
        StringBuilder sb = new StringBuilder("KvkOvRow(kind=");
        sb.append(this.kind);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", script=");
        sb.append(this.script);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", server=");
        sb.append(this.server);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", squads=");
        sb.append(this.squads);
        sb.append(", siteId=");
        sb.append(this.siteId);
        sb.append(", siteKind=");
        sb.append(this.siteKind);
        sb.append(", siteTitle=");
        sb.append(this.siteTitle);
        sb.append(", hasXY=");
        sb.append(this.hasXY);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(", targetMode=");
        sb.append(this.targetMode);
        sb.append(", assign=");
        sb.append(this.assign);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", waiting=");
        sb.append(this.waiting);
        sb.append(", canStart=");
        sb.append(this.canStart);
        sb.append(", canStop=");
        sb.append(this.canStop);
        sb.append(", canRemove=");
        sb.append(this.canRemove);
        sb.append(", bindSite=");
        sb.append(this.bindSite);
        sb.append(", runId=");
        sb.append(this.runId);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", groupPids=");
        sb.append(this.groupPids);
        sb.append(", groupNames=");
        sb.append(this.groupNames);
        sb.append(", groupPass=");
        sb.append(this.groupPass);
        sb.append(", groupRun=");
        return U2.g_2.q(sb, this.groupRun, ")");
    }
}
