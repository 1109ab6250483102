/*
 * Bundles an action number with two captured objects and, when a() is called, runs the branch
 * chosen by that number, casting both objects to the types that branch needs. The branches cover
 * update messages and APK links, session disconnects, roster order and selection, calculator
 * views, rank-hold settings, notification permission, KvK map and script actions, and farm stop
 * messages. Most branches return Unit.INSTANCE. The version-problem and farm-stop branches return
 * a String, and the roster branch returns whatever editAndroidUser returns. Any Throwable raised
 * inside a branch leaves a() unchanged through sneakyThrow.
 */
package app.update;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.bridge.SyncEngine;
import app.calc.GameState;
import app.calc.CardSorting;
import app.calc.CastleViewState;
import app.calc.ChainedComparator;
import app.calc.Difficulty;
import app.calc.Line;
import app.calc.OpenUrlAction;
import app.calc.RankHoldConfig;
import app.calc.RankHoldSettings;
import app.calc.SelfSelectPlanMessageSuspend;
import app.calc.HeroEntry;
import app.calc.ShardPool;
import app.calc.TextColor;
import app.calc.WildCardService;
import app.chat.ChatViews;
import app.chat.PrivateMessageNotifier;
import app.kvk.CharacterResetDialogKt;
import app.esb.ScriptLauncher;
import app.farm.AppUtils;
import app.farm.FarmViewModel;
import app.farm2.FarmStopInfo;
import app.kvk2.BattleRules;
import app.kvk2.ClearChoice;
import app.kvk2.ItemKind;
import app.kvk2.KvkComposables2;
import app.kvk2.KvkGarrisonPrefs;
import app.kvk2.KvkMapState;
import app.kvk2.KvkObjRow;
import app.kvk2.KvkOvRow;
import app.kvk2.KvkScriptRunner;
import app.kvk2.KvkGarPass;
import app.kvk2.KvkUiState;
import app.kvk2.KvkZoom;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.roster.AccountStore;
import app.roster.AccountSyncManager;
import app.roster.AutoMode;
import app.roster.AutoModeCompanion;
import app.roster.MailCharacterSync;
import app.roster.PickAction;
import app.roster.RosterChar;
import app.roster.RosterOrderState;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ReportErrorCoroutine;
import app.ui.ScreenState;
import app.ui.Section;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of several captured actions, selected by {@code action}.
 */
public final class ActionTask implements U1.a_2 {
    /**
     * Chooses the branch of a(). Values 0 to 28 have their own case, and any other value, negative
     * included, falls to the farm-stop message.
     */
    public final int action;
    /**
     * Read into obj in a(). The first constructor fills it from its Object argument and the second
     * constructor from its last argument.
     */
    public final Object second;
    /**
     * Read into obj2 in a(). The first constructor stores its String here and the second stores
     * its first argument. Each branch reads fixed slots, so callers must place the objects to
     * match the branch they pick.
     */
    public final Object first;

    /**
     * Takes the action first, then the object kept in second, then a String kept in first.
     */
    public ActionTask(int i, Object obj, String str) {
        this.action = i;
        this.second = obj;
        this.first = str;
    }

    /**
     * Takes the object for first, then the action, then the object for second. This argument order
     * differs from the other constructor.
     */
    public ActionTask(Object obj, int i, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        // Every branch casts its objects without checks. A wrong type for the chosen action fails
        // with ClassCastException, which the catch below rethrows unchanged.
        try {
            int i = this.action;
            Object obj = this.second;
            Object obj2 = this.first;
            switch (i) {
                case 0:
                    List list = LanguageRegistry.LANGUAGES;
                    Object[] objArr = new Object[2];
                    // Builds the install-failure text from the version in first and the problem's
                    // message in second, and returns that String instead of Unit.
                    UpdateProblem vipSlot = (UpdateProblem) obj;
                    String version = (String) obj2;
                    objArr[0] = version;
                    objArr[1] = vipSlot.message;
                    return LanguageRegistry.format("Версия {0} не ставится: {1}", objArr);
                case 1:
                    UpdateManager updateManager = UpdateManager.INSTANCE;
                    UpdateCheck updateCheck = (UpdateCheck) obj;
                    // Opens the link held by the UpdateCheck in second, using the Context in
                    // first.
                    UpdateManager.openApkLink((Context) obj2, updateCheck.url);
                    return Unit.INSTANCE;
                case 2:
                    UpdateManager updateManager2 = UpdateManager.INSTANCE;
                    // Makes the same call as case 1, but here the Context comes from second and
                    // the URL string from first.
                    UpdateManager.openApkLink((Context) obj, (String) obj2);
                    return Unit.INSTANCE;
                case 3:
                    ((SyncEngine) obj).reconcileFile((String) obj2, null);
                    return Unit.INSTANCE;
                case 4:
                    ((U1.c_2) obj2).h((Section) obj);
                    return Unit.INSTANCE;
                case 5:
                    MainViewModel viewModel = (MainViewModel) obj;
                    // Wraps the view model in second in a ReportErrorCoroutine and passes it, with
                    // the object in first, to f2.z_2.t.
                    ReportErrorCoroutine reportError = new ReportErrorCoroutine(viewModel, null);
                    f2.z_2.t((k2.c_2) obj2, null, null, reportError, 3);
                    return Unit.INSTANCE;
                case 6:
                    // Sets the ScreenState in first visible, resets it and clears its message, and
                    // only then writes false into the object in second.
                    ScreenState loaded = (ScreenState) obj2;
                    loaded.setVisible(true);
                    loaded.reset();
                    loaded.setMessage(null);
                    ((G.g0_2) obj).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 7:
                    ((AppComponents) obj).getLazyCache().post(60L, ComposeUtils.appendTwoStrings(new StringBuilder("/sessions/"), (String) obj2, "/disconnect"), new JSONObject());
                    return Unit.INSTANCE;
                case 8:
                    MailCharacterSync mailCharacterSync = MailCharacterSync.INSTANCE;
                    PickAction pickAction = (PickAction) obj;
                    List list3 = pickAction.preselect;
                    MainViewModel vm = (MainViewModel) obj2;
                    // Applies the PickAction in second to the view model in first, using the
                    // action's own preselect list as the selection.
                    MailCharacterSync.applySelection(vm, pickAction, list3, null);
                    return Unit.INSTANCE;
                case 9:
                    ((AppComponents) obj2).getLazyCache().post(60L, StringUtils.concat("/sessions/", ((GameSession) obj).id, "/disconnect"), new JSONObject());
                    return Unit.INSTANCE;
                case 10:
                    AccountStore storage = AccountSyncManager.INSTANCE.getStorage((AppComponents) obj2);
                    ArrayList chars = (ArrayList) obj;
                    // Pairs each RosterChar with FALSE in a new H1.h_2, keeping list order. The
                    // branch returns whatever editAndroidUser returns for the SessionEditTask
                    // built from those pairs.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chars, 10));
                    for (RosterChar rosterChar : (ArrayList<RosterChar>) chars) {
                        arrayList.add(new H1.h_2(rosterChar, Boolean.FALSE));
                    }
                    return storage.editAndroidUser(new SessionEditTask(arrayList, storage, 2));
                case 11:
                    AppComponents components = (AppComponents) obj2;
                    RosterOrderState state = (RosterOrderState) obj;
                    AccountStore storage2 = AccountSyncManager.INSTANCE.getStorage(components);
                    // The read of orderIds and the file write or delete both happen while holding
                    // AccountStore.LOCK.
                    synchronized (AccountStore.LOCK) {
                        // Cleans the ids by trimming each, dropping blanks, then removing
                        // duplicates while keeping the first occurrence. For [" a", "b ", " ",
                        // "a"] this gives ["a", "b"].
                        Iterable iterable = state.ids;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (String id : (Iterable<String>) iterable) {
                            arrayList2.add(StringsKt.trim(id).toString());
                        }
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj5 : arrayList2) {
                            if (((String) obj5).length() > 0) {
                                arrayList3.add(obj5);
                            }
                        }
                        List ids = CollectionsKt.distinct(arrayList3);
                        if (ids.isEmpty()) {
                            // no custom order left: drop the saved file
                            try {
                                // Failures while finding the directory or deleting the file go to
                                // BattleUtils.captureFailure, so this path still returns Unit.
                                File dir = storage2.uiDir();
                                new File(dir, "roster_order.json").delete();
                            } catch (Throwable th) {
                                BattleUtils.captureFailure(th);
                            }
                        } else {
                            // Writes {"ids": [...], "sort_before": key} to roster_order.json. This
                            // path has no catch, so anything thrown while writing leaves a()
                            // through sneakyThrow.
                            File dir2 = storage2.uiDir();
                            File orderFile = new File(dir2, "roster_order.json");
                            JSONObject json = new JSONObject().put("ids", new JSONArray(ids));
                            AutoModeCompanion companion = AutoMode.Companion;
                            String sortBefore = state.sortBefore;
                            // An unknown sortBefore gives a null mode. A null mode or a null mode
                            // key is stored as an empty string.
                            AutoMode mode = AutoModeCompanion.fromKey(sortBefore);
                            Object modeKey = null;
                            if (mode != null) {
                                modeKey = mode.key;
                            }
                            JSONObject withMode = json.put("sort_before", modeKey == null ? "" : modeKey);
                            Intrinsics.checkNotNullExpressionValue(withMode, "put(...)");
                            AutoModeCompanion.writeJson(orderFile, withMode);
                        }
                    }
                    return Unit.INSTANCE;
                case 12:
                    CastleViewState castleViewState = (CastleViewState) obj;
                    String text = (String) obj2;
                    Intrinsics.checkNotNullParameter(text, "<set-?>");
                    // Replaces the castle input text with the String in first. A null text fails
                    // the Kotlin null check before anything is set.
                    castleViewState.input.setValue(text);
                    return Unit.INSTANCE;
                case 13:
                    GameState calcViewModel = (GameState) obj2;
                    ShardPool shardPool = (ShardPool) obj;
                    Intrinsics.checkNotNullParameter(shardPool, "data");
                    WildCardService wildCardService = WildCardService.INSTANCE;
                    MainViewModel vm2 = calcViewModel.model;
                    // A non-empty block reason from WildCardService stops the plan and is shown in
                    // red under the heroes key of busyMap.
                    String blockReason = WildCardService.getBlockReason(vm2);
                    int length = blockReason.length();
                    Q.w_2 busyMap = calcViewModel.busyMap;
                    if (length > 0) {
                        busyMap.put("heroes", new Line(blockReason, TextColor.RED));
                    } else {
                        ChainedComparator order = CardSorting.ORDER;
                        ArrayList candidates = new ArrayList();
                        for (Object entryObj : shardPool.entries) {
                            HeroEntry shardEntry = (HeroEntry) entryObj;
                            // Keeps only entries that are enabled and have both count and owned
                            // above zero. These are then sorted with CardSorting.ORDER.
                            if (shardEntry.enabled && shardEntry.count > 0 && shardEntry.owned > 0) {
                                candidates.add(entryObj);
                            }
                        }
                        List planned = CollectionsKt.sortedWith(candidates, CardSorting.ORDER);
                        // When no candidate is left, a muted hint is shown under heroes and no
                        // plan is started.
                        if (planned.isEmpty()) {
                            List list4 = LanguageRegistry.LANGUAGES;
                            busyMap.put("heroes", new Line(LanguageRegistry.translate("По плану открывать нечего: сначала распределите самовыбор кнопкой выше."), TextColor.MUTED));
                        } else {
                            // Sums the counts of the planned entries; counts 2 and 3 give 5. That
                            // total goes, with the player id and the sorted list, into the
                            // SelfSelectPlanMessageSuspend handed to f2.z_2.t.
                            int i3 = 0;
                            Iterator it3 = planned.iterator();
                            while (it3.hasNext()) {
                                i3 += ((HeroEntry) it3.next()).count;
                            }
                            String playerId = calcViewModel.getPlayerId();
                            f2.z_2.t(androidx.lifecycle.N_2.g(vm2), null, null, new SelfSelectPlanMessageSuspend(playerId, calcViewModel, planned, i3, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                case 14:
                    GameState calcViewModel2 = (GameState) obj2;
                    Q.w_2 resultMap = calcViewModel2.resultMap;
                    Difficulty difficulty = (Difficulty) obj;
                    // Removes the stored result for this difficulty's key before launchTab runs,
                    // so the old entry is gone when the tab starts.
                    resultMap.remove(difficulty.key);
                    calcViewModel2.launchTab(difficulty);
                    return Unit.INSTANCE;
                case 15:
                    RankHoldSettings rankHoldSettings = (RankHoldSettings) obj;
                    String key = (String) obj2;
                    Intrinsics.checkNotNullParameter(key, "key");
                    Set set = rankHoldSettings.allowedTypes;
                    // Toggles the key: remove returns false when the key was absent, and only then
                    // is it added. With {A} and key B the set becomes {A, B}; with key A it
                    // becomes empty.
                    if (!set.remove(key)) {
                        ((Collection) set).add(key);
                    }
                    // Collects the d value of each hold item in holdItems order and keeps those
                    // present in the set. Set members that match no hold item are not saved, and
                    // the saved order follows holdItems rather than the set.
                    Iterable holdItems = RankHoldConfig.holdItems;
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(holdItems, 10));
                    for (H1.m_2 item : (Iterable<H1.m_2>) holdItems) {
                        arrayList4.add((String) item.d);
                    }
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj6 : arrayList4) {
                        if (set.contains((String) obj6)) {
                            arrayList5.add(obj6);
                        }
                    }
                    // The kept keys are passed with ";" to I1.n_2.l1. The result is saved as
                    // rank_hold_allow for this email and player id.
                    String joined = I1.n_2.l1(arrayList5, ";", null, null, null, 62);
                    rankHoldSettings.files.saveSetting(rankHoldSettings.email, rankHoldSettings.playerId, "rank_hold_allow", joined);
                    G.o0 counter = (G.o0) rankHoldSettings.counter;
                    // Raises counter by one after each save.
                    counter.setValue(((Number) counter.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                case 16:
                    GameState calcViewModel3 = (GameState) obj2;
                    Context context3 = (Context) obj;
                    Intrinsics.checkNotNullParameter(context3, "context");
                    // Launches an OpenUrlAction, built from the Context in second and the
                    // GameState in first, on that state's main model.
                    f2.z_2.t(androidx.lifecycle.N_2.g(calcViewModel3.model), null, null, new OpenUrlAction(context3, calcViewModel3, null), 3);
                    return Unit.INSTANCE;
                case 17:
                    int stable = ChatViews.stability;
                    Context context4 = (Context) obj2;
                    Context current = context4;
                    Activity activity;
                    // Walks down through getBaseContext until it meets an Activity. A context that
                    // is not a ContextWrapper ends the walk with no Activity.
                    while (true) {
                        if (!(current instanceof ContextWrapper)) {
                            activity = null;
                            break;
                        }
                        if (current instanceof Activity) {
                            activity = (Activity) current;
                            break;
                        }
                        current = ((ContextWrapper) current).getBaseContext();
                    }
                    int sdk = Build.VERSION.SDK_INT;
                    notifications: {
                        // The request path needs SDK 33 or higher, an Activity, and both further
                        // checks to pass. Otherwise the notification-settings path below runs.
                        if (sdk >= 33 && activity != null && X1.a_2.r(context4) != 0 && (sdk < 33
                                && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                                "android.permission.POST_NOTIFICATIONS") ? false
                                : sdk >= 32 ? S0.c_2.a(activity, "android.permission.POST_NOTIFICATIONS")
                                : sdk == 31 ? S0.b_2.b(activity, "android.permission.POST_NOTIFICATIONS")
                                : S0.a_2.c(activity, "android.permission.POST_NOTIFICATIONS"))) {
                            // the permission can still be requested: ask through the launcher
                            e.g_2 launcher = ((c.i_2) obj).c.a;
                            Object launched = null;
                            if (launcher != null) {
                                launcher.w0();
                                launched = Unit.INSTANCE;
                            }
                            // A null launcher throws IllegalStateException instead of falling back
                            // to the settings screens.
                            if (launched == null) {
                                throw new IllegalStateException("Launcher has not been initialized");
                            }
                        } else {
                            HashMap pending = PrivateMessageNotifier.pendingMessages;
                            Intrinsics.checkNotNullParameter(context4, "context");
                            try {
                                if (S0.q_2.a(new S0.r_2(context4).a)) {
                                    boolean channelMuted = false;
                                    NotificationManager manager = context4.getSystemService(NotificationManager.class);
                                    if (manager != null) {
                                        NotificationChannel channel = manager.getNotificationChannel("private_messages");
                                        // A private_messages channel whose importance is 0,
                                        // NotificationManager.IMPORTANCE_NONE, counts as muted. A
                                        // missing channel or missing manager does not.
                                        if (channel != null && channel.getImportance() == 0) {
                                            channelMuted = true;
                                        }
                                    }
                                    // notifications are on but this channel is silenced: open its settings
                                    if (channelMuted) {
                                        context4.startActivity(new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                                                .putExtra("android.provider.extra.APP_PACKAGE", context4.getPackageName())
                                                .putExtra("android.provider.extra.CHANNEL_ID", "private_messages")
                                                .addFlags(268435456));
                                        // Leaves the labelled block so that the general
                                        // notification settings are not opened as well.
                                        break notifications;
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                            // Reached when the check above fails, when the channel is missing or
                            // not muted, or when an exception was swallowed.
                            BattleUtils.openNotificationSettings(context4);
                        }
                    }
                    return Unit.INSTANCE;
                case 18:
                    List list6 = LanguageRegistry.LANGUAGES;
                    String translate = LanguageRegistry.translate("Рядом нет свободного места для замка.");
                    ((G.o0) obj2).setValue(translate);
                    CharacterResetDialogKt.setFlag((G.o0) obj, true);
                    return Unit.INSTANCE;
                case 19:
                    G.g0_2 castleOpen = (G.g0_2) obj2;
                    // Flips castlesOpen of the prefs currently held in first and saves the result
                    // through saveUiState to the File in second.
                    KvkGarrisonPrefs toggled = KvkGarrisonPrefs.copy((KvkGarrisonPrefs) castleOpen.getValue(), !((KvkGarrisonPrefs) castleOpen.getValue()).castlesOpen, false, false, false, 14);
                    KvkComposables2.saveUiState((File) obj, castleOpen, toggled);
                    return Unit.INSTANCE;
                case 20:
                    KvkScriptRunner kvkScriptRunner = KvkScriptRunner.INSTANCE;
                    MainViewModel model = (MainViewModel) obj2;
                    Intrinsics.checkNotNullParameter(model, "model");
                    // Starts kvk_fort_kick for the model in first over the Set in second.
                    kvkScriptRunner.startAvailable(model, "kvk_fort_kick", (Set) obj);
                    return Unit.INSTANCE;
                case 21:
                    ((U1.c_2) obj2).h((KvkGarPass) obj);
                    return Unit.INSTANCE;
                case 22:
                    // Wraps the single KvkOvRow from second in a list before handing it to h.
                    List rows = AppUtils.listOfOne((KvkOvRow) obj);
                    ((U1.c_2) obj2).h(rows);
                    return Unit.INSTANCE;
                case 23:
                    ((U1.c_2) obj2).h((List) obj);
                    return Unit.INSTANCE;
                case 24:
                    ((U1.c_2) obj2).h((ItemKind) obj);
                    return Unit.INSTANCE;
                case 25:
                    MainViewModel model2 = (MainViewModel) obj2;
                    Intrinsics.checkNotNullParameter(model2, "model");
                    List heroes = (List) obj;
                    ClearChoice filter = new ClearChoice(31, false);
                    kotlin.text.Regex pattern = BattleRules.SAVE_FILE_PATTERN;
                    // select runs twice with the same filter. One result is cut to the running rows
                    // (one per key) that are stopped first, and the other is passed on as the selection.
                    ArrayList clearRows = BattleRules.distinctByKey(BattleRules.filterChoice(heroes, filter));
                    ArrayList selected = BattleRules.filterChoice(heroes, filter);
                    KvkUiState kvkUiState = KvkUiState.INSTANCE;
                    List list7 = LanguageRegistry.LANGUAGES;
                    // Sets a translated status text as the search text before launching the job
                    // under the key kvkov:clear.
                    KvkUiState.setSearchText(LanguageRegistry.translate("Снимаю назначения…"));
                    model2.launchJob("kvkov:clear", new ScriptLauncher(clearRows, model2, selected, filter, null));
                    return Unit.INSTANCE;
                case 26:
                    KvkZoom zoom = KvkZoom.DEFAULT;
                    ((KvkMapState) obj2).saveZoom((File) obj, zoom);
                    return Unit.INSTANCE;
                case 27:
                    KvkScriptRunner kvkScriptRunner2 = KvkScriptRunner.INSTANCE;
                    String pid = ((KvkObjRow) obj).pid;
                    // Starts kvk_tower_seize for the row's pid on the model in first.
                    KvkScriptRunner.startScript((MainViewModel) obj2, pid, "kvk_tower_seize");
                    return Unit.INSTANCE;
                case 28:
                    FarmViewModel farmViewModel = (FarmViewModel) obj;
                    String script = (String) obj2;
                    Intrinsics.checkNotNullParameter(script, "script");
                    // Runs the script named in first on the FarmViewModel in second, passing true
                    // and null.
                    farmViewModel.runScript(script, true, null);
                    return Unit.INSTANCE;
                default:
                    List list8 = LanguageRegistry.LANGUAGES;
                    // Any action number without its own case builds the farm-stop text from the
                    // reason in first. A sentence is appended when returningHome is set and
                    // another when kvkSquadsKept is set; with both set, all three sentences appear
                    // in that order.
                    String str3 = LanguageRegistry.format("Фарм остановлен: {0}.", (String) obj2);
                    FarmStopInfo stopInfo = (FarmStopInfo) obj;
                    if (stopInfo.returningHome) {
                        str3 = StringUtils.concatWith(str3, " ", LanguageRegistry.translate("Отряды возвращаются домой."));
                    }
                    return stopInfo.kvkSquadsKept ? StringUtils.concatWith(str3, " ", LanguageRegistry.translate("Отряды удержания и вступления KvK остались на месте.")) : str3;
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the thrown object keeps its own runtime type.
        throw (T) thrown;
    }
}
