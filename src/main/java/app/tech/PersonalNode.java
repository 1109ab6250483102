/*
 * Immutable description of one node in a personal talent tree: type, localized name and effect,
 * icon, grid row and column, prerequisites, and per-level cost and value tables. costAt reads the
 * cost table, capped by maxLevel. equals, hashCode and toString cover every field, so two nodes
 * built from the same data are interchangeable as map keys or as the ends of a TechLine.
 */
package app.tech;

import app.data.DataClassUtils;
import app.hash.IntHashing;
import app.util.StringUtils;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Узел личного дерева талантов.
 */
public final class PersonalNode {

    public final int type;
    public final TechName name;
    public final String icon;
    /** Максимальный уровень узла. */
    public final int maxLevel;
    public final int row;
    public final int column;
    public final List requires;
    /** Цены по уровням. */
    public final HashMap costs;
    /** Значения эффекта по уровням. */
    public final HashMap values;
    public final boolean percent;
    public final TechName effect;

    /**
     * Collections are stored as given. costs must be keyed by Integer level, since costAt looks
     * entries up with a boxed int. effect may be null, but name, icon, requires, costs and values
     * are dereferenced by equals and hashCode, so they must not be.
     */
    public PersonalNode(int type, TechName name, String icon, int maxLevel, int row, int column, List requires, HashMap costs, HashMap values, boolean isPercentage, TechName effect) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.maxLevel = maxLevel;
        this.row = row;
        this.column = column;
        this.requires = requires;
        this.costs = costs;
        this.values = values;
        this.percent = isPercentage;
        this.effect = effect;
    }

    /** Цена для уровня; для уровня ≥ maxLevel или без записи — 0. */
    public final int costAt(int level) {
        // Levels at or above maxLevel have no next cost. For example, with maxLevel 5, costAt(5)
        // returns 0 without reading the table, while costAt(4) reads entry 4.
        if (level >= this.maxLevel) return 0;
        // A missing entry also yields 0, the same result as the capped case.
        Integer num = (Integer) this.costs.get(level);
        return num != null ? num.intValue() : 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalNode)) {
            return false;
        }
        PersonalNode personalNode = (PersonalNode) obj;
        // Only effect is compared null-aware; the other reference fields are called directly.
        return this.type == personalNode.type && this.name.equals(personalNode.name) && this.icon.equals(personalNode.icon) && this.maxLevel == personalNode.maxLevel && this.row == personalNode.row && this.column == personalNode.column && this.requires.equals(personalNode.requires) && this.costs.equals(personalNode.costs) && this.values.equals(personalNode.values) && this.percent == personalNode.percent && Intrinsics.areEqual(this.effect, personalNode.effect);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, hashing name through its texts
        // map; TechName.hashCode is also its texts hash, so this agrees with equals.
        int hash = StringUtils.hashWithString(StringUtils.hashWithObject(Integer.hashCode(this.type) * 31, 31, this.name.texts), 31, this.icon);
        int hash1 = IntHashing.combine(this.maxLevel, hash, 31);
        int hash2 = IntHashing.combine(this.row, hash1, 31);
        int hash3 = IntHashing.combine(this.column, hash2, 31);
        int hash4 = (this.requires.hashCode() + hash3) * 31;
        int hash5 = (this.costs.hashCode() + hash4) * 31;
        int hash6 = DataClassUtils.combineBoolean((this.values.hashCode() + hash5) * 31, 31, this.percent);
        // A null effect contributes 0, matching the null-aware comparison in equals.
        return (this.effect == null ? 0 : this.effect.texts.hashCode()) + hash6;
    }

    public final String toString() {
        return "PersonalNode(type=" + this.type + ", name=" + this.name + ", icon=" + this.icon + ", maxLv=" + this.maxLevel + ", row=" + this.row + ", col=" + this.column + ", requires=" + this.requires + ", costs=" + this.costs + ", values=" + this.values + ", percent=" + this.percent + ", effect=" + this.effect + ")";
    }
}
