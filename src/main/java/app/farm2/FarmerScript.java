/*
 * Value object describing one farm script: its id, group, run order, whether it starts on, and
 * whether it has settings. All five fields are final and set only by the constructor, and equals,
 * hashCode and toString each use all five, so scripts with equal fields behave as the same key.
 */
package app.farm2;

import kotlin.jvm.internal.Intrinsics;

public final class FarmerScript {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FarmerScript)) return false;
        FarmerScript other = (FarmerScript) obj;
        // Intrinsics.areEqual compares ids without a separate null check; group is an enum, so ==
        // is its equality.
        return Intrinsics.areEqual(this.id, other.id) && this.group == other.group && this.runOrder == other.runOrder && this.defaultOn == other.defaultOn && this.hasSettings == other.hasSettings;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasSettings) + l.L_2.d(m.j_2.a(this.runOrder, (this.group.hashCode() + (this.id.hashCode() * 31)) * 31, 31), 31, this.defaultOn);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FarmerScript(id=");
        builder.append(this.id);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", runOrder=");
        builder.append(this.runOrder);
        builder.append(", defaultOn=");
        builder.append(this.defaultOn);
        builder.append(", hasSettings=");
        return l.L_2.h(builder, this.hasSettings, ")");
    }

    public final String id;

    public final ScriptGroup group;

    public final int runOrder;

    public final boolean defaultOn;

    public final boolean hasSettings;

    public FarmerScript(String id, ScriptGroup group, int runOrder, boolean defaultOn, boolean hasSettings) {
        this.id = id;
        this.group = group;
        this.runOrder = runOrder;
        this.defaultOn = defaultOn;
        this.hasSettings = hasSettings;
    }
}
