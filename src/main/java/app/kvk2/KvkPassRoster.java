/*
 * Pairs a list of KvkControlMember entries with a KvkControlSettings and can count the members
 * that hold a given role. equals and hashCode both cover the two fields, so two rosters match only
 * when their lists and settings are equal.
 */
package app.kvk2;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class KvkPassRoster {
    public final List members;
    public final KvkControlSettings settings;

    /**
     * Both arguments must be non-null, and the list reference is stored exactly as passed.
     */
    public KvkPassRoster(List members, KvkControlSettings settings) {
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.members = members;
        this.settings = settings;
    }

    public KvkPassRoster() {
        // The no-argument form starts with EmptyList.INSTANCE as members and a new KvkControlSettings.
        this(EmptyList.INSTANCE, new KvkControlSettings());
    }

    /**
     * Counts the members whose role equals the argument; areEqual lets a null argument match a
     * null role. Each element is cast to KvkControlMember, and an empty list returns 0 without
     * iterating.
     */
    public final int countByName(String role) {
        int i = 0;
        List list = this.members;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Throws when the count overflows.
                if (Intrinsics.areEqual(((KvkControlMember) it.next()).role, role) && ++i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkPassRoster)) {
            return false;
        }
        KvkPassRoster kvkPassRoster = (KvkPassRoster) obj;
        if (!Intrinsics.areEqual(this.members, kvkPassRoster.members)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, kvkPassRoster.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the members hash times 31 plus the settings hash, which are the same two fields
        // that equals checks.
        return this.settings.hashCode() + (this.members.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KvkPassRoster(members=" + this.members + ", settings=" + this.settings + ")";
    }
}
