/*
 * Holds one group's progress as an immutable value: current level against max, exp against
 * needExp, full and maxed flags, a researchingUntil time, a recommend flag, gem and crystal costs,
 * getExp and tier. TechState keeps these as the values of its groups map, and its detailLevelMap
 * reads only level. equals, hashCode and toString all walk the twelve fields in constructor order,
 * which differs from the order in which the fields are declared.
 */
package app.tech;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;

public final class GroupView {
    public final int crystalCost;
    public final int gemCost;
    public final int getExp;
    public final boolean full;
    public final int level;
    public final boolean maxed;
    public final int max;
    public final long researchingUntil;
    public final int tier;
    public final boolean recommend;
    public final long exp;
    public final long needExp;

    /**
     * Parameters come in a different order from the field declarations, so positional callers must
     * follow this signature: level, max, exp, needExp, then the flags, the time and the costs.
     */
    public GroupView(int level, int max, long exp, long needExp, boolean full, boolean maxed, long researchingUntil, boolean recommend, int gemCost, int crystalCost, int getExp, int tier) {
        this.level = level;
        this.max = max;
        this.exp = exp;
        this.needExp = needExp;
        this.full = full;
        this.maxed = maxed;
        this.researchingUntil = researchingUntil;
        this.recommend = recommend;
        this.gemCost = gemCost;
        this.crystalCost = crystalCost;
        this.getExp = getExp;
        this.tier = tier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupView)) {
            return false;
        }
        // Every field is compared, including researchingUntil, so two views that differ only in
        // that time are unequal.
        GroupView groupView = (GroupView) obj;
        if (this.level != groupView.level) {
            return false;
        }
        if (this.max != groupView.max) {
            return false;
        }
        if (this.exp != groupView.exp) {
            return false;
        }
        if (this.needExp != groupView.needExp) {
            return false;
        }
        if (this.full != groupView.full) {
            return false;
        }
        if (this.maxed != groupView.maxed) {
            return false;
        }
        if (this.researchingUntil != groupView.researchingUntil) {
            return false;
        }
        if (this.recommend != groupView.recommend) {
            return false;
        }
        if (this.gemCost != groupView.gemCost) {
            return false;
        }
        if (this.crystalCost != groupView.crystalCost) {
            return false;
        }
        if (this.getExp != groupView.getExp) {
            return false;
        }
        return this.tier == groupView.tier;
    }

    @Override
    public final int hashCode() {
        // Seeds with level times 31, then folds each later field in constructor order. The long
        // fields go through hashLong and the flags through hashBoolean.
        int hash = IntHashing.hashInt(this.max, Integer.hashCode(this.level) * 31, 31);
        int hash2 = LocaleStrings.hashLong(LocaleStrings.hashLong(hash, 31, this.exp), 31, this.needExp);
        int hash3 = LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(hash2, 31, this.full), 31, this.maxed);
        int hash4 = LocaleStrings.hashBoolean(LocaleStrings.hashLong(hash3, 31, this.researchingUntil), 31, this.recommend);
        // gemCost, crystalCost and getExp are folded innermost first, and tier is added last
        // without a further multiply.
        return Integer.hashCode(this.tier) + IntHashing.hashInt(this.getExp, IntHashing.hashInt(this.crystalCost, IntHashing.hashInt(this.gemCost, hash4, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels match the field names exactly, and the text ends with tier followed by a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("GroupView(level=");
        sb.append(this.level);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", exp=");
        sb.append(this.exp);
        sb.append(", needExp=");
        sb.append(this.needExp);
        sb.append(", full=");
        sb.append(this.full);
        sb.append(", maxed=");
        sb.append(this.maxed);
        sb.append(", researchingUntil=");
        sb.append(this.researchingUntil);
        sb.append(", recommend=");
        sb.append(this.recommend);
        sb.append(", gemCost=");
        sb.append(this.gemCost);
        sb.append(", crystalCost=");
        sb.append(this.crystalCost);
        sb.append(", getExp=");
        sb.append(this.getExp);
        sb.append(", tier=");
        return StringUtils.appendIntAndString(sb, this.tier, ")");
    }
}
