/*
 * Immutable value holder for one snapshot of event state, our side's faction, abbreviation, name
 * and server id, the start and end times as strings, and two lists. equals, hashCode and toString
 * each cover all twenty fields, so two instances built from the same inputs compare equal. The
 * constructor checks only the eight String parameters for null. The two lists and online are
 * stored as given.
 */
package app.kvk2;

import java.util.ArrayList;

import hashing.IntHashing;
import kotlin.jvm.internal.Intrinsics;
import strings.LocaleStrings;
import util.StringUtils;

public final class ExpInfo {
    public final boolean eventOn;
    public final String stateName;
    public final int kvkDay;
    public final int kvkWeek;
    public final boolean castleKnown;
    public final boolean castleOnKvk;
    public final boolean fromCalendar;
    public final String calendarState;
    public final String calendarTitle;
    public final boolean datesFromHistory;
    public final String ourFaction;
    public final String ourAbbr;
    public final String ourName;
    public final int ourServerId;
    public final String startUtc;
    public final String endUtc;
    public final boolean hasCache;
    /**
     * factions and history are raw lists compared and hashed by their own equals and hashCode.
     * Their elements must implement both for ExpInfo equality to be meaningful. They must be
     * non-null, because equals and hashCode call methods on them directly.
     */
    public final ArrayList factions;
    public final ArrayList history;
    /**
     * Boxed and allowed to be null. equals compares it null-aware and hashCode adds 0 for null, so
     * null, TRUE and FALSE are three distinct states.
     */
    public final Boolean online;

    public ExpInfo(boolean eventOn, String stateName, int kvkDay, int kvkWeek,
            boolean castleKnown, boolean castleOnKvk, boolean fromCalendar,
            String calendarState, String calendarTitle, boolean datesFromHistory,
            String ourFaction, String ourAbbr, String ourName, int ourServerId,
            String startUtc, String endUtc, boolean hasCache,
            ArrayList factions, ArrayList history, Boolean online) {
        // Each check throws at once on a null argument and names the parameter, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(calendarState, "calendarState");
        Intrinsics.checkNotNullParameter(calendarTitle, "calendarTitle");
        Intrinsics.checkNotNullParameter(ourFaction, "ourFaction");
        Intrinsics.checkNotNullParameter(ourAbbr, "ourAbbr");
        Intrinsics.checkNotNullParameter(ourName, "ourName");
        Intrinsics.checkNotNullParameter(startUtc, "startUtc");
        Intrinsics.checkNotNullParameter(endUtc, "endUtc");
        this.eventOn = eventOn;
        this.stateName = stateName;
        this.kvkDay = kvkDay;
        this.kvkWeek = kvkWeek;
        this.castleKnown = castleKnown;
        this.castleOnKvk = castleOnKvk;
        this.fromCalendar = fromCalendar;
        this.calendarState = calendarState;
        this.calendarTitle = calendarTitle;
        this.datesFromHistory = datesFromHistory;
        this.ourFaction = ourFaction;
        this.ourAbbr = ourAbbr;
        this.ourName = ourName;
        this.ourServerId = ourServerId;
        this.startUtc = startUtc;
        this.endUtc = endUtc;
        this.hasCache = hasCache;
        this.factions = factions;
        this.history = history;
        this.online = online;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExpInfo)) return false;
        ExpInfo expInfo = (ExpInfo) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Primitives compare by value and Strings through the null-aware areEqual.
        if (this.eventOn != expInfo.eventOn) return false;
        if (!Intrinsics.areEqual(this.stateName, expInfo.stateName)) return false;
        if (this.kvkDay != expInfo.kvkDay) return false;
        if (this.kvkWeek != expInfo.kvkWeek) return false;
        if (this.castleKnown != expInfo.castleKnown) return false;
        if (this.castleOnKvk != expInfo.castleOnKvk) return false;
        if (this.fromCalendar != expInfo.fromCalendar) return false;
        if (!Intrinsics.areEqual(this.calendarState, expInfo.calendarState)) return false;
        if (!Intrinsics.areEqual(this.calendarTitle, expInfo.calendarTitle)) return false;
        if (this.datesFromHistory != expInfo.datesFromHistory) return false;
        if (!Intrinsics.areEqual(this.ourFaction, expInfo.ourFaction)) return false;
        if (!Intrinsics.areEqual(this.ourAbbr, expInfo.ourAbbr)) return false;
        if (!Intrinsics.areEqual(this.ourName, expInfo.ourName)) return false;
        if (this.ourServerId != expInfo.ourServerId) return false;
        if (!Intrinsics.areEqual(this.startUtc, expInfo.startUtc)) return false;
        if (!Intrinsics.areEqual(this.endUtc, expInfo.endUtc)) return false;
        if (this.hasCache != expInfo.hasCache) return false;
        // List equality needs the same size and pairwise equal elements in the same order.
        if (!this.factions.equals(expInfo.factions)) return false;
        if (!this.history.equals(expInfo.history)) return false;
        return Intrinsics.areEqual(this.online, expInfo.online);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. It starts from eventOn's hash times 31, and each
        // helper receives the running value, 31 and the next field. factions and history are then
        // added with further multiplications by 31, and online adds 0 when null.
        return ((this.history.hashCode() + ((this.factions.hashCode() + LocaleStrings.hashBoolean(StringUtils.hashString(StringUtils.hashString(IntHashing.hashInt(this.ourServerId,
                StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(LocaleStrings.hashBoolean(StringUtils.hashString(StringUtils.hashString(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(
                        IntHashing.hashInt(this.kvkWeek, IntHashing.hashInt(this.kvkDay, StringUtils.hashString(Boolean.hashCode(this.eventOn) * 31, 31, this.stateName), 31), 31),
                        31, this.castleKnown), 31, this.castleOnKvk), 31, this.fromCalendar), 31, this.calendarState), 31, this.calendarTitle), 31, this.datesFromHistory), 31, this.ourFaction), 31, this.ourAbbr), 31, this.ourName),
                31), 31, this.startUtc), 31, this.endUtc), 31, this.hasCache)) * 31)) * 31) + (this.online == null ? 0 : this.online.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; list contents appear through
        // their own toString.
        return "ExpInfo(eventOn=" + this.eventOn + ", stateName=" + this.stateName + ", kvkDay=" + this.kvkDay + ", kvkWeek=" + this.kvkWeek + ", castleKnown=" + this.castleKnown + ", castleOnKvk=" + this.castleOnKvk + ", fromCalendar=" + this.fromCalendar + ", calendarState=" + this.calendarState + ", calendarTitle=" + this.calendarTitle + ", datesFromHistory=" + this.datesFromHistory + ", ourFaction=" + this.ourFaction + ", ourAbbr=" + this.ourAbbr + ", ourName=" + this.ourName + ", ourServerId=" + this.ourServerId + ", startUtc=" + this.startUtc + ", endUtc=" + this.endUtc + ", hasCache=" + this.hasCache + ", factions=" + this.factions + ", history=" + this.history + ", online=" + this.online + ")";
    }
}
