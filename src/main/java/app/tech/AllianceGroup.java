/*
 * Holds one group's fixed definition as an immutable value: id, tier, order, unlock and maxLv
 * numbers, an image string, name and effect texts, experience and value maps, a group flag,
 * crystal costs, gem cost and getExp. The constructor throws on a null name or effect, and no
 * method changes a field afterwards. equals compares all fourteen fields and stops at the first
 * mismatch, hashCode folds the same fields with multiplier 31 in constructor order, and toString
 * prints them under labels that do not all match the field names.
 */
package app.tech;

import java.util.HashMap;
import java.util.List;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AllianceGroup {
    /**
     * Declared as Object although the constructor only accepts a List, so equals and hashCode
     * dispatch to that list's own equality and hash.
     */
    public final Object crystalCosts;
    public final TechName effect;
    public final int gemCost;
    public final int getExp;
    public final HashMap groupExp;
    public final boolean group;
    public final int id;
    public final String img;
    public final TechName name;
    public final HashMap _values;
    public final int tier;
    public final int order;
    public final int unlock;
    public final int maxLv;

    /**
     * The two maps and the cost list are stored by reference exactly as passed; no new collections
     * are built here.
     */
    public AllianceGroup(int id, int tier, int order, int unlock, int maxLv, String img, TechName name, TechName effect, HashMap groupExp, HashMap _values, boolean group, List crystalCosts, int gemCost, int getExp) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(effect, "effect");
        this.id = id;
        this.tier = tier;
        this.order = order;
        this.unlock = unlock;
        this.maxLv = maxLv;
        this.img = img;
        this.name = name;
        this.effect = effect;
        this.groupExp = groupExp;
        this._values = _values;
        this.group = group;
        this.crystalCosts = crystalCosts;
        this.gemCost = gemCost;
        this.getExp = getExp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllianceGroup)) {
            return false;
        }
        // Primitive fields and img are compared directly. name and effect go through
        // Intrinsics.areEqual, and the maps and crystalCosts use their own equals. All fourteen
        // fields must match.
        AllianceGroup allianceGroup = (AllianceGroup) obj;
        if (this.id != allianceGroup.id) {
            return false;
        }
        if (this.tier != allianceGroup.tier) {
            return false;
        }
        if (this.order != allianceGroup.order) {
            return false;
        }
        if (this.unlock != allianceGroup.unlock) {
            return false;
        }
        if (this.maxLv != allianceGroup.maxLv) {
            return false;
        }
        if (!this.img.equals(allianceGroup.img)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, allianceGroup.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effect, allianceGroup.effect)) {
            return false;
        }
        if (!this.groupExp.equals(allianceGroup.groupExp)) {
            return false;
        }
        if (!this._values.equals(allianceGroup._values)) {
            return false;
        }
        if (this.group != allianceGroup.group) {
            return false;
        }
        if (!this.crystalCosts.equals(allianceGroup.crystalCosts)) {
            return false;
        }
        if (this.gemCost != allianceGroup.gemCost) {
            return false;
        }
        return this.getExp == allianceGroup.getExp;
    }

    @Override
    public final int hashCode() {
        // Seeds with id times 31, then each hashInt call folds the next int field into the running
        // value. This chain must keep covering the same fields that equals compares.
        int hash = IntHashing.hashInt(this.tier, Integer.hashCode(this.id) * 31, 31);
        int hash2 = IntHashing.hashInt(this.order, hash, 31);
        int hash3 = IntHashing.hashInt(this.unlock, hash2, 31);
        // Only name.texts and effect.texts feed the hash, so whatever equals compares for name and
        // effect must agree with those values.
        int hash4 = StringUtils.hashObject(StringUtils.hashObject(StringUtils.hashString(IntHashing.hashInt(this.maxLv, hash3, 31), 31, this.img), 31, this.name.texts), 31, this.effect.texts);
        // The maps and crystalCosts are folded inline as (field hash + running value) * 31 instead
        // of through a helper.
        int hash5 = (this.groupExp.hashCode() + hash4) * 31;
        int hash6 = LocaleStrings.hashBoolean((this._values.hashCode() + hash5) * 31, 31, this.group);
        int hash7 = (this.crystalCosts.hashCode() + hash6) * 31;
        int hash8 = IntHashing.hashInt(this.gemCost, hash7, 31);
        // getExp is added last without a further multiply, so its plain value goes straight into
        // the result.
        return Integer.hashCode(this.getExp) + hash8;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllianceGroup(id=");
        sb.append(this.id);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", unlock=");
        sb.append(this.unlock);
        sb.append(", maxLv=");
        sb.append(this.maxLv);
        // From here the labels differ from the field names: img prints as icon, groupExp as
        // needExp, _values as values and group as number.
        sb.append(", icon=");
        sb.append(this.img);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", effect=");
        sb.append(this.effect);
        sb.append(", needExp=");
        sb.append(this.groupExp);
        sb.append(", values=");
        sb.append(this._values);
        sb.append(", number=");
        sb.append(this.group);
        sb.append(", crystalCosts=");
        sb.append(this.crystalCosts);
        sb.append(", gemCost=");
        sb.append(this.gemCost);
        sb.append(", getExp=");
        return StringUtils.appendIntAndString(sb, this.getExp, ")");
    }
}
