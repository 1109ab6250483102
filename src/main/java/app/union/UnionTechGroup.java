/*
 * Immutable snapshot of one union technology group: id and tier, level and cap, experience
 * progress, timing, a set of status flags, state text, current and next values, rewards and its
 * needs list. groupIcon and localizedName look up display text in data loaded into GameDataParser
 * and fall back to the stored fields. equals and hashCode cover every field, in declaration order.
 */
package app.union;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class UnionTechGroup {
    /**
     * Used in equality and also as the string key into texts.groups for the icon lookup.
     */
    public final int id;
    public final int tier;
    /**
     * Returned by groupIcon whenever the loaded data has no non-empty icon for this id; must not
     * be null, or groupIcon throws.
     */
    public final String icon;
    public final String nameRu;
    public final int level;
    public final int max;
    public final long exp;
    public final long need;
    public final int timeSec;
    public final long ts;
    public final int leftSec;
    public final boolean researching;
    public final boolean recommend;
    public final boolean own;
    public final boolean active;
    public final boolean maxed;
    public final boolean full;
    public final boolean ready;
    public final boolean endless;
    public final String state;
    public final double value;
    /**
     * Only next may be null safely; icon, nameRu, state and needs are not checked here, yet equals
     * and hashCode call methods on them directly, so they must be non-null.
     */
    public final Double next;
    public final int display;
    public final int expGain;
    public final int contrib;
    public final int gold;
    public final int gems;
    /**
     * Declared as Object although the constructor only accepts a List; getNeeds casts it back.
     */
    public final Object needs;

    public UnionTechGroup(
        int id,
        int tier,
        String icon,
        String nameRu,
        int level,
        int max,
        long exp,
        long need,
        int timeSec,
        long ts,
        int leftSec,
        boolean researching,
        boolean recommend,
        boolean own,
        boolean active,
        boolean maxed,
        boolean full,
        boolean ready,
        boolean endless,
        String state,
        double value,
        Double next,
        int display,
        int expGain,
        int contrib,
        int gold,
        int gems,
        List needs
    ) {
        this.id = id;
        this.tier = tier;
        this.icon = icon;
        this.nameRu = nameRu;
        this.level = level;
        this.max = max;
        this.exp = exp;
        this.need = need;
        this.timeSec = timeSec;
        this.ts = ts;
        this.leftSec = leftSec;
        this.researching = researching;
        this.recommend = recommend;
        this.own = own;
        this.active = active;
        this.maxed = maxed;
        this.full = full;
        this.ready = ready;
        this.endless = endless;
        this.state = state;
        this.value = value;
        this.next = next;
        this.display = display;
        this.expGain = expGain;
        this.contrib = contrib;
        this.gold = gold;
        this.gems = gems;
        this.needs = needs;
    }

    // Icon from the loaded group data, falling back to the stored icon when none is set.
    public final String groupIcon() {
        // Lookup path is texts.groups[id as text].icon; e.g. id 12 reads the key "12" inside
        // groups.
        int id = this.id;
        String fallback = this.icon;
        // A null stored icon fails this check and throws before any lookup.
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // texts is null until data has been loaded; then group stays null and the stored icon is
        // returned.
        JSONObject data = GameDataParser.texts;
        String found = null;
        JSONObject groups;
        JSONObject group;
        if (data != null && (groups = data.optJSONObject("groups")) != null) {
            group = groups.optJSONObject(String.valueOf(id));
        } else {
            group = null;
        }
        String result = "";
        if (group != null) {
            // The "" default means a group without an icon yields an empty string, which the last
            // check treats like a missing group.
            found = group.optString("icon", "");
        }
        if (found != null) {
            result = found;
        }
        // Only an empty result falls back; an icon made of spaces in the data is returned as it
        // is.
        return result.length() != 0 ? result : fallback;
    }

    public final String localizedName() {
        // Name resolution is left to GameDataParser.groupName, given nameRu and the id.
        return GameDataParser.groupName(this.nameRu, this.id);
    }

    public final List getNeeds() {
        // Unchecked cast; it holds because the constructor only ever stores a List.
        return (List) this.needs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnionTechGroup)) return false;
        UnionTechGroup that = (UnionTechGroup) other;
        if (this.id != that.id) return false;
        if (this.tier != that.tier) return false;
        // Plain String.equals on icon, nameRu and state: a null on this side throws instead of
        // returning false.
        if (!this.icon.equals(that.icon)) return false;
        if (!this.nameRu.equals(that.nameRu)) return false;
        if (this.level != that.level) return false;
        if (this.max != that.max) return false;
        if (this.exp != that.exp) return false;
        if (this.need != that.need) return false;
        if (this.timeSec != that.timeSec) return false;
        if (this.ts != that.ts) return false;
        if (this.leftSec != that.leftSec) return false;
        if (this.researching != that.researching) return false;
        if (this.recommend != that.recommend) return false;
        if (this.own != that.own) return false;
        if (this.active != that.active) return false;
        if (this.maxed != that.maxed) return false;
        if (this.full != that.full) return false;
        if (this.ready != that.ready) return false;
        if (this.endless != that.endless) return false;
        if (!this.state.equals(that.state)) return false;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps it
        // in step with Double.hashCode below.
        if (Double.compare(this.value, that.value) != 0) return false;
        // A null-safe check, so two null next values match.
        if (!Intrinsics.areEqual((Object) this.next, that.next)) return false;
        if (this.display != that.display) return false;
        if (this.expGain != that.expGain) return false;
        if (this.contrib != that.contrib) return false;
        if (this.gold != that.gold) return false;
        if (this.gems != that.gems) return false;
        // The needs lists are compared element by element through List.equals.
        return this.needs.equals(that.needs);
    }

    @Override
    public final int hashCode() {
        // Same field order as equals, each step result * 31 + field hash. Ints are added directly;
        // longs, doubles and booleans go through their wrapper's hashCode; a null next adds 0.
        int result = Integer.hashCode(this.id);
        int result1 = (result * 31) + this.tier;
        int result2 = (result1 * 31) + this.icon.hashCode();
        int result3 = (result2 * 31) + this.nameRu.hashCode();
        int result4 = (result3 * 31) + this.level;
        int result5 = (result4 * 31) + this.max;
        int result6 = (result5 * 31) + Long.hashCode(this.exp);
        int result7 = (result6 * 31) + Long.hashCode(this.need);
        int result8 = (result7 * 31) + this.timeSec;
        int result9 = (result8 * 31) + Long.hashCode(this.ts);
        int result10 = (result9 * 31) + this.leftSec;
        int result11 = (result10 * 31) + Boolean.hashCode(this.researching);
        int result12 = (result11 * 31) + Boolean.hashCode(this.recommend);
        int result13 = (result12 * 31) + Boolean.hashCode(this.own);
        int result14 = (result13 * 31) + Boolean.hashCode(this.active);
        int result15 = (result14 * 31) + Boolean.hashCode(this.maxed);
        int result16 = (result15 * 31) + Boolean.hashCode(this.full);
        int result17 = (result16 * 31) + Boolean.hashCode(this.ready);
        int result18 = (result17 * 31) + Boolean.hashCode(this.endless);
        int result19 = (result18 * 31) + this.state.hashCode();
        int result20 = (result19 * 31) + Double.hashCode(this.value);
        int result21 = (result20 * 31) + (this.next == null ? 0 : this.next.hashCode());
        int result22 = (result21 * 31) + this.display;
        int result23 = (result22 * 31) + this.expGain;
        int result24 = (result23 * 31) + this.contrib;
        int result25 = (result24 * 31) + this.gold;
        int result26 = (result25 * 31) + this.gems;
        return (result26 * 31) + this.needs.hashCode();
    }

    @Override
    public final String toString() {
        // In this text expGain appears under the label getExp.
        return "UnionTechGroup(id=" + this.id + ", tier=" + this.tier + ", icon=" + this.icon + ", nameRu=" + this.nameRu + ", level=" + this.level + ", max=" + this.max + ", exp=" + this.exp + ", need=" + this.need + ", timeSec=" + this.timeSec + ", ts=" + this.ts + ", leftSec=" + this.leftSec + ", researching=" + this.researching + ", recommend=" + this.recommend + ", own=" + this.own + ", active=" + this.active + ", maxed=" + this.maxed + ", full=" + this.full + ", ready=" + this.ready + ", endless=" + this.endless + ", state=" + this.state + ", value=" + this.value + ", next=" + this.next + ", display=" + this.display + ", getExp=" + this.expGain + ", contrib=" + this.contrib + ", gold=" + this.gold + ", gems=" + this.gems + ", needs=" + this.needs + ")";
    }
}
