package app.roster;

import kotlin.jvm.internal.Intrinsics;
import longs.LocaleStrings;

/**
 * One player's stats for three periods plus labels, compared by value over all seven fields.
 */
public final class StatsPlayer {

    public final String playerId;
    public final String name;
    public final long since;
    public final StatsPeriod session;
    public final StatsPeriod today;
    public final StatsPeriod total;
    public final StatsLabels labels;

    public StatsPlayer(String playerId, String name, long since, StatsPeriod session, StatsPeriod today, StatsPeriod total, StatsLabels labels) {
        this.playerId = playerId;
        this.name = name;
        this.since = since;
        this.session = session;
        this.today = today;
        this.total = total;
        this.labels = labels;
    }

    /**
     * Returns a new player with only labels replaced; the other fields, including the three
     * periods, are the same references, not copies.
     */
    public static StatsPlayer withLabels(StatsPlayer player, StatsLabels component5) {
        String str1 = player.playerId;
        String str2 = player.name;
        long l1 = player.since;
        StatsPeriod period1 = player.session;
        StatsPeriod period2 = player.today;
        StatsPeriod period3 = player.total;

        return new StatsPlayer(str1, str2, l1, period1, period2, period3, component5);
    }

    /**
     * "today" and "total" select their period; any other string, including an unknown one, falls
     * back to session. A null period throws.
     */
    public final StatsPeriod periodStats(String paramString) {
        Intrinsics.checkNotNullParameter(paramString, "period");
        return paramString.equals("today") ? today : paramString.equals("total") ? total : session;
    }

    public final boolean equals( Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsPlayer)) {
            return false;
        }
        StatsPlayer other = (StatsPlayer) o;
        String paramString = other.playerId;
        if (!Intrinsics.areEqual(this.playerId, paramString)) {
            return false;
        }
        paramString = other.name;
        if (!Intrinsics.areEqual(name, paramString)) {
            return false;
        }
        if (since != other.since) {
            return false;
        }
        if (!Intrinsics.areEqual(session, other.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(today, other.today)) {
            return false;
        }
        if (!Intrinsics.areEqual(total, other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(labels, other.labels)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences playerId, session, today, total and labels directly, so these must be non-null
     * for hashing; the constructor does not check them.
     */
    public final int hashCode() {
        int result = playerId.hashCode() * 31;
        result = helpers.StringUtils.addStringHash(result, 31,this.name);
        result = LocaleStrings.addLongHash(result, 31, this.since);
        result += session.hashCode();
        result *= 31;
        result += today.hashCode();
        result *= 31;
        result += total.hashCode();
        result *= 31;
        result += labels.hashCode();
        return result;
    }

    public final String toString() {
        return "StatsPlayer(playerId=" + playerId + ", name=" + name + ", since=" + since + ", session=" + session + ", today=" + today + ", total=" + total + ", labels=" + labels + ')';
    }
}
