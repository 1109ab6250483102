/*
 * Immutable settings record holding per-day enable flags, hour and minute lists, squad text,
 * action flags, a tower list and a spawn value, plus lead and wait times. Readers go through
 * accessors that replace missing or out-of-range list entries with defaults. toJson turns the
 * action-related fields and caller-supplied run options into a JSONObject whose values are all
 * strings. copy$default and its two aliases rebuild a record from a bitmask of fields to keep.
 * equals, hashCode and toString cover all seventeen fields, and the static block fixes UTC
 * formatters and option lists at class load.
 */
package app.solvotix;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import app.kvk.CharacterResetDialogKt;

import app.text.StringUtils;

import app.ui.ComposeUtils;

import app.kvk3.BatteryTips;

public final class DragonValleyPrefs {
    /**
     * Every lead choice lies in 1..60, so clampedLeadMin returns it unchanged.
     */
    public static final List leadChoices = CollectionsKt.listOf(new Integer[]{1, 9, 13, 17});
    // the hours (UTC) a valley battle starts at, under the name the panel reads
    public static final List VALLEY_HOURS = leadChoices;
    public static final List waitChoices = CollectionsKt.listOf(new Integer[]{1, 2, 3, 5, 10, 15, 20, 30});
    public static final DateTimeFormatter dateTimeFormat;
    public static final DateTimeFormatter timeFormat;
    public static final Set truthyValues;
    public static final List towerOptions;
    public final boolean armed;
    public final boolean attack;
    public final boolean autoGame;
    public final boolean boss;
    /**
     * Indexed by day number; a slot counts as enabled only when it holds Boolean.TRUE, so a null
     * or FALSE slot reads as disabled.
     */
    public final List days;
    public final boolean garrison;
    public final boolean heal;
    /**
     * Per-index lists read through getHour and getMinute, which swap bad entries for 13 and 0.
     */
    public final List hours;
    public final int keepHome;
    public final int leadMin;
    public final List minutes;
    public final boolean retake;
    public final String spawn;
    public final boolean stick;
    public final String squads;
    public final List towers;
    public final int waitMin;

    static {
        // Both formatters use Locale.ROOT and a UTC zone, so an Instant formats the same whatever
        // the device locale or time zone; timeFormat keeps only hours and minutes.
        Locale locale = Locale.ROOT;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", locale);
        ZoneOffset offset = ZoneOffset.UTC;
        dateTimeFormat = formatter.withZone(offset);
        timeFormat = DateTimeFormatter.ofPattern("HH:mm", locale).withZone(offset);
        // Only lowercase forms are listed and Set lookup is exact, so "TRUE" or "Yes" miss unless
        // the caller lowercases first.
        truthyValues = SetsKt.setOf(new String[]{"1", "true", "yes", "on"});
        // SquadButtonsContent iterates this list in order, drawing one clickable per entry.
        towerOptions = CollectionsKt.listOf(new String[]{"", "towers", "center"});
    }

    /**
     * Reference arguments are null-checked; lists are stored by reference as given, and no length
     * or range checks happen here, since the accessors handle bad entries when reading.
     */
    public DragonValleyPrefs(boolean z, boolean z2, int i, List list, List list2, List list3, String str, boolean z3, boolean z4, boolean z5, boolean z6, int i2, int i3, List list4, boolean z7, boolean z8, String str2) {
        Intrinsics.checkNotNullParameter(list, "days");
        Intrinsics.checkNotNullParameter(list2, "hours");
        Intrinsics.checkNotNullParameter(list3, "minutes");
        Intrinsics.checkNotNullParameter(str, "squads");
        Intrinsics.checkNotNullParameter(list4, "towers");
        Intrinsics.checkNotNullParameter(str2, "spawn");
        this.armed = z;
        this.autoGame = z2;
        this.leadMin = i;
        this.days = list;
        this.hours = list2;
        this.minutes = list3;
        this.squads = str;
        this.attack = z3;
        this.boss = z4;
        this.garrison = z5;
        this.heal = z6;
        this.keepHome = i2;
        this.waitMin = i3;
        this.towers = list4;
        this.stick = z7;
        this.retake = z8;
        this.spawn = str2;
    }

    /**
     * Builds a new record where each set bit of i4 keeps the current field and each clear bit
     * takes the argument; bits run from 0x1 for armed to 0x10000 for spawn, in constructor order.
     * For example, i4 = 0x1FFFE keeps everything except armed, which comes from z, while i4 = 0
     * takes every argument.
     */
    public static DragonValleyPrefs copy$default(DragonValleyPrefs dragonValleyPrefs, boolean z, boolean z2, int i, List list, List list2, List list3, String str, boolean z3, boolean z4, boolean z5, boolean z6, int i2, int i3, List list4, boolean z7, boolean z8, String str2, int i4) {
        boolean z9 = (i4 & 1) != 0 ? dragonValleyPrefs.armed : z;
        boolean z10 = (i4 & 2) != 0 ? dragonValleyPrefs.autoGame : z2;
        int i5 = (i4 & 4) != 0 ? dragonValleyPrefs.leadMin : i;
        List list5 = (i4 & 8) != 0 ? dragonValleyPrefs.days : list;
        List list6 = (i4 & 0x10) != 0 ? dragonValleyPrefs.hours : list2;
        List list7 = (i4 & 0x20) != 0 ? dragonValleyPrefs.minutes : list3;
        String str3 = (i4 & 0x40) != 0 ? dragonValleyPrefs.squads : str;
        boolean z11 = (i4 & 0x80) != 0 ? dragonValleyPrefs.attack : z3;
        boolean z12 = (i4 & 0x100) != 0 ? dragonValleyPrefs.boss : z4;
        boolean z13 = (i4 & 0x200) != 0 ? dragonValleyPrefs.garrison : z5;
        boolean z14 = (i4 & 0x400) != 0 ? dragonValleyPrefs.heal : z6;
        int i6 = (i4 & 0x800) != 0 ? dragonValleyPrefs.keepHome : i2;
        int i7 = (i4 & 0x1000) != 0 ? dragonValleyPrefs.waitMin : i3;
        List list8 = (i4 & 0x2000) != 0 ? dragonValleyPrefs.towers : list4;
        boolean z15 = (i4 & 0x4000) != 0 ? dragonValleyPrefs.stick : z7;
        boolean z16 = (i4 & 0x8000) != 0 ? dragonValleyPrefs.retake : z8;
        String str4 = (i4 & 0x10000) != 0 ? dragonValleyPrefs.spawn : str2;
        // getClass() throws NullPointerException for a null source even when no mask bit caused a
        // field read.
        dragonValleyPrefs.getClass();
        Intrinsics.checkNotNullParameter(list5, "days");
        Intrinsics.checkNotNullParameter(list6, "hours");
        Intrinsics.checkNotNullParameter(list7, "minutes");
        Intrinsics.checkNotNullParameter(str3, "squads");
        Intrinsics.checkNotNullParameter(list8, "towers");
        Intrinsics.checkNotNullParameter(str4, "spawn");
        return new DragonValleyPrefs(z9, z10, i5, list5, list6, list7, str3, z11, z12, z13, z14, i6, i7, list8, z15, z16, str4);
    }

    // The same copy under the names the screens call.
    public static DragonValleyPrefs copy(DragonValleyPrefs p, boolean z, boolean z2, int i, List list, List list2, List list3, String str, boolean z3, boolean z4, boolean z5, boolean z6, int i2, int i3, List list4, boolean z7, boolean z8, String str2, int i4) {
        return copy$default(p, z, z2, i, list, list2, list3, str, z3, z4, z5, z6, i2, i3, list4, z7, z8, str2, i4);
    }

    /**
     * A second alias with the same behaviour; both aliases route to copy$default, so the mask
     * rules live in one place.
     */
    public static DragonValleyPrefs copyWith(DragonValleyPrefs p, boolean z, boolean z2, int i, List list, List list2, List list3, String str, boolean z3, boolean z4, boolean z5, boolean z6, int i2, int i3, List list4, boolean z7, boolean z8, String str2, int i4) {
        return copy$default(p, z, z2, i, list, list2, list3, str, z3, z4, z5, z6, i2, i3, list4, z7, z8, str2, i4);
    }

    public final boolean isDayEnabled(int i) {
        // Compares the looked-up slot with Boolean.TRUE through areEqual, so a null slot or FALSE
        // gives false instead of throwing.
        return Intrinsics.areEqual(I1.n_2.i1(i, this.days), Boolean.TRUE);
    }

    public final boolean hasAnyDayEnabled() {
        // Returns true at the first enabled index produced by rangeUntil(0, 7); an empty
        // collection returns false at once, without iterating.
        Iterable iterableRangeUntil = CharacterResetDialogKt.rangeUntil(0, 7);
        if ((iterableRangeUntil instanceof Collection) && ((Collection) iterableRangeUntil).isEmpty()) {
            return false;
        }
        Iterator it = iterableRangeUntil.iterator();
        while (it.hasNext()) {
            // The iterator is cast to a2.d so that nextInt() can be called, so rangeUntil must
            // hand back an iterable whose iterator has that type.
            if (isDayEnabled(((a2.d) it).nextInt())) {
                return true;
            }
        }
        return false;
    }

    // Lead time outside 1..60 minutes falls back to 10.
    public final int clampedLeadMin() {
        int i = this.leadMin;
        // For example, 0 and 61 give 10, while 1 and 60 are kept.
        return (1 > i || i >= 61) ? 10 : i;
    }

    public final int leadMinutes() {
        // Alias that always returns the clamped value, never the raw leadMin.
        return clampedLeadMin();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DragonValleyPrefs)) {
            return false;
        }
        DragonValleyPrefs dragonValleyPrefs = (DragonValleyPrefs) obj;
        // Lists and strings compare through Intrinsics.areEqual, so two records whose lists hold
        // equal contents are equal even when the list instances differ.
        return this.armed == dragonValleyPrefs.armed && this.autoGame == dragonValleyPrefs.autoGame && this.leadMin == dragonValleyPrefs.leadMin && Intrinsics.areEqual(this.days, dragonValleyPrefs.days) && Intrinsics.areEqual(this.hours, dragonValleyPrefs.hours) && Intrinsics.areEqual(this.minutes, dragonValleyPrefs.minutes) && Intrinsics.areEqual(this.squads, dragonValleyPrefs.squads) && this.attack == dragonValleyPrefs.attack && this.boss == dragonValleyPrefs.boss && this.garrison == dragonValleyPrefs.garrison && this.heal == dragonValleyPrefs.heal && this.keepHome == dragonValleyPrefs.keepHome && this.waitMin == dragonValleyPrefs.waitMin && Intrinsics.areEqual(this.towers, dragonValleyPrefs.towers) && this.stick == dragonValleyPrefs.stick && this.retake == dragonValleyPrefs.retake && Intrinsics.areEqual(this.spawn, dragonValleyPrefs.spawn);
    }

    // Missing or out-of-range hours fall back to 13.
    public final int getHour(int i) {
        // Example: with hours [5, 24], index 0 gives 5 and index 1 gives 13, because 24 fails the
        // 0..23 check.
        Integer valueOf = (Integer) I1.n_2.i1(i, this.hours);
        if (valueOf != null) {
            int iIntValue = valueOf.intValue();
            Integer numValueOf = (iIntValue < 0 || iIntValue >= 24) ? null : valueOf;
            if (numValueOf != null) {
                return numValueOf.intValue();
            }
        }
        return 13;
    }

    /**
     * A null lookup result or a minute outside 0..59 gives 0; with [30, 75] this yields 30 and
     * then 0.
     */
    public final int getMinute(int i) {
        Integer valueOf = (Integer) I1.n_2.i1(i, this.minutes);
        if (valueOf != null) {
            int iIntValue = valueOf.intValue();
            Integer numValueOf = (iIntValue < 0 || iIntValue >= 60) ? null : valueOf;
            if (numValueOf != null) {
                return numValueOf.intValue();
            }
        }
        return 0;
    }

    /**
     * Every value is written as a string: flags become "1" or "0" and numbers go through
     * String.valueOf. dry, samples, retry and epoch come from the caller, not from fields. towers,
     * spawn, recall_first and battle_at are added only when they carry something, so readers must
     * treat them as possibly absent. put may throw JSONException.
     */
    public final JSONObject toJson(boolean dry, int samples, boolean retry, Instant epoch) throws JSONException {
        int i2 = this.keepHome;
        boolean z = this.retake;
        boolean z2 = this.stick;
        boolean z3 = this.heal;
        boolean z4 = this.garrison;
        boolean z5 = this.boss;
        boolean z6 = this.attack;
        // squads holds the toString() of whatever StringUtils.parseSquads returns for the raw
        // text.
        JSONObject jSONObjectPut = new JSONObject().put("squads", StringUtils.parseSquads(this.squads).toString());
        JSONObject jSONObjectPut2 = jSONObjectPut.put("attack", z6 ? "1" : "0");
        JSONObject jSONObjectPut3 = jSONObjectPut2.put("boss", z5 ? "1" : "0");
        JSONObject jSONObjectPut4 = jSONObjectPut3.put("garrison", z4 ? "1" : "0");
        JSONObject jSONObjectPut5 = jSONObjectPut4.put("heal", z3 ? "1" : "0");
        JSONObject jSONObjectPut6 = jSONObjectPut5.put("dry", dry ? "1" : "0");
        // Negative counts are floored at zero: samples -5 becomes "0" and 15 stays "15"; keep_home
        // is floored the same way.
        JSONObject jSONObjectPut7 = jSONObjectPut6.put("wait_minutes", String.valueOf(Math.max(0, samples)));
        JSONObject jSONObjectPut8 = jSONObjectPut7.put("keep_home", String.valueOf(Math.max(0, i2)));
        ArrayList intList = BatteryTips.toIntList(this.towers);
        // An empty converted tower list leaves the key out instead of writing an empty value.
        if (!intList.isEmpty()) {
            jSONObjectPut8.put("towers", I1.n_2.l1(intList, ",", null, null, null, 62));
        }
        JSONObject jSONObjectPut9 = jSONObjectPut8.put("stick", z2 ? "1" : "0");
        JSONObject jSONObjectPut10 = jSONObjectPut9.put("retake", z ? "1" : "0");
        String strNormalizeSpawn = BatteryTips.normalizeSpawn(this.spawn);
        // spawn is normalized first and written only when the result is non-empty.
        if (strNormalizeSpawn.length() > 0) {
            jSONObjectPut10.put("spawn", strNormalizeSpawn);
        }
        if (retry) {
            jSONObjectPut10.put("recall_first", "1");
        }
        if (epoch != null) {
            // Only whole epoch seconds are written; an Instant 90.5 seconds after the epoch
            // becomes "90".
            jSONObjectPut10.put("battle_at", String.valueOf(epoch.getEpochSecond()));
        }
        return jSONObjectPut10;
    }

    public final int hashCode() {
        // Combines the same seventeen fields that equals compares, in constructor order, carrying
        // the running value through each helper with factor 31.
        int d1 = l.L_2.d(Boolean.hashCode(this.armed) * 31, 31, this.autoGame);
        int a1 = m.j_2.a(this.leadMin, d1, 31);
        int d3 = ComposeUtils.hashList(this.days, a1, 31);
        int d4 = ComposeUtils.hashList(this.hours, d3, 31);
        int d5 = l.L_2.d(l.L_2.d(l.L_2.d(l.L_2.d(A.q_2.a(ComposeUtils.hashList(this.minutes, d4, 31), 31, this.squads), 31, this.attack), 31, this.boss), 31, this.garrison), 31, this.heal);
        int a3 = m.j_2.a(this.keepHome, d5, 31);
        int a4 = m.j_2.a(this.waitMin, a3, 31);
        int d6 = l.L_2.d(l.L_2.d(ComposeUtils.hashList(this.towers, a4, 31), 31, this.stick), 31, this.retake);
        return this.spawn.hashCode() + d6;
    }

    public final String toString() {
        // Names every field; ComposeUtils.buildWithSuffix receives the builder, spawn and the
        // closing parenthesis to finish the text.
        return ComposeUtils.buildWithSuffix(new StringBuilder("DragonValleyPrefs(armed=").append(this.armed).append(", autoGame=").append(this.autoGame)
                .append(", leadMin=").append(this.leadMin).append(", days=").append(this.days).append(", hours=").append(this.hours)
                .append(", minutes=").append(this.minutes).append(", squads=").append(this.squads).append(", attack=").append(this.attack)
                .append(", boss=").append(this.boss).append(", garrison=").append(this.garrison).append(", heal=").append(this.heal)
                .append(", keepHome=").append(this.keepHome).append(", waitMin=").append(this.waitMin).append(", towers=").append(this.towers)
                .append(", stick=").append(this.stick).append(", retake=").append(this.retake).append(", spawn="), this.spawn, ")");
    }
}
