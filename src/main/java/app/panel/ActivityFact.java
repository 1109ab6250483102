/*
 * Immutable value holding a label and a value, with kind and icon always set to empty strings by
 * the only constructor. equals compares all four fields through Intrinsics.areEqual, which
 * tolerates nulls, and hashCode folds the same four fields in the same order.
 */
package app.panel;

import A.HashUtils;
import kotlin.jvm.internal.Intrinsics;


public final class ActivityFact
{
    public final String label;
    public final String value;
    public final String kind;
    public final String icon;

    public ActivityFact(String label, String value) {
        this.label = label;
        this.value = value;
        this.kind = "";
        this.icon = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityFact)) return false;
        ActivityFact that = (ActivityFact) other;
        return Intrinsics.areEqual(label, that.label)
                && Intrinsics.areEqual(value, that.value)
                && Intrinsics.areEqual(kind, that.kind)
                && Intrinsics.areEqual(icon, that.icon);
    }

    @Override
    public final int hashCode() {
        // label must be non-null here because its hashCode is called directly; icon is always the
        // empty string, while value and kind go through HashUtils.combineHash with multiplier 31.
        int result = label.hashCode() * 31;
        result = HashUtils.combineHash(result, 31, value);
        result = HashUtils.combineHash(result, 31, kind);
        result += icon.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityFact(label=");
        sb.append(label);
        sb.append(", value=");
        sb.append(value);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(")");
        return sb.toString();
    }
}
