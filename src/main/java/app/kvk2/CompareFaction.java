/*
 * Holds one faction's comparison data in final fields: id, name, preformatted average-power text,
 * active player count, a top-three list and an alliance list. equals, hashCode and toString all
 * cover the same six fields in constructor order. equals stops at the first field that differs.
 */
package app.kvk2;

import hashing.IntHashing;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class CompareFaction {
    public final String avgPowerText;
    public final ArrayList alliances;
    public final int activePlayers;
    public final int id;
    public final String name;
    public final ArrayList top3;

    /**
     * Only name and avgPowerText are null-checked here. top3 and alliances are not checked, yet
     * equals and hashCode call methods on them, so both must be non-null for those methods to
     * work.
     */
    public CompareFaction(int id, String name, String avgPowerText, int activePlayers, ArrayList top3, ArrayList alliances) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avgPowerText, "avgPowerText");
        this.id = id;
        this.name = name;
        this.avgPowerText = avgPowerText;
        this.activePlayers = activePlayers;
        this.top3 = top3;
        this.alliances = alliances;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompareFaction)) {
            return false;
        }
        CompareFaction compareFaction = (CompareFaction) other;
        if (this.id != compareFaction.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, compareFaction.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avgPowerText, compareFaction.avgPowerText)) {
            return false;
        }
        if (this.activePlayers != compareFaction.activePlayers) {
            return false;
        }
        // The two lists are compared with ArrayList.equals, so the same elements in a different
        // order make the factions unequal.
        if (this.top3.equals(compareFaction.top3)) {
            return this.alliances.equals(compareFaction.alliances);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, avgPowerText, activePlayers, top3 and alliances in that order, with 31
        // as the step multiplier. These are exactly the fields equals compares.
        return this.alliances.hashCode() + ((this.top3.hashCode() + IntHashing.combine(this.activePlayers, StringUtils.combineHash(StringUtils.combineHash(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.avgPowerText), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, e.g. CompareFaction(id=3, name=..., ...). The
        // alliances value and the closing parenthesis are added by StringUtils.appendSuffix.
        return StringUtils.appendSuffix(new StringBuilder("CompareFaction(id=").append(this.id).append(", name=")
                .append(this.name).append(", avgPowerText=").append(this.avgPowerText).append(", activePlayers=")
                .append(this.activePlayers).append(", top3=").append(this.top3).append(", alliances="),
                this.alliances, ")");
    }
}
