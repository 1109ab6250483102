/*
 * Returns a copy of a KvkAssignment through copy$default, putting includeFirst and includeSecond
 * in the fifth and sixth value slots after the assignment, with the fixed last argument 1999.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFlagMapper implements U1.c_2 {
    public final boolean includeFirst;
    public final boolean includeSecond;

    public SettingsFlagMapper(boolean includeFirst, boolean includeSecond) {
        super();
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
    }

    @Override
    public final Object h(Object it) {
        KvkAssignment assignment = (KvkAssignment) it;
        Intrinsics.checkNotNullParameter(assignment, "it");
        return KvkAssignment.copy$default(assignment, 0, false, false, false, this.includeFirst, this.includeSecond, false, 0, false, false, false, 1999);
    }
}
