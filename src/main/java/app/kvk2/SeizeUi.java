/*
 * Builds the Compose screens for putting roster characters on one map site for the kvk_tower_seize
 * script, and for editing that script's seize options. assignmentDialog is the hub. It reads the
 * selected player's server, the roster, live statuses, stored and server assignments and the map
 * snapshot. It turns them into sorted KvkObjRow lists and planned-task lines, loads the draft
 * options from kvk_seize_draft.json, and hands all of it, with shared message, toggle, draft and
 * pending-removal state holders, to Widgets.dialog and a WarCampDialog body. objectRow,
 * objectIcon, objectHeader, seizeSettings and sectionHeader draw the parts, while removeAssignment
 * and assignToTarget write assignment changes through KvkAssignments.updateAssignment. Each
 * composable takes a changed bit mask, may skip its body, and at its end registers a restart
 * lambda holding its own arguments.
 */
package app.kvk2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cards.HeaderRestartLambda;
import app.roster.RosterChar;
import app.roster.AccountSyncManager;
import app.battle.flow.SortComparator;
import app.bootstrap.AppComponents;
import app.dialogs.Dialogs;
import app.format.ValueFormat;
import app.license.GameCharacter;
import app.game.RemoveAssignmentAction;
import app.license.GameSession;
import app.game.StatusStripeLambda;
import app.game.StrikersUpdateLambda;
import app.resources.LanguageRegistry;
import app.screens.StopAction;
import app.screens.TextRestartLambda;
import app.ui.ActionContentLambda;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.DialogRestartLambda;
import app.ui.DraftRestartLambda;
import app.ui.MainViewModel;
import app.ui.ModelLookupLambda;
import app.ui.TargetUpdateLambda;
import app.ui.ThemeSettings;
import app.util.ParseUtils;
import app.widgets.Widgets;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Has only static members: color constants, the level border table, two plain helpers and
 * composable functions that take the composer and a changed mask among their arguments.
 */
public abstract class SeizeUi {
    /**
     * ASSIGNED_STRIPE, STARTABLE_STRIPE and IDLE_STRIPE are the stripe choices in objectRow. A
     * pinned row takes ASSIGNED_STRIPE even when it can also start, an unpinned row that can start
     * takes STARTABLE_STRIPE, and every other row takes IDLE_STRIPE.
     */
    public static final long ASSIGNED_STRIPE = Z.p_2.d(4281846706L);
    public static final long STARTABLE_STRIPE = Z.p_2.d(4293309803L);
    public static final long IDLE_STRIPE = Z.p_2.d(4291416024L);
    /**
     * CARD_BACKGROUND fills the objectRow and seizeSettings cards; ICON_BACKGROUND fills the box
     * behind objectIcon's image.
     */
    public static final long CARD_BACKGROUND = Z.p_2.d(4294966776L);
    public static final long ICON_BACKGROUND = Z.p_2.d(4279114276L);
    /**
     * RUNNING_COLOR is the badge text for state ordinal 0 in objectRow. ACCENT_COLOR serves the
     * badges of ordinals 1 to 3, the script status line and the strikers label. WARNING_COLOR
     * serves ordinals 5 and 8, the name of a MISSING row and the hints on rows that cannot start.
     */
    public static final long RUNNING_COLOR = Z.p_2.d(4280188222L);
    public static final long ACCENT_COLOR = Z.p_2.d(4279065558L);
    public static final long WARNING_COLOR = Z.p_2.d(4289737768L);
    // object level -> border color of the object icon
    public static final Object LEVEL_BORDER_COLORS;

    static {
        // Fills four level-to-color pairs for levels 1 through 4. Any other level, 0 included,
        // finds no entry, and objectIcon then draws the theme outline color instead.
        H1.h_2[] levelColors = new H1.h_2[4];
        Integer level1 = 1;
        long color1 = Z.p_2.d(4287318594L);
        levelColors[0] = new H1.h_2(level1, new Z.u_2(color1));
        Integer level2 = 2;
        long color2 = Z.p_2.d(4282210954L);
        levelColors[1] = new H1.h_2(level2, new Z.u_2(color2));
        Integer level3 = 3;
        long color3 = Z.p_2.d(4282219080L);
        levelColors[2] = new H1.h_2(level3, new Z.u_2(color3));
        Integer level4 = 4;
        long color4 = Z.p_2.d(4287265330L);
        levelColors[3] = new H1.h_2(level4, new Z.u_2(color4));
        // objectIcon casts this to Map and calls get with an int autoboxed to Integer, so the keys
        // here must stay Integer objects; a key of another boxed type would never match.
        LEVEL_BORDER_COLORS = I1.D_2.C0(levelColors);
    }

    /**
     * Draws text in the primary theme color with weight F0.k_2.i. Bits 1 and 2 of changed belong
     * to text: when the caller leaves them 0, composer.g(text) sets 4 or 2 in dirty, and bit 0 of
     * changed is kept as given.
     */
    public static final void sectionHeader(int changed, G.r_2 composer, String text) {
        composer.c0(-935697174);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 equal to 2 needs bit 0 clear and bit 1 set. Bit 1 only comes from the 2 chosen
        // above, so a text for which composer.g returned true (giving 4) never reaches this skip,
        // and composer.E() must also return true before composer.U() runs instead of the drawing.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            long color = AppTheme.textPrimary;
            long fontSize = app.farm.I_2.a0(15);
            F0.k_2 weight = F0.k_2.i;
            // dirty & 0xe forwards the text's bit pair unchanged into the mask of D.H0_2.b, since
            // text is also that call's first argument.
            D.H0_2.b(text, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 12, 0.0F, 4, 5), color, fontSize, null,
                    weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c30, 0,
                    131024);
        }
        // When composer.v() returns a scope, its d field gets a TextRestartLambda holding the
        // original changed mask and text, so a later rerun starts from the same inputs; a null
        // scope leaves nothing to set.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextRestartLambda(changed, 7, text);
        }
    }

    /**
     * Parameter bits of changed: model sits in bits 1 and 2, with bit 3 choosing composer.i over
     * composer.g for it; target sits in 0x30 through composer.e; onClose sits in 0x180 through
     * composer.i. The body is skipped only when (flags & 0x93) equals 146, which is 0x92: bit 0
     * clear and each of the three pairs at its lower value (2, 16 and 128).
     */
    public static final void assignmentDialog(MainViewModel model, int target, U1.a_2 onClose, G.r_2 composer, int changed) {
        composer.c0(1706853210);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(model) : composer.i(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(target) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.i(onClose) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            composer.a0(-1457413128);
            int modelBits = flags & 0xe;
            // modelChanged is 1 when modelBits is exactly 4, or when bit 3 is set and
            // composer.g(model) returns true. Any other combination, including modelBits 2, gives
            // 0, and the stored directory is kept.
            int modelChanged = modelBits != 4 && ((flags & 8) == 0 || !composer.g(model)) ? 0 : 1;
            Object cachedDir = composer.P();
            G.Z_2 empty = G.m_2.a;
            AppComponents repository = model.container;
            // uiDir comes from repository.getCharCache().getUiDir(). It is fetched again only when
            // modelChanged is set or the slot still holds the G.m_2.a marker. loadActive,
            // ServerAssignments.load, the draft file, WarCampDialog and RemoveAssignmentAction all
            // receive this one directory.
            if (modelChanged != 0 || cachedDir == empty) {
                cachedDir = repository.getCharCache().getUiDir();
                composer.k0(cachedDir);
            }
            File uiDir = (File) cachedDir;
            composer.r(false);
            s0.d0_2 localService = (s0.d0_2) composer.l(s0.g0_2.d_2);
            // now comes from Dialogs.rememberNow with 1000L. It is passed to RunningCheck,
            // KvkTaskPlanner.plannedTasks and WarCampDialog, and a new value makes composer.f(now)
            // rebuild the RunningCheck below.
            long now = Dialogs.rememberNow(1000L, composer, 6, 0);
            KvkMapSnapshot kvkMap = SessionManager.getSnapshot();
            // serverNumber is the selected player's server. It is character.server when
            // ParseUtils.parseInt gives a value above 0; otherwise the trimmed server of
            // getSelectedStatus parsed with toIntOrNull; otherwise 0; and it is also 0 when no
            // player is selected. Example: parseInt giving 0 while the status server is " 7 "
            // yields 7, and parseInt giving 12 yields 12 whatever the status says.
            GameCharacter character = model.findSelectedPlayer();
            int serverNumber;
            serverLookup: {
                if (character != null) {
                    GameSession info = model.getSelectedStatus();
                    Integer parsed = ParseUtils.parseInt(character.server);
                    if (parsed != null) {
                        // A parsed value of 0 or less counts as no value and falls through to the
                        // session's server.
                        if (parsed.intValue() <= 0) {
                            parsed = null;
                        }
                        if (parsed != null) {
                            serverNumber = parsed;
                            break serverLookup;
                        }
                    }
                    String infoServer;
                    String trimmed;
                    Integer fromInfo;
                    if (info != null && (infoServer = info.server) != null
                            && (trimmed = StringsKt.trim(infoServer).toString()) != null) {
                        fromInfo = StringsKt.toIntOrNull(trimmed);
                    } else {
                        fromInfo = null;
                    }
                    // A null session, a null server or a string that toIntOrNull rejects all end
                    // as 0. That 0 turns off the per-server filter of the roster below and of the
                    // planned tasks.
                    serverNumber = fromInfo != null ? fromInfo.intValue() : 0;
                } else {
                    serverNumber = 0;
                }
            }
            // KvkAssignments.revision.f() gives an int, and loadActive(uiDir) runs again only when
            // composer.e reports that int as changed or nothing is stored yet. The resulting map
            // is keyed by player id and read by both row loops and by plannedTasks.
            int assignmentsVersion = KvkAssignments.revision.f();
            composer.a0(-1457402882);
            boolean assignmentsChanged = composer.e(assignmentsVersion);
            Object cachedAssignments = composer.P();
            if (assignmentsChanged || cachedAssignments == empty) {
                cachedAssignments = KvkAssignments.loadActive(uiDir);
                composer.k0(cachedAssignments);
            }
            Map assignments = (Map) cachedAssignments;
            composer.r(false);
            // serverAssignments is reloaded when either serverNumber or ServerAssignments.version
            // changes. The two composer.e results are combined with a non-short-circuit |, so both
            // calls run on every pass. A serverNumber of 0 is still passed to load.
            int serverVersion = ServerAssignments.version.f();
            composer.a0(-1457399216);
            boolean serverChanged = composer.e(serverNumber);
            boolean reloadServer = composer.e(serverVersion) | serverChanged;
            Object cachedServer = composer.P();
            if (reloadServer || cachedServer == empty) {
                cachedServer = ServerAssignments.load(uiDir, serverNumber);
                composer.k0(cachedServer);
            }
            Map serverAssignments = (Map) cachedServer;
            composer.r(false);
            // With a null kvkMap or an unknown site, mapObject is null, so objectLevel becomes 0
            // and objectTitle becomes "". objectKind and position still come from KvkAssignments
            // helpers that take the possibly null map.
            String objectKind = KvkAssignments.getObjectName(kvkMap, target);
            MapSite mapObject;
            if (kvkMap != null) {
                mapObject = kvkMap.getSite(target);
            } else {
                mapObject = null;
            }
            int objectLevel = mapObject != null ? mapObject.level : 0;
            String title;
            if (mapObject != null) {
                title = mapObject.label;
            } else {
                title = null;
            }
            String objectTitle = title == null ? "" : title;
            kotlin.Pair position = KvkAssignments.getCoords(kvkMap, target);
            // isTree goes to WarCampDialog. The row builder repeats the same "tree" check as
            // treeTarget, and a tree target leaves every built row with canStart false.
            boolean isTree = objectKind.equals("tree");
            // The roster comes from AccountSyncManager.computeCharacterList over the repository
            // and model.getPlayers(). An entry is kept only when it is not hidden, its source key
            // is non-empty and, when serverNumber is above 0, its own server equals serverNumber.
            Iterable entries = AccountSyncManager.INSTANCE.computeCharacterList(repository, model.getPlayers());
            ArrayList eligible = new ArrayList<>();
            for (Object item : entries) {
                RosterChar entry = (RosterChar) item;
                if (!entry.hidden) {
                    GameCharacter entryCharacter = entry.source;
                    if (entryCharacter.key.length() > 0) {
                        // with a known server, only characters of that server are offered
                        if (serverNumber > 0) {
                            // Each entry's server is resolved from its own GameSession in
                            // getStatusByPlayer, looked up by the roster key. It follows the same
                            // rule as serverNumber: a positive parsed character server first, then
                            // the trimmed session server, then 0.
                            GameSession info = (GameSession) model.getStatusByPlayer().get(entryCharacter.key);
                            Integer parsed = ParseUtils.parseInt(entryCharacter.server);
                            int entryServer;
                            entryServerLookup: {
                                if (parsed != null) {
                                    if (parsed.intValue() <= 0) {
                                        parsed = null;
                                    }
                                    if (parsed != null) {
                                        entryServer = parsed;
                                        break entryServerLookup;
                                    }
                                }
                                String infoServer;
                                String trimmed;
                                if (info != null && (infoServer = info.server) != null
                                        && (trimmed = StringsKt.trim(infoServer).toString()) != null) {
                                    parsed = StringsKt.toIntOrNull(trimmed);
                                } else {
                                    parsed = null;
                                }
                                if (parsed == null) {
                                    entryServer = 0;
                                } else {
                                    entryServer = parsed;
                                }
                            }
                            // Example: a serverNumber of 12 drops an entry whose server resolves
                            // to 13 or to 0, so characters with no known server vanish once the
                            // selected player's server is known.
                            if (entryServer != serverNumber) {
                                continue;
                            }
                        }
                        eligible.add(item);
                    }
                }
            }
            // Duplicate entries share a key, and the first one in list order is the one kept.
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            for (Object item : eligible) {
                if (seen.add(((RosterChar) item).source.key)) {
                    unique.add(item);
                }
            }
            // Each deduplicated entry becomes one KvkObjChar. The task and holdsMap fields are
            // filled only for online characters, and powerText stays "" when parsePower gives 0 or
            // less.
            ArrayList candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unique, 10));
            for (RosterChar entry : (ArrayList<RosterChar>) unique) {
                GameSession info = (GameSession) model.getStatusByPlayer().get(entry.source.key);
                boolean online = KvkControl.isOnline(info);
                long power = KvkControl.parsePower(entry.power);
                GameCharacter entryCharacter = entry.source;
                String displayName = entry.name;
                boolean blankName = StringsKt.isBlank(displayName);
                // A row's pid is the player id the runner and the assignments take (the session's key reads its status).
                String key = entryCharacter.playerId;
                // A blank roster name falls back to the player id, so name is empty only when
                // playerId is empty too; such candidates are dropped before grouping.
                String name = blankName ? key : displayName;
                Boolean onKvk;
                if (info != null) {
                    // onKvk stays null without a session. The state rules below treat only
                    // Boolean.FALSE as NOT_ON_KVK, so an unknown castle state never yields that
                    // state.
                    onKvk = KvkQuestChecker.INSTANCE.readCastleOnKvk(info);
                } else {
                    onKvk = null;
                }
                String task;
                if (online) {
                    task = KvkText.nameOf(info);
                } else {
                    task = "";
                }
                boolean holdsMap;
                if (online) {
                    holdsMap = KvkScriptRunner.holdsMap(info, key);
                } else {
                    holdsMap = false;
                }
                String powerText = power > 0L ? ValueFormat.formatCompact(power) : "";
                candidates.add(new KvkObjChar(key, name, online, onKvk, task, holdsMap, power, powerText));
            }
            composer.a0(-1457382420);
            // RunningCheck is rebuilt when the model changes or now differs from the last pass;
            // running.h(key) is later cast to Boolean for each row key.
            boolean runningChanged = (modelBits == 4 || (flags & 8) != 0 && composer.i(model)) | composer.f(now);
            Object cachedRunning = composer.P();
            if (runningChanged || cachedRunning == empty) {
                cachedRunning = new RunningCheck(model, now);
                composer.k0(cachedRunning);
            }
            U1.c_2 running = (U1.c_2) cachedRunning;
            // The waiting check is a KvkFunctions(15) created on the first pass and kept
            // afterwards, since nothing here ever replaces it.
            Object cachedWaiting = ComposeUtils.nextGroupSlot(-1457379680, composer, false);
            if (cachedWaiting == empty) {
                cachedWaiting = new KvkFunctions(15);
                composer.k0(cachedWaiting);
            }
            U1.c_2 waiting = (U1.c_2) cachedWaiting;
            composer.r(false);
            composer.a0(-1457376352);
            // nameOf is rebuilt only when the model changes. It supplies names for assigned
            // players who have no roster candidate.
            int nameOfChanged = modelBits != 4 && ((flags & 8) == 0 || !composer.i(model)) ? 0 : 1;
            Object cachedNameOf = composer.P();
            if (nameOfChanged != 0 || cachedNameOf == empty) {
                cachedNameOf = new ModelLookupLambda(model, 3);
                composer.k0(cachedNameOf);
            }
            U1.c_2 nameOf = (U1.c_2) cachedNameOf;
            composer.r(false);
            List rows;
            // A target of 0 or less yields EmptyList.INSTANCE as rows, and none of the row building below
            // runs.
            if (target > 0) {
                // Grouping starts from candidates with a non-empty pid, so a roster entry without
                // a playerId never appears as a free row and never backs an assigned row.
                ArrayList keyed = new ArrayList<>();
                for (Object item : candidates) {
                    if (((KvkObjChar) item).pid.length() > 0) {
                        keyed.add(item);
                    }
                }
                // LinkedHashMap keeps the first-seen pid order. Two roster entries with different
                // keys but the same playerId land in one group here.
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object item : keyed) {
                    String key = ((KvkObjChar) item).pid;
                    Object group = grouped.get(key);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        grouped.put(key, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(item);
                }
                LinkedHashMap byKey = new LinkedHashMap<>(MapsKt.mapCapacity(grouped.size()));
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    // For each pid, the group is sorted with SortKeys(14) and its first element is
                    // kept, so exactly one candidate stands for each player id in byKey.
                    byKey.put(entry.getKey(), (KvkObjChar) CollectionsKt.first(CollectionsKt.sortedWith((List) entry.getValue(), new SortKeys(14))));
                }
                boolean treeTarget = objectKind.equals("tree");
                // targetAssignments holds the entries of assignments whose siteId equals target
                // and whose key is not blank. Assignments to other sites do not become rows here;
                // they show up later as otherTarget on free rows.
                LinkedHashMap targetAssignments = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) assignments.entrySet()) {
                    if (((KvkAssignment) entry.getValue()).siteId == target && !StringsKt.isBlank((CharSequence) entry.getKey())) {
                        targetAssignments.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable assignedKeys = (Iterable) targetAssignments.keySet();
                ArrayList keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assignedKeys, 10));
                for (String key : (Iterable<String>) assignedKeys) {
                    ParseUtils.addItem(key, keyList);
                }
                // assignedSet is built from keyList through CollectionsKt.toSet, so any key
                // repeated in keyList yields a single assigned row. The same set also decides
                // which candidates are left over as free.
                Set assignedSet = CollectionsKt.toSet(keyList);
                Iterable assignedIterable = (Iterable) assignedSet;
                ArrayList assignedRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assignedIterable, 10));
                Iterator iterator = assignedIterable.iterator();
                KvkObjState holdsMapState = KvkObjState.HOLDS_MAP;
                KvkObjState notOnKvk = KvkObjState.NOT_ON_KVK;
                KvkObjState waitingState = KvkObjState.WAITING;
                KvkObjState busy = KvkObjState.BUSY;
                KvkObjState offline = KvkObjState.OFFLINE;
                // For each assigned key, the state is decided in this order: MISSING without a
                // candidate, then RUNNING, then WAITING, then OFFLINE, then NOT_ON_KVK, then
                // HOLDS_MAP, then ASSIGNED when KvkControl.isBlockingTask(task) is false, and BUSY
                // otherwise.
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    KvkObjChar candidate = (KvkObjChar) byKey.get(key);
                    boolean isRunning = (Boolean) running.h(key);
                    int isWaiting;
                    // waiting.h is asked only when running.h returned false, so a running row is
                    // never also waiting.
                    if (!isRunning && (Boolean) waiting.h(key)) {
                        isWaiting = 1;
                    } else {
                        isWaiting = 0;
                    }
                    KvkObjState assignedState = KvkObjState.ASSIGNED;
                    // busy is the fallback. It remains only for an online candidate whose castle
                    // flag is not false, who holds no map, and whose task
                    // KvkControl.isBlockingTask reports as blocking.
                    KvkObjState state = busy;
                    if (candidate == null) {
                        state = KvkObjState.MISSING;
                    } else if (isRunning) {
                        state = KvkObjState.RUNNING;
                    } else if (isWaiting != 0) {
                        state = waitingState;
                    } else if (!candidate.online) {
                        state = offline;
                    } else {
                        Boolean no = Boolean.FALSE;
                        if (Intrinsics.areEqual(candidate.castleOnKvk, no)) {
                            state = notOnKvk;
                        } else if (candidate.holdsMap) {
                            state = holdsMapState;
                        } else if (!KvkControl.isBlockingTask(candidate.task)) {
                            state = assignedState;
                        }
                    }
                    String name;
                    // Names resolve in this order: the candidate's trimmed name, or its pid when
                    // that trims to empty. Without a candidate, nameOf(key) is used when non-null
                    // and not blank, otherwise the raw key. Example: an assignment for a player no
                    // longer in the roster shows nameOf's answer or, failing that, the key itself.
                    nameLookup: {
                        if (candidate != null) {
                            name = StringsKt.trim(candidate.name).toString();
                            if (name.length() == 0) {
                                name = candidate.pid;
                            }
                            if (name != null) {
                                break nameLookup;
                            }
                        }
                        name = (String) nameOf.h(key);
                        if (name == null || StringsKt.isBlank(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = key;
                        }
                    }
                    String candidateTask;
                    if (candidate != null) {
                        candidateTask = candidate.task;
                    } else {
                        candidateTask = null;
                    }
                    // A row without a candidate gets task "", power 0 and powerText "".
                    String task = candidateTask == null ? "" : candidateTask;
                    KvkAssignment assignment = (KvkAssignment) assignments.get(key);
                    long power = candidate != null ? candidate.power : 0L;
                    String candidatePower;
                    if (candidate != null) {
                        candidatePower = candidate.powerText;
                    } else {
                        candidatePower = null;
                    }
                    String powerText = candidatePower == null ? "" : candidatePower;
                    // Only ASSIGNED and OFFLINE rows with a candidate can start, and never on a
                    // tree. canStop ignores the state, so a MISSING row whose running or waiting
                    // check is true can still be stopped.
                    boolean canStart = !treeTarget && candidate != null && (state == assignedState || state == offline);
                    boolean canStop = isRunning || isWaiting != 0;
                    assignedRows.add(new KvkObjRow(key, name, true, state, task, assignment, 0, power, powerText, canStart,
                            canStop, true, 64));
                }
                // Free rows are every byKey candidate whose pid is not in assignedSet; such a
                // candidate's assignment, if any, points at another site.
                Iterable allCandidates = (Iterable) byKey.values();
                ArrayList unassigned = new ArrayList<>();
                for (Object item : allCandidates) {
                    if (!assignedSet.contains(((KvkObjChar) item).pid)) {
                        unassigned.add(item);
                    }
                }
                ArrayList freeRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unassigned, 10));
                for (KvkObjChar candidate : (ArrayList<KvkObjChar>) unassigned) {
                    KvkAssignment assignment = (KvkAssignment) assignments.get(candidate.pid);
                    String key = candidate.pid;
                    boolean isRunning = (Boolean) running.h(key);
                    int isWaiting;
                    if (!isRunning && (Boolean) waiting.h(key)) {
                        isWaiting = 1;
                    } else {
                        isWaiting = 0;
                    }
                    KvkObjState freeState = KvkObjState.FREE;
                    boolean online = candidate.online;
                    String task = candidate.task;
                    KvkObjState state;
                    // Online free candidates get NOT_ON_KVK first, then HOLDS_MAP, then BUSY for a
                    // running seize (which also forces task to "kvk_tower_seize"), then WAITING,
                    // then FREE when task is empty, else BUSY. Offline candidates are OFFLINE
                    // unless waiting. Unlike assigned rows, running is checked here after the
                    // castle and map checks.
                    if (online) {
                        Boolean no = Boolean.FALSE;
                        if (Intrinsics.areEqual(candidate.castleOnKvk, no)) {
                            state = notOnKvk;
                        } else if (candidate.holdsMap) {
                            state = holdsMapState;
                        } else if (isRunning) {
                            task = "kvk_tower_seize";
                            state = busy;
                        } else if (isWaiting != 0) {
                            state = waitingState;
                        } else if (task.length() <= 0) {
                            state = freeState;
                        } else {
                            state = busy;
                        }
                    } else if (isWaiting == 0) {
                        state = offline;
                    } else {
                        state = waitingState;
                    }
                    String trimmedName = StringsKt.trim(candidate.name).toString();
                    String name = trimmedName.length() == 0 ? key : trimmedName;
                    // otherTarget names a different site the player is assigned to. Example:
                    // assignment.siteId 7 with target 5 gives 7, while siteId 0, a negative
                    // siteId, or siteId 5 itself gives 0, and objectRow then prints no site line.
                    int otherTarget;
                    if (assignment != null) {
                        int assignedTarget = assignment.siteId;
                        Integer other = assignedTarget;
                        if (assignedTarget <= 0 || assignedTarget == target) {
                            other = null;
                        }
                        if (other != null) {
                            otherTarget = other;
                        } else {
                            otherTarget = 0;
                        }
                    } else {
                        otherTarget = 0;
                    }
                    // A free row can start on a non-tree target when it is FREE, OFFLINE, or BUSY
                    // with a non-blocking task. NOT_ON_KVK, HOLDS_MAP and WAITING free rows never
                    // can, and free rows pass false where assigned rows pass canStop.
                    boolean canStart = !treeTarget
                            && (state == freeState || state == offline || state == busy && !KvkControl.isBlockingTask(task));
                    freeRows.add(new KvkObjRow(candidate.pid, name, false, state, task, assignment, otherTarget,
                            candidate.power, candidate.powerText, canStart, false, false, 3072));
                }
                // Assigned rows are ordered by SortKeys(12) and free rows by byKey through
                // SortComparator(21). Both fall back to tailOrder, which wraps a state key,
                // SortKeys(13). sortedAssigned is handed to r1 ahead of the sorted free rows.
                SortKeys stateKey = new SortKeys(13);
                SortComparator thenByState = new SortComparator(22, stateKey);
                SortComparator tailOrder = new SortComparator(23, thenByState);
                SortKeys assignedKey = new SortKeys(12);
                List sortedAssigned = CollectionsKt.sortedWith(assignedRows, new K1.a_2(assignedKey, tailOrder));
                SortComparator freeKey = new SortComparator(21, byKey);
                rows = I1.n_2.r1(sortedAssigned, CollectionsKt.sortedWith(freeRows, new K1.a_2(freeKey, tailOrder)));
            } else {
                // A target of 0 or less still loads assignments, planned tasks and the draft; only
                // the rows are left empty.
                rows = EmptyList.INSTANCE;
            }
            // plannedTasks is computed from both assignment maps, the map snapshot and now. The
            // loop keeps only non-SEIZE tasks that resolve to this site.
            Iterable plannedTasks = KvkTaskPlanner.plannedTasks(model, assignments, serverAssignments, kvkMap, now);
            ArrayList targetTasks = new ArrayList<>();
            for (Object item : plannedTasks) {
                KvkOvRow task = (KvkOvRow) item;
                int matches;
                if (task.kind != KvkAction3.SEIZE) {
                    int taskServer;
                    // A task is dropped when both serverNumber and task.server are above 0 and
                    // they differ; a task with server 0 is kept. Example: a serverNumber of 12
                    // keeps task servers 0 and 12 and drops 13.
                    if (serverNumber > 0 && (taskServer = task.server) > 0 && taskServer != serverNumber) {
                        matches = 0;
                    } else {
                        // This remembered ObjectTargetLambda sits inside the loop, so one group is
                        // opened for every task that reaches this point, and the number of these
                        // groups follows the filtered task list from pass to pass. It is rebuilt
                        // when kvkMap changes.
                        composer.a0(1612694072);
                        boolean mapChanged = composer.i(kvkMap);
                        Object cachedTargetOf = composer.P();
                        if (mapChanged || cachedTargetOf == empty) {
                            cachedTargetOf = new ObjectTargetLambda(kvkMap, 2);
                            composer.k0(cachedTargetOf);
                        }
                        U1.e_2 targetOf = (U1.e_2) cachedTargetOf;
                        composer.r(false);
                        // matches is 1 only when KvkControl.resolveTargetSite, given the task and
                        // targetOf, returns this dialog's target.
                        if (KvkControl.resolveTargetSite(task, targetOf) == target) {
                            matches = 1;
                        } else {
                            matches = 0;
                        }
                    }
                } else {
                    matches = 0;
                }
                if (matches != 0) {
                    targetTasks.add(item);
                }
            }
            // Each matching task is summarised by KvkControl.describe into one line made of its
            // title, target and detail, joined by a spaced dash separator.
            ArrayList taskLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetTasks, 10));
            for (KvkOvRow task : (ArrayList<KvkOvRow>) targetTasks) {
                TaskSummary summary = KvkControl.describe(task);
                taskLines.add(summary.title + " \u2014 " + summary.target + " \u2014 " + summary.detail);
            }
            composer.a0(-1457359829);
            // dirChanged comes from composer.g(uiDir). When it is true the draft file is read
            // again, and a new draftState built from the file takes the place of the old one
            // together with any toggles made in it.
            boolean dirChanged = composer.g(uiDir);
            Object cachedDraft = composer.P();
            G.Z_2 policy = G.Z_2.i;
            // The draft is read from kvk_seize_draft.json in uiDir and re-read only when uiDir
            // changes. A missing file, or a parse failure of any kind, gives the all-default
            // KvkAssignment, so a broken file never stops the dialog.
            if (dirChanged || cachedDraft == empty) {
                File draftFile = new File(uiDir, "kvk_seize_draft.json");
                JSONObject json;
                if (draftFile.isFile()) {
                    try {
                        // readText uses UTF-8, and a leading U+FEFF byte-order mark is cut off
                        // before JSONObject parses the text; any exception from reading or parsing
                        // sets json to null.
                        json = new JSONObject(StringsKt.removePrefix(FilesKt.readText(draftFile, kotlin.text.Charsets.UTF_8), "\ufeff"));
                    } catch (Exception e) {
                        json = null;
                    }
                } else {
                    json = null;
                }
                // With json present, each flag comes from KvkControl.readBool under its JSON name,
                // and strikers is KvkControl.readString("strikers") passed through toIntOrZero and
                // then a.a_2.l0 with 0 and 4. The first constructor value is 0 in both branches.
                cachedDraft = G.d.R(json == null ? new KvkAssignment(0, false, false, false, false, 0, false, false, false, 2047)
                        : new KvkAssignment(0, KvkControl.readBool("tp_tower", json), KvkControl.readBool("tp_burned", json),
                        KvkControl.readBool("reserve", json), KvkControl.readBool("seize_burn", json),
                        a.a_2.l0(KvkControl.toIntOrZero(KvkControl.readString("strikers", json)), 0, 4),
                        KvkControl.readBool("castles_first", json), KvkControl.readBool("join_rallies", json),
                        KvkControl.readBool("reinforce", json), 49),
                        policy);
                composer.k0(cachedDraft);
            }
            G.g0_2 draftState = (G.g0_2) cachedDraft;
            // messageState starts as "" and is created once. WarCampDialog and
            // RemoveAssignmentAction receive this same holder, and assignToTarget and
            // removeAssignment write their result text into whichever holder they are given.
            Object cachedMessage = ComposeUtils.nextGroupSlot(-1457357363, composer, false);
            if (cachedMessage == empty) {
                cachedMessage = G.d.R("", policy);
                composer.k0(cachedMessage);
            }
            G.g0_2 messageState = (G.g0_2) cachedMessage;
            // toggleState starts as false, is created once and is shared only with WarCampDialog
            // here.
            Object cachedToggle = ComposeUtils.nextGroupSlot(-1457355760, composer, false);
            if (cachedToggle == empty) {
                cachedToggle = G.d.R(Boolean.FALSE, policy);
                composer.k0(cachedToggle);
            }
            G.g0_2 toggleState = (G.g0_2) cachedToggle;
            // pendingRemoval holds the KvkObjRow waiting for confirmation. It starts null, and a
            // non-null value makes the confirm dialog below appear on that pass.
            Object cachedRemoval = ComposeUtils.nextGroupSlot(-1457353957, composer, false);
            if (cachedRemoval == empty) {
                cachedRemoval = G.d.R(null, policy);
                composer.k0(cachedRemoval);
            }
            G.g0_2 pendingRemoval = (G.g0_2) cachedRemoval;
            composer.r(false);
            // flags >> 3 & 0x70 moves onClose's bits from 0x180 to 0x30, the slot of
            // Widgets.dialog's second argument, which is also onClose. The body is a WarCampDialog
            // holding every value computed above, including rows, taskLines and a new H1.h_2 made
            // from the position's first and second values.
            Widgets.dialog(LanguageRegistry.translate("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043d\u0430 \u043e\u0431\u044a\u0435\u043a\u0442"),
                    onClose, 0L, O.f.b(-1721540410, new ActionContentLambda(onClose, 3), composer), false,
                    O.f.b(-90370956,
                    new WarCampDialog(objectKind, objectLevel, target, mapObject, kvkMap, objectTitle, now, uiDir,
                    onClose, model, isTree, draftState, rows, taskLines, new H1.h_2(position.getFirst(), position.getSecond()), localService, toggleState,
                    messageState, pendingRemoval), composer), composer, flags >> 3 & 0x70 | 0x30c00, 20);
            // The removal confirmation is composed after the main dialog and only while
            // pendingRemoval holds a row.
            KvkObjRow removal = (KvkObjRow) pendingRemoval.getValue();
            if (removal != null) {
                String dialogTitle = LanguageRegistry.translate("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043d\u0430 \u043e\u0431\u044a\u0435\u043a\u0442");
                String question = LanguageRegistry.translate("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0438 \u0443\u0431\u0440\u0430\u0442\u044c \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435?");
                String confirmText = LanguageRegistry.translate("\u0423\u0431\u0440\u0430\u0442\u044c");
                composer.a0(1612898464);
                // onConfirm is rebuilt when the model, the row held in pendingRemoval or uiDir
                // changes. Its RemoveAssignmentAction receives messageState, so it shares the main
                // dialog's message holder.
                boolean removalChanged = (modelBits != 4 && ((flags & 8) == 0 || !composer.i(model)) ? false : true)
                        | composer.g(removal) | composer.i(uiDir);
                Object cachedConfirm = composer.P();
                if (removalChanged || cachedConfirm == empty) {
                    RemoveAssignmentAction action = new RemoveAssignmentAction(model, removal, uiDir, messageState, 13);
                    composer.k0(action);
                    cachedConfirm = action;
                }
                U1.a_2 onConfirm = (U1.a_2) cachedConfirm;
                // onDismiss is a StateResetLambda over pendingRemoval, built once and never
                // replaced.
                Object cachedDismiss = ComposeUtils.nextGroupSlot(1612909825, composer, false);
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateResetLambda(pendingRemoval, 12);
                    composer.k0(cachedDismiss);
                }
                U1.a_2 onDismiss = (U1.a_2) cachedDismiss;
                composer.r(false);
                // confirmDialog gets the same translated title as the main dialog, followed by the
                // question and confirm texts and the two actions.
                Dialogs.confirmDialog(dialogTitle, question, confirmText, onConfirm, onDismiss, true, composer, 221184, 0);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda keeps model, target, onClose and the caller's changed mask, not
            // the computed flags.
            scope.d = new DialogRestartLambda(model, target, onClose, changed, 3);
        }
    }

    /**
     * Bit pairs of changed: model at 0x6 (bit 3 picks composer.i), row at 0x30, objectKind at
     * 0x180, siteTitle at 0xc00, onStart at 0x6000 and onRemove at 0x30000. The skip test needs
     * (flags & 0x12493) to equal 0x12492, meaning bit 0 clear and every pair at its lower value.
     */
    public static final void objectRow(MainViewModel model, KvkObjRow row, String objectKind, U1.c_2 siteTitle, U1.a_2 onStart,
            U1.a_2 onRemove, G.r_2 composer, int changed) {
        composer.c0(1854679629);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(model) : composer.i(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(row) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(objectKind) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(siteTitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onStart) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.i(onRemove) ? 131072 : 65536) : dirty;
        if ((flags & 0x12493) == 74898 && composer.E()) {
            composer.U();
        } else {
            // runningNow is asked again here rather than read from row.state, which was fixed when
            // the rows were built. The pending command must equal "kvkobj:remove:" plus the pid
            // exactly to count.
            boolean runningNow = KvkScriptRunner.isRunning(model, row.pid, "kvk_tower_seize");
            String id = row.pid;
            // actions stay disabled while a seize runs or a removal is pending
            boolean locked;
            if (!runningNow && !model.pendingCommands().contains("kvkobj:remove:" + id)) {
                locked = false;
            } else {
                locked = true;
            }
            boolean assigned = row.pinned;
            boolean startable = row.canStart;
            // Example: a pinned row that can also start gets ASSIGNED_STRIPE, and an unpinned row
            // with canStart false gets IDLE_STRIPE.
            long stripeColor = assigned ? ASSIGNED_STRIPE : startable ? STARTABLE_STRIPE : IDLE_STRIPE;
            float radius = 10;
            w.d shape = w.e_2.a(radius);
            KvkObjState state = row.state;
            int ordinal = state.ordinal();
            long warning = WARNING_COLOR;
            // state badge: text color first, background second
            H1.h_2 badgeColors;
            // Badge colors are chosen by ordinal. Ordinal 0 uses RUNNING_COLOR text; 1 and the
            // pair 2 and 3 use ACCENT_COLOR text over two different backgrounds; 5 and 8 use
            // WARNING_COLOR; every other ordinal uses the secondary text color. Reordering the
            // KvkObjState constants changes which badge each state gets.
            if (ordinal != 0) {
                long accent = ACCENT_COLOR;
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        if (ordinal != 5 && ordinal != 8) {
                            long secondary = AppTheme.textSecondary;
                            Z.u_2 textColor = new Z.u_2(secondary);
                            long backgroundValue = Z.p_2.d(4293849331L);
                            Z.u_2 backgroundColor = new Z.u_2(backgroundValue);
                            badgeColors = new H1.h_2(textColor, backgroundColor);
                        } else {
                            Z.u_2 textColor = new Z.u_2(warning);
                            long backgroundValue = Z.p_2.d(4294698723L);
                            Z.u_2 backgroundColor = new Z.u_2(backgroundValue);
                            badgeColors = new H1.h_2(textColor, backgroundColor);
                        }
                    } else {
                        Z.u_2 textColor = new Z.u_2(accent);
                        long backgroundValue = Z.p_2.d(4293324539L);
                        Z.u_2 backgroundColor = new Z.u_2(backgroundValue);
                        badgeColors = new H1.h_2(textColor, backgroundColor);
                    }
                } else {
                    Z.u_2 textColor = new Z.u_2(accent);
                    long backgroundValue = Z.p_2.d(4294964182L);
                    Z.u_2 backgroundColor = new Z.u_2(backgroundValue);
                    badgeColors = new H1.h_2(textColor, backgroundColor);
                }
            } else {
                Z.u_2 textColor = new Z.u_2(RUNNING_COLOR);
                long backgroundValue = Z.p_2.d(4293129448L);
                Z.u_2 backgroundColor = new Z.u_2(backgroundValue);
                badgeColors = new H1.h_2(textColor, backgroundColor);
            }
            // The pair's d is read as the text color and e as the background, in the order each
            // branch above built them.
            long badgeText = ((Z.u_2) badgeColors.d).a;
            long badgeBackground = ((Z.u_2) badgeColors.e).a;
            S.n_2 modifier = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float spacing = 6;
            S.q_2 clipped = e3.u1_2.L(androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13), shape);
            C2.l_2 rectangle = Z.p_2.a_3;
            S.q_2 background = androidx.compose.foundation.a_2.b(clipped, CARD_BACKGROUND, rectangle);
            S.q_2 bordered = app.farm.K_2.P(background, 1, ThemeSettings.colors().outline, shape);
            composer.a0(-807451156);
            // drawStripe is rebuilt only when stripeColor changes, and is applied to the bordered
            // card through androidx.compose.ui.draw.a_2.a.
            boolean stripeChanged = composer.f(stripeColor);
            Object cachedStripe = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (stripeChanged || cachedStripe == empty) {
                cachedStripe = new StatusStripeLambda(stripeColor, 7);
                composer.k0(cachedStripe);
            }
            U1.c_2 drawStripe = (U1.c_2) cachedStripe;
            composer.r(false);
            S.q_2 withStripe = androidx.compose.ui.draw.a_2.a(bordered, drawStripe);
            float gap = 8;
            S.q_2 padded = androidx.compose.foundation.layout.a_2.i(withStripe, 12, gap, radius, gap);
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            // The same steps repeat for each nested layout in this file: here the outer column,
            // then the row, the name column and the actions row, and again in objectIcon,
            // seizeSettings and objectHeader. Policy and locals are taken, the modifier goes to
            // S.a_2.d, then composer.e0 runs, composer.m(factory) or composer.n0 is chosen by
            // composer.O_3, and the policy, locals, hash and modifier setters follow. Only the
            // policy and modifier values differ.
            r.v_2 columnPolicy = r.t_2.a(top, start, composer, 0);
            int columnHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, padded);
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            r0.h_2 setPolicy = r0.j_2.f;
            G.d.c0(composer, setPolicy, columnPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, columnLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                ComposeUtils.setCompositeHash(columnHash, composer, columnHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, columnModifier);
            composer.a0(2091710395);
            S.h_2 centerVertically = S.b_2.m;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, modifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, rowPolicy);
            G.d.c0(composer, setLocals, rowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                ComposeUtils.setCompositeHash(rowHash, composer, rowHash, setHash);
            }
            G.d.c0(composer, setModifier, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            S.q_2 weighted = rowScope.d(modifier, 1.0F, true);
            r.v_2 nameColumnPolicy = r.t_2.a(top, start, composer, 0);
            int nameColumnHash = composer.P;
            G.s0_2 nameColumnLocals = composer.n();
            S.q_2 nameColumnModifier = S.a_2.d(composer, weighted);
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, nameColumnPolicy);
            G.d.c0(composer, setLocals, nameColumnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), nameColumnHash)) {
                ComposeUtils.setCompositeHash(nameColumnHash, composer, nameColumnHash, setHash);
            }
            G.d.c0(composer, setModifier, nameColumnModifier);
            // A MISSING row, whose assigned player has no roster candidate, shows its name in
            // WARNING_COLOR.
            long nameColor = state == KvkObjState.MISSING ? warning : AppTheme.textPrimary;
            long nameSize = app.farm.I_2.a0(14);
            F0.k_2 bold = F0.k_2.i;
            D.H0_2.b(row.name, null, nameColor, nameSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 199680, 3120, 120786);
            composer.a0(1509645103);
            String powerText = row.powerText;
            // The power line appears only when powerText is non-empty, which the row builder
            // produces only for parsed power above 0.
            if (powerText.length() > 0) {
                D.H0_2.b(LanguageRegistry.format("\u043c\u043e\u0449\u044c {0}", powerText), null, AppTheme.textSecondary,
                        app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131058);
            }
            composer.r(false);
            composer.r(true);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing));
            String stateLabel = (state == KvkObjState.RUNNING ? "\u25cf " : "").concat(KvkControl.stateLabel(row));
            long labelSize = app.farm.I_2.a0(12);
            F0.k_2 semiBold = F0.k_2.h;
            D.H0_2.b(stateLabel,
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(e3.u1_2.L(modifier,
                    w.e_2.a(gap)), badgeBackground, rectangle), gap, 3), badgeText, labelSize, null, semiBold, null, 0L,
                    null, null, 0L, 0, false, 2, 0, null, null, composer, 199680, 3072, 122832);
            composer.r(true);
            String siteLine;
            // For a pinned row with an entry, the site line is KvkTaskText.describe of a SEIZE
            // KvkOvRow built from the pid, "kvk_tower_seize", the entry's siteId and the entry
            // itself; a pinned row without an entry gets no site line.
            if (assigned) {
                KvkAssignment assignment = row.entry;
                if (assignment != null) {
                    siteLine = KvkTaskText.describe(new KvkOvRow(KvkAction3.SEIZE, row.pid, "kvk_tower_seize", null, 0, false,
                            null, assignment.siteId, assignment, null, false, null, null, null, null, null, 134201208));
                } else {
                    siteLine = "";
                }
            } else {
                int otherTarget = row.otherSite;
                // For an unpinned row assigned elsewhere, the siteTitle callback maps otherSite to
                // a title, and an empty title is replaced by ComposeUtils.withNumber with the
                // number sign and the site id. Example: otherSite 7 with no known title gives the
                // number form for 7.
                if (otherTarget > 0) {
                    String siteName = (String) siteTitle.h(otherTarget);
                    siteLine = LanguageRegistry.format("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d \u043d\u0430: {0}",
                            siteName.length() == 0 ? ComposeUtils.withNumber("\u2116", otherTarget) : siteName);
                } else {
                    siteLine = "";
                }
            }
            composer.a0(-763782001);
            if (siteLine.length() > 0) {
                long secondary = AppTheme.textSecondary;
                long fontSize = app.farm.I_2.a0(12);
                long lineHeight = app.farm.I_2.a0(15);
                D.H0_2.b(siteLine, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13), secondary,
                        fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120,
                        6, 130032);
            }
            composer.r(false);
            String hint;
            // A hint appears only for an inactive row that either cannot start or is BUSY; rows
            // that are not inactive, and startable rows in any other state, show none.
            if (row.isInactive()) {
                if (!startable) {
                    hint = KvkControl.hintText(row, objectKind);
                } else if (state == KvkObjState.BUSY) {
                    hint = KvkControl.hintText(row, objectKind);
                } else {
                    hint = "";
                }
            } else {
                hint = "";
            }
            composer.a0(-763776052);
            if (hint.length() > 0) {
                // A startable BUSY row's hint uses the secondary color, and a hint on a row that
                // cannot start uses WARNING_COLOR.
                long hintColor = startable ? AppTheme.textSecondary : warning;
                long fontSize = app.farm.I_2.a0(12);
                long lineHeight = app.farm.I_2.a0(15);
                D.H0_2.b(hint, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13), hintColor,
                        fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120,
                        6, 130032);
            }
            composer.r(false);
            // statusText uses the same id and script name as runningNow, and shows in ACCENT_COLOR
            // whenever it is non-empty, whatever the row state.
            String scriptStatus = KvkScriptRunner.statusText(id, "kvk_tower_seize");
            composer.a0(-763768962);
            if (scriptStatus.length() > 0) {
                long fontSize = app.farm.I_2.a0(12);
                D.H0_2.b(scriptStatus, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13),
                        ACCENT_COLOR, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3504, 0, 131056);
            }
            composer.r(false);
            // The actions row exists only when the row is inactive, can stop, or can be removed.
            // Start needs canStart and no lock; Stop and Remove need only no lock.
            boolean showStart = row.isInactive();
            boolean removable = row.canRemove;
            boolean stoppable = row.canStop;
            // With no buttons to show, composer.r(false) runs in place of the actions row and its
            // ComposeUtils.endGroups call.
            if (!showStart && !stoppable && !removable) {
                composer.r(false);
            } else {
                S.q_2 actionsModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
                r.e0_2 actionsPolicy = r.d0_2.b(r.i_2.g(gap), centerVertically, composer, 6);
                int actionsHash = composer.P;
                G.s0_2 actionsLocals = composer.n();
                S.q_2 actionsMaterialized = S.a_2.d(composer, actionsModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(factory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setPolicy, actionsPolicy);
                G.d.c0(composer, setLocals, actionsLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), actionsHash)) {
                    ComposeUtils.setCompositeHash(actionsHash, composer, actionsHash, setHash);
                }
                G.d.c0(composer, setModifier, actionsMaterialized);
                composer.a0(2145124238);
                if (row.isInactive()) {
                    // flags >> 9 & 0x70 moves onStart's pair from 0x6000 to 0x30, the slot of
                    // actionButton's second argument, which is onStart.
                    Widgets.actionButton("\u25b6 ".concat(LanguageRegistry.translate("\u0421\u0442\u0430\u0440\u0442")), onStart,
                            rowScope.d(modifier, 1.0F, true), ButtonStyle.ACCENT, startable && !locked, null, composer,
                            flags >> 9 & 0x70 | 0xc00, 32);
                }
                composer.r(false);
                composer.a0(2145128743);
                if (stoppable) {
                    String stopText = "\u25a0 ".concat(LanguageRegistry.translate("\u0421\u0442\u043e\u043f"));
                    composer.a0(2145130048);
                    // onStop is rebuilt when the row's pair reads 32 or the model changed;
                    // StopAction keeps both the model and the row.
                    int stopChanged = ((flags & 0x70) == 32 ? 1 : 0)
                            | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.i(model)) ? 0 : 1);
                    Object cachedStop = composer.P();
                    if (stopChanged != 0 || cachedStop == empty) {
                        cachedStop = new StopAction(model, 27, row);
                        composer.k0(cachedStop);
                    }
                    U1.a_2 onStop = (U1.a_2) cachedStop;
                    composer.r(false);
                    Widgets.actionButton(stopText, onStop, rowScope.d(modifier, 1.0F, true), ButtonStyle.DANGER, !locked, null,
                            composer, 3072, 32);
                }
                composer.r(false);
                composer.a0(2145133966);
                if (removable) {
                    // flags >> 12 & 0x70 moves onRemove's pair from 0x30000 to 0x30, matching
                    // actionButton's second argument.
                    Widgets.actionButton("\u2715 ".concat(LanguageRegistry.translate("\u0423\u0431\u0440\u0430\u0442\u044c")),
                            onRemove, rowScope.d(modifier, 1.0F, true), null, !locked, null, composer,
                            flags >> 12 & 0x70, 40);
                }
                ComposeUtils.endGroups(composer, false, true, false);
            }
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // ObjectRowRestart keeps all six arguments and the caller's changed mask.
            scope.d = new ObjectRowRestart(model, row, objectKind, siteTitle, onStart, onRemove, changed);
        }
    }

    /**
     * The parameters are ordered size, level, changed, composer, kind, but the bit pairs follow a
     * different order: kind at 0x6, level at 0x30 and size at 0x180, the last checked with
     * composer.d.
     */
    public static final void objectIcon(float size, int level, int changed, G.r_2 composer, String kind) {
        composer.c0(-1660548582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(level) ? 32 : 16;
        }
        // The combined test folds size's bits into the flags without storing them. Equality with
        // 146 requires bit 0 clear and all three pairs at 2, 16 and 128.
        if ((((changed & 0x180) == 0 ? dirty | (composer.d(size) ? 256 : 128) : dirty) & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            w.d shape = w.e_2.a(10);
            S.n_2 modifier = S.n_2.a;
            S.q_2 clipped = e3.u1_2.L(androidx.compose.foundation.layout.c_2.k(modifier, size), shape);
            C2.l_2 rectangle = Z.p_2.a_3;
            S.q_2 background = androidx.compose.foundation.a_2.b(clipped, ICON_BACKGROUND, rectangle);
            float borderWidth = 2;
            // level is autoboxed for the lookup, and any miss falls back to the theme outline
            // color.
            Z.u_2 levelColor = (Z.u_2) ((Map) LEVEL_BORDER_COLORS).get(level);
            long borderColor;
            if (levelColor != null) {
                borderColor = levelColor.a;
            } else {
                borderColor = ThemeSettings.colors().outline;
            }
            S.q_2 bordered = app.farm.K_2.P(background, borderWidth, borderColor, shape);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
            int boxHash = composer.P;
            G.s0_2 boxLocals = composer.n();
            S.q_2 boxModifier = S.a_2.d(composer, bordered);
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, boxPolicy);
            G.d.c0(composer, r0.j_2.e, boxLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                ComposeUtils.setCompositeHash(boxHash, composer, boxHash, setHash);
            }
            G.d.c0(composer, r0.j_2.d, boxModifier);
            // "throne" uses the fixed id passed to app.farm.K0_2.d0, drawn at size - 8. Every
            // other kind asks KvkControl.iconName(kind, level) and loads that name with "map" and
            // MapAssets.cacheKey(kind). Example: size 56 gives a 48 image inside a 56 box.
            if (kind.equals("throne")) {
                composer.a0(-1046915794);
                app.farm.D1_2.k(app.farm.K0_2.d0(2130968620, composer, 0), null, androidx.compose.foundation.layout.c_2.k(modifier, size - 8),
                        null, null, 0.0F, null, composer, 48, 120);
                composer.r(false);
            } else {
                composer.a0(-1046799327);
                String iconName = KvkControl.iconName(kind, level);
                app.farm.K0_2.n("map", "", iconName, MapAssets.cacheKey(kind), size - 8, false, 0.0F, composer, 54, 96);
                composer.r(false);
            }
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // ObjectIconRestart keeps kind, level, size and the caller's changed mask.
            scope.d = new ObjectIconRestart(kind, level, size, changed);
        }
    }

    /**
     * Bits: draft at 0x6 via composer.g and onChange at 0x30 via composer.i. The body is skipped
     * when (flags & 0x13) equals 18, meaning bit 0 clear, draft at 2 and onChange at 16. Every
     * toggle and the strikers picker get a lambda built from onChange and draft, and no state
     * holder is created here.
     */
    public static final void seizeSettings(KvkAssignment draft, U1.c_2 onChange, G.r_2 composer, int changed) {
        composer.c0(324569569);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.i(onChange) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            w.d shape = w.e_2.a(8);
            S.n_2 modifier = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float spacing = 10;
            S.q_2 clipped = e3.u1_2.L(androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13), shape);
            C2.l_2 rectangle = Z.p_2.a_3;
            S.q_2 background = androidx.compose.foundation.a_2.b(clipped, CARD_BACKGROUND, rectangle);
            S.q_2 padded = androidx.compose.foundation.layout.a_2.g(app.farm.K_2.P(background, 1, ThemeSettings.colors().outline, shape),
                    spacing, 6);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int columnHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, padded);
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, columnLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                ComposeUtils.setCompositeHash(columnHash, composer, columnHash, setHash);
            }
            G.d.c0(composer, r0.j_2.d, columnModifier);
            D.H0_2.b(LanguageRegistry.translate("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0437\u0430\u0445\u0432\u0430\u0442\u0430"),
                    null, AppTheme.textPrimary, app.farm.I_2.a0(14), null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);
            String teleportLabel = LanguageRegistry.translate("\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442 \u043a \u043e\u0431\u044a\u0435\u043a\u0442\u0443");
            boolean teleport = draft.tpTower;
            composer.a0(1231055336);
            int onChangeBits = flags & 0x70;
            int draftBits = flags & 0xe;
            // Each of the seven DraftToggle lambdas is rebuilt when draft or onChange changed
            // (pairs reading 4 and 32), and they differ only in the last index, 0 to 6, which
            // follows the display order. Keep the index, label and shown draft field aligned when
            // adding or moving a toggle.
            int teleportChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 32 ? 1 : 0);
            Object cachedTeleport = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (teleportChanged != 0 || cachedTeleport == empty) {
                cachedTeleport = new DraftToggle(onChange, draft, 0);
                composer.k0(cachedTeleport);
            }
            U1.a_2 onTeleport = (U1.a_2) cachedTeleport;
            composer.r(false);
            e3.u1_2.i(teleportLabel, teleport, false, onTeleport, composer, 0, 4);
            String burnedLabel = LanguageRegistry.translate("\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442, \u0435\u0441\u043b\u0438 \u0441\u043e\u0436\u0433\u043b\u0438 \u0437\u0430\u043c\u043e\u043a");
            composer.a0(1231059210);
            int burnedChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 32 ? 1 : 0);
            Object cachedBurned = composer.P();
            if (burnedChanged != 0 || cachedBurned == empty) {
                cachedBurned = new DraftToggle(onChange, draft, 1);
                composer.k0(cachedBurned);
            }
            U1.a_2 onBurned = (U1.a_2) cachedBurned;
            composer.r(false);
            e3.u1_2.i(burnedLabel, draft.tpBurned, false, onBurned, composer, 0, 4);
            String reserveLabel = LanguageRegistry.translate("\u0420\u0435\u0437\u0435\u0440\u0432 \u0432 3\u20134 \u043a\u043c");
            composer.a0(1231062728);
            int reserveChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 32 ? 1 : 0);
            Object cachedReserve = composer.P();
            if (reserveChanged != 0 || cachedReserve == empty) {
                cachedReserve = new DraftToggle(onChange, draft, 2);
                composer.k0(cachedReserve);
            }
            U1.a_2 onReserve = (U1.a_2) cachedReserve;
            composer.r(false);
            e3.u1_2.i(reserveLabel, draft.reserve, false, onReserve, composer, 0, 4);
            String burnLabel = LanguageRegistry.translate("\u0421\u0436\u0438\u0433\u0430\u0442\u044c \u0437\u0430\u043c\u043a\u0438 \u043f\u0440\u043e\u0442\u0438\u0432\u043d\u0438\u043a\u0430");
            composer.a0(1231066540);
            int burnChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 32 ? 1 : 0);
            Object cachedBurn = composer.P();
            if (burnChanged != 0 || cachedBurn == empty) {
                cachedBurn = new DraftToggle(onChange, draft, 3);
                composer.k0(cachedBurn);
            }
            U1.a_2 onBurn = (U1.a_2) cachedBurn;
            composer.r(false);
            e3.u1_2.i(burnLabel, draft.seizeBurn, false, onBurn, composer, 0, 4);
            String castlesFirstLabel = LanguageRegistry.translate("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0437\u0430\u043c\u043a\u0438");
            composer.a0(1231070226);
            int castlesFirstChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 32 ? 1 : 0);
            Object cachedCastlesFirst = composer.P();
            if (castlesFirstChanged != 0 || cachedCastlesFirst == empty) {
                cachedCastlesFirst = new DraftToggle(onChange, draft, 4);
                composer.k0(cachedCastlesFirst);
            }
            U1.a_2 onCastlesFirst = (U1.a_2) cachedCastlesFirst;
            composer.r(false);
            e3.u1_2.i(castlesFirstLabel, draft.castlesFirst, false, onCastlesFirst, composer, 0, 4);
            int strikers = draft.strikers;
            // rally options need free squads: strikers set and no reserve
            boolean rallyOptionsEnabled;
            if (strikers > 0 && !draft.reserve) {
                rallyOptionsEnabled = true;
            } else {
                rallyOptionsEnabled = false;
            }
            String joinRalliesLabel = LanguageRegistry.translate("\u0412\u0441\u0442\u0443\u043f\u0430\u0442\u044c \u0432 \u0433\u0440\u0443\u043f\u043f\u044b \u0430\u043b\u044c\u044f\u043d\u0441\u0430");
            composer.a0(1231084752);
            int joinRalliesChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 32 ? 1 : 0);
            Object cachedJoinRallies = composer.P();
            if (joinRalliesChanged != 0 || cachedJoinRallies == empty) {
                cachedJoinRallies = new DraftToggle(onChange, draft, 5);
                composer.k0(cachedJoinRallies);
            }
            U1.a_2 onJoinRallies = (U1.a_2) cachedJoinRallies;
            composer.r(false);
            // The join-rallies and reinforce toggles pass rallyOptionsEnabled as the third
            // argument where the earlier toggles pass false, and a last argument of 0 instead of
            // 4; they still receive the stored draft values whatever rallyOptionsEnabled is.
            e3.u1_2.i(joinRalliesLabel, draft.joinRallies, rallyOptionsEnabled, onJoinRallies, composer, 0, 0);
            String reinforceLabel = LanguageRegistry.translate("\u041a\u0438\u0434\u0430\u0442\u044c \u043f\u043e\u0434\u043a\u0440\u0435\u043f\u043b\u0435\u043d\u0438\u0435");
            composer.a0(1231088844);
            int reinforceChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 32 ? 1 : 0);
            Object cachedReinforce = composer.P();
            if (reinforceChanged != 0 || cachedReinforce == empty) {
                cachedReinforce = new DraftToggle(onChange, draft, 6);
                composer.k0(cachedReinforce);
            }
            U1.a_2 onReinforce = (U1.a_2) cachedReinforce;
            composer.r(false);
            e3.u1_2.i(reinforceLabel, draft.reinforce, rallyOptionsEnabled, onReinforce, composer, 0, 0);
            composer.a0(1231090961);
            // The hint is drawn only while the rally options are off, for example when strikers is
            // 0 or reserve is on.
            if (!rallyOptionsEnabled) {
                String rallyHint = LanguageRegistry.translate("\u0420\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u043c\u0438 \u043e\u0442\u0440\u044f\u0434\u0430\u043c\u0438: \u0437\u0430\u0434\u0430\u0439\u0442\u0435 \u00ab\u041e\u0442\u0440\u044f\u0434\u043e\u0432 \u043d\u0430 \u0437\u0430\u0445\u0432\u0430\u0442\u00bb \u043c\u0435\u043d\u044c\u0448\u0435 \u0447\u0438\u0441\u043b\u0430 \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u0438 \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0430\u0439\u0442\u0435 \u00ab\u0420\u0435\u0437\u0435\u0440\u0432 \u0432 3\u20134 \u043a\u043c\u00bb.");
                long secondary = AppTheme.textSecondary;
                long fontSize = app.farm.I_2.a0(12);
                long lineHeight = app.farm.I_2.a0(15);
                D.H0_2.b(rallyHint, androidx.compose.foundation.layout.a_2.j(modifier, 36, 0.0F, 0.0F, 2, 6), secondary, fontSize,
                        null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            }
            composer.r(false);
            String strikersLabel = LanguageRegistry.translate("\u041e\u0442\u0440\u044f\u0434\u043e\u0432 \u043d\u0430 \u0437\u0430\u0445\u0432\u0430\u0442");
            long labelSize = app.farm.I_2.a0(13);
            float smallSpacing = 4;
            D.H0_2.b(strikersLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13),
                    ACCENT_COLOR, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3504, 0, 131056);
            List defaultOption = e3.u1_2.o0(new app.farm.Choice("0",
                    LanguageRegistry.translate("\u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e")));
            // The options are the default "0" followed by one choice per int that the a2.e_2(1, 4,
            // 1) range yields, each with the number as both key and label.
            a2.c_2 range = new a2.e_2(1, 4, 1);
            ArrayList numbered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            a2.d rangeIterator = range.iterator();
            while (rangeIterator.hasRemaining) {
                int count = rangeIterator.nextInt();
                numbered.add(new app.farm.Choice(String.valueOf(count), String.valueOf(count)));
            }
            ArrayList options = I1.n_2.r1(defaultOption, numbered);
            // selected must equal an option key to show a choice. Example: strikers 3 selects "3",
            // while a strikers value with no matching key selects none.
            String selected = String.valueOf(strikers);
            composer.a0(1231105973);
            int onChangeChanged;
            if (onChangeBits == 32) {
                onChangeChanged = 1;
            } else {
                onChangeChanged = 0;
            }
            int strikersChanged = (draftBits == 4 ? 1 : 0) | onChangeChanged;
            Object cachedStrikers = composer.P();
            if (strikersChanged != 0 || cachedStrikers == empty) {
                // StrikersUpdateLambda gets onChange, 16 and draft, and is rebuilt on the same
                // draft or onChange changes as the toggles.
                cachedStrikers = new StrikersUpdateLambda(onChange, 16, draft);
                composer.k0(cachedStrikers);
            }
            U1.c_2 onStrikers = (U1.c_2) cachedStrikers;
            composer.r(false);
            e3.u1_2.b(options, selected, onStrikers,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F,
                    smallSpacing, 0.0F, 0.0F, 13), false, null, null, composer, 3072, 112);
            String footer = LanguageRegistry.translate("\u0421 \u044d\u0442\u0438\u043c\u0438 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u043c\u0438 \u00ab\u0421\u0442\u0430\u0440\u0442\u00bb \u043d\u0430 \u0441\u0442\u0440\u043e\u043a\u0435 \u043d\u0430\u0437\u043d\u0430\u0447\u0430\u0435\u0442 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0430 \u0437\u0430\u0445\u0432\u0430\u0442 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u0438 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u0442 \u0435\u0433\u043e. \u0412\u044b\u0431\u043e\u0440 \u0437\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u0435\u0442\u0441\u044f.");
            long secondary = AppTheme.textSecondary;
            long fontSize = app.farm.I_2.a0(12);
            long lineHeight = app.farm.I_2.a0(15);
            D.H0_2.b(footer, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), secondary,
                    fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6,
                    130032);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // DraftRestartLambda keeps draft, onChange and the caller's changed mask.
            scope.d = new DraftRestartLambda(draft, onChange, changed, 18);
        }
    }

    /**
     * Bits: kind at 0x6, level at 0x30, title at 0x180 and subtitle at 0xc00; the skip test
     * compares flags & 0x493 with 0x492. The card holds an optional background image, a gradient
     * layer and a row with the 56-size objectIcon and a column of title and subtitle.
     */
    public static final void objectHeader(String kind, int level, String title, String subtitle, G.r_2 composer, int changed) {
        composer.c0(-1004694922);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(level) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.g(subtitle) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            // The application context, not the composition's own context, is the value that keys
            // the background effect below.
            Context applicationContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
            composer.a0(-1373164531);
            Object cachedImage = composer.P();
            G.Z_2 empty = G.m_2.a;
            // imageState starts null and is created once. BackgroundLoadEffect receives this
            // holder, and the image is drawn only while it holds a non-null Z.g_2.
            if (cachedImage == empty) {
                cachedImage = G.d.R(null, G.Z_2.i);
                composer.k0(cachedImage);
            }
            G.g0_2 imageState = (G.g0_2) cachedImage;
            composer.r(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.a0(-1373162128);
            boolean contextChanged = composer.i(applicationContext);
            Object cachedEffect = composer.P();
            if (contextChanged || cachedEffect == empty) {
                // The effect is rebuilt when applicationContext changes, and is then passed to
                // G.d.f together with Unit.INSTANCE.
                cachedEffect = new BackgroundLoadEffect(imageState, null, applicationContext);
                composer.k0(cachedEffect);
            }
            U1.e_2 loadBackground = (U1.e_2) cachedEffect;
            composer.r(false);
            G.d.f(composer, loadBackground, unit);
            float padding = 12;
            w.d shape = w.e_2.a(padding);
            S.n_2 modifier = S.n_2.a;
            S.q_2 card = androidx.compose.foundation.a_2.b(e3.u1_2.L(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 76), shape), Z.p_2.d(4279646842L), Z.p_2.a_3);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
            int boxHash = composer.P;
            G.s0_2 boxLocals = composer.n();
            S.q_2 boxModifier = S.a_2.d(composer, card);
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            r0.h_2 setPolicy = r0.j_2.f;
            G.d.c0(composer, setPolicy, boxPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, boxLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                ComposeUtils.setCompositeHash(boxHash, composer, boxHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, boxModifier);
            // Until imageState holds a value, the card shows only its own fill and the gradient
            // layer.
            Z.g_2 image = (Z.g_2) imageState.getValue();
            composer.a0(-270943410);
            if (image != null) {
                app.farm.D1_2.l(image, null, androidx.compose.foundation.layout.c_2.c, null, p0.i_2.a, 0.0F, null, 0, composer,
                        25008, 232);
            }
            composer.r(false);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            // Two fixed colors form the list handed to C2.l_2.k. The gradient box is emitted after
            // the image and before the row.
            Z.u_2[] gradientColors = new Z.u_2[2];
            long startColor = Z.p_2.d(3607895614L);
            gradientColors[0] = new Z.u_2(startColor);
            long endColor = Z.p_2.c(2014060094);
            gradientColors[1] = new Z.u_2(endColor);
            r.n_2.a(androidx.compose.foundation.a_2.a(fillMax, C2.l_2.k(CollectionsKt.listOf(gradientColors)), null, 6), composer, 6);
            S.q_2 rowArea = androidx.compose.foundation.layout.a_2.h(fillMax, 10, 0.0F, 2);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, rowArea);
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, rowPolicy);
            G.d.c0(composer, setLocals, rowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                ComposeUtils.setCompositeHash(rowHash, composer, rowHash, setHash);
            }
            G.d.c0(composer, setModifier, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            // flags & 0xe | 0x180 | flags & 0x70 passes kind's and level's pairs through
            // unchanged, since objectIcon uses the same 0x6 and 0x30 slots for them, and marks
            // size's pair as 0x180. As a result, objectIcon never calls composer.d for the
            // constant 56.
            objectIcon(56, level, flags & 0xe | 0x180 | flags & 0x70, composer, kind);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, padding));
            S.q_2 weighted = rowScope.d(modifier, 1.0F, true);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int columnHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, weighted);
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, columnPolicy);
            G.d.c0(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                ComposeUtils.setCompositeHash(columnHash, composer, columnHash, setHash);
            }
            G.d.c0(composer, setModifier, columnModifier);
            long white = Z.u_2.d_2;
            // flags >> 6 & 0xe brings title's pair down from 0x180 to 0x6, the first-argument slot
            // of D.H0_2.b; the subtitle call does the same for its pair at 0xc00 with >> 9.
            D.H0_2.b(title, null, white, app.farm.I_2.a0(18), null, F0.k_2.i, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, flags >> 6 & 0xe | 0x30d80, 3120, 120786);
            D.H0_2.b(subtitle, null, Z.u_2.b(0.95F, white), app.farm.I_2.a0(13), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, flags >> 9 & 0xe | 0xd80, 0, 131058);
            ComposeUtils.endGroups(composer, true, true, true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // HeaderRestartLambda keeps level, changed, kind, title and subtitle.
            scope.d = new HeaderRestartLambda(level, changed, kind, title, subtitle);
        }
    }

    /** A site's title on the live map (its label); "" when the map does not know the site. */
    public static final String siteTitle(KvkMapSnapshot map, int siteId) {
        MapSite site = map != null ? map.getSite(siteId) : null;
        // A site that exists but has a null label also yields "".
        return site == null || site.label == null ? "" : site.label;
    }

    /**
     * Clears the assignment stored for row.pid through KvkFunctions(14), then posts a confirmation
     * naming the row into message.
     */
    public static final void removeAssignment(File file, G.g0_2 message, KvkObjRow row) {
        KvkAssignments.INSTANCE.updateAssignment(file, row.pid, new KvkFunctions(14));
        Object[] args = new Object[1];
        String seizeText = LanguageRegistry.translate("\u0417\u0430\u0445\u0432\u0430\u0442 \u043e\u0431\u044a\u0435\u043a\u0442\u0430");
        args[0] = row.name + " \u00b7 " + seizeText;
        message.setValue(LanguageRegistry.format("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0441\u043d\u044f\u0442\u043e: {0}.",
                args));
    }

    /**
     * Writes a seize assignment of row.pid to target from the current draft unless a check blocks
     * it. A blocked call only sets message to the row's name, ": " and the reason, and writes
     * nothing.
     */
    public static final void assignToTarget(int target, String objectKind, MainViewModel model, File file, G.g0_2 message,
            G.g0_2 draftState, KvkObjRow row) {
        KvkScriptRunner runner = KvkScriptRunner.INSTANCE;
        boolean active = KvkScriptRunner.isActive(runner, model, row.pid, "kvk_tower_seize");
        String id = row.pid;
        // seizing is 1 when the seize script is active for the pid according to isActive, or
        // queued according to isQueued; a character in either state keeps its current assignment.
        int seizing = !active && !KvkScriptRunner.isQueued(id, "kvk_tower_seize") ? 0 : 1;
        String blockReason;
        // The checks run in order: a target of 0 or less first, then a tree, then a running or
        // queued seize. So a tree target with a busy character reports the tree reason.
        if (target <= 0) {
            blockReason = KvkAssignments.reasonText(BlockReason.NO_TARGET);
        } else if (objectKind.equals("tree")) {
            blockReason = KvkAssignments.reasonText(BlockReason.TREE);
        } else if (seizing != 0) {
            blockReason = LanguageRegistry.translate("\u0423 \u044d\u0442\u043e\u0433\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0438\u0434\u0451\u0442 \u0437\u0430\u0445\u0432\u0430\u0442 \u2014 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043d\u0435 \u043c\u0435\u043d\u044f\u0435\u0442\u0441\u044f, \u043f\u043e\u043a\u0430 \u0435\u0433\u043e \u043d\u0435 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c.");
        } else {
            blockReason = "";
        }
        if (blockReason.length() > 0) {
            message.setValue(row.name + ": " + blockReason);
        } else {
            // On success the update gets TargetUpdateLambda(target, draftState, 1), message is
            // cleared to "", and runner.notifyAssigned(model, id) runs only after the update call
            // returns.
            KvkAssignments.INSTANCE.updateAssignment(file, id, new TargetUpdateLambda(target, draftState, 1));
            message.setValue("");
            runner.notifyAssigned(model, id);
        }
    }
}
