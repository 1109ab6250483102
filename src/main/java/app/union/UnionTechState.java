package app.union;

import java.util.List;

/** The alliance research snapshot under the name its callers use; ResearchState holds it. */
public final class UnionTechState extends ResearchState {
   public UnionTechState(boolean ok, String error, int code, boolean known, int rank, boolean canResearch, boolean canRecommend, int allianceLevel, long allianceExp, long allianceNeed, boolean allianceMax, int recMax, double recBonus, List groups, List plan, List researching, List recommended, int ownRec, int nextResearch, String researchWhy, int recTarget, String recWhy, int listErr, boolean settingResearch, boolean settingRecommend, String settingPlan, long now, List history) {
      super(ok, error, code, known, rank, canResearch, canRecommend, allianceLevel, allianceExp, allianceNeed, allianceMax, recMax, recBonus, groups, plan, researching, recommended, ownRec, nextResearch, researchWhy, recTarget, recWhy, listErr, settingResearch, settingRecommend, settingPlan, now, history);
   }
}
