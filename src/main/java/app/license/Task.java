/*
 * Wraps one deferred action and up to four captured values into a single callback object, with an
 * integer kind choosing what the action does. Each constructor fixes the kind, or takes it as an
 * argument, and places its values in the four untyped fields. invoke() switches on that kind,
 * casts the fields back to the types the branch expects, and then updates Compose state, launches
 * a coroutine or named job, rewrites a player file, or builds a request. Most branches return
 * Unit; kind 0 returns a BackupResult or null, and kinds 10, 24, 27 and 30 return what their
 * request builders produce. Every throwable raised inside invoke() leaves it unchanged, checked
 * ones included.
 */
package app.license;

import app.game.BoardState;
import alliance.HomeTeleportCoroutine;
import app.game.PageId;
import app.game.PageSection;
import app.game.GameStateHolder;
import app.game.RequestBuilder;
import alliance.ResourcePicker;
import app.game.ShopState;
import app.update.Snapshot;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModelKt;

import app.battle.BattleUtils;

import app.esb.SendEsbCoroutine;

import app.calc.TextColor;
import app.calc.ItemLabels;
import app.calc.GameState;
import app.calc.JsonUtils;
import app.calc.Line;
import app.calc.ScreenState;
import app.calc.HeroEntry;
import app.calc.Summary;
import app.calc.PaintHolder;
import app.calc.WildCardService;

import app.resources.LanguageRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kvk.BindingResolvedCallback;
import kvk.FarmSlotsWriter;
import kvk.KvkBindings;
import app.kvk2.KvkControl;
import app.kvk2.KvkMessagesKt;
import kvk.MapObjectRule;
import kvk.MapObjectRules;
import kvk.MapWatchLauncher;
import kvk.MarchPlan;
import kvk.Member;
import app.kvk2.KvkControlDraft;
import app.kvk2.KvkMapSnapshot;
import kvk.PlanEntry;
import kvk.PlanOptions;
import kvk.PlanStore;
import kvk.PlanTarget;
import kvk.PlanTemplate;
import kvk.RemoveObjectCoroutine;
import app.kvk2.SessionManager;
import kvk.StatusBanner;
import kvk.WatchRule;

import app.update.LookupMapper;

import app.ui.ComposeUtils;
import main.ContextTaskCoroutine;
import app.ui.MainViewModel;

import app.mithril.AttackStartCoroutine;
import mithril.MithrilProgress;
import mithril.MithrilStatus;

import org.json.JSONObject;

import app.farm.BotScreens;
import player.MasterSync;
import player.PlayerCard;
import player.ProfileSync;
import player.StepLists;
import app.farm.TaskState;

import app.roster.MailCharacterSync;
import app.roster.PickAction;
import app.roster.PickRow;
import app.roster.RosterChar;

import app.bootstrap.AppComponents;

import app.shop.ShopTarget;
import app.shop.ShopKind;
import app.shop.ShopManager;

import text.TextHelpers;

import app.kvk3.BatteryTips;

/**
 * The four fields have no fixed type. Which object sits in which slot is set by the constructor a
 * caller uses and read back by the matching case in invoke(). If the kind and the slot layout are
 * paired wrongly, the failure shows up only when invoke() runs, as a ClassCastException.
 */
public final class Task implements U1.a_2 {
    /**
     * Selects the branch in invoke(). The values 0 to 30 have their own cases except 29. Any other
     * value, including 29, falls into the default daily shop purchase.
     */
    public final int taskKind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 6 stores the summary message in fourth and the patch in second. This matches the
     * argument order case 6 uses when it calls applyPlan.
     */
    public Task(GameState engine, ScreenState screen, String summaryMessage, JSONObject patch) {
        this.taskKind = 6;
        this.first = engine;
        this.third = screen;
        this.fourth = summaryMessage;
        this.second = patch;
    }

    /**
     * Kind 25 stores the page set in third and the callback in fourth, the reverse of the
     * parameter order. Case 25 reads them back in that swapped layout.
     */
    public Task(PageSection pageSection, PageId pageId, Function1 onChanged, Set retired) {
        this.taskKind = 25;
        this.first = pageSection;
        this.second = pageId;
        this.fourth = onChanged;
        this.third = retired;
    }

    /**
     * Places the file in first and the state in fourth, which is the layout cases 13 and 14 read.
     * The caller supplies the kind.
     */
    public Task(Object second, Object third, File file, MutableState state, int taskKind) {
        this.taskKind = taskKind;
        this.second = second;
        this.third = third;
        this.first = file;
        this.fourth = state;
    }

    /**
     * General form: each value goes to the slot of the same name, and the caller supplies the
     * kind. It must match the layout the chosen case expects.
     */
    public Task(Object first, Object second, Object third, Object fourth, int taskKind) {
        this.taskKind = taskKind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 27 stores the url in first, the params in second, the state holder in third and the
     * model in fourth. Case 27 passes them on in that order.
     */
    public Task(String url, GameStateHolder post, JSONObject params, MainViewModel model) {
        this.taskKind = 27;
        this.first = url;
        this.third = post;
        this.second = params;
        this.fourth = model;
    }

    /**
     * Kind 5 stores the proxy in first, the current values in second, the saved values in third
     * and the limits in fourth.
     */
    public Task(JSONObject current, PaintHolder proxy, JSONObject saved, GameState engine, JSONObject limits) {
        this.taskKind = 5;
        this.second = current;
        this.first = proxy;
        this.third = saved;
        this.fourth = limits;
    }

    /**
     * Runs the branch chosen by taskKind. The outer catch sends every throwable through rethrow,
     * so checked exceptions such as JSONException propagate without being declared.
     */
    @Override
    public final Object invoke() {
        try {
            // Serves as the loop counter in case 5. The switch has no fall-through and no other
            // case changes it, so case 26 reads it as 0.
            int i = 0;
            // Case 7 fills this with a card shortage warning. Case 0 uses it as the fallback text
            // when a write exception carries no message.
            String note = "";
            // Only case 20 sets this, and only to a non-blank master id; otherwise that case
            // selects nothing.
            String selectedId = null;
            switch (this.taskKind) {
                // Merges the JSON object in second into the key/value CSV file. Existing rows
                // whose lowercased key is in the set in third are dropped first, then each usable
                // JSON key is appended as a new row. For example, if the file holds key "Theme"
                // and the set holds "theme", that row is dropped; a JSON entry {"theme":"dark"}
                // then adds the row key "theme", value "dark".
                case 0: {
                    File file = (File) this.first;
                    ArrayList existing = BotDataUtils.readUniqueKeyValues(file);
                    ArrayList kept = new ArrayList<>();
                    for (Object row : existing) {
                        String rowKey = (String) ((LinkedHashMap) row).get("key");
                        // A row with no key compares as an empty string instead of failing on
                        // null.
                        if (rowKey == null) {
                            rowKey = "";
                        }
                        // Locale.ROOT keeps the lowercasing independent of the device locale.
                        // Under a Turkish locale, for example, "I" would lower to a dotless i and
                        // never match.
                        String lowerKey = rowKey.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerKey, "toLowerCase(...)");
                        if (!((Set) this.third).contains(lowerKey)) {
                            kept.add(row);
                        }
                    }
                    // Copied into a mutable list so the new rows can be appended after the kept
                    // ones.
                    List unique = CollectionsKt.toMutableList((Collection) kept);
                    JSONObject json = (JSONObject) this.second;
                    Iterator<String> keys = json.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    nextKey:
                    while (keys.hasNext()) {
                        String rawKey = keys.next();
                        // Keys are trimmed before checking, so a key of only spaces becomes empty
                        // and is skipped. A null key is treated the same way.
                        String key = StringsKt.trim(rawKey == null ? "" : rawKey).toString();
                        if (key.length() > 0) {
                            // keys that would break the CSV layout are skipped
                            for (int index = 0; index < key.length(); index++) {
                                char ch = key.charAt(index);
                                if (ch == '"' || ch == ',' || ch == '\r' || ch == '\n') {
                                    continue nextKey;
                                }
                            }
                            Intrinsics.checkNotNull(rawKey);
                            Pair[] entry = new Pair[2];
                            // The row stores the trimmed key, but the value below is looked up by
                            // the untrimmed key, because that is the name actually present in the
                            // JSON.
                            String trimmedKey = StringsKt.trim(rawKey).toString();
                            entry[0] = new Pair("key", trimmedKey);
                            // optString turns a non-string value into its string form.
                            String value = json.optString(rawKey);
                            entry[1] = new Pair("value", value);
                            // The object in fourth is incremented once for each row appended here.
                            unique.add(MapsKt.mapOf(entry));
                            ((V1.r_2) this.fourth).d++;
                        }
                    }
                    // A null result means the file was written. A write exception is not thrown
                    // but returned as a FAILED result carrying the exception message, or the empty
                    // note when there is none.
                    BackupResult result;
                    try {
                        SettingsBackup.writeKeyValueCsv(file, unique);
                        result = null;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        result = new BackupResult(BackupOutcome.FAILED, message != null ? message : note, 12);
                    }
                    return result;
                }
                // The Boolean in second acts as a guard. It is set to true before launching, so
                // further calls while it stays true start no second coroutine. The coroutine
                // receives the same state object.
                case 1: {
                    MutableState state = (MutableState) this.second;
                    if (!(Boolean) state.getValue()) {
                        state.setValue(Boolean.TRUE);
                        MainViewModel model = (MainViewModel) this.third;
                        Context context = (Context) this.fourth;
                        ContextTaskCoroutine block = new ContextTaskCoroutine(model, context, state, null);
                        BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    }
                    return Unit.INSTANCE;
                }
                // Passes the current values of the two states at call time, not the state objects
                // themselves.
                case 2:
                    MailCharacterSync.setColor((MainViewModel) this.first, (RosterChar) this.second, (String) ((MutableState) this.third).getValue(), (Boolean) ((MutableState) this.fourth).getValue());
                    return Unit.INSTANCE;
                case 3:
                    // The selection set is read once here, so later changes to that state do not
                    // reach this call.
                    MailCharacterSync.applySelection((MainViewModel) this.first, (PickAction) this.second, (ArrayList) this.third, (Set) ((MutableState) this.fourth).getValue());
                    return Unit.INSTANCE;
                // For a hidden row the id is removed from the set in third. Otherwise it is added
                // to third and removed from the set in fourth, so after adding it is not also in
                // fourth. New sets are assigned rather than mutated so Compose sees a changed
                // value.
                case 4: {
                    PickRow pickRow = (PickRow) this.first;
                    String str = (String) this.second;
                    MutableState state2 = (MutableState) this.third;
                    if (pickRow.hidden) {
                        state2.setValue(SetsKt.minus((Set) state2.getValue(), str));
                    } else {
                        state2.setValue(SetsKt.plus((Set) state2.getValue(), str));
                        MutableState state3 = (MutableState) this.fourth;
                        state3.setValue(SetsKt.minus((Set) state3.getValue(), str));
                    }
                    return Unit.INSTANCE;
                }
                // For each of the four emblem colours, writes the saved value clamped between the
                // current value and the larger of the current value and the limit. With current 3,
                // saved 7 and limit 5, the result is 5. With limit 2, the upper bound becomes
                // max(3,2)=3, so the result is 3. Taking that max keeps the upper bound at least
                // the lower one; coerceIn would otherwise throw.
                case 5: {
                    PaintHolder proxy = (PaintHolder) this.first;
                    JSONObject current = (JSONObject) this.second;
                    JSONObject saved = (JSONObject) this.third;
                    JSONObject limits = (JSONObject) this.fourth;
                    // Uses indices 0 to 3, so both emblemColors and the paint list need at least
                    // four entries.
                    for (; i < 4; i++) {
                        List names = ItemLabels.emblemColors;
                        int minimum = JsonUtils.optClampedInt(TextHelpers.prefixed(names.get(i), "dragonParams_"), current);
                        ((List) proxy.paint).set(i, Integer.valueOf(
                                RangesKt.coerceIn(JsonUtils.optClampedInt(TextHelpers.prefixed(names.get(i), "dragonParams_"), saved), minimum,
                                        Math.max(minimum, GameState.getParamLimit(i, limits)))));
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    GameState engine = (GameState) this.first;
                    // A non-empty block reason stops the branch: it shows the reason in red and
                    // applies no plan.
                    String blocked = WildCardService.getBlockReason(engine.model);
                    int length = blocked.length();
                    ScreenState screen = (ScreenState) this.third;
                    if (length > 0) {
                        screen.statusLine.setValue(new Line(blocked, TextColor.RED));
                    } else {
                        engine.applyPlan(screen, (String) this.fourth, (JSONObject) this.second, null);
                    }
                    return Unit.INSTANCE;
                }
                // Builds a star upgrade confirmation instead of running anything. items holds [0]
                // target stars, [1] target level and [2] cards needed. The finished Summary, with
                // steps derived from the plan, is handed to run.setError for the UI to show.
                case 7: {
                    GameState engine = (GameState) this.first;
                    ScreenState run = (ScreenState) this.second;
                    Intrinsics.checkNotNullParameter(run, "run");
                    HeroEntry request = (HeroEntry) this.third;
                    int[] items = (int[]) this.fourth;
                    String blocked = WildCardService.getBlockReason(engine.model);
                    if (blocked.length() > 0) {
                        run.statusLine.setValue(new Line(blocked, TextColor.RED));
                    } else {
                        String title = LanguageRegistry.format("Поднять звёзды героя {0}", request.getName());
                        String heroName = request.getName();
                        int targetStars = items[0];
                        int targetLevel = items[1];
                        int currentStars = request.heroStar;
                        int currentLevel = request.bars;
                        JSONObject plan = JsonUtils.buildStarPlan(request.heroId, heroName, currentStars, currentLevel, targetStars, targetLevel);
                        int cardsNeeded = items[2];
                        int ownedCards = request.ownedCards;
                        // The card warning appears only when the cards needed exceed the cards
                        // owned, for example 60 against 40. The longer text is used when
                        // request.count is positive.
                        if (cardsNeeded > ownedCards) {
                            if (request.count > 0) {
                                note = LanguageRegistry.format("Своих карт героя {0}, до этой цели нужно {1}: бот остановится, когда карты кончатся. Сначала откройте карты самовыбора ниже и нажмите «Обновить данные из игры».",
                                        JsonUtils.formatNumber(ownedCards), JsonUtils.formatNumber(items[2]));
                            } else {
                                note = LanguageRegistry.format("Своих карт героя {0}, до этой цели нужно {1}: бот остановится, когда карты кончатся.",
                                        JsonUtils.formatNumber(ownedCards), JsonUtils.formatNumber(items[2]));
                            }
                        }
                        StringBuilder sb = new StringBuilder();
                        String nickname = (String) engine.getPlayerName().getValue();
                        sb.append(LanguageRegistry.format("Персонаж {0}: {1}.",
                                nickname.length() == 0 ? engine.getPlayerId() : nickname, title));
                        sb.append("\n\n");
                        sb.append(JsonUtils.describe(plan));
                        sb.append("\n\n");
                        sb.append(LanguageRegistry.translate("Ресурсы потратятся в игре. Бот остановится при первом расхождении с игрой; остановить можно кнопкой «Стоп» на вкладке «Калькулятор»."));
                        // The card note is placed after the resource warning and before the final
                        // question only when it was set above.
                        if (note.length() > 0) {
                            sb.append("\n\n");
                            sb.append(note);
                        }
                        String message = sb.append("\n\n")
                                .append(LanguageRegistry.translate("Прокачать?"))
                                .toString();
                        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
                        List steps = StepLists.fromPlan(plan);
                        run.setError(new Summary(title, message, steps, null));
                    }
                    return Unit.INSTANCE;
                }
                case 8:
                    BotScreens.openAccount((MainViewModel) this.first, (GameSession) this.second, (MutableState) this.third, (MutableState) this.fourth);
                    return Unit.INSTANCE;
                // Flips the Boolean in second and takes the new value as the enabled flag sent to
                // the coroutine. It runs on the IO dispatcher in the view model scope, so it is
                // cancelled when the model is cleared.
                case 9: {
                    MutableState state4 = (MutableState) this.second;
                    boolean enabled = (Boolean) ComposeUtils.setAndReturn(state4, !(Boolean) state4.getValue());
                    MainViewModel model = (MainViewModel) this.first;
                    String fileUrl = (String) this.third;
                    String action = (String) this.fourth;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new SendEsbCoroutine(null, model, fileUrl, action, enabled));
                    return Unit.INSTANCE;
                }
                // Throws IllegalArgumentException("fresh") when the map snapshot is not fresh at
                // the current time. Otherwise it returns the prepared control request built from
                // the draft, the key and the map.
                case 10: {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (!KvkMessagesKt.isFresh((KvkMapSnapshot) this.first, currentTimeMillis)) {
                        throw new IllegalArgumentException("fresh");
                    }
                    return KvkMessagesKt.buildPrepareRequest((KvkControlDraft) this.second, (String) this.third, (LinkedHashMap) this.fourth);
                }
                // Toggles a member in the march plan. With no existing entry in second, a new
                // entry for the member is appended. With one, every entry whose characterId equals
                // the member id is removed, not only the one passed. A copy carrying the new entry
                // list goes to the store in fourth.
                case 11: {
                    MarchPlan draft = (MarchPlan) this.first;
                    Member member = (Member) this.third;
                    List entries = draft.entries;
                    PlanEntry removed = (PlanEntry) this.second;
                    String memberId = member.id;
                    List updated;
                    if (removed == null) {
                        updated = CollectionsKt.plus((Collection) entries, new PlanEntry(14, memberId, null, null));
                    } else {
                        updated = new ArrayList<>();
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            if (!Intrinsics.areEqual(((PlanEntry) entry).characterId, memberId)) {
                                updated.add(entry);
                            }
                        }
                    }
                    MarchPlan copy = MarchPlan.copy(draft, null, 0, updated, null, null, 0, 0, null, null, null, null, 2043);
                    ((PlanStore) this.fourth).update(copy);
                    return Unit.INSTANCE;
                }
                // Does nothing at all while a "kvk-control" job is running or the bindings are
                // busy. Otherwise it needs a fresh snapshot and a non-blank session key, and shows
                // a banner when either is missing. It then normalises a new plan, indexes the
                // sessions by id and checks the plan entries against them.
                case 12: {
                    PlanOptions template = (PlanOptions) this.second;
                    MainViewModel model = (MainViewModel) this.first;
                    Intrinsics.checkNotNullParameter(model, "model");
                    PlanTemplate header = (PlanTemplate) this.third;
                    Function1 onDone = (Function1) this.fourth;
                    if (!model.runningJobs().contains("kvk-control") && !(Boolean) KvkBindings.busy.getValue()) {
                        KvkMapSnapshot placement = SessionManager.getSnapshot();
                        String url = KvkMessagesKt.sessionKeyFor(placement, SessionManager.getSessionKey());
                        boolean fresh = KvkMessagesKt.isFresh(placement, System.currentTimeMillis());
                        if (!fresh || StringsKt.isBlank(url)) {
                            StatusBanner.show(LanguageRegistry.translate("Прикрепите персонажа наблюдения к карте."), true);
                        } else {
                            PlanTarget target = header.target;
                            int number = template.number;
                            List characters = header.characters;
                            MarchPlan plan = new MarchPlan("pass", number, characters, target, 2032).normalized();
                            Iterable values = (Iterable) model.sessions().values();
                            // Sizes the map for all sessions without rehashing, with a floor of
                            // 16. The 10 is the size assumed when the sessions are not a
                            // Collection.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(values, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap byId = new LinkedHashMap<>(capacity);
                            for (Object account : values) {
                                byId.put(((GameSession) account).id, account);
                            }
                            LookupMapper lookup = new LookupMapper(4, byId);
                            List filtered = KvkBindings.findMissing(plan.entries, lookup);
                            boolean sent = template.sent;
                            // With nothing missing the control run starts at once. Otherwise the
                            // missing count is shown and the entries go to resolve. Its callback
                            // gets the same plan, map-free arguments and onDone, so it can start
                            // later.
                            if (filtered.isEmpty()) {
                                app.kvk2.KvkControlRuns.start(model, plan, url, byId, sent, onDone, "");
                            } else {
                                StatusBanner.show(KvkBindings.missingMessage(filtered.size()), false);
                                KvkBindings.resolve(model, filtered, new BindingResolvedCallback(model, plan, onDone, sent, filtered));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    MapObjectRule row = (MapObjectRule) this.third;
                    // The job key is built from the rule id, so removals of different rules run as
                    // differently named jobs.
                    String key = ComposeUtils.concat("kvkobj:remove:", row.id);
                    MainViewModel model = (MainViewModel) this.second;
                    File rulesFile = (File) this.first;
                    MutableState state = (MutableState) this.fourth;
                    model.launchJob(key, new RemoveObjectCoroutine(model, row, rulesFile, state, null, 0));
                    return Unit.INSTANCE;
                }
                case 14: {
                    MapObjectRule rule = (MapObjectRule) this.second;
                    // An editable rule is put into the editor state in third. Any other rule is
                    // saved straight to the file in first, with the rules state in fourth.
                    if (rule.editable) {
                        ((MutableState) this.third).setValue(rule);
                    } else {
                        MapObjectRules.save((File) this.first, (MutableState) this.fourth, rule);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    // A non-empty denial message from the entitlement check stops the branch and
                    // is shown to the user. The rule is never touched in that case.
                    String busy = Entitlements.getScriptDenialMessage("kvk_map_watch");
                    int length = busy.length();
                    MainViewModel model = (MainViewModel) this.first;
                    if (length > 0) {
                        model.showMessage(busy);
                    } else {
                        WatchRule rule = (WatchRule) this.second;
                        // Without a rule, an offline status is posted instead of starting
                        // anything.
                        if (rule == null) {
                            SessionManager.post(BattleUtils.status("offline", "", ""));
                        } else {
                            MutableState dialog = (MutableState) this.third;
                            dialog.setValue(rule.name);
                            // A rule that needs confirmation is parked in the state in fourth. Any
                            // other rule starts the map watch directly. In both cases its name has
                            // already been written to the dialog state.
                            if (rule.needsConfirm) {
                                ((MutableState) this.fourth).setValue(rule);
                            } else {
                                MapWatchLauncher.start(model, rule);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    String busy = Entitlements.getScriptDenialMessage("kvk_map_watch");
                    List rules = (List) this.first;
                    // Picks the rule from the list in first before the entitlement check, but uses
                    // it only after that check passes. With no rule, the offline status is built
                    // from the whole list.
                    WatchRule rule = BattleUtils.pickRule(rules);
                    int length = busy.length();
                    MainViewModel model = (MainViewModel) this.second;
                    if (length > 0) {
                        model.showMessage(busy);
                    } else if (rule == null) {
                        SessionManager.post(BattleUtils.offlineStatus(rules));
                    } else {
                        MutableState dialog = (MutableState) this.third;
                        dialog.setValue(rule.name);
                        if (rule.needsConfirm) {
                            ((MutableState) this.fourth).setValue(rule);
                        } else {
                            MapWatchLauncher.start(model, rule);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Rewrites the heroID column of lineups.csv from the map in fourth, keyed by
                // lineup index. It acts only when the map is non-empty, the file exists, it has a
                // header plus at least one row, and both columns are present. For example, the
                // header "lineup_index,heroID", the row "2,105" and the map {2:"230"} give the row
                // "2,230".
                case 17: {
                    PlayerStore marchInfo = (PlayerStore) this.first;
                    Intrinsics.checkNotNullParameter(marchInfo, "files");
                    String email = (String) this.second;
                    Intrinsics.checkNotNullParameter(email, "email");
                    String playerId = (String) this.third;
                    Intrinsics.checkNotNullParameter(playerId, "playerId");
                    HashMap idMap = (HashMap) this.fourth;
                    if (!idMap.isEmpty()) {
                        File file = marchInfo.getPlayerFile(email, playerId, "lineups.csv");
                        if (file != null && file.isFile()) {
                            List rows;
                            // A read failure ends the branch quietly with Unit, leaving the file
                            // unchanged.
                            try {
                                rows = CollectionsKt.toMutableList((Collection) FilesKt.readLines(file, Charsets.UTF_8));
                            } catch (Exception e) {
                                return Unit.INSTANCE;
                            }
                            if (rows.size() >= 2) {
                                // A leading UTF-8 byte order mark is removed so the first header
                                // name can match. Cells are split on every comma with no quote
                                // handling.
                                List<String> headerCells = StringsKt.split(StringsKt.removePrefix((String) rows.get(0), "\ufeff"),
                                        new char[]{','}, false, 0);
                                int headerSize = CollectionsKt.collectionSizeOrDefault(headerCells, 10);
                                ArrayList header = new ArrayList<>(headerSize);
                                for (String cell : headerCells) {
                                    TextHelpers.addTrimmed(cell, header);
                                }
                                int lineupColumn = header.indexOf("lineup_index");
                                int heroColumn = header.indexOf("heroID");
                                if (lineupColumn >= 0 && heroColumn >= 0) {
                                    int size = rows.size();
                                    boolean changed = false;
                                    for (int row = 1; row < size; row++) {
                                        List cells = CollectionsKt.toMutableList((Collection) StringsKt.split((CharSequence) rows.get(row),
                                                new char[]{','}, false, 0));
                                        // Rows too short to hold both columns are left unchanged.
                                        if (cells.size() > Math.max(lineupColumn, heroColumn)) {
                                            Integer lineup = TextHelpers.toIntOrNull((String) cells.get(lineupColumn));
                                            if (lineup != null) {
                                                // The lookup uses an Integer key, so the map must be
                                                // keyed by Integer lineup numbers to match anything.
                                                String heroId = (String) idMap.get(lineup);
                                                if (heroId != null && !Intrinsics.areEqual(cells.get(heroColumn), heroId)) {
                                                    cells.set(heroColumn, heroId);
                                                    rows.set(row, CollectionsKt.joinToString(cells, ",", "", "", -1, "...", null));
                                                    changed = true;
                                                }
                                            }
                                        }
                                    }
                                    // The file is written only when at least one row changed. Rows
                                    // are joined with "\n" plus a trailing newline.
                                    if (changed) {
                                        try {
                                            BotDataUtils.writeText(file, CollectionsKt.joinToString(rows, "\n", "", "\n", -1, "...", null));
                                        } catch (Throwable e) {
                                            // A failed write is turned into a failure value and not rethrown.
                                            BattleUtils.toFailure(e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Writes the farm slot list in fourth through the writer into farm_slots.json for
                // the character id in second and the account id in third.
                case 18: {
                    List farmSlots = (List) this.fourth;
                    FarmSlotsWriter writer = new FarmSlotsWriter(1, farmSlots);
                    String characterId = (String) this.second;
                    String accountId = (String) this.third;
                    ((PlayerStore) this.first).updatePlayerJson(characterId, accountId, "farm_slots.json", writer);
                    return Unit.INSTANCE;
                }
                // Applies a finished load to the card: it sets the egg id and skills, clears the
                // loading flag, and takes the selected index from the task state in third.
                case 19: {
                    int index = ((TaskState) this.third).index;
                    PlayerCard playerCard = (PlayerCard) this.first;
                    playerCard.eggId = (String) this.second;
                    playerCard.loading = false;
                    playerCard.selectedIndex = index;
                    playerCard.setSkills((ArrayList) this.fourth);
                    return Unit.INSTANCE;
                }
                // Stores the new database, then keeps the current selection if any listed account
                // id equals a group id. Otherwise it selects only the master account in third when
                // its id is non-blank, or clears the selection. For example, with groups {"g1"}
                // and accounts [a1, g1], it returns early.
                case 20: {
                    BoardState board = (BoardState) this.first;
                    board.database.setValue((JSONObject) this.second);
                    Iterable groups = (Iterable) board.groupIds();
                    // the selection stays as it is when a listed account already belongs to one of the groups
                    if (!(groups instanceof Collection) || !((Collection) groups).isEmpty()) {
                        nextGroup:
                        for (String groupId : (Iterable<String>) groups) {
                            ArrayList accounts = (ArrayList) this.fourth;
                            if (accounts.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = accounts.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue nextGroup;
                                }
                            } while (!Intrinsics.areEqual(((GameSession) iterator.next()).id, groupId));
                            return Unit.INSTANCE;
                        }
                    }
                    GameSession account = (GameSession) this.third;
                    if (account != null) {
                        String masterId = account.id;
                        if (masterId != null && !StringsKt.isBlank(masterId)) {
                            selectedId = masterId;
                        }
                    }
                    Set selection = selectedId != null ? BatteryTips.singletonSet(selectedId) : EmptySet.INSTANCE;
                    board.selection.setValue(selection);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ShopState state6 = (ShopState) this.first;
                    // The confirmation flag is cleared whether or not a teleport follows.
                    state6.confirmRequested.setValue(Boolean.FALSE);
                    // The teleport job starts only when there are allies and a target point. The
                    // Pair holds the x and y coordinates as Numbers.
                    ArrayList allies = (ArrayList) this.second;
                    if (!allies.isEmpty()) {
                        Pair teleportTarget = (Pair) this.third;
                        if (teleportTarget != null) {
                            int x = ((Number) teleportTarget.getFirst()).intValue();
                            int y = ((Number) teleportTarget.getSecond()).intValue();
                            MainViewModel model = (MainViewModel) this.fourth;
                            model.launchJob("alliance:home-teleport",
                                    new HomeTeleportCoroutine(state6, allies, model, x, y, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Keeps only the masters that are both selected and have a non-blank token. If
                // none remain, an error is shown. Otherwise the error is cleared and the sync runs
                // with just those accounts.
                case 22: {
                    ShopState state7 = (ShopState) this.second;
                    Set picked = state7.getSelectedIds();
                    ArrayList masters = (ArrayList) this.first;
                    Intrinsics.checkNotNullParameter(picked, "picked");
                    ArrayList connected = new ArrayList<>();
                    for (Object item : masters) {
                        GameSession account = (GameSession) item;
                        if (picked.contains(account.id) && !StringsKt.isBlank(account.token)) {
                            connected.add(item);
                        }
                    }
                    boolean empty = connected.isEmpty();
                    MutableState error = state7.errorText;
                    if (empty) {
                        error.setValue(LanguageRegistry.translate("Отметьте подключённых персонажей."));
                    } else {
                        error.setValue("");
                        MasterSync.run((MainViewModel) this.third, state7, (String) this.fourth, connected);
                    }
                    return Unit.INSTANCE;
                }
                // After storing the string, checks the page in fourth against the new option set.
                // If the page is no longer offered, it falls back to the first option;
                // CollectionsKt.first throws NoSuchElementException if the set is empty.
                case 23: {
                    ((MutableState) this.third).setValue((String) this.first);
                    ResourcePicker resources = (ResourcePicker) this.second;
                    Set options = resources.options;
                    MutableState state = (MutableState) this.fourth;
                    if (!options.contains((PageId) state.getValue())) {
                        state.setValue((PageId) CollectionsKt.first((Iterable) resources.options));
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    String sessionId = (String) this.first;
                    String action = (String) this.third;
                    Intrinsics.checkNotNullParameter(action, "action");
                    JSONObject params = (JSONObject) this.fourth;
                    Intrinsics.checkNotNullParameter(params, "params");
                    // The event_id is copied from the JSON in second, with "" when that key is
                    // absent. The same JSON then supplies the revision added by withRevision.
                    JSONObject json4 = new JSONObject().put("session_id", sessionId).put("event_id", RequestBuilder.optString("event_id", "", (JSONObject) this.second)).put("action", action).put("params", params);
                    Intrinsics.checkNotNullExpressionValue(json4, "put(...)");
                    return RequestBuilder.withRevision(json4, (JSONObject) this.second);
                }
                // If the current page in second is not in the section, the first section page that
                // is also in the set in third goes to the callback. NoSuchElementException is
                // thrown when no page qualifies. If the current page is present, nothing happens.
                case 25: {
                    PageSection section = (PageSection) this.first;
                    if (!section.pages.contains((PageId) this.second)) {
                        Iterator iterator = section.pages.iterator();
                        Object page;
                        PageId candidate;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            page = iterator.next();
                            candidate = (PageId) page;
                        } while (!((Set) this.third).contains(candidate));
                        ((Function1) this.fourth).invoke(page);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    Object value = this.second;
                    // unconfirmed is false only when the value is Boolean TRUE or its text is
                    // exactly "1" or "true". Any other value gives true, so "yes" or "TRUE" give
                    // true, and "1" gives false.
                    Boolean unconfirmed = !Intrinsics.areEqual(value, Boolean.TRUE)
                            && !SetsKt.setOf(new String[]{"1", "true"}).contains(value.toString()) ? true : i != 0;
                    ProfileSync.sync((Function1) this.third, (Snapshot) this.fourth, (String) this.first, unconfirmed);
                    return Unit.INSTANCE;
                }
                // Kinds 27 and 30 swap two slots. Kind 27 takes the state holder from third and
                // the params from second, while kind 30 takes them from second and third. Both
                // pass every session of the model.
                case 27: {
                    Collection accounts = ((MainViewModel) this.fourth).sessions().values();
                    return RequestBuilder.buildScheduleRequest((String) this.first, (GameStateHolder) this.third, (JSONObject) this.second, accounts);
                }
                case 30: {
                    Collection players = ((MainViewModel) this.fourth).sessions().values();
                    return RequestBuilder.buildBuildRequest((String) this.first, (GameStateHolder) this.second, (JSONObject) this.third, players);
                }
                // A negative count is raised to 0. The progress state is set before the job
                // starts, so the UI already shows the attack as begun.
                case 28: {
                    int count = ((MutableIntState) this.second).getIntValue();
                    if (count < 0) {
                        count = 0;
                    }
                    MithrilProgress progress = MithrilStatus.progress(count, "attack", false);
                    ((MutableState) this.third).setValue(progress);
                    GameSession target = (GameSession) this.fourth;
                    MainViewModel model = (MainViewModel) this.first;
                    model.launchJob("mithril_attack", new AttackStartCoroutine(model, target, count));
                    return Unit.INSTANCE;
                }
                default:
                    // Any kind without its own case, including 29, starts a daily shop purchase
                    // from the four slots, with the final flag false.
                    ShopManager.INSTANCE.startShopPurchase((AppComponents) this.first, (ShopKind) this.second, (ShopTarget) this.third, "daily", (ArrayList) this.fourth, false);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Whatever the branch threw, checked or not, propagates as the original throwable and
            // is not wrapped.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions such as JSONException through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown. The
        // RuntimeException return type is never produced; it lets the call site be written as a
        // throw statement.
        throw (T) thrown;
    }
}
