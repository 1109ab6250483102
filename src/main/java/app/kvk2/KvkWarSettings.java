/*
 * Immutable value type for the KvK war form, with seven booleans and six strings, all compared in
 * equals, folded into hashCode and written by toJson. The six strings must be non-null at
 * construction, so toJson never puts a null value. hashCode, equals and toString walk the fields
 * in the constructor's order, where tp precedes heal, not in the declaration order.
 */
package app.kvk2;

import app.locale.LocaleStrings;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

// Настройки войны KvK: ручной режим, отряды, флаги действий и списки целей.
public final class KvkWarSettings {
    public final boolean manual;
    public final String squads;
    public final boolean dry;
    public final boolean attack;
    public final boolean heal;
    public final boolean tp;
    public final boolean assault;
    public final boolean rally;
    public final String keepHome;
    public final String strikers;
    public final String raidTiles;
    public final String reinforce;
    public final String hold;

    /**
     * The positional order differs from the field list: the fifth argument is tp and the sixth is
     * heal. Swapping them at a call site still compiles and stores the two flags crosswise.
     */
    public KvkWarSettings(boolean manual, String squads, boolean dry, boolean attack, boolean tp, boolean heal, boolean assault, boolean rally, String keepHome, String strikers, String raidTiles, String reinforce, String hold) {
        // Each string is checked in turn, so the first null among squads, keepHome, strikers,
        // raidTiles, reinforce and hold is the one reported.
        Intrinsics.checkNotNullParameter(squads, "squads");
        Intrinsics.checkNotNullParameter(keepHome, "keepHome");
        Intrinsics.checkNotNullParameter(strikers, "strikers");
        Intrinsics.checkNotNullParameter(raidTiles, "raidTiles");
        Intrinsics.checkNotNullParameter(reinforce, "reinforce");
        Intrinsics.checkNotNullParameter(hold, "hold");
        this.manual = manual;
        this.squads = squads;
        this.dry = dry;
        this.attack = attack;
        this.tp = tp;
        this.heal = heal;
        this.assault = assault;
        this.rally = rally;
        this.keepHome = keepHome;
        this.strikers = strikers;
        this.raidTiles = raidTiles;
        this.reinforce = reinforce;
        this.hold = hold;
    }

    @Override
    public final int hashCode() {
        // Starts from the manual hash times 31 and folds each later field in with 31 through the
        // helpers. hold is added last, outside the chain. Every field that equals compares is
        // included.
        int s = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(StringUtils.hashString(Boolean.hashCode(this.manual) * 31, 31, this.squads), 31, this.dry), 31, this.attack), 31, this.tp), 31, this.heal), 31, this.assault), 31, this.rally), 31, this.keepHome), 31, this.strikers), 31, this.raidTiles), 31, this.reinforce);
        return this.hold.hashCode() + s;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KvkWarSettings(manual=");
        sb.append(this.manual);
        sb.append(", squads=");
        sb.append(this.squads);
        sb.append(", dry=");
        sb.append(this.dry);
        sb.append(", attack=");
        sb.append(this.attack);
        sb.append(", tp=");
        sb.append(this.tp);
        sb.append(", heal=");
        sb.append(this.heal);
        sb.append(", assault=");
        sb.append(this.assault);
        sb.append(", rally=");
        sb.append(this.rally);
        sb.append(", keepHome=");
        sb.append(this.keepHome);
        sb.append(", strikers=");
        sb.append(this.strikers);
        sb.append(", raidTiles=");
        sb.append(this.raidTiles);
        sb.append(", reinforce=");
        sb.append(this.reinforce);
        sb.append(", hold=");
        // The helper gets the hold value and the closing parenthesis, ending text such as
        // KvkWarSettings(manual=true, squads=..., hold=...).
        return ComposeUtils.appendTwoStrings(sb, this.hold, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KvkWarSettings)) return false;
        KvkWarSettings otherSettings = (KvkWarSettings) other;
        // The comparison stops at the first differing field. Booleans compare by value, and
        // strings compare through areEqual.
        if (this.manual != otherSettings.manual) return false;
        if (!Intrinsics.areEqual(this.squads, otherSettings.squads)) return false;
        if (this.dry != otherSettings.dry) return false;
        if (this.attack != otherSettings.attack) return false;
        if (this.tp != otherSettings.tp) return false;
        if (this.heal != otherSettings.heal) return false;
        if (this.assault != otherSettings.assault) return false;
        if (this.rally != otherSettings.rally) return false;
        if (!Intrinsics.areEqual(this.keepHome, otherSettings.keepHome)) return false;
        if (!Intrinsics.areEqual(this.strikers, otherSettings.strikers)) return false;
        if (!Intrinsics.areEqual(this.raidTiles, otherSettings.raidTiles)) return false;
        if (!Intrinsics.areEqual(this.reinforce, otherSettings.reinforce)) return false;
        if (!Intrinsics.areEqual(this.hold, otherSettings.hold)) return false;
        return true;
    }

    /** The form as JSON, one key per field, as the war form file keeps it. */
    public final JSONObject toJson() throws JSONException {
        // Keys match field names except keepHome and raidTiles, which are written as keep_home and
        // raid_tiles, so any reader of this JSON must use those spellings. Adding a field means
        // adding a put here as well as updating equals, hashCode and toString.
        return new JSONObject().put("manual", this.manual).put("squads", this.squads).put("dry", this.dry).put("attack", this.attack)
                .put("tp", this.tp).put("heal", this.heal).put("assault", this.assault).put("rally", this.rally).put("keep_home", this.keepHome)
                .put("strikers", this.strikers).put("raid_tiles", this.raidTiles).put("reinforce", this.reinforce).put("hold", this.hold);
    }
}
