/*
 * Holds one immutable snapshot of the throne event and turns parts of it into localized one-line
 * status texts. A snapshot is either parsed from a status JSON document by parseState or built
 * from an error message. The status lines are translated through LanguageRegistry and use
 * StatusText for number and duration formatting. describeTower reads the GarvaVikTower and
 * GarvaVikUnion values nested in the snapshot. Equality, hashing and toString cover every field,
 * so two snapshots with identical values compare equal.
 */
package garvavik;

import app.farm.BotScreens;
import app.messages.StatusText;
import app.resources.LanguageRegistry;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** Снимок состояния события за престол: трон, башни, рейтинг, очки. */
public final class GarvaVikState {

    /**
     * Shared companion instance, created once when the class is loaded.
     */
    public static final GarvaVikStateCompanion Companion = new GarvaVikStateCompanion();

    /**
     * False when the snapshot was built by the error constructor; error then carries the message
     * passed to it.
     */
    public final boolean ok;
    public final String error;

    /** На сервере сейчас идёт событие? */
    public final boolean event;
    /** Тип события. */
    public final int content;
    /** Фаза события: 1 — подготовка … 6 — подсчёт итогов, иначе не идёт. */
    public final int actStatus;
    /** Секунд до конца события. */
    public final long leftS;
    /** Начало следующей стадии события (unix, сек). */
    public final long nextTs;

    /** Состояние трона. */
    public final int throneStatus;
    /** Владелец трона. */
    public final GarvaVikUnion owner;
    public final int troops;
    public final int oursIn;
    public final long holdLeftS;
    public final double holdProgress;
    public final long protectUntil;
    /** Имя короля. */
    public final String kingName;

    /** Башни события. */
    public final List<GarvaVikTower> towers;

    /** Рейтинг. */
    public final List ranking;

    /** Известны ли мои очки. */
    public final boolean scoreKnown;
    /** Мои очки. */
    public final long scoreMy;

    /** Порог следующей награды за очки; 0 — все награды открыты. */
    public final long scoreNext;

    /** Сколько наград за очки сейчас можно забрать; 0 — нечего. */
    public final int claimable;
    /** Статус награды рейтинга: 1 — ждёт. */
    public final int rewardStatus;

    public final boolean runActive;
    public final String runLastLine;

    public final String runRole;

    public final int runTower;

    public final boolean refreshing;

    /** Время снимка. */
    public final long ts;

    public final long scoreBuilding;
    public final long scorePlayers;
    public final long scoreGarrison;

    public final GarvaVikInvasion invasion;

    /**
     * Canonical constructor: it stores every argument exactly as given, with no checks, so the
     * list fields refer to the caller's own list instances.
     */
    public GarvaVikState(
            boolean ok, String error,
            boolean event, int content, int actStatus, long leftS, long nextTs,
            int throneStatus, GarvaVikUnion owner, int troops, int oursIn, long holdLeftS,
            double holdProgress, long protectUntil, String kingName, List<GarvaVikTower> towers,
            List ranking, boolean scoreKnown, long scoreMy, long scoreNext,
            int claimable, int rewardStatus, boolean runActive, String runLastLine,
            String runRole, int runTower, boolean refreshing, long ts,
            long scoreBuilding, long scorePlayers, long scoreGarrison, GarvaVikInvasion invasion) {
        this.ok = ok; this.error = error;
        this.event = event; this.content = content; this.actStatus = actStatus;
        this.leftS = leftS; this.nextTs = nextTs;
        this.throneStatus = throneStatus; this.owner = owner;
        this.troops = troops; this.oursIn = oursIn; this.holdLeftS = holdLeftS;
        this.holdProgress = holdProgress; this.protectUntil = protectUntil;
        this.kingName = kingName;
        this.towers = towers; this.ranking = ranking;
        this.scoreKnown = scoreKnown; this.scoreMy = scoreMy; this.scoreNext = scoreNext;
        this.claimable = claimable; this.rewardStatus = rewardStatus;
        this.runActive = runActive; this.runLastLine = runLastLine; this.runRole = runRole;
        this.runTower = runTower;
        this.refreshing = refreshing; this.ts = ts;
        this.scoreBuilding = scoreBuilding; this.scorePlayers = scorePlayers;
        this.scoreGarrison = scoreGarrison;
        this.invasion = invasion;
    }

    /**
     * Failure snapshot: ok is false and error holds the message. Numbers are zero, strings and
     * lists are empty, and owner and invasion are default objects. The default GarvaVikUnion has
     * unionId 0, which means no owner. Because no field is null, hashCode and toString can run on
     * it.
     */
    public GarvaVikState(String error) {
        this(false, error,
                false, 0, 0, 0L, 0L,
                0, new GarvaVikUnion(), 0, 0, 0L, 0.0, 0L, "", Collections.<GarvaVikTower>emptyList(),
                Collections.emptyList(), false, 0L, 0L,
                0, 0, false, "", "", 0, false, 0L, 0L, 0L, 0L,
                new GarvaVikInvasion());
    }

    /** Короткая строка башни. */
    /** The status document parsed into a state (StateParser.parseState, under the name the live loop calls). */
    public static GarvaVikState parseState(org.json.JSONObject root) {
        // Delegates all parsing to StateParser.parseState; this method adds only the public entry
        // name.
        return StateParser.parseState(root);
    }

    /**
     * Builds one line for a tower: its title, who holds it, how many of ours are in it, and a
     * countdown to the next shot when that shot is still ahead.
     */
    public static String describeTower(GarvaVikTower t, long nowS) {
        String owner;
        // unionId 0 is checked before ours, so a tower without a union always reads as free.
        if (t.owner.unionId == 0L) owner = LanguageRegistry.translate("свободна");
        else if (t.owner.ours) owner = LanguageRegistry.translate("наша");
        else owner = LanguageRegistry.format("чужая — {0}", t.owner.displayName());
        String title;
        // Only cfgIds 4001 to 4004 have translated names; any other id is printed as its number.
        switch (t.cfgId) {
            case 4001: title = LanguageRegistry.translate("Юго-Западная Башня"); break;
            case 4002: title = LanguageRegistry.translate("Северо-Западная Башня"); break;
            case 4003: title = LanguageRegistry.translate("Юго-Восточная Башня"); break;
            case 4004: title = LanguageRegistry.translate("Северо-Восточная Башня"); break;
            default: title = String.valueOf(t.cfgId); break;
        }
        String line = title + ": " + owner;
        // The count suffix appears only when oursIn is positive.
        if (t.oursIn > 0) line = line + LanguageRegistry.format(", наших {0}", t.oursIn);

        // Время до выстрела башни, если он ещё впереди.
        long left = Math.max(nowS, 0L);
        long inS = t.fireInS - left;
        // Both fireInS and the remaining time must be positive; a fireInS of zero never shows a
        // countdown. Example: fireInS 4000 with nowS 100 gives 3900 s, which is 1 h, 5 min and 0 s
        // and prints 1:05:00. fireInS 200 gives 100 s and prints 1:40, without the hour part.
        if (t.fireInS > 0 && inS > 0) {
            inS = Math.max(inS, 0L);
            long h = inS / 3600L;
            long m = (inS % 3600L) / 60L;
            long sec = inS % 60L;
            // Locale.ROOT keeps the digits and separators independent of the device locale.
            String tail = h > 0
                    ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, sec)
                    : String.format(Locale.ROOT, "%d:%02d", m, sec);
            line = line + LanguageRegistry.format(", выстрел через {0}", tail);
        }
        return line;
    }

    /** Мои очки одной строкой: очки и следующая награда. */
    public String describeScore() {
        // With an unknown score the line only says there is no data, even if claimable or
        // rewardStatus are set.
        if (!scoreKnown) return LanguageRegistry.translate("Мои очки: ещё нет данных");
        // A positive scoreNext shows the next threshold; zero or below means every score reward is
        // open. Both numbers go through StatusText.groupThousands.
        String line = scoreNext > 0
                ? LanguageRegistry.format("Мои очки: {0} · следующая награда при {1}",
                StatusText.groupThousands(scoreMy),
                StatusText.groupThousands(scoreNext))
                : LanguageRegistry.format("Мои очки: {0} · все награды за очки открыты",
                StatusText.groupThousands(scoreMy));
        // Extra parts are appended in a fixed order: the claimable count first, then the ranking
        // reward note when rewardStatus is exactly 1.
        if (claimable > 0) line = line + LanguageRegistry.format(" · можно забрать: {0}", claimable);
        if (rewardStatus == 1) line = line + LanguageRegistry.translate(" · награда рейтинга ждёт");
        return line;
    }

    /** Строка состояния событий: идёт бой или когда будет следующий. */
    public String describeEvent(long nowSeconds) {
        // While an event runs, the line is the battle title from BotScreens plus the phase named
        // by actStatus. Any value outside 1 to 6 reads as not running.
        if (event) {
            String title = BotScreens.getBattleTitle(content);
            String phase;
            switch (actStatus) {
                case 1: phase = LanguageRegistry.translate("подготовка"); break;
                case 2: phase = LanguageRegistry.translate("анонс"); break;
                case 3: phase = LanguageRegistry.translate("скоро бой"); break;
                case 4: phase = LanguageRegistry.translate("бой"); break;
                case 5: phase = LanguageRegistry.translate("бой окончен"); break;
                case 6: phase = LanguageRegistry.translate("подсчёт итогов"); break;
                default: phase = LanguageRegistry.translate("не идёт"); break;
            }
            String line = title + " · " + phase;
            // The remaining time is leftS minus nowSeconds, with nowSeconds floored at zero and
            // the result floored at zero. For example, leftS 600 with nowSeconds 100 passes 500 to
            // formatDuration, and with nowSeconds 900 it passes 0. The tail is skipped entirely
            // when leftS is zero or negative.
            if (leftS > 0) line = LanguageRegistry.format("{0} · до конца {1}", line, StatusText.formatDuration(
                    Math.max(leftS - Math.max(nowSeconds, 0L), 0L)));
            return line;
        }
        // With no event running, the next stage is announced only when both the event type and its
        // timestamp are known; otherwise the plain not-running text is returned.
        if (content != 0 && nextTs > 0) {
            // Formatted in UTC with a fixed pattern, so the text does not depend on the device
            // time zone and matches the UTC label added below.
            String when = DateTimeFormatter.ofPattern("dd.MM HH:mm", Locale.ROOT)
                    .withZone(ZoneOffset.UTC).format(Instant.ofEpochSecond(nextTs));
            String name;
            // Three content ids have names of their own; any other nonzero id falls back to the
            // default name.
            switch (content) {
                case 2201: name = LanguageRegistry.translate("Схватка на Сторожевой Башне"); break;
                case 1001: name = LanguageRegistry.translate("Битва за Престол"); break;
                case 2301: name = LanguageRegistry.translate("Межсерверное Вторжение"); break;
                default: name = LanguageRegistry.translate("Война за Престол");
            }
            return LanguageRegistry.format("Событие не идёт — следующая стадия «{0}» {1} UTC", name, when);
        }
        return LanguageRegistry.translate("Событие не идёт");
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field. Reference fields go through Intrinsics.areEqual, which treats two
        // nulls as equal. Nested towers, owner and invasion use their own equals.
        if (this == o) return true;
        if (!(o instanceof GarvaVikState)) return false;
        GarvaVikState other = (GarvaVikState) o;
        if (ok != other.ok) return false;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        if (event != other.event) return false;
        if (content != other.content) return false;
        if (actStatus != other.actStatus) return false;
        if (leftS != other.leftS) return false;
        if (nextTs != other.nextTs) return false;
        if (throneStatus != other.throneStatus) return false;
        if (!Intrinsics.areEqual(owner, other.owner)) return false;
        if (troops != other.troops) return false;
        if (oursIn != other.oursIn) return false;
        if (holdLeftS != other.holdLeftS) return false;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches
        // Double.hashCode used in hashCode.
        if (java.lang.Double.compare(holdProgress, other.holdProgress) != 0) return false;
        if (protectUntil != other.protectUntil) return false;
        if (!Intrinsics.areEqual(kingName, other.kingName)) return false;
        if (!Intrinsics.areEqual(towers, other.towers)) return false;
        if (!Intrinsics.areEqual(ranking, other.ranking)) return false;
        if (scoreKnown != other.scoreKnown) return false;
        if (scoreMy != other.scoreMy) return false;
        if (scoreNext != other.scoreNext) return false;
        if (claimable != other.claimable) return false;
        if (rewardStatus != other.rewardStatus) return false;
        if (runActive != other.runActive) return false;
        if (!Intrinsics.areEqual(runLastLine, other.runLastLine)) return false;
        if (!Intrinsics.areEqual(runRole, other.runRole)) return false;
        if (runTower != other.runTower) return false;
        if (refreshing != other.refreshing) return false;
        if (ts != other.ts) return false;
        if (scoreBuilding != other.scoreBuilding) return false;
        if (scorePlayers != other.scorePlayers) return false;
        if (scoreGarrison != other.scoreGarrison) return false;
        if (!Intrinsics.areEqual(invasion, other.invasion)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field with the multiplier 31, in the same order as equals. String, list,
        // owner and invasion fields have hashCode called directly, so they must be non-null here,
        // as the error constructor's defaults keep them.
        int result = java.lang.Boolean.hashCode(ok);
        result = 31 * result + error.hashCode();
        result = 31 * result + java.lang.Boolean.hashCode(event);
        result = 31 * result + content;
        result = 31 * result + actStatus;
        result = 31 * result + Long.hashCode(leftS);
        result = 31 * result + Long.hashCode(nextTs);
        result = 31 * result + throneStatus;
        result = 31 * result + owner.hashCode();
        result = 31 * result + troops;
        result = 31 * result + oursIn;
        result = 31 * result + Long.hashCode(holdLeftS);
        result = 31 * result + java.lang.Double.hashCode(holdProgress);
        result = 31 * result + Long.hashCode(protectUntil);
        result = 31 * result + kingName.hashCode();
        result = 31 * result + towers.hashCode();
        result = 31 * result + ranking.hashCode();
        result = 31 * result + java.lang.Boolean.hashCode(scoreKnown);
        result = 31 * result + Long.hashCode(scoreMy);
        result = 31 * result + Long.hashCode(scoreNext);
        result = 31 * result + claimable;
        result = 31 * result + rewardStatus;
        result = 31 * result + java.lang.Boolean.hashCode(runActive);
        result = 31 * result + runLastLine.hashCode();
        result = 31 * result + runRole.hashCode();
        result = 31 * result + runTower;
        result = 31 * result + java.lang.Boolean.hashCode(refreshing);
        result = 31 * result + Long.hashCode(ts);
        result = 31 * result + Long.hashCode(scoreBuilding);
        result = 31 * result + Long.hashCode(scorePlayers);
        result = 31 * result + Long.hashCode(scoreGarrison);
        result = 31 * result + invasion.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; towers, owner and invasion print through their
        // own toString.
        return "GarvaVikState(ok=" + ok + ", error=" + error + ", event=" + event + ", content=" + content + ", actStatus=" + actStatus + ", leftS=" + leftS + ", nextTs=" + nextTs + ", throneStatus=" + throneStatus + ", owner=" + owner + ", troops=" + troops + ", oursIn=" + oursIn + ", holdLeftS=" + holdLeftS + ", holdProgress=" + holdProgress + ", protectUntil=" + protectUntil + ", kingName=" + kingName + ", towers=" + towers + ", ranking=" + ranking + ", scoreKnown=" + scoreKnown + ", scoreMy=" + scoreMy + ", scoreNext=" + scoreNext + ", claimable=" + claimable + ", rewardStatus=" + rewardStatus + ", runActive=" + runActive + ", runLastLine=" + runLastLine + ", runRole=" + runRole + ", runTower=" + runTower + ", refreshing=" + refreshing + ", ts=" + ts + ", scoreBuilding=" + scoreBuilding + ", scorePlayers=" + scorePlayers + ", scoreGarrison=" + scoreGarrison + ", invasion=" + invasion + ")";
    }
}
