/*
 * Holds one faction's summary in final fields: id, name, whether it is ours, alliance and active
 * counts, a preformatted average power text and two lists. The constructor rejects a null name,
 * text or list through Kotlin null checks. equals and hashCode both cover all eight fields in the
 * same order, so two instances with equal content, lists included, are equal and hash alike.
 */
package app.kvk2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExpFaction {
    public final int factionId;
    public final String factionName;
    public final boolean isOurs;
    public final int allianceCount;
    public final int activeCount;
    public final String avgPowerText;
    public final List alliances;
    public final List topThree;

    /**
     * The parameter name is stored in factionName and top3 in topThree; allianceCount and
     * activeCount are stored as given, with no range check.
     */
    public ExpFaction(int factionId, String name, boolean isOurs, int allianceCount, int activeCount, String avgPowerText, List alliances, List top3) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avgPowerText, "avgPowerText");
        Intrinsics.checkNotNullParameter(alliances, "alliances");
        Intrinsics.checkNotNullParameter(top3, "top3");
        this.factionId = factionId;
        this.factionName = name;
        this.isOurs = isOurs;
        this.allianceCount = allianceCount;
        this.activeCount = activeCount;
        this.avgPowerText = avgPowerText;
        this.alliances = alliances;
        this.topThree = top3;
    }

    /**
     * The lists are compared with their own equals, so two factions match only when both lists
     * hold equal elements in the same order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpFaction)) {
            return false;
        }
        ExpFaction that = (ExpFaction) other;
        if (this.factionId != that.factionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.factionName, that.factionName)) {
            return false;
        }
        if (this.isOurs != that.isOurs) {
            return false;
        }
        if (this.allianceCount != that.allianceCount) {
            return false;
        }
        if (this.activeCount != that.activeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avgPowerText, that.avgPowerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alliances, that.alliances)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topThree, that.topThree)) {
            return false;
        }
        return true;
    }

    /**
     * The helper calls receive the running result and 31 with each field in the order that equals
     * checks them, and topThree is added last with no further multiply; keep this in step with
     * equals when fields change.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.factionId);
        result = A.q_2.a(result * 31, 31, this.factionName);
        result = l.L_2.d(result, 31, this.isOurs);
        result = m.j_2.a(this.allianceCount, result, 31);
        result = m.j_2.a(this.activeCount, result, 31);
        result = A.q_2.a(result, 31, this.avgPowerText);
        result = U2.g_2.d(this.alliances, result, 31);
        result = result + this.topThree.hashCode();
        return result;
    }

    /**
     * Labels follow the constructor parameter names id, name, ours and top3 rather than the field
     * names.
     */
    public String toString() {
        return "ExpFaction(id=" + this.factionId + ", name=" + this.factionName + ", ours=" + this.isOurs + ", allianceCount=" + this.allianceCount + ", activeCount=" + this.activeCount + ", avgPowerText=" + this.avgPowerText + ", alliances=" + this.alliances + ", top3=" + this.topThree + ")";
    }
}
