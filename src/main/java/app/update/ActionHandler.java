/*
 * Routes single-argument callbacks from screens, roster, farming, KvK and tech code through one
 * class. Each instance pairs a fixed case id with a target object, and invoke casts both the
 * argument and the target to the types that case expects before running its body. Most cases do
 * one of four things: push a string into an observable UI state field, serialise a settings object
 * into a JSONObject the caller supplies, build or look up a display label, or toggle or merge
 * state. The only per-instance state is the two final fields, so anything a body changes lives in
 * the target or in the static registries it reads. Any throwable from a body is rethrown as it is,
 * including checked JSON exceptions and cast failures when id and target disagree.
 */
package app.update;

import app.ui.ScreenState;
import app.ui.ReportViewModel;

import app.roster.AccountSyncManager;
import app.roster.RosterUser;
import app.roster.ReloginPlan;
import app.roster.AccountStore;
import app.roster.RosterChar;
import app.roster.MarkState;
import app.roster.RosterParser;

import app.calc.CastleViewState;
import app.calc.RatingState;
import app.calc.PlanClickAction;

import app.kvk2.KvkOvSite;
import app.kvk2.KvkMapSnapshot;
import app.kvk2.KvkAssignments;
import app.kvk2.KvkUiState2;

import app.farm.UiComponents;
import app.farm.SlotConfig;
import app.farm.Role;
import app.farm.RallyConfig;
import app.farm.ReferenceData;
import app.farm.Npc;
import app.farm.Levels;

import app.farm2.SavedGroup;
import app.farm2.FarmerFields;
import app.farm2.FarmerUtils;
import app.farm2.FarmLeaderManager;
import app.farm2.FormatUtils;
import app.farm2.FarmManager;
import app.farm2.RunState;
import app.farm2.Prefs2;
import app.farm2.PendingRequests;

import app.delay.Delay;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import app.tech.PersonalNode;
import app.tech.TechName;
import app.tech.TechPrefs;
import app.tech.PlayerSync;
import app.tech.SaveRetryJob;

import app.game.PageId;
import app.game.BoardState;

import app.shop.ShopConfigLoader;
import app.shop.ShopBuildStore;
import app.shop.ShopKind;

import app.messages.NestMessages;
import app.messages.CastleMessageParser;

import app.bridge.ActionDispatcher;

import app.resources.LanguageRegistry;

import app.tasks2.RewardTables;

import app.union.GrootSummonState;
import app.union.AllyAltarMessages;

import app.text.RegexMatch;
import app.text.StringUtils;

import app.solvotix.DragonValleyPrefs;

import app.kvk3.BatteryTips;

import app.snapshot.IntList;

import app.collections.MatchGroups;
import app.collections.CollectionUtils;

import app.license.GameSession;

import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.Lazy;
import app.base.Pair;

import app.core.RequestBuilder;

import runtime.MutableState2;
import runtime.MutableIntState;

import app.functional.Function1;
import app.functional.QuaternaryFunction;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.ixnovia.app.engine.EngineService;

// One function object for several callbacks; the id selects which body runs.
public final class ActionHandler implements U1.c_2 {
    /**
     * Chooses the body that invoke runs. Values 0 through 28 each have their own case, and every
     * other value falls to the default, which expects a BooleanRef target.
     */
    public final int id;
    /**
     * Its runtime type must match what the case for id casts it to. Cases 6, 12, 15 and 23 accept
     * a null target and return a fallback. The other cases fail on a null or mismatched target,
     * and invoke rethrows that exception.
     */
    public final Object target;

    public ActionHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * Binds the relogin-plan merge (case 5) to the given plan, which becomes the target.
     */
    public ActionHandler(ReloginPlan plan, AccountStore store) {
        this.id = 5;
        this.target = plan;
    }

    /**
     * Returns Unit for cases that only have side effects. The other cases return a String,
     * Boolean, JSONObject, KvkOvSite, SlotConfig or null, so a caller must know which id it holds
     * to use the result.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (id) {
                case 0: {
                    String it = (String) arg;
                    int i = EngineService.startFlags;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ((EngineService) target).updateNotification(it);
                    return Unit.INSTANCE;
                }
                case 1: {
                    String it = (String) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Lazy catalog = CastleMessageParser.handlers;
                    // Reads the distance from the target match's km group; the tp_creator key uses
                    // it to choose between its two leader-flight labels.
                    String km = CastleMessageParser.group((RegexMatch) target, "km");
                    // Maps an option key to its localized label. Unknown keys are returned as they
                    // are, so a new key still shows readable text.
                    switch (it) {
                        case "join_allied":
                            List<Pair<String, String>> list = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.translate("и союзный альянс");
                        case "join_buildings":
                            List<Pair<String, String>> list2 = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.translate("и группы на постройки KvK");
                        case "leave_after":
                            List<Pair<String, String>> list3 = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.translate("выход из здания после атаки");
                        case "only":
                            List<Pair<String, String>> list4 = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.translate("только игроки из списка");
                        case "tp_creator":
                            // An empty km group selects the plain label. Otherwise the distance
                            // replaces the {0} placeholder, so km "5" gives the formatted text
                            // with 5 in that place.
                            if (km.length() > 0) {
                                List<Pair<String, String>> list5 = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("перелёт к лидеру дальше {0} км", km);
                            }
                            List<Pair<String, String>> list6 = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.translate("перелёт к лидеру");
                        default:
                            return it;
                    }
                }
                case 2: {
                    String msg = (String) arg;
                    Intrinsics.checkNotNullParameter(msg, "it");
                    // Cuts the text to at most 160 characters before storing it, then clears any
                    // contact action so the message is shown without one.
                    String text = StringUtils.truncate(msg, 160);
                    ReportViewModel reportViewModel = (ReportViewModel) this.target;
                    reportViewModel.getClass();
                    reportViewModel.contactText.setValue(text);
                    reportViewModel.contactAction.setValue(null);
                    return Unit.INSTANCE;
                }
                case 3: {
                    PageId it = (PageId) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ((ScreenState) target).select(it);
                    return Unit.INSTANCE;
                }
                case 4: {
                    String pid = (String) arg;
                    Intrinsics.checkNotNullParameter(pid, "pid");
                    // True only when the avatar path for this pid exists as a regular file, so a
                    // directory or a missing file counts as no avatar.
                    return ((AccountStore) target).avatarFile(pid).isFile();
                }
                case 5: {
                    JSONObject root = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(root, "user");
                    ReloginPlan plan = (ReloginPlan) target;
                    // The returned flag reports whether any of the three passes below wrote to
                    // root.
                    boolean changed = false;
                    // Each character to hide gets a mark keyed by its email. The hidden_relogin
                    // flag records that this plan did the hiding, and the show pass relies on that
                    // flag. The bot flag is set to the inverse of isMain. Every entry counts as a
                    // change, even if the mark already held these values.
                    for (RosterChar c : (ArrayList<RosterChar>) plan.hide) {
                        JSONObject mark = AccountStore.getOrCreateMark(c.source.email, root);
                        mark.put("favorite", c.favorite);
                        mark.put("hidden", true);
                        mark.put("bot", !c.isMain);
                        mark.put("hidden_relogin", true);
                        changed = true;
                    }
                    // Only marks that an earlier plan hid (hidden_relogin set) are unhidden, so a
                    // character hidden by hand stays hidden. If the marks object or the
                    // character's mark is missing, the character is skipped.
                    for (RosterChar c : (ArrayList<RosterChar>) plan.show) {
                        JSONObject marks = root.optJSONObject("marks");
                        if (marks != null) {
                            JSONObject mark = marks.optJSONObject(c.source.email);
                            if (mark == null || !RosterParser.readFlag("hidden_relogin", mark)) {
                                continue;
                            }
                            mark.put("hidden", false);
                            mark.remove("hidden_relogin");
                            changed = true;
                        }
                    }
                    // Heal values are keyed by the map key itself, and one is written only when it
                    // differs from the stored relogin_heal, which reads as 0 when absent. So a
                    // heal of 0 with no stored value writes nothing and reports no change. A
                    // changed heal also clears the relogin hide and unhides the character.
                    for (Map.Entry entry : ((Map<Object, Object>) plan.heal).entrySet()) {
                        String key = (String) entry.getKey();
                        long heal = ((Number) entry.getValue()).longValue();
                        JSONObject mark = AccountStore.getOrCreateMark(key, root);
                        if (mark.optLong("relogin_heal", 0L) != heal) {
                            mark.put("relogin_heal", heal);
                            mark.remove("hidden_relogin");
                            if (RosterParser.readFlag("hidden", mark)) {
                                mark.put("hidden", false);
                            }
                            changed = true;
                        }
                    }
                    return changed;
                }
                case 6: {
                    String it = (String) arg;
                    Intrinsics.checkNotNullParameter(it, "pid");
                    RosterUser data = (RosterUser) target;
                    boolean deleted = false;
                    // A null roster, a missing marks map or a missing entry all count as not
                    // deleted.
                    if (data != null) {
                        Map marks = data.marks;
                        if (marks != null) {
                            MarkState mark = (MarkState) marks.get(it);
                            if (mark != null && mark.deleted) {
                                deleted = true;
                            }
                        }
                    }
                    return deleted;
                }
                case 7: {
                    Map sessions = (Map) target;
                    RosterChar c = (RosterChar) arg;
                    Intrinsics.checkNotNullParameter(c, "c");
                    GameSession session = (GameSession) sessions.get(c.source.getId());
                    // A character counts as busy when any of four checks holds: a connected
                    // session under its id, its id among the processed sync keys, its id among the
                    // in-progress sync keys, or its email among the pending requests. The last
                    // check uses the email while the others use the id.
                    return session != null && session.connected
                            || AccountSyncManager.processedKeys.contains(c.source.getId())
                            || ((Set) AccountSyncManager.inProgressKeys.getValue()).contains(c.source.getId())
                            || PendingRequests.getPending().contains(c.source.email);
                }
                case 8: {
                    String msg = (String) arg;
                    Intrinsics.checkNotNullParameter(msg, "it");
                    CastleViewState castleViewState = (CastleViewState) this.target;
                    castleViewState.getClass();
                    // Sets the castle view subtitle to the text as given.
                    castleViewState.subtitle.setValue(msg);
                    return Unit.INSTANCE;
                }
                case 9: {
                    String value = (String) arg;
                    Intrinsics.checkNotNullParameter(value, "it");
                    RatingState ratingState = (RatingState) this.target;
                    ratingState.getClass();
                    ((MutableState2) ratingState.ratingInput).setValue(value);
                    return Unit.INSTANCE;
                }
                case 10: {
                    String value = (String) arg;
                    Intrinsics.checkNotNullParameter(value, "it");
                    PlanClickAction planClickAction = (PlanClickAction) this.target;
                    planClickAction.getClass();
                    // Copies the text into the plan search field.
                    planClickAction.searchText.setValue(value);
                    return Unit.INSTANCE;
                }
                case 11: {
                    JSONObject root = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(root, "it");
                    DragonValleyPrefs dragonValleyPrefs = (DragonValleyPrefs) this.target;
                    dragonValleyPrefs.getClass();
                    JSONArray days = new JSONArray();
                    JSONArray hours = new JSONArray();
                    JSONArray minutes = new JSONArray();
                    // Copies exactly seven entries from each of the day, hour and minute lists, so
                    // each list must hold at least seven items. Positions 0 to 6 keep the same
                    // order in all three arrays.
                    for (int day = 0; day < 7; day++) {
                        days.put(dragonValleyPrefs.days.get(day));
                        hours.put(dragonValleyPrefs.hours.get(day));
                        minutes.put(dragonValleyPrefs.minutes.get(day));
                    }
                    root.put("armed", dragonValleyPrefs.armed);
                    root.put("auto_game", dragonValleyPrefs.autoGame);
                    // Writes auto_game_v, and boss_v below, as the constant 1 next to the values
                    // they accompany.
                    root.put("auto_game_v", 1);
                    // Writes the lead minutes through clampedLeadMin rather than from the raw
                    // field.
                    root.put("lead_min", dragonValleyPrefs.clampedLeadMin());
                    root.put("days", days);
                    root.put("hours", hours);
                    root.put("minutes", minutes);
                    // Stores the squads as a JSON string, not a nested array, so a reader must
                    // parse that string again.
                    root.put("squads", StringUtils.toJson(dragonValleyPrefs.squads).toString());
                    root.put("attack", dragonValleyPrefs.attack);
                    root.put("boss", dragonValleyPrefs.boss);
                    root.put("boss_v", 1);
                    root.put("garrison", dragonValleyPrefs.garrison);
                    root.put("heal", dragonValleyPrefs.heal);
                    // Writes negative keep-home and wait values as 0: -5 becomes 0, while 12 stays
                    // 12.
                    root.put("keep_home", Math.max(0, dragonValleyPrefs.keepHome));
                    root.put("wait_min", Math.max(0, dragonValleyPrefs.waitMin));
                    JSONArray towers = new JSONArray();
                    List leadChoices = DragonValleyPrefs.leadChoices;
                    // Converts the towers to an int list and writes each one as a plain number.
                    for (Number t : BatteryTips.toIntList(dragonValleyPrefs.towers)) {
                        towers.put(t.intValue());
                    }
                    root.put("towers", towers);
                    root.put("stick", dragonValleyPrefs.stick);
                    root.put("retake", dragonValleyPrefs.retake);
                    // Passes spawn through BatteryTips.spawnFlag instead of writing it directly.
                    root.put("spawn", BatteryTips.spawnFlag(dragonValleyPrefs.spawn));
                    return Unit.INSTANCE;
                }
                case 12: {
                    int index = (Integer) arg;
                    KvkMapSnapshot snapshot = (KvkMapSnapshot) target;
                    // Without a snapshot there is nothing to describe, so null is returned instead
                    // of a site.
                    if (snapshot == null) {
                        return null;
                    }
                    KvkAssignments kvkAssignments = KvkAssignments.INSTANCE;
                    kotlin.Pair coords = KvkAssignments.getCoords(snapshot, index);
                    // Missing coordinates fall back to 0.0 on both axes, so the caller cannot tell
                    // a site at the origin from one without coordinates.
                    return new KvkOvSite(KvkAssignments.getObjectName(snapshot, index),
                            coords != null ? ((Number) coords.getFirst()).doubleValue() : 0.0,
                            coords != null ? ((Number) coords.getSecond()).doubleValue() : 0.0,
                            KvkAssignments.describeObject(snapshot, index));
                }
                case 13: {
                    String keysText = (String) arg;
                    Intrinsics.checkNotNullParameter(keysText, "it");
                    ((KvkUiState2) this.target).setMode(keysText);
                    return Unit.INSTANCE;
                }
                case 14: {
                    SlotConfig it = (SlotConfig) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Levels levels = (Levels) this.target;
                    // Builds a copy of the incoming slot through its copy$default helper, passing
                    // in the target's min and max levels.
                    return SlotConfig.copy$default(it, null, 0, 0, 0, null, 0, false, false, 0, false, false, 0, false,
                            false, false, null, false, false, 0, false, null, 0, 0, 0, 0, 0, false, false, false, false,
                            false, null, false, 0, null, 0, 0, levels.min, levels.max, 0, 0, -1, 415);
                }
                case 15: {
                    String role = (String) arg;
                    Intrinsics.checkNotNullParameter(role, "it");
                    int n = UiComponents.$stable;
                    LinkedHashMap roleDefaults = RallyConfig.roleDefaults;
                    // Looks up the role by its code. An unknown code returns null. A known code
                    // returns its NPC head, or an empty string when the reference data or the NPC
                    // is missing.
                    Role match = RallyConfig.findByCode(role);
                    Object head = null;
                    if (match != null) {
                        ReferenceData referenceData = (ReferenceData) this.target;
                        if (referenceData != null) {
                            Npc npc = referenceData.getNpc(match.code);
                            if (npc != null) {
                                head = npc.head;
                            }
                        }
                        head = head != null ? head : "";
                    }
                    return head;
                }
                case 16: {
                    JSONObject slot = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(slot, "slot");
                    FarmLeaderManager farmLeaderManager = FarmLeaderManager.INSTANCE;
                    // The pid of the run this slot is built for; it keys both the teleport results
                    // and the position lookup below.
                    String me = ((RunState) this.target).pid;
                    Intrinsics.checkNotNullParameter(me, "pid");
                    Collection values = FarmManager.farmsById.values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    // Collects every registered run whose script is farm_grow. Their order in pids
                    // follows the iteration order of the farms map.
                    ArrayList<RunState> growing = new ArrayList<>();
                    for (Object element : values) {
                        RunState run = (RunState) element;
                        DateTimeFormatter loopFormatter = FormatUtils.TIME_FORMAT;
                        if (Intrinsics.areEqual(run.script, "farm_grow")) {
                            growing.add(run);
                        }
                    }
                    ArrayList<String> pids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(growing, 10));
                    for (RunState run : growing) {
                        pids.add(run.pid);
                    }
                    DateTimeFormatter formatter = FormatUtils.TIME_FORMAT;
                    Prefs2 p = FarmLeaderManager.getStatus();
                    HashMap want = FarmLeaderManager.teleportResults;
                    boolean onF = FarmLeaderManager.getStatus().teleport;
                    Intrinsics.checkNotNullParameter(want, "want");
                    // Takes any stored teleport result for this pid. Because remove also deletes
                    // the entry, the next call for the same pid no longer finds it.
                    Pair tp = (Pair) want.remove(me);
                    Pair teleport = null;
                    if (tp != null) {
                        teleport = tp;
                    } else if (onF) {
                        List ordered = CollectionsKt.toList(pids);
                        Integer idx = Math.max(0, ordered.indexOf(me));
                        Integer count = Math.max(1, ordered.size());
                        teleport = new Pair(idx, count);
                    }
                    Intrinsics.checkNotNullParameter(p, "p");
                    // Writes the boolean settings through FormatUtils.toBit, while mode, stage and
                    // leader go in as they are.
                    JSONObject it = slot.put("grow_rally", FormatUtils.toBit(p.rally))
                            .put("grow_monsters", FormatUtils.toBit(p.monsters))
                            .put("grow_castle", FormatUtils.toBit(p.castle)).put("grow_mode", p.mode)
                            .put("grow_gather", FormatUtils.toBit(p.gather))
                            .put("grow_collect", FormatUtils.toBit(p.collect)).put("grow_stage", p.stage)
                            .put("grow_ssr", FormatUtils.toBit(p.ssr)).put("grow_frost", FormatUtils.toBit(p.frost));
                    List specs = RewardTables.specs;
                    // Reduces the realm rewards to one string with RewardTables.joinKnownCodes.
                    it.put("grow_realm_rewards", RewardTables.joinKnownCodes((Collection) p.realm))
                            .put("grow_leader", p.leader);
                    // Writes grow_teleport as "0" with no slot fields when there is no pair.
                    // Otherwise it writes "1" plus grow_slot and grow_slots taken from the pair.
                    if (teleport == null) {
                        slot.put("grow_teleport", "0");
                    } else {
                        Intrinsics.checkNotNullExpressionValue(slot.put("grow_teleport", "1")
                                .put("grow_slot", ((Number) teleport.first).intValue())
                                .put("grow_slots", ((Number) teleport.second).intValue()), "put(...)");
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    JSONObject root = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(root, "it");
                    List levelValues = FarmerUtils.levelValues;
                    SavedGroup group = (SavedGroup) this.target;
                    Intrinsics.checkNotNullParameter(group, "v");
                    // Copies the saved group into root under farmer-prefixed keys. Booleans are
                    // written as "1" or "0", and the bounty limits and keep count go through
                    // String.valueOf, so readers get them as text.
                    JSONObject out = root.put("farmerServer", group.server).put("farmerScripts", group.scripts)
                            .put("farmerGroup", group.group);
                    FarmerFields fields = group.fields;
                    out.put("farmerKvk", fields.kvk ? "1" : "0").put("farmerKvkMove", fields.kvkMove ? "1" : "0")
                            .put("farmerTpX", fields.tpX).put("farmerTpZ", fields.tpZ)
                            .put("farmerMarchX", fields.marchX).put("farmerMarchZ", fields.marchZ)
                            .put("farmerMarchSquad", fields.marchSquad).put("farmerMarchMode", fields.marchMode)
                            .put("farmerJoinId", fields.joinId).put("farmerJoinSquad", fields.joinSquad)
                            .put("farmerJoinStay", fields.joinStay ? "1" : "0")
                            .put("farmerHuntSquads", fields.huntSquads).put("farmerWeatherWeek", fields.weatherWeek)
                            .put("farmerKtObstacles", fields.ktObstacles ? "1" : "0")
                            .put("farmerKtCompass", fields.ktCompass ? "1" : "0")
                            .put("farmerBountyNoRsr", fields.bountyNoRsr ? "1" : "0")
                            .put("farmerBountyKinds", fields.bountyKinds)
                            .put("farmerBountyOrderLimit", String.valueOf(fields.bountyOrderLimit))
                            .put("farmerBountyOrderKeep", String.valueOf(fields.bountyOrderKeep))
                            .put("farmerBountyRewards", fields.bountyRewards)
                            .put("farmerBountyGems", fields.bountyGems ? "1" : "0")
                            .put("farmerBountyGemLimit", String.valueOf(fields.bountyGemLimit));
                    return Unit.INSTANCE;
                }
                case 18: {
                    JSONObject root = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(root, "it");
                    LinkedHashSet<String> unselected = (LinkedHashSet<String>) this.target;
                    // Copies the set into a list first, so the array keeps the set's insertion
                    // order.
                    root.put("unselected", new JSONArray((Collection) CollectionsKt.toList(unselected)));
                    return Unit.INSTANCE;
                }
                case 19: {
                    String id = (String) arg;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // Asks the dispatcher for a text for this id, with an empty fallback. A blank
                    // answer is replaced by the id itself, and a non-blank answer is returned
                    // trimmed.
                    String msg = (String) ((ActionDispatcher) this.target).invoke(id, "");
                    return !StringUtils.isBlank(msg) ? StringUtils.trim(msg).toString() : id;
                }
                case 20: {
                    String value = (String) arg;
                    Intrinsics.checkNotNullParameter(value, "it");
                    BoardState boardState = (BoardState) this.target;
                    boardState.getClass();
                    boardState.text.setValue(value);
                    return Unit.INSTANCE;
                }
                case 21: {
                    String value = (String) arg;
                    Intrinsics.checkNotNullParameter(value, "it");
                    NestMessages nestMessages = NestMessages.INSTANCE;
                    Pair coords = (Pair) this.target;
                    double x = ((Number) coords.first).doubleValue();
                    double z = ((Number) coords.second).doubleValue();
                    // Builds a build request from the session text, and always sets confirm to
                    // true.
                    JSONObject request = NestMessages.sessionRequest(value, "build");
                    // Rounds the coordinates to one decimal as rint(v*10)/10, so 12.345 becomes
                    // 12.3. Halves round to even, so 12.25 becomes 12.2.
                    double scale = 10;
                    JSONObject result = request.put("x", Math.rint(x * scale) / scale)
                            .put("z", Math.rint(z * scale) / scale).put("confirm", true);
                    Intrinsics.checkNotNullExpressionValue(result, "put(...)");
                    return result;
                }
                case 22: {
                    int set = (Integer) arg;
                    RequestBuilder builder = (RequestBuilder) this.target;
                    // Toggles a selection: picking the value already held clears it to 0, and any
                    // other value selects it. With state 3, set 3 gives 0 and set 5 gives 5; set 0
                    // always leaves 0.
                    int next = ((MutableIntState) builder.state).getIntValue() != set ? set : 0;
                    ((MutableIntState) builder.state).setIntValue(next);
                    return Unit.INSTANCE;
                }
                case 23: {
                    RegexMatch it = (RegexMatch) arg;
                    Intrinsics.checkNotNullParameter(it, "match");
                    // Group 1 of the match must parse as an integer. Non-numeric text, or a null
                    // target, leaves the whole match text in place.
                    Integer idx = StringsKt.toIntOrNull((String) ((MatchGroups) it.getGroupValues()).get(1));
                    if (idx != null) {
                        JSONArray a = (JSONArray) this.target;
                        // An index at or past the array length also keeps the match text. An index
                        // in range whose slot holds nothing or JSON null becomes an em dash.
                        if (a != null && idx < a.length()) {
                            Object r = a.opt(idx);
                            if (r != null) {
                                Object item = null;
                                if (!r.equals(JSONObject.NULL)) {
                                    item = r;
                                }
                                if (item != null) {
                                    String out = item.toString();
                                    if (out != null) {
                                        return out;
                                    }
                                }
                            }
                            return "\u2014";
                        }
                    }
                    return it.getValue();
                }
                case 24: {
                    PersonalNode it = (PersonalNode) arg;
                    Intrinsics.checkNotNullParameter(it, "node");
                    ((QuaternaryFunction) this.target).invoke("personal", it.type, Boolean.TRUE, TechName.localize(it.name));
                    return Unit.INSTANCE;
                }
                case 25: {
                    TechPrefs prefs = (TechPrefs) arg;
                    Intrinsics.checkNotNullParameter(prefs, "it");
                    PlayerSync sync = (PlayerSync) this.target;
                    androidx.compose.runtime.MutableState prefsState = sync.prefs;
                    // Until the character's prefs have loaded, the edit is refused with a message
                    // flagged true, and nothing is stored or scheduled.
                    if (prefsState.getValue() == null) {
                        List<Pair<String, String>> list = LanguageRegistry.LANGUAGES;
                        sync.setMessage(LanguageRegistry.translate("Настройки персонажа ещё загружаются — повторите через пару секунд."), true);
                    } else {
                        prefsState.setValue(prefs);
                        // Records when the new prefs were accepted, before the save starts.
                        sync.lastFetchMillis = System.currentTimeMillis();
                        Job activeJob = sync.activeJob;
                        // Cancels any earlier save job before starting the new one, so a quick
                        // second edit replaces the first pending save job.
                        if (activeJob != null) {
                            activeJob.cancel(null);
                        }
                        String sessionKey = sync.sessionKey;
                        // The retry job captures the session key and prefs as they are at this
                        // moment. Delay.start runs it against sync.storage, and its handle is kept
                        // so the next edit can cancel it.
                        SaveRetryJob job = new SaveRetryJob(sync, sessionKey, prefs, null);
                        sync.activeJob = Delay.start(sync.storage, null, null, job, 3);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    Integer round = (Integer) arg;
                    int index = round;
                    DateTimeFormatter formatter = AllyAltarMessages.dateTimeFormatter;
                    GrootSummonState state;
                    List diffs;
                    Long diff;
                    long damage;
                    // Damage for a round comes from the diffs entry at round minus 1, so round 1
                    // reads the first entry. A round below 1, a missing state or list, or an index
                    // past the end gives 0.
                    if (index >= 1 && (state = (GrootSummonState) this.target) != null && (diffs = state.diffs) != null
                            && (diff = (Long) CollectionUtils.getOrNull(index - 1, diffs)) != null) {
                        damage = diff;
                    } else {
                        damage = 0L;
                    }
                    // Positive damage gives a label with the round and the suffix-formatted
                    // damage; for example, round 2 with diffs [100, 2500] uses 2500. Otherwise
                    // only the round number is shown.
                    if (damage > 0L) {
                        List<Pair<String, String>> list = LanguageRegistry.LANGUAGES;
                        return LanguageRegistry.format("{0} · урон {1}", round, ShopBuildStore.formatWithSuffix(damage));
                    }
                    return String.valueOf(index);
                }
                case 27: {
                    Integer value = (Integer) arg;
                    IntList set = (IntList) this.target;
                    // Toggles membership: a value already in the list is removed, and a new one is
                    // added.
                    if (set.contains(value)) {
                        set.remove(value);
                    } else {
                        set.add(value);
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    int level = (Integer) arg;
                    ShopKind shopKind = ShopKind.VIP;
                    // Looks up the VIP shop name for this level; a missing name becomes an empty
                    // string.
                    String msg = ((ShopConfigLoader) this.target).getShopName(shopKind, level);
                    return msg != null ? msg : "";
                }
                default: {
                    // Any id without its own case writes the boolean into the target reference,
                    // and that write is its only effect.
                    boolean by = (Boolean) arg;
                    ((BooleanRef) this.target).element = by;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only satisfies the compiler, and the
            // original throwable reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // JSONException is checked in Java; rethrow it unchecked as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
