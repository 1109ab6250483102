/*
 * Holds nine settings as an immutable value: an auto switch, personal and alliance lists, crystal
 * and gems switches, a daily gem cap, a crystal reserve, and follow_recommend and research
 * switches. The no-argument constructor supplies defaults. copy$default builds a changed copy by
 * taking each field either from the old instance or from an argument, and toJson turns the values
 * into an org.json object. equals and hashCode cover all nine fields in one order, and TechState
 * holds an instance as its prefs.
 */
package app.tech;

import java.util.List;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.ui.ComposeUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TechPrefs {
    public final boolean auto;
    public final List alliance;
    public final List personal;
    public final boolean crystal;
    public final boolean gems;
    public final boolean follow_recommend;
    public final int crystal_reserve;
    public final int gems_daily_max;
    public final boolean research;

    /**
     * Defaults are auto off, both lists from EmptyList.INSTANCE, crystal and gems on, gems_daily_max 500,
     * crystal_reserve 0, follow_recommend on and research off.
     */
    public TechPrefs() {
        this(false, EmptyList.INSTANCE, EmptyList.INSTANCE, true, true, 500, 0, true, false);
    }

    /**
     * Only the two lists are null-checked. They are stored by reference, so changing them
     * afterwards would change this object's equality and hash.
     */
    public TechPrefs(boolean auto, List personal, List alliance, boolean crystal, boolean gems, int gems_daily_max, int crystal_reserve, boolean follow_recommend, boolean research) {
        Intrinsics.checkNotNullParameter(personal, "personal");
        Intrinsics.checkNotNullParameter(alliance, "alliance");
        this.auto = auto;
        this.personal = personal;
        this.alliance = alliance;
        this.crystal = crystal;
        this.gems = gems;
        this.gems_daily_max = gems_daily_max;
        this.crystal_reserve = crystal_reserve;
        this.follow_recommend = follow_recommend;
        this.research = research;
    }

    /** Copies {@code techPrefs}; each set bit in {@code mask} keeps the original value of that parameter. */
    public static TechPrefs copy$default(TechPrefs techPrefs, boolean auto, List personal, List alliance, boolean crystal, boolean gems, int gemsDailyMax, int crystalReserve, boolean followRecommend, boolean research, int mask) {
        // Bit values run 1, 2, 4 and so on up to 256, in parameter order. For example, mask 510
        // sets every bit except 1, so only auto comes from the argument and the other eight fields
        // are copied from techPrefs.
        boolean newAuto = (mask & 1) != 0 ? techPrefs.auto : auto;
        List newPersonal = (mask & 2) != 0 ? techPrefs.personal : personal;
        List newAlliance = (mask & 4) != 0 ? techPrefs.alliance : alliance;
        boolean newCrystal = (mask & 8) != 0 ? techPrefs.crystal : crystal;
        boolean newGems = (mask & 16) != 0 ? techPrefs.gems : gems;
        int newGemsDailyMax = (mask & 32) != 0 ? techPrefs.gems_daily_max : gemsDailyMax;
        int newCrystalReserve = (mask & 64) != 0 ? techPrefs.crystal_reserve : crystalReserve;
        boolean newFollowRecommend = (mask & 128) != 0 ? techPrefs.follow_recommend : followRecommend;
        boolean newResearch = (mask & 256) != 0 ? techPrefs.research : research;
        // Touches techPrefs so that a null instance throws NullPointerException even when mask is
        // 0 and no field above was read.
        techPrefs.getClass();
        // These checks run on the chosen lists, so a null list argument passes only when its bit
        // is set and the original list is taken instead.
        Intrinsics.checkNotNullParameter(newPersonal, "personal");
        Intrinsics.checkNotNullParameter(newAlliance, "alliance");
        return new TechPrefs(newAuto, newPersonal, newAlliance, newCrystal, newGems, newGemsDailyMax, newCrystalReserve, newFollowRecommend, newResearch);
    }

    public final JSONObject toJson() throws JSONException {
        // Each list is wrapped in a new JSONArray built from its elements. Keys use the snake_case
        // field names, unlike the camelCase labels in toString.
        JSONObject putOpt = new JSONObject().put("auto", this.auto).put("personal", new JSONArray(this.personal)).put("alliance", new JSONArray(this.alliance)).put("crystal", this.crystal).put("gems", this.gems);
        int i = this.gems_daily_max;
        // Negative values are written as 0: a gems_daily_max of -5 becomes 0 in the JSON. The
        // field itself keeps -5, so equals still sees the unclamped number.
        if (i < 0) {
            i = 0;
        }
        JSONObject putOpt2 = putOpt.put("gems_daily_max", i);
        int i2 = this.crystal_reserve;
        // crystal_reserve gets the same floor at 0; a positive value passes through unchanged.
        if (i2 < 0) {
            i2 = 0;
        }
        JSONObject putOpt3 = putOpt2.put("crystal_reserve", i2).put("follow_recommend", this.follow_recommend).put("research", this.research);
        Intrinsics.checkNotNullExpressionValue(putOpt3, "put(...)");
        return putOpt3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechPrefs)) {
            return false;
        }
        TechPrefs techPrefs = (TechPrefs) obj;
        if (this.auto != techPrefs.auto) {
            return false;
        }
        // Intrinsics.areEqual falls back to List.equals, so two lists with the same elements in
        // the same order match.
        if (!Intrinsics.areEqual(this.personal, techPrefs.personal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alliance, techPrefs.alliance)) {
            return false;
        }
        if (this.crystal != techPrefs.crystal) {
            return false;
        }
        if (this.gems != techPrefs.gems) {
            return false;
        }
        if (this.gems_daily_max != techPrefs.gems_daily_max) {
            return false;
        }
        if (this.crystal_reserve != techPrefs.crystal_reserve) {
            return false;
        }
        if (this.follow_recommend != techPrefs.follow_recommend) {
            return false;
        }
        return this.research == techPrefs.research;
    }

    @Override
    public final int hashCode() {
        // Seeds with auto's hash times 31 and folds the remaining fields in the order equals
        // checks them. research's hash is added last without a further multiply.
        int hashList = ComposeUtils.hashList(this.personal, Boolean.hashCode(this.auto) * 31, 31);
        int hash = LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(ComposeUtils.hashList(this.alliance, hashList, 31), 31, this.crystal), 31, this.gems);
        int hash2 = IntHashing.hashInt(this.gems_daily_max, hash, 31);
        int hash3 = LocaleStrings.hashBoolean(IntHashing.hashInt(this.crystal_reserve, hash2, 31), 31, this.follow_recommend);
        return Boolean.hashCode(this.research) + hash3;
    }

    @Override
    public final String toString() {
        boolean z = this.auto;
        List list = this.personal;
        List list2 = this.alliance;
        boolean z2 = this.crystal;
        boolean z3 = this.gems;
        int i = this.gems_daily_max;
        int i2 = this.crystal_reserve;
        boolean z4 = this.follow_recommend;
        boolean z5 = this.research;
        StringBuilder sb = new StringBuilder("TechPrefs(auto=");
        sb.append(z);
        sb.append(", personal=");
        sb.append(list);
        sb.append(", alliance=");
        sb.append(list2);
        sb.append(", crystal=");
        sb.append(z2);
        sb.append(", gems=");
        sb.append(z3);
        sb.append(", gemsDailyMax=");
        sb.append(i);
        sb.append(", crystalReserve=");
        sb.append(i2);
        sb.append(", followRecommend=");
        sb.append(z4);
        sb.append(", research=");
        return LocaleStrings.appendBooleanAndString(sb, z5, ")");
    }
}
