package app.kvk2;

import app.bootstrap.AppComponents;
import app.farm.BotScreens;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.SessionApiClient;
import app.roster.AccountSyncManager;
import app.roster.RosterChar;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Screen state shared process-wide through static holders, so every caller reads and writes the
 * same values.
 */
public final class KvkController {
    /** Loads the overview again, also when its URL is the one loaded last. */
    public static void refreshOverview(MainViewModel model) {
        lastOverviewUrl = "";
        loadOverview(model);
    }

    public static int overviewSeq;
    public static int compareSeq;
    public static final KvkController INSTANCE = new KvkController();
    public static final G.o0 mode$delegate;
    public static final G.o0 section$delegate;
    public static final G.o0 selectedPlayer$delegate;
    public static final G.o0 selectedSite$delegate;
    public static final G.o0 active$delegate;
    public static final G.o0 refreshing$delegate;
    public static final G.o0 overviewRows$delegate;
    public static final G.o0 factionRows$delegate;
    public static final G.o0 compareRows$delegate;
    public static final G.o0 allianceRows$delegate;
    public static final G.o0 playerRows$delegate;
    public static final G.o0 unionMap$delegate;
    public static final G.o0 route$delegate;
    public static final G.o0 compareLoading$delegate;
    public static final G.o0 filterText$delegate;
    public static final Set observed;
    public static String lastOverviewUrl;
    public static String lastCompareUrl;
    public static final G.o0 sessionQuery$delegate;
    public static final G.o0 searchText$delegate;
    public static final G.o0 pageIndex$delegate;
    /** The status line of the script starts from the KvK screens (start, refusal, result). */
    public static final runtime.MutableState2 query = runtime.ComposerUtils.mutableStateOf("", runtime.EmptyMarker.INSTANCE);

    static {
        KvkTab kvkTab = KvkTab.INFO;
        G.Z_2 policy = G.Z_2.i;
        mode$delegate = G.d.R(kvkTab, policy);
        section$delegate = G.d.R(KvkTab2.FACTIONS, policy);
        selectedPlayer$delegate = G.d.R(null, policy);
        selectedSite$delegate = G.d.R(null, policy);
        Boolean off = Boolean.FALSE;
        active$delegate = G.d.R(off, policy);
        refreshing$delegate = G.d.R(off, policy);
        java.util.List empty = EmptyList.INSTANCE;
        overviewRows$delegate = G.d.R(empty, policy);
        factionRows$delegate = G.d.R(empty, policy);
        compareRows$delegate = G.d.R(empty, policy);
        allianceRows$delegate = G.d.R(empty, policy);
        playerRows$delegate = G.d.R(empty, policy);
        unionMap$delegate = G.d.R(I1.y_2.d, policy);
        route$delegate = G.d.R(ChannelKinds.INSTANCE, policy);
        compareLoading$delegate = G.d.R(off, policy);
        filterText$delegate = G.d.R("", policy);
        // Keeps insertion order. Single calls are synchronized, but iterating the set needs a lock
        // on the set itself.
        Set set = Collections.synchronizedSet(new LinkedHashSet<>());
        Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(...)");
        observed = set;
        // Both start empty. buildUrl never returns an empty URL, so the first load of each kind
        // always runs.
        lastOverviewUrl = "";
        lastCompareUrl = "";
        sessionQuery$delegate = G.d.R("", policy);
        searchText$delegate = G.d.R("", policy);
        pageIndex$delegate = G.d.R(0, policy);
    }

    /** The tab state (mode$delegate) under the names the screens' actions use. */
    public static final G.o0 mode = mode$delegate;
    public static final G.o0 selectedTab = mode$delegate;

    /** isActive under the name the battle panel's focus action calls. */
    public static boolean isOpen() {
        return isActive();
    }

    public static boolean isActive() {
        return ((Boolean) active$delegate.getValue()).booleanValue();
    }

    public static String getSessionQuery() {
        return (String) sessionQuery$delegate.getValue();
    }

    /**
     * true only leaves the off route, so a loading or loaded route is kept. false moves MAP,
     * ALERTS, GARRISONS or WAR back to INFO and clears the compare, alliance and player rows,
     * leaving the overview and faction rows.
     */
    public static void setAvailable(boolean z) {
        if (z) {
            if (((KvkRoute) route$delegate.getValue()) instanceof KvkRouteOff) {
                setRoute(ChannelKinds.INSTANCE);
            }
            return;
        }
        G.o0 mode = mode$delegate;
        KvkTab tab = (KvkTab) mode.getValue();
        if (tab == KvkTab.MAP || tab == KvkTab.ALERTS || tab == KvkTab.GARRISONS || tab == KvkTab.WAR) {
            mode.setValue(KvkTab.INFO);
        }
        G.o0 section = section$delegate;
        KvkTab2 current = (KvkTab2) section.getValue();
        KvkTab2 factions = KvkTab2.FACTIONS;
        if (current != factions) {
            section.setValue(factions);
        }
        java.util.List empty = EmptyList.INSTANCE;
        compareRows$delegate.setValue(empty);
        allianceRows$delegate.setValue(empty);
        playerRows$delegate.setValue(empty);
        lastCompareUrl = "";
        // The off route is set last, after the rows are cleared.
        setRoute(KvkRouteOff.INSTANCE);
    }

    /**
     * Builds the request for path from the selected player, from the alliance matched by the
     * session query or stored for that player, and from force.
     */
    public static Request buildUrl(MainViewModel model, String path, boolean z) {
        Object obj;
        KvkRosterRef kvkRosterRef;
        int serverId;
        Object obj2;
        String str;
        Object obj3;
        String str4;
        ArrayList collectRows = collectRows(model);
        GameCharacter findSelectedPlayer = model.findSelectedPlayer();
        GameSession selectedStatus = model.getSelectedStatus();
        Iterator it = collectRows.iterator();
        while (true) {
            str4 = null;
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((KvkRosterRef) obj).pid, findSelectedPlayer != null ? findSelectedPlayer.playerId : null)) {
                break;
            }
        }
        // If the selected player has no roster row, one is built from the player, with hidden
        // false and server 0 when the server id does not convert.
        KvkRosterRef kvkRosterRef2 = (KvkRosterRef) obj;
        if (kvkRosterRef2 == null) {
            if (findSelectedPlayer != null) {
                Integer parseIntOrNull = A.q_2.d(findSelectedPlayer.serverId);
                String sessionId = selectedStatus != null ? selectedStatus.id : null;
                kvkRosterRef2 = new KvkRosterRef(findSelectedPlayer.playerId, parseIntOrNull != null ? parseIntOrNull.intValue() : 0, false, sessionId == null ? "" : sessionId, selectedStatus != null && selectedStatus.connected && !StringsKt.isBlank(selectedStatus.id));
            } else {
                kvkRosterRef2 = null;
            }
        }
        AppComponents appComponents = model.container;
        KvkMatchChoice kvkMatchChoice = null;
        // An empty query skips the group search. Groups without an alliance compare as "", so they
        // never match a non-empty query.
        if (getSessionQuery().length() != 0) {
            ConcurrentHashMap concurrentHashMap = KvkAllianceStore.allianceCache;
            Map loadAlliances = KvkAllianceStore.loadAlliances(appComponents.charCache.getFile());
            Iterator it2 = BotScreens.groupKnownAccounts(collectRows(model), loadAlliances).iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj3 = it2.next();
                    KvkMatchChoice kvkMatchChoice2 = (KvkMatchChoice) obj3;
                    KvkAllianceRef kvkAllianceRef = kvkMatchChoice2.alliance;
                    String allianceKey = kvkAllianceRef != null ? kvkAllianceRef.key() : null;
                    if (allianceKey == null) {
                        allianceKey = "";
                    }
                    if (allianceKey.equals(getSessionQuery())) {
                        break;
                    }
                } else {
                    obj3 = null;
                    break;
                }
            }
            kvkMatchChoice = (KvkMatchChoice) obj3;
        }
        ConcurrentHashMap concurrentHashMap2 = KvkAllianceStore.allianceCache;
        Map loadAlliances2 = KvkAllianceStore.loadAlliances(appComponents.charCache.getFile());
        KvkAllianceRef kvkAllianceRef3;
        // A matched group supplies the alliance, and the row is picked only among that group's
        // pids.
        if ((kvkMatchChoice != null ? kvkMatchChoice.alliance : null) != null) {
            kvkAllianceRef3 = kvkMatchChoice.alliance;
            ArrayList arrayList = new ArrayList();
            for (Object obj4 : collectRows) {
                if (kvkMatchChoice.pids.contains(((KvkRosterRef) obj4).pid)) {
                    arrayList.add(obj4);
                }
            }
            // Prefer the selected player if online, then any online entry with a session, then the first one.
            Iterator it3 = arrayList.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it3.next();
                KvkRosterRef kvkRosterRef3 = (KvkRosterRef) obj2;
                if (Intrinsics.areEqual(kvkRosterRef3.pid, kvkRosterRef2 != null ? kvkRosterRef2.pid : null) && kvkRosterRef3.online) {
                    break;
                }
            }
            kvkRosterRef = (KvkRosterRef) obj2;
            if (kvkRosterRef == null) {
                Iterator it4 = arrayList.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it4.next();
                    KvkRosterRef kvkRosterRef4 = (KvkRosterRef) obj2;
                    if (kvkRosterRef4.online && kvkRosterRef4.sessionId.length() > 0) {
                        break;
                    }
                }
                kvkRosterRef = (KvkRosterRef) obj2;
                if (kvkRosterRef == null) {
                    kvkRosterRef = (KvkRosterRef) CollectionsKt.firstOrNull(arrayList);
                }
            }
        } else {
            // With no group, the alliance stored for the selected pid is used. It is dropped if it
            // lacks identity, or if both server ids are positive and differ: alliance 12 with
            // player 15 drops it, while alliance 0 or player 0 keeps it.
            kvkAllianceRef3 = null;
            if (kvkRosterRef2 != null) {
                String str6 = kvkRosterRef2.pid;
                if (str6.length() > 0) {
                    kvkAllianceRef3 = (KvkAllianceRef) loadAlliances2.get(str6);
                    if (kvkAllianceRef3 != null && kvkAllianceRef3.hasIdentity()) {
                        int allianceServerId = kvkAllianceRef3.serverId;
                        if (allianceServerId > 0) {
                            int i2 = kvkRosterRef2.serverId;
                            if (i2 > 0 && allianceServerId != i2) {
                                kvkAllianceRef3 = null;
                            }
                        }
                    } else {
                        kvkAllianceRef3 = null;
                    }
                }
            }
            kvkRosterRef = kvkRosterRef2;
        }
        KvkAllianceRef kvkAllianceRef5 = kvkAllianceRef3;
        // Server id comes from the alliance if positive, else from the chosen row, else 0.
        if (kvkAllianceRef5 == null || (serverId = kvkAllianceRef5.serverId) <= 0) {
            serverId = kvkRosterRef != null ? kvkRosterRef.serverId : 0;
        }
        // With no alliance, no session id and force on, path "/kvk" on server 7 gives
        // "/kvk?server_id=7&force=1".
        StringBuilder sb = new StringBuilder(path);
        sb.append("?server_id=");
        sb.append(serverId);
        if (kvkRosterRef != null) {
            String str7 = kvkRosterRef.sessionId;
            if (str7.length() > 0) {
                sb.append("&session_id=");
                sb.append(SessionApiClient.urlEncode(str7));
            }
        }
        if (kvkAllianceRef5 == null) {
            // The second Request value is the row's pid only when there is no alliance and the row
            // is online with a session id. Otherwise it is "".
            str = (kvkRosterRef == null || !kvkRosterRef.online || kvkRosterRef.sessionId.length() <= 0) ? "" : kvkRosterRef.pid;
        } else {
            // player_id, union_id and union_abbr are sent only with an alliance, each only when
            // non-empty.
            if (kvkRosterRef != null) {
                String str8 = kvkRosterRef.pid;
                if (str8.length() > 0) {
                    sb.append("&player_id=");
                    sb.append(SessionApiClient.urlEncode(str8));
                }
            }
            String str9 = kvkAllianceRef5.unionId;
            if (str9.length() > 0) {
                sb.append("&union_id=");
                sb.append(SessionApiClient.urlEncode(str9));
            }
            String str10 = kvkAllianceRef5.abbr;
            if (str10.length() > 0) {
                sb.append("&union_abbr=");
                sb.append(SessionApiClient.urlEncode(str10));
            }
            str = "";
        }
        if (z) {
            sb.append("&force=1");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        if (kvkRosterRef != null) {
            str4 = kvkRosterRef.pid;
        }
        // The third value is the chosen row's pid, or "" when no row was found.
        return new Request(sb2, str, str4 != null ? str4 : "");
    }

    public static void loadCompare(MainViewModel model, boolean z) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (!isActive()) {
            return;
        }
        Request request = buildUrl(model, "/kvk/compare", z);
        String previousUrl = lastCompareUrl;
        String url = request.path;
        // A URL equal to the last compare URL is skipped. force is part of the URL, so two forced
        // calls with the same inputs fetch only once.
        if (url.equals(previousUrl)) {
            return;
        }
        // Stored before the load starts, so a repeat call while it runs is skipped too.
        lastCompareUrl = url;
        // Every launch gets a higher number, which is passed to the load with the URL.
        int seq = ++compareSeq;
        setRoute(new Loading(z));
        compareLoading$delegate.setValue(Boolean.TRUE);
        f2.z_2.t(androidx.lifecycle.N_2.g(model), null, null, (Function2) (coroutineScope, continuation) ->
                new KvkSummaryLoader(seq, model, url).invoke((Continuation) continuation), 3);
    }

    /**
     * Unlike loadCompare, this does not check isActive.
     */
    public static void loadOverview(MainViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        GameCharacter selectedPlayer = model.findSelectedPlayer();
        Request request = buildUrl(model, "/kvk", false);
        String previousUrl = lastOverviewUrl;
        String url = request.path;
        // Same deduplication as loadCompare, against lastOverviewUrl.
        if (url.equals(previousUrl)) {
            return;
        }
        lastOverviewUrl = url;
        String pid = selectedPlayer != null ? selectedPlayer.playerId : null;
        String playerId = pid == null ? "" : pid;
        // The query and player id are captured here, so the load sees the values from launch time.
        String query = getSessionQuery();
        int seq = ++overviewSeq;
        refreshing$delegate.setValue(Boolean.TRUE);
        f2.z_2.t(androidx.lifecycle.N_2.g(model), null, null, (Function2) (coroutineScope, continuation) ->
                KvkStateLoaderKt.loadKvkState(url, seq, model, query, playerId, request, (Continuation) continuation), 3);
    }

    /**
     * One row per character from computeCharacterList, with the session looked up by the
     * character's account key.
     */
    public static ArrayList collectRows(MainViewModel model) {
        boolean z;
        Intrinsics.checkNotNullParameter(model, "model");
        AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
        List players = model.getPlayers();
        Iterable computeCharacterList = accountSyncManager.computeCharacterList(model.container, players);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(computeCharacterList, 10));
        for (RosterChar rosterChar : (Iterable<RosterChar>) computeCharacterList) {
            GameSession gameSession = (GameSession) model.getStatusByPlayer().get(rosterChar.source.getAccountKey());
            // online is true only when a connected session exists and its id is the one kept in
            // sessionId.
            if (gameSession == null || !gameSession.connected || StringsKt.isBlank(gameSession.id)) {
                z = false;
            } else {
                z = true;
            }
            String str = gameSession != null ? gameSession.id : null;
            if (str == null || StringsKt.isBlank(str)) {
                str = "";
            }
            arrayList.add(new KvkRosterRef(rosterChar.source.playerId, rosterChar.serverId, rosterChar.hidden, str, z));
        }
        return arrayList;
    }

    public static void setRoute(KvkRoute route) {
        route$delegate.setValue(route);
    }
}
