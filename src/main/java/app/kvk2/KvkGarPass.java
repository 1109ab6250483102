package app.kvk2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one site. equals, hashCode and toString cover all twelve fields, so a new field
 * must be added to all three.
 */
public final class KvkGarPass {
    public final boolean controlled;
    public final ArrayList facts;
    public final int faction;
    public final String owner;
    public final KvkControlRun run;
    public final KvkPassRoster roster;
    public final String rosterLine;
    public final KvkGarScripts scripts;
    public final int siteId;
    public final String title;
    public final Double x;
    public final Double z;

    /**
     * Parameter z is the controlled flag, while d fills x and d2 fills the z coordinate.
     */
    public KvkGarPass(int i, boolean z, int i2, Double d, Double d2, String title, String owner, ArrayList facts, KvkGarScripts scripts, KvkPassRoster kvkPassRoster, String rosterLine, KvkControlRun kvkControlRun) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.siteId = i;
        this.controlled = z;
        this.faction = i2;
        this.x = d;
        this.z = d2;
        this.title = title;
        this.owner = owner;
        this.facts = facts;
        this.scripts = scripts;
        this.roster = kvkPassRoster;
        this.rosterLine = rosterLine;
        this.run = kvkControlRun;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkGarPass)) {
            return false;
        }
        KvkGarPass kvkGarPass = (KvkGarPass) obj;
        // owner, facts, scripts and rosterLine are compared like the other reference fields, so a
        // null in any of them is handled here.
        return this.siteId == kvkGarPass.siteId && this.controlled == kvkGarPass.controlled && this.faction == kvkGarPass.faction && Intrinsics.areEqual((Object) this.x, kvkGarPass.x) && Intrinsics.areEqual((Object) this.z, kvkGarPass.z) && Intrinsics.areEqual(this.title, kvkGarPass.title) && Intrinsics.areEqual(this.owner, kvkGarPass.owner) && Intrinsics.areEqual(this.facts, kvkGarPass.facts) && Intrinsics.areEqual(this.scripts, kvkGarPass.scripts) && Intrinsics.areEqual(this.roster, kvkGarPass.roster) && Intrinsics.areEqual(this.rosterLine, kvkGarPass.rosterLine) && Intrinsics.areEqual(this.run, kvkGarPass.run);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null field contributes 0.
        int combineBoolean = l.L_2.d(Integer.hashCode(this.siteId) * 31, 31, this.controlled);
        int combineInt = m.j_2.a(this.faction, combineBoolean, 31);
        Double d = this.x;
        int hashX = (combineInt + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.z;
        int combineString = A.q_2.a(A.q_2.a((hashX + (d2 == null ? 0 : d2.hashCode())) * 31, 31, this.title), 31, this.owner);
        int hashFacts = ((this.facts == null ? 0 : this.facts.hashCode()) + combineString) * 31;
        int hashScripts = ((this.scripts == null ? 0 : this.scripts.hashCode()) + hashFacts) * 31;
        KvkPassRoster kvkPassRoster = this.roster;
        int combineRoster = A.q_2.a((hashScripts + (kvkPassRoster == null ? 0 : kvkPassRoster.hashCode())) * 31, 31, this.rosterLine);
        KvkControlRun kvkControlRun = this.run;
        return combineRoster + (kvkControlRun != null ? kvkControlRun.hashCode() : 0);
    }

    public final String toString() {
        return "KvkGarPass(siteId=" + this.siteId + ", controlled=" + this.controlled + ", faction=" + this.faction + ", x=" + this.x + ", z=" + this.z + ", title=" + this.title + ", owner=" + this.owner + ", facts=" + this.facts + ", scripts=" + this.scripts + ", roster=" + this.roster + ", rosterLine=" + this.rosterLine + ", run=" + this.run + ")";
    }
}
