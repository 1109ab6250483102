/*
 * Static helpers that decide which game characters count against the license's character limit,
 * and that turn times to and from text. Characters come from the current value of the
 * LicenseRepository players flow, filtered through AccountSyncManager. Tariffs are GameSession
 * entries found by each character's accountKey in the sessions flow. countPlayersExcept and
 * tariffConflictMessage join these with the pending list to enforce Entitlements.packDays as the
 * limit. The unselected-pid set is read from farmer_selection.json into a shared volatile cache,
 * and getRepository lazily creates the single FarmerGate.
 */
package app.farm2;

import app.roster.AccountSyncManager;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.Entitlements;
import app.license.LicenseManager;
import app.license.PlayerStore;
import app.update.LicenseRepository;
import app.resources.LanguageRegistry;
import app.roster.RosterChar;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public class FarmSessionLookup {
    /**
     * Trimmed pids from farmer_selection.json, shared by all callers; loadUnselectedPids assigns
     * it only while it is null, and it holds an empty set when the read failed.
     */
    public static volatile Set unselectedCache;

    /**
     * The millis are read as an instant in the UTC zone, so the text does not depend on the device
     * zone: 0 with pattern yyyy-MM-dd gives 1970-01-01.
     */
    public static final String formatEpochMillis(long millis, DateTimeFormatter dateTimeFormatter) {
        FarmSessionLookup lookup = FarmerGate.utils;
        Instant instantOfEpochMilli = Instant.ofEpochMilli(millis);
        ZonedDateTime zonedDateTime = instantOfEpochMilli.atZone(ZoneOffset.UTC);
        String strFormat = zonedDateTime.format(dateTimeFormatter);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    /**
     * Scans listVisiblePlayers in order and returns the first exact playerId match. An empty pid
     * returns null without a scan, and so does a pid that the filter left out.
     */
    public static GameCharacter findPlayerByPid(String pid) {
        Object next;
        Intrinsics.checkNotNullParameter(pid, "pid");
        if (pid.length() == 0) {
            return null;
        }
        Iterator it = listVisiblePlayers().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((GameCharacter) next).playerId, pid)) {
                break;
            }
        }
        GameCharacter gameCharacter = (GameCharacter) next;
        return gameCharacter;
    }

    /**
     * Returns "" when pid may be added, otherwise a translated reason. A packDays of zero or below
     * yields the no-license text before any lookup. Otherwise the message appears only if the
     * character has no active tariff and is not pending, and the other counted characters already
     * reach packDays. With packDays 3 and three others counted, 3 >= 3 gives the message.
     */
    public static String tariffConflictMessage(String pid) {
        Object objFailure;
        Intrinsics.checkNotNullParameter(pid, "pid");
        boolean zLicensed = Entitlements.licensed;
        int i = Entitlements.packDays;
        if (i <= 0) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("нет активной лицензии");
        }
        boolean zHasActiveTariff = hasActiveTariff(findPlayerByPid(pid));
        String str = "";
        // Evaluation stops at the first false test, so the character count runs only for a
        // character with no tariff and no pending entry.
        if (!zHasActiveTariff && !isWhitelisted(pid) && countPlayersExcept(pid) >= i) {
            try {
                FarmerHub farmerHub = FarmerHub.INSTANCE;
                LicenseManager licenseManager = FarmerHub.requireCore().license;
                JSONObject cachedLicense = FarmerHub.requireCore().license.getCachedLicense();
                licenseManager.getClass();
                objFailure = LicenseManager.getPlanLabel(cachedLicense);
            } catch (Throwable th) {
                objFailure = j0.c_2.N(th);
            }
            // When the plan label cannot be read, the message is still built, with an empty plan
            // name.
            if (!(objFailure instanceof kotlin.Result.Failure)) {
                str = (String) objFailure;
            }
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("тариф «{0}»: одновременно не больше {1} персонажей (все почты вместе)", new Object[]{str, Integer.valueOf(i)});
        }
        return "";
    }

    /**
     * Builds a new list from a snapshot of the players flow, keeping only characters whose
     * playerId AccountSyncManager.isPlayerEnabled reports as false.
     */
    public static ArrayList listVisiblePlayers() {
        Iterable iterable = (Iterable) ((i2.H_2) LicenseRepository.players.flow).getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
            if (!AccountSyncManager.isPlayerEnabled(((GameCharacter) obj).playerId)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * A pid in PendingRequests.getPending() counts toward the limit in countPlayersExcept. It is
     * also exempt from the conflict check in tariffConflictMessage.
     */
    public static boolean isWhitelisted(String pid) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        return PendingRequests.getPending().contains(pid);
    }

    /**
     * An empty pid is false. Before the farmer hub starts, a stored character counts as enabled
     * unless its bots flag is set. Once the hub has started, the roster loaded from the running
     * core decides through isMain. A load that throws is treated like a pid absent from the
     * roster.
     */
    public static boolean isPidEnabled(String pid) {
        Object objFailure;
        Intrinsics.checkNotNullParameter(pid, "pid");
        if (pid.length() == 0) {
            return false;
        }
        FarmerHub farmerHub = FarmerHub.INSTANCE;
        if (!FarmerHub.isStarted()) {
            GameCharacter gameCharacterFindPlayerByPid = findPlayerByPid(pid);
            return gameCharacterFindPlayerByPid != null && !gameCharacterFindPlayerByPid.bots;
        }
        try {
            Object found = null;
            Iterator it = AccountSyncManager.loadCharacterList(AccountSyncManager.INSTANCE, FarmerHub.requireCore()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((RosterChar) next).source.playerId, pid)) {
                    found = next;
                    break;
                }
            }
            objFailure = (RosterChar) found;
        } catch (Throwable th) {
            objFailure = j0.c_2.N(th);
        }
        if (objFailure instanceof kotlin.Result.Failure) {
            objFailure = null;
        }
        RosterChar rosterChar2 = (RosterChar) objFailure;
        if (rosterChar2 != null) {
            return rosterChar2.isMain;
        }
        // Not in the running roster: fall back to the stored player list
        GameCharacter gameCharacterFindPlayerByPid2 = findPlayerByPid(pid);
        return gameCharacterFindPlayerByPid2 != null && !gameCharacterFindPlayerByPid2.bots;
    }

    /**
     * The empty-pid test comes first, so an empty pid returns false without reading or filling the
     * cache.
     */
    public static boolean isUnselectedInFarm(PlayerStore files, String pid) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(pid, "pid");
        return pid.length() > 0 && loadUnselectedPids(files).contains(pid);
    }

    /**
     * Instant.toString gives ISO-8601 text in UTC with a Z suffix, such as 1970-01-01T00:00:00Z
     * for 0, which parseIsoToEpochMillis reads back.
     */
    public static String epochMillisToIso(long millis) {
        String string = Instant.ofEpochMilli(millis).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Counts characters in listVisiblePlayers that have an active tariff or a pending entry. Those
     * for which d2.s_2.i0 holds with exceptPid are skipped. An empty exceptPid skips that test, so
     * every character is considered.
     */
    public static int countPlayersExcept(String exceptPid) {
        Intrinsics.checkNotNullParameter(exceptPid, "exceptPid");
        ArrayList arrayListListVisiblePlayers = listVisiblePlayers();
        if (arrayListListVisiblePlayers.isEmpty()) {
            return 0;
        }
        Iterator it = arrayListListVisiblePlayers.iterator();
        int i = 0;
        while (it.hasNext()) {
            GameCharacter gameCharacter = (GameCharacter) it.next();
            if ((exceptPid.length() == 0 || !d2.s_2.i0(gameCharacter.playerId, exceptPid)) && (hasActiveTariff(gameCharacter) || isWhitelisted(gameCharacter.playerId))) {
                i++;
                // The counter can only turn negative by int overflow; that case throws through
                // CollectionsKt.throwIndexOverflow instead of wrapping.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    /**
     * Trims each entry and drops nulls and blank entries before applying the limit. A limit below
     * 1 is raised to 1. When more names remain than the limit, " … +" and the number left over are
     * appended: five names with limit 2 end in " … +3".
     */
    public static String joinLimitedNames(int i, ArrayList accounts) {
        String objTrim;
        Object objTrim2;
        ArrayList arrayList = new ArrayList();
        Iterator it = accounts.iterator();
        while (true) {
            String string = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String str = (String) next;
            if (str != null) {
                objTrim = StringsKt.trim(str).toString();
                if (objTrim != null && objTrim.length() > 0) {
                    string = objTrim;
                }
            }
            if (string != null) {
                arrayList.add(string);
            }
        }
        if (i < 1) {
            i = 1;
        }
        if (arrayList.size() <= i) {
            return I1.n_2.l1(arrayList, ", ", null, null, null, 62);
        }
        objTrim2 = I1.n_2.z1(arrayList, i);
        return I1.n_2.l1((List) objTrim2, ", ", null, null, null, 62) + " … +" + (arrayList.size() - i);
    }

    /**
     * A tariff is active when a session exists for the character's account key, is connected, and
     * has a non-blank id. A null character gives false through findTariffInfo.
     */
    public static boolean hasActiveTariff(GameCharacter character) {
        GameSession sessionFindTariffInfo = findTariffInfo(character);
        return sessionFindTariffInfo != null && sessionFindTariffInfo.connected && !StringsKt.isBlank(sessionFindTariffInfo.id);
    }

    /**
     * The trimmed text is tried in four forms, and the first that parses wins. The order is:
     * date-time with an explicit offset, instant with Z, local date-time read as UTC, and plain
     * date at UTC midnight. Blank text, or text that none of them accept, returns null.
     */
    public static Long parseIsoToEpochMillis(String iso) {
        Object objFailure;
        Object objFailure2;
        Object objFailure3;
        Object objTrim = StringsKt.trim(iso).toString();
        if (((CharSequence) objTrim).length() == 0) {
            return null;
        }
        try {
            objFailure = Long.valueOf(OffsetDateTime.parse((CharSequence) objTrim).toInstant().toEpochMilli());
        } catch (Throwable th) {
            objFailure = j0.c_2.N(th);
        }
        if (!(objFailure instanceof kotlin.Result.Failure)) {
            return (Long) objFailure;
        }
        try {
            objFailure2 = Long.valueOf(Instant.parse((CharSequence) objTrim).toEpochMilli());
        } catch (Throwable th2) {
            objFailure2 = j0.c_2.N(th2);
        }
        if (!(objFailure2 instanceof kotlin.Result.Failure)) {
            return (Long) objFailure2;
        }
        try {
            objFailure3 = Long.valueOf(LocalDateTime.parse((CharSequence) objTrim).toInstant(ZoneOffset.UTC).toEpochMilli());
        } catch (Throwable th3) {
            objFailure3 = j0.c_2.N(th3);
        }
        if (!(objFailure3 instanceof kotlin.Result.Failure)) {
            return (Long) objFailure3;
        }
        try {
            return Long.valueOf(LocalDate.parse((CharSequence) objTrim).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        } catch (Throwable th4) {
            j0.c_2.N(th4);
            return null;
        }
    }

    /** Same as parseIsoToEpochMillis, under the name the farmer hub uses. */
    public static Long isoToEpochMillis(String iso) {
        return parseIsoToEpochMillis(iso);
    }

    public static Long parseInstant(String iso) {
        return parseIsoToEpochMillis(iso);
    }

    public static String formatInstant(long millis) {
        return epochMillisToIso(millis);
    }

    /** Day of the week of an ISO date (today in UTC when empty or unreadable): 0 is Monday. */
    public static int dayIndex(String date) {
        Long millis = parseIsoToEpochMillis(date);
        Instant instant = millis != null ? Instant.ofEpochMilli(millis.longValue()) : Instant.now();
        // getDayOfWeek runs from 1 for Monday to 7 for Sunday, so the result ranges from 0 to 6.
        return instant.atZone(ZoneOffset.UTC).getDayOfWeek().getValue() - 1;
    }

    /**
     * Reads serverId as a trimmed integer: " 42 " gives 42. A null character, a null serverId or
     * non-numeric text gives 0.
     */
    public static int parseStoredCount(GameCharacter character) {
        Integer intOrNull;
        String str = character != null ? character.serverId : null;
        return (str == null || (intOrNull = StringsKt.toIntOrNull(StringsKt.trim(str).toString())) == null) ? 0 : intOrNull.intValue();
    }

    /**
     * Reads the current sessions flow map by accountKey(). Returns null for a null character or an
     * account with no entry.
     */
    public static GameSession findTariffInfo(GameCharacter character) {
        if (character == null) {
            return null;
        }
        return (GameSession) ((Map) ((i2.H_2) LicenseRepository.sessions.flow).getValue()).get(character.accountKey());
    }

    /**
     * Once the cache is set, the store argument is not read, so every later call returns the first
     * loaded set whatever store it passes.
     */
    public static Set loadUnselectedPids(PlayerStore store) {
        Object set;
        Set set2 = unselectedCache;
        if (set2 == null) {
            // Read once and cache; a failed read caches an empty set
            try {
                JSONObject jSONObjectReadUiJson = store.readUiJson("farmer_selection.json");
                LinkedHashSet pids = new LinkedHashSet();
                set = pids;
                if (jSONObjectReadUiJson != null) {
                    // A missing file or a missing "unselected" array leaves the set empty, and
                    // that empty set is cached too. Entries keep array order, are trimmed, and are
                    // skipped when blank.
                    JSONArray jSONArrayOptJSONArray = jSONObjectReadUiJson.optJSONArray("unselected");
                    if (jSONArrayOptJSONArray != null) {
                        int length = jSONArrayOptJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            String strOptString = jSONArrayOptJSONArray.optString(i);
                            Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                            String strTrim = StringsKt.trim(strOptString).toString();
                            if (strTrim.length() <= 0) {
                                strTrim = null;
                            }
                            if (strTrim != null) {
                                pids.add(strTrim);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                set = j0.c_2.N(th);
            }
            if (set instanceof kotlin.Result.Failure) {
                set = EmptySet.INSTANCE;
            }
            unselectedCache = (Set) set;
            return (Set) set;
        }
        return set2;
    }

    /**
     * Returns "" unless the session is connected and its id is non-null. A blank id is returned as
     * is, whereas hasActiveTariff rejects it.
     */
    public static String getTariffName(GameCharacter character) {
        String str;
        GameSession sessionFindTariffInfo = findTariffInfo(character);
        return (sessionFindTariffInfo == null || !sessionFindTariffInfo.connected || (str = sessionFindTariffInfo.id) == null) ? "" : str;
    }

    /**
     * Returns the session's raw JSON whenever its id is non-blank, without the connected test, so
     * a disconnected session still yields its JSON.
     */
    public static JSONObject getTariffJson(GameCharacter character) {
        JSONObject jSONObject;
        GameSession sessionFindTariffInfo = findTariffInfo(character);
        if (sessionFindTariffInfo != null && !StringsKt.isBlank(sessionFindTariffInfo.id)) {
            jSONObject = sessionFindTariffInfo.raw;
        } else {
            jSONObject = null;
        }
        return jSONObject;
    }

    /** The farmer gate of files, under the name the farmer action uses. */
    public FarmerGate forServer(PlayerStore files) {
        return this.getRepository(files);
    }

    /**
     * Double-checked creation under a lock on this object. The first caller builds the gate around
     * a FarmerRequester for its files. Every later caller gets that same FarmerGate.instance,
     * whatever files it passes.
     */
    public FarmerGate getRepository(PlayerStore files) {
        Intrinsics.checkNotNullParameter(files, "files");
        FarmerGate farmerGate = FarmerGate.instance;
        if (farmerGate == null) {
            synchronized (this) {
                farmerGate = FarmerGate.instance;
                if (farmerGate == null) {
                    farmerGate = new FarmerGate(new FarmerRequester(files, 0));
                    FarmerGate.instance = farmerGate;
                }
            }
        }
        return farmerGate;
    }
}
