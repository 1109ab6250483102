/*
 * Immutable record of a saved group: a group name that may be null, a server, a scripts string and
 * a FarmerFields. It is compared and hashed by all four fields.
 */
package app.farm2;

import kotlin.jvm.internal.Intrinsics;

public final class SavedGroup {
    public final String group;
    public final String server;
    public final String scripts;
    public final FarmerFields fields;

    /**
     * group has no null check and may be null. server, scripts and fields throw when null.
     */
    public SavedGroup(String group, String server, String scripts, FarmerFields fields) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(scripts, "scripts");
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.group = group;
        this.server = server;
        this.scripts = scripts;
        this.fields = fields;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedGroup)) {
            return false;
        }
        SavedGroup savedGroup = (SavedGroup) obj;
        if (!Intrinsics.areEqual(this.group, savedGroup.group) || !Intrinsics.areEqual(this.server, savedGroup.server) || !Intrinsics.areEqual(this.scripts, savedGroup.scripts)) {
            return false;
        }
        return Intrinsics.areEqual(this.fields, savedGroup.fields);
    }

    /**
     * A null group contributes 0. server and scripts are folded in after it, and fields.hashCode()
     * is added last.
     */
    public final int hashCode() {
        return this.fields.hashCode() + A.q_2.a(A.q_2.a((this.group == null ? 0 : this.group.hashCode()) * 31, 31, this.server), 31, this.scripts);
    }

    /**
     * The text starts with "Saved(" rather than the class name, so logs show these records as
     * Saved.
     */
    public final String toString() {
        return "Saved(group=" + this.group + ", server=" + this.server + ", scripts=" + this.scripts + ", fields=" + this.fields + ")";
    }
}
