package app.roster;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stats request compared by value over all three fields.
 */
public final class StatsRequest {

    public final boolean all;
    public final String playerId;
    public final String name;

    /**
     * The boolean comes last here but first in equals, hashCode and toString; callers must pass
     * playerId, then name, then the flag.
     */
    public StatsRequest(String playerId, String name, boolean paramBoolean) {
        // playerId and name must be non-null, which lets hashCode call name.hashCode directly.
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.all = paramBoolean;
        this.playerId = playerId;
        this.name = name;
    }

    public final boolean equals( Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsRequest)) {
            return false;
        }
        StatsRequest other = (StatsRequest) o;
        boolean paramBoolean = other.all;
        if (all != paramBoolean) {
            return false;
        }
        Object paramObject = other.playerId;
        if (!Intrinsics.areEqual(playerId, paramObject)) {
            return false;
        }
        paramObject = other.name;
        if (!Intrinsics.areEqual(name, paramObject)) {
            return false;
        }
        return true;
    }

    /**
     * Seeded with all, then playerId, then name, the same fields equals compares.
     */
    public final int hashCode() {
        int boolint = Boolean.hashCode(all);
        int selfint = boolint * 31;
        selfint = helpers.StringUtils.addStringHash(selfint, 31,playerId);
        selfint += name.hashCode();
        return selfint;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StatsRequest(all=");
        builder.append(all);
        builder.append(", playerId=");
        builder.append(playerId);
        builder.append(", name=");
        String str = name;
        return ComposeUtils.finishBuilder(builder, str, ")");
    }
}
