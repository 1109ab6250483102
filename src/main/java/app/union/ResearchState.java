/*
 * Immutable snapshot of union research data: flags for whether research and recommendation are
 * allowed, alliance level progress, recommendation limits and bonus, the tech groups, plan,
 * in-progress and recommended lists, chosen targets with their reasons, setting flags, a timestamp
 * and history. Each instance comes from one constructor call that rejects null for every reference
 * field. findGroup then looks up a group by id in the groups list. equals, hashCode and toString
 * cover all 28 fields in declaration order, so two snapshots match only when every value matches,
 * now included.
 */
package app.union;

import app.ui.ComposeUtils;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class ResearchState {
   /**
    * Created once when the class loads and shared by every reader of ResearchState.EMPTY.
    */
   public static final GameDataParser EMPTY = new GameDataParser();
   /**
    * All fields are final and set only in the constructor. The five List fields keep the caller's
    * lists by reference, so later changes to those lists show through here and change the results
    * of equals and hashCode.
    */
   public final boolean ok;
   public final String error;
   public final int code;
   public final boolean known;
   public final int rank;
   public final boolean canResearch;
   public final boolean canRecommend;
   public final int allianceLevel;
   public final long allianceExp;
   public final long allianceNeed;
   public final boolean allianceMax;
   public final int recMax;
   /**
    * Compared with Double.compare in equals, so NaN matches NaN while 0.0 and -0.0 count as
    * different.
    */
   public final double recBonus;
   public final List groups;
   public final List plan;
   public final List researching;
   public final List recommended;
   public final int ownRec;
   public final int nextResearch;
   public final String researchWhy;
   public final int recTarget;
   public final String recWhy;
   public final int listErr;
   public final boolean settingResearch;
   public final boolean settingRecommend;
   public final String settingPlan;
   /**
    * Part of equality: two snapshots that differ only in now are unequal, so rebuilding with a new
    * timestamp gives a value that no longer equals the old one.
    */
   public final long now;
   public final List history;

   /**
    * Checks the nine reference parameters before any assignment: error, researchWhy, recWhy,
    * settingPlan and the five lists. A null in any of them throws, so no partly built object
    * escapes. Primitives are stored without checks, so negative counts or levels are kept as
    * given.
    */
   public ResearchState(boolean ok, String error, int code, boolean known, int rank, boolean canResearch, boolean canRecommend, int allianceLevel, long allianceExp, long allianceNeed, boolean allianceMax, int recMax, double recBonus, List groups, List plan, List researching, List recommended, int ownRec, int nextResearch, String researchWhy, int recTarget, String recWhy, int listErr, boolean settingResearch, boolean settingRecommend, String settingPlan, long now, List history) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(groups, "groups");
      Intrinsics.checkNotNullParameter(plan, "plan");
      Intrinsics.checkNotNullParameter(researching, "researching");
      Intrinsics.checkNotNullParameter(recommended, "recommended");
      Intrinsics.checkNotNullParameter(researchWhy, "researchWhy");
      Intrinsics.checkNotNullParameter(recWhy, "recWhy");
      Intrinsics.checkNotNullParameter(settingPlan, "settingPlan");
      Intrinsics.checkNotNullParameter(history, "history");
      this.ok = ok;
      this.error = error;
      this.code = code;
      this.known = known;
      this.rank = rank;
      this.canResearch = canResearch;
      this.canRecommend = canRecommend;
      this.allianceLevel = allianceLevel;
      this.allianceExp = allianceExp;
      this.allianceNeed = allianceNeed;
      this.allianceMax = allianceMax;
      this.recMax = recMax;
      this.recBonus = recBonus;
      this.groups = groups;
      this.plan = plan;
      this.researching = researching;
      this.recommended = recommended;
      this.ownRec = ownRec;
      this.nextResearch = nextResearch;
      this.researchWhy = researchWhy;
      this.recTarget = recTarget;
      this.recWhy = recWhy;
      this.listErr = listErr;
      this.settingResearch = settingResearch;
      this.settingRecommend = settingRecommend;
      this.settingPlan = settingPlan;
      this.now = now;
      this.history = history;
   }

   /**
    * Scans groups from the start and returns the first element whose id equals groupId, or null
    * when nothing matches or the list is empty. Cost grows with the list length. For ids [3, 7, 7]
    * and groupId 7, the element at index 1 is returned; for 9 the result is null. Every element
    * visited is cast to UnionTechGroup, so a list holding another type throws ClassCastException
    * when the scan reaches it.
    */
   public final UnionTechGroup findGroup(int groupId) {
      Iterator iterator = this.groups.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            found = iterator.next();
            // A mismatch loops to the next element; a match falls through to return the element
            // just read.
            if (((UnionTechGroup)found).id != groupId) {
               continue;
            }
         } else {
            // Reaching the end without a match sets found to null, which the same return then
            // yields.
            found = null;
         }

         return (UnionTechGroup)found;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Compares fields in declaration order and stops at the first difference. Strings and lists
      // go through Intrinsics.areEqual, which tolerates null and otherwise uses equals, so both
      // list contents and list order matter.
      if (this == other) {
         return true;
      } else if (!(other instanceof ResearchState)) {
         return false;
      } else {
         ResearchState state = (ResearchState)other;
         if (this.ok != state.ok) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else if (this.code != state.code) {
            return false;
         } else if (this.known != state.known) {
            return false;
         } else if (this.rank != state.rank) {
            return false;
         } else if (this.canResearch != state.canResearch) {
            return false;
         } else if (this.canRecommend != state.canRecommend) {
            return false;
         } else if (this.allianceLevel != state.allianceLevel) {
            return false;
         } else if (this.allianceExp != state.allianceExp) {
            return false;
         } else if (this.allianceNeed != state.allianceNeed) {
            return false;
         } else if (this.allianceMax != state.allianceMax) {
            return false;
         } else if (this.recMax != state.recMax) {
            return false;
         } else if (Double.compare(this.recBonus, state.recBonus) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.groups, state.groups)) {
            return false;
         } else if (!Intrinsics.areEqual(this.plan, state.plan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.researching, state.researching)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recommended, state.recommended)) {
            return false;
         } else if (this.ownRec != state.ownRec) {
            return false;
         } else if (this.nextResearch != state.nextResearch) {
            return false;
         } else if (!Intrinsics.areEqual(this.researchWhy, state.researchWhy)) {
            return false;
         } else if (this.recTarget != state.recTarget) {
            return false;
         } else if (!Intrinsics.areEqual(this.recWhy, state.recWhy)) {
            return false;
         } else if (this.listErr != state.listErr) {
            return false;
         } else if (this.settingResearch != state.settingResearch) {
            return false;
         } else if (this.settingRecommend != state.settingRecommend) {
            return false;
         } else if (!Intrinsics.areEqual(this.settingPlan, state.settingPlan)) {
            return false;
         } else if (this.now != state.now) {
            return false;
         } else {
            // history is the last of the 28 fields, so its result decides equality once all the
            // others match.
            return Intrinsics.areEqual(this.history, state.history);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields into the running hash in the same order that equals compares them, passing
      // the factor 31 at each step. Every field used by equals contributes, which keeps equal
      // snapshots hashing alike.
      int hash = A.q_2.a(Boolean.hashCode(this.ok) * 31, 31, this.error);
      hash = l.L_2.d(m.j_2.a(this.code, hash, 31), 31, this.known);
      hash = l.L_2.d(l.L_2.d(m.j_2.a(this.rank, hash, 31), 31, this.canResearch), 31, this.canRecommend);
      hash = l.L_2.d(l.L_2.c(l.L_2.c(m.j_2.a(this.allianceLevel, hash, 31), 31, this.allianceExp), 31, this.allianceNeed), 31, this.allianceMax);
      hash = m.j_2.a(this.recMax, hash, 31);
      hash = ComposeUtils.hashDouble(this.recBonus, hash, 31);
      hash = ComposeUtils.hashList(this.groups, hash, 31);
      hash = ComposeUtils.hashList(this.plan, hash, 31);
      hash = ComposeUtils.hashList(this.researching, hash, 31);
      hash = ComposeUtils.hashList(this.recommended, hash, 31);
      hash = m.j_2.a(this.ownRec, hash, 31);
      hash = A.q_2.a(m.j_2.a(this.nextResearch, hash, 31), 31, this.researchWhy);
      hash = A.q_2.a(m.j_2.a(this.recTarget, hash, 31), 31, this.recWhy);
      hash = l.L_2.c(A.q_2.a(l.L_2.d(l.L_2.d(m.j_2.a(this.listErr, hash, 31), 31, this.settingResearch), 31, this.settingRecommend), 31, this.settingPlan), 31, this.now);
      // The hash code of history is added rather than folded with 31, so it is the final term of
      // the sum.
      return this.history.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order under the label UnionTechState rather than
      // ResearchState. Lists appear through their own toString.
      return "UnionTechState(ok=" + this.ok + ", error=" + this.error + ", code=" + this.code + ", known=" + this.known + ", rank=" + this.rank + ", canResearch=" + this.canResearch + ", canRecommend=" + this.canRecommend + ", allianceLevel=" + this.allianceLevel + ", allianceExp=" + this.allianceExp + ", allianceNeed=" + this.allianceNeed + ", allianceMax=" + this.allianceMax + ", recMax=" + this.recMax + ", recBonus=" + this.recBonus + ", groups=" + this.groups + ", plan=" + this.plan + ", researching=" + this.researching + ", recommended=" + this.recommended + ", ownRec=" + this.ownRec + ", nextResearch=" + this.nextResearch + ", researchWhy=" + this.researchWhy + ", recTarget=" + this.recTarget + ", recWhy=" + this.recWhy + ", listErr=" + this.listErr + ", settingResearch=" + this.settingResearch + ", settingRecommend=" + this.settingRecommend + ", settingPlan=" + this.settingPlan + ", now=" + this.now + ", history=" + this.history + ")";
   }
}
