/*
 * Immutable draft of a KVK control request: placement mode, site, members, settings and an attack
 * part with action mode, squad, density, target, owner and x/z strings. The short constructor
 * fills defaults, copy builds a changed instance from a keep-mask, and normalized uses copy to
 * return a cleaned draft. It drops blank and repeated members, maps unknown modes, roles and tasks
 * to defaults, and passes squad and density through a.a_2.l0. equals, hashCode and toString cover
 * all eleven fields.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KvkControlDraft {
    public final String actionMode;
    public final String mode;
    public final List members;
    public final KvkControlSettings settings;
    public final String z;
    public final int squad;
    public final String ownerId;
    public final int siteId;
    public final int density;
    public final String targetId;
    public final String x;

    /**
     * Every reference argument must be non-null, since Intrinsics throws for null. The int fields
     * are stored as given; no range check happens here.
     */
    public KvkControlDraft(String mode, int siteId, List members, KvkControlSettings settings, String actionMode,
                           int squad, int density, String targetId, String ownerId, String x, String z) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(z, "z");

        this.mode = mode;
        this.siteId = siteId;
        this.members = members;
        this.settings = settings;
        this.actionMode = actionMode;
        this.squad = squad;
        this.density = density;
        this.targetId = targetId;
        this.ownerId = ownerId;
        this.x = x;
        this.z = z;
    }

    /**
     * Each flag bit swaps one argument for its default: 1 gives mode "pass", 2 gives siteId 0, 4
     * an empty member list, 8 new settings. The attack part always starts as "teleport" with squad
     * 1, density 1 and empty target, owner, x and z. For example flags=5 ignores the mode and
     * members passed in.
     */
    public KvkControlDraft(String mode, int siteId, List members, KvkControlSettings settings, int flags) {
        this(
                (flags & 1) != 0 ? "pass" : mode,
                (flags & 2) != 0 ? 0 : siteId,
                (flags & 4) != 0 ? EmptyList.INSTANCE : members,
                (flags & 8) != 0 ? new KvkControlSettings() : settings,
                "teleport", 1, 1, "", "", "", ""
        );
    }

    /**
     * Mask bits 1 to 1024 follow the field order from mode to z, and each set bit keeps the
     * draft's own value. For example 1920 is 128+256+512+1024, which keeps targetId, ownerId, x
     * and z and takes all else from the arguments.
     */
    public static KvkControlDraft copy(KvkControlDraft controlDraft, String mode, int siteId, List members, KvkControlSettings settings,
                                       String actionMode, int squad, int density, String targetId, String ownerId, String x, String z, int mask) {
        String mode2 = (mask & 1) != 0 ? controlDraft.mode : mode;
        int siteId2 = (mask & 2) != 0 ? controlDraft.siteId : siteId;
        List members2 = (mask & 4) != 0 ? controlDraft.members : members;
        KvkControlSettings settings2 = (mask & 8) != 0 ? controlDraft.settings : settings;
        String actionMode2 = (mask & 16) != 0 ? controlDraft.actionMode : actionMode;
        int squad2 = (mask & 32) != 0 ? controlDraft.squad : squad;
        int density2 = (mask & 64) != 0 ? controlDraft.density : density;
        String targetId2 = (mask & 128) != 0 ? controlDraft.targetId : targetId;
        String ownerId2 = (mask & 256) != 0 ? controlDraft.ownerId : ownerId;
        String x2 = (mask & 512) != 0 ? controlDraft.x : x;
        String z2 = (mask & 1024) != 0 ? controlDraft.z : z;
        // When mask is 0 no field of the draft is read, so this call is what makes a null draft
        // throw NullPointerException.
        controlDraft.getClass();

        // A null argument whose mask bit is clear reaches these checks and throws here, before any
        // object is built.
        Intrinsics.checkNotNullParameter(mode2, "mode");
        Intrinsics.checkNotNullParameter(members2, "members");
        Intrinsics.checkNotNullParameter(settings2, "settings");
        Intrinsics.checkNotNullParameter(actionMode2, "actionMode");
        Intrinsics.checkNotNullParameter(targetId2, "targetId");
        Intrinsics.checkNotNullParameter(ownerId2, "ownerId");
        Intrinsics.checkNotNullParameter(x2, "x");
        Intrinsics.checkNotNullParameter(z2, "z");

        return new KvkControlDraft(mode2, siteId2, members2, settings2, actionMode2, squad2, density2, targetId2, ownerId2, x2, z2);
    }

    public final String getActionMode() {
        return actionMode;
    }

    public final int getDensity() {
        return density;
    }

    public final List getMembers() {
        return members;
    }

    public final String getMode() {
        return mode;
    }

    public final KvkControlSettings getSettings() {
        return settings;
    }

    public final int getSquad() {
        return squad;
    }

    public final String getTargetId() {
        return targetId;
    }

    public final String getX() {
        return x;
    }

    public final String getZ() {
        return z;
    }

    // Нормализует поля.
    public KvkControlDraft normalized() {
        String str2 = mode;
        // "actions" is renamed to "map" before the allowed-mode check, so it survives that check
        // exactly when "map" is in PLACEMENT_MODES.
        if (Intrinsics.areEqual(str2, "actions")) {
            str2 = "map";
        }
        String str3 = KvkMessagesKt.PLACEMENT_MODES.contains(str2) ? str2 : null;

        // A mode missing from PLACEMENT_MODES falls back to "pass".
        String str4 = (str3 == null) ? "pass" : str3;

        int rawSiteId = siteId;
        // Negative site ids become 0; zero and positive ids are kept.
        int siteId2 = (rawSiteId < 0) ? 0 : rawSiteId;

        ArrayList<KvkControlMember> m = new ArrayList<>();
        // Members whose playerId is blank or whitespace are dropped. A list element that is not a
        // KvkControlMember throws ClassCastException here.
        for (Object o : members) {
            KvkControlMember member = (KvkControlMember) o;
            if (!StringsKt.isBlank(member.playerId)) {
                m.add(member);
            }
        }

        // HashSet.add returns false for an id already seen, so only the first member with each
        // playerId is kept and the list order is preserved; [A, B, A2] with A2 sharing A's id
        // gives [A, B].
        HashSet<String> seenPids = new HashSet<>();
        ArrayList<KvkControlMember> deduped = new ArrayList<>();
        for (KvkControlMember member : m) {
            if (seenPids.add(member.playerId)) {
                deduped.add(member);
            }
        }

        ArrayList<KvkControlMember> membersList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deduped, 10));
        for (KvkControlMember member : deduped) {
            String str5 = member.role;
            if (!KvkMessagesKt.ROLE_KINDS.contains(str5)) {
                str5 = null;
            }
            // A role outside ROLE_KINDS is replaced with "main"; a valid role is kept.
            String str6 = (str5 == null) ? "main" : str5;

            membersList.add(KvkControlMember.copy(member, str6, null, null, 13));
        }

        // Settings are cleaned by their own normalized method rather than here.
        KvkControlSettings kvkControlSettings = settings.normalized();

        Set tasks = KvkMessagesKt.ATTACK_TASKS;
        String str7 = actionMode;
        if (!tasks.contains(str7)) {
            str7 = null;
        }
        // An action mode outside ATTACK_TASKS becomes "teleport".
        String task = (str7 == null) ? "teleport" : str7;

        int squad = a.a_2.l0(this.squad, 1, 5);

        int density = a.a_2.l0(this.density, 1, 3);

        // 1920: targetId, ownerId, x и z берутся из текущего черновика
        return copy(this, str4, siteId2, membersList, kvkControlSettings, task, squad, density, null, null, null, null, 1920);
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof KvkControlDraft)) return false;

        KvkControlDraft o = (KvkControlDraft) other;
        if (!Intrinsics.areEqual(mode, o.mode)) return false;
        if (siteId != o.siteId) return false;
        // Members are compared with List.equals, so the same members in a different order make the
        // drafts unequal.
        if (!Intrinsics.areEqual(members, o.members)) return false;
        if (!Intrinsics.areEqual(settings, o.settings)) return false;
        if (!Intrinsics.areEqual(actionMode, o.actionMode)) return false;
        if (squad != o.squad) return false;
        if (density != o.density) return false;
        if (!Intrinsics.areEqual(targetId, o.targetId)) return false;
        if (!Intrinsics.areEqual(ownerId, o.ownerId)) return false;
        if (!Intrinsics.areEqual(x, o.x)) return false;
        return Intrinsics.areEqual(z, o.z);
    }

    public int hashCode() {
        int h = mode.hashCode() * 31;
        h = m.j_2.a(siteId, h, 31);
        h = U2.g_2.d(members, h, 31);
        h = A.q_2.a((settings.hashCode() + h) * 31, 31, actionMode);
        h = m.j_2.a(squad, h, 31);
        h = A.q_2.a(A.q_2.a(A.q_2.a(m.j_2.a(density, h, 31), 31, targetId), 31, ownerId), 31, x);
        return z.hashCode() + h;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("KvkControlDraft(mode=");
        stringBuilder.append(mode);
        stringBuilder.append(", siteId=");
        stringBuilder.append(siteId);
        stringBuilder.append(", members=");
        stringBuilder.append(members);
        stringBuilder.append(", settings=");
        stringBuilder.append(settings);
        stringBuilder.append(", actionMode=");
        stringBuilder.append(actionMode);
        stringBuilder.append(", squad=");
        stringBuilder.append(squad);
        stringBuilder.append(", density=");
        stringBuilder.append(density);
        stringBuilder.append(", targetId=");
        stringBuilder.append(targetId);
        stringBuilder.append(", ownerId=");
        stringBuilder.append(ownerId);
        stringBuilder.append(", x=");
        stringBuilder.append(x);
        stringBuilder.append(", z=");

        return U2.g_2.q(stringBuilder, z, ")");
    }
}
