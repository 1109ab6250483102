/*
 * Runs one of twenty-three small UI actions chosen by $r8$classId: case 0 backs up settings, case
 * 1 navigates, and the rest launch plan, script, shop, farm and chat jobs or build dialog text.
 * Each constructor stores up to five inputs in f$0 to f$4. invoke() casts those slots to the types
 * the selected branch expects, so classId and argument order must agree. Most branches return
 * Unit.INSTANCE. Case 0 returns a BackupResult or null, and case 15 returns a request JSONObject.
 * Any Throwable leaves invoke() unchanged through sneakyThrow.
 */
package app.license;

import runtime.LazyHolder;
import runtime.MutableState;
import runtime.MutableState2;

import app.update.ActionLambda;

import app.ui.ComposeUtils;
import app.ui.RosterComposables;
import app.ui.ScreenState;
import app.ui.GameRoute;
import app.ui.MainViewModel;
import app.ui.Section;

import app.roster.ToggleStyleLambda;

import app.calc.WildCardService;
import app.calc.Line;
import app.calc.GameState;
import app.calc.PlanSubmitTask;
import app.calc.TextColor;
import app.calc.WildOpenContinuation;

import app.kvk2.ActionMessageMapper;
import app.kvk2.KvkAssignments;
import app.kvk2.ClearChoice;
import app.kvk2.ClearCounts;
import app.kvk2.BattleRules;
import app.kvk2.KvkScriptRunner;
import app.kvk2.WarCommandTask;
import app.kvk2.KvkScreensKt;
import app.kvk2.KvkWho;
import app.kvk2.KvkUiState;
import app.kvk2.QuestItem;

import app.farm.DrawerContent;
import app.farm.BattlePassStatus;
import app.farm.BatchPlanner;
import app.farm.SerialExecutor;
import app.farm.SlotConfig;
import app.farm.TaskState;
import app.farm.FarmViewModel;
import app.farm.FarmSlotsTask;

import app.farm2.FarmerRoster;
import app.farm2.FarmTab;

import app.game.PageStateStore;
import app.game.GameStateHolder;
import app.game.ConstructionState;
import app.game.FeatureReadState;
import app.game.ActionHandler;
import app.game.Good;
import app.game.PickerState;
import app.game.Plan;
import app.game.PlanLine;
import app.game.RequestBuilder;
import app.game.ViewState;
import app.game.WeeklyEventKt;

import app.scope.ContextScope;
import kotlinx.coroutines.CoroutineScope;
import app.bootstrap.AppComponents;
import app.core.ActionRequest;
import app.dispatch.ActionRunner;
import app.dispatch.ActionRunnerImpl;
import app.auth.LoginLinks;
import app.tasks2.TaskCard;

import app.chat.ChannelStore;
import app.chat.ChatPeer;
import app.chat.ChatEventChannel;
import app.chat.ExploreSync;
import app.chat.UpdateIfChangedCoroutine;

import app.esb.ScriptLauncher;
import app.esb.ScriptLauncher2;
import app.esb.SubmitScriptJob;
import app.esb.OathScreenKt;

import app.shop.ShopBuildStore;
import app.shop.ShopTarget;
import app.shop.ShopActionTask;
import app.shop.ShopManager;
import app.shop.ShopKind;

import app.cultivate.DragonMessageMapper;

import app.union.TimeSlot;
import app.union.ScheduleTime;
import app.union.ScheduleComponents;

import app.battle.BattleUtils;
import app.kvk.CharacterResetDialogKt;

import app.text.Charsets;
import app.text.StringUtils;
import app.text.NumberParser2;

import app.check.IntRef;
import app.check.Intrinsics;

import app.resources.LanguageRegistry;

import app.functional.Function0;
import app.functional.Function1;

import app.io.Files;

import app.lang.Pair;
import app.lang.Unit;

import app.collections.MapUtils;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyList;

import app.coroutines.CoroutineBuilders;
import app.coroutines.DispatcherHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.scheduling.IoScheduler;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One of several small UI actions; {@code $r8$classId} selects which one runs.
 */
public final class ActionTask implements U1.a_2 {
    /**
     * Fixed at construction. Values 0 to 21 pick the matching case, and any other value falls
     * through to the default branch.
     */
    public final int $r8$classId;
    /**
     * The five payload slots have no fixed meaning. Each branch casts them to its own types, so if
     * the objects stored do not fit the branch for $r8$classId, invoke() throws
     * ClassCastException.
     */
    public final Object f$1;
    public final Object f$2;
    public final Object f$0;
    public final Object f$3;
    public final Object f$4;

    /**
     * The arguments are not stored in positional order: file goes to f$0, model to f$1, pid to
     * f$2, names to f$3 and message to f$4. Callers must pass a classId whose branch reads these
     * types from those slots.
     */
    public ActionTask(MainViewModel model, String pid, File file, Object names, MutableState message, int classId) {
        this.$r8$classId = classId;
        f$1 = model;
        f$2 = pid;
        f$0 = file;
        f$3 = names;
        f$4 = message;
    }

    /**
     * General form: arguments go to f$0 through f$4 in order, and classId picks the branch that
     * will read them.
     */
    public ActionTask(Object f0, Object f1, Object f2, Object f3, Object f4, int classId) {
        this.$r8$classId = classId;
        f$0 = f0;
        f$1 = f1;
        f$2 = f2;
        f$3 = f3;
        f$4 = f4;
    }

    /**
     * Always selects case 16, which uses f$2 as the plan JSON, f$0 as the goods list, f$1 as the
     * coin budget (may be null), and f$3 and f$4 as the two message states.
     */
    public ActionTask(JSONObject jSONObject, List list, Double d, MutableState mutableState, MutableState mutableState2) {
        this.$r8$classId = 16;
        f$2 = jSONObject;
        f$0 = list;
        f$1 = d;
        f$3 = mutableState;
        f$4 = mutableState2;
    }

    /**
     * Dispatches on $r8$classId and runs the branch synchronously on the caller's thread. Branches
     * that launch coroutines or submit to executors return before that work finishes.
     */
    @Override
    public final Object invoke() {
        // Wrapping the whole switch lets checked exceptions thrown inside branches, such as
        // JSONException from put, leave through sneakyThrow without a throws clause.
        try {
            switch (this.$r8$classId) {
                case 0: {
                    // Copies matching settings into the backup, resets the extra keys to "0" and saves the listed files.
                    boolean changed = false;
                    // arrayList collects the rows to write back to the values file in read order.
                    // hashSet records, in lower case, every extra key that was seen so missing
                    // ones can be added later.
                    ArrayList arrayList = new ArrayList<>();
                    HashSet hashSet = new HashSet<>();
                    File valuesFile = (File) this.f$0;
                    List settingKeys = SettingsBackup.settingKeys;
                    List extraKeys = SettingsBackup.extraKeys;
                    JSONObject extra = (JSONObject) this.f$3;
                    V1.r_2 counter = (V1.r_2) this.f$4;
                    // The rows label lets an inner key loop move to the next row on its first
                    // match, so each row is handled by at most one key.
                    rows:
                    for (Object item : BotDataUtils.readUniqueKeyValues(valuesFile)) {
                        LinkedHashMap linkedHashMap = (LinkedHashMap) item;
                        String str = (String) linkedHashMap.get("key");
                        // Missing key or value entries become empty strings, so matchesKey and the
                        // "0" comparison never see null.
                        if (str == null) {
                            str = "";
                        }
                        String str2 = (String) linkedHashMap.get("value");
                        if (str2 == null) {
                            str2 = "";
                        }
                        // Setting keys are checked before extra keys. A matching row is copied
                        // into extra and counted, but continue rows skips the add at the end, so
                        // the row is left out of the rewritten values file.
                        if (!settingKeys.isEmpty()) {
                            Iterator it = settingKeys.iterator();
                            while (it.hasNext()) {
                                if (NumberParser2.matchesKey((String) it.next(), str)) {
                                    extra.put(str, str2);
                                    counter.d++;
                                    changed = true;
                                    continue rows;
                                }
                            }
                        }
                        if (!extraKeys.isEmpty()) {
                            Iterator it2 = extraKeys.iterator();
                            while (it2.hasNext()) {
                                // An extra-key match records the key in lower case for the
                                // missing-key pass. The row is always kept. Example: key "Foo"
                                // with value "5" stores Foo=5 in extra, rewrites the row to Foo=0
                                // and bumps counter.d. Foo=0 keeps the row as is and leaves
                                // changed unset.
                                if (NumberParser2.matchesKey((String) it2.next(), str)) {
                                    String lowerCase = str.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                    hashSet.add(lowerCase);
                                    if (!str2.equals("0")) {
                                        extra.put(str, str2);
                                        linkedHashMap.put("value", "0");
                                        counter.d++;
                                        changed = true;
                                    }
                                    arrayList.add(linkedHashMap);
                                    continue rows;
                                }
                            }
                        }
                        arrayList.add(linkedHashMap);
                    }
                    // Lists extra keys that never appeared in the file, compared
                    // case-insensitively. Example: extraKeys ["Foo"] and a row keyed "foo" puts
                    // "foo" in hashSet, so nothing is added.
                    ArrayList missingKeys = new ArrayList<>();
                    Iterator it3 = extraKeys.iterator();
                    while (it3.hasNext()) {
                        Object extraKey = it3.next();
                        String lowerCase2 = ((String) extraKey).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (!hashSet.contains(lowerCase2)) {
                            missingKeys.add(extraKey);
                        }
                    }
                    // Each missing extra key is appended as a key/value "0" row. These rows alone
                    // do not set changed, so they are written only if something else causes a
                    // save.
                    Iterator it4 = missingKeys.iterator();
                    while (it4.hasNext()) {
                        Pair[] pairs = new Pair[2];
                        String missingKey = (String) it4.next();
                        pairs[0] = new Pair("key", missingKey);
                        pairs[1] = new Pair("value", "0");
                        arrayList.add(MapUtils.mapOf(pairs));
                    }
                    // Only names that exist as regular files under dir are read. Text is decoded
                    // as UTF-8, and a leading U+FEFF byte-order mark is stripped before storing
                    // under the file name.
                    List backupFileNames = SettingsBackup.backupFileNames;
                    File dir = (File) this.f$1;
                    JSONObject files = (JSONObject) this.f$2;
                    Iterator it5 = backupFileNames.iterator();
                    while (it5.hasNext()) {
                        String fileName = (String) it5.next();
                        File file = new File(dir, fileName);
                        if (file.isFile()) {
                            String text;
                            try {
                                text = StringUtils.stripPrefix(Files.readText(file, Charsets.UTF_8), "\ufeff");
                            } catch (Exception unused) {
                                // One unreadable file ends the branch at once with FAILED and the
                                // file name, before anything is written.
                                return new BackupResult(BackupOutcome.FAILED, ComposeUtils.concatStrings("file busy: ", fileName), 12);
                            }
                            files.put(fileName, text);
                        }
                    }
                    BackupResult backupResult;
                    // With no copied values and no files read, nothing is written and the result
                    // is NOTHING.
                    if (!changed && files.length() == 0) {
                        backupResult = new BackupResult(BackupOutcome.NOTHING, null, 14);
                    } else {
                        // "at" is the singleLock value divided by 1000 with integer division. For
                        // example, 1700000123456 becomes 1700000123.
                        JSONObject put = new JSONObject().put("v", 1)
                                .put("at", ((Number) SettingsBackup.singleLock.invoke()).longValue() / 1000L).put("by", "android");
                        // "keys" stores the union of both key lists, so a key in both appears
                        // once.
                        Set union = CollectionUtils.union(settingKeys, extraKeys);
                        JSONObject backup = put.put("keys", new JSONArray(union))
                                .put("names", new JSONArray(backupFileNames)).put("extra", extra).put("files", files);
                        // The backup JSON is written before the values CSV. If writing the CSV
                        // throws, settings_backup.json stays on disk and the result is FAILED with
                        // the exception message, or "" if there is none. A full success returns
                        // null.
                        try {
                            File backupFile = new File(dir, "settings_backup.json");
                            // The indent factor 1 pretty-prints the backup with one space per
                            // nesting level.
                            String jSONObject = backup.toString(1);
                            Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                            BotDataUtils.writeText(backupFile, jSONObject);
                            SettingsBackup.writeKeyValueCsv(valuesFile, arrayList);
                            backupResult = null;
                        } catch (Exception e) {
                            String message = e.getMessage();
                            backupResult = new BackupResult(BackupOutcome.FAILED, message == null ? "" : message, 12);
                        }
                    }
                    return backupResult;
                }
                case 1: {
                    // The visible state is cleared first, so the menu closes even when the farmer
                    // route is then denied.
                    MutableState visible = (MutableState) this.f$4;
                    LazyHolder rosterLocal = RosterComposables.RosterLocal;
                    visible.setValue(Boolean.FALSE);
                    MainViewModel mainViewModel = (MainViewModel) this.f$0;
                    Intrinsics.checkNotNullParameter(mainViewModel, "model");
                    ScreenState screenState = (ScreenState) this.f$1;
                    GameRoute gameRoute = (GameRoute) this.f$2;
                    Intrinsics.checkNotNullParameter(gameRoute, "route");
                    Context context = (Context) this.f$3;
                    Intrinsics.checkNotNullParameter(context, "context");
                    FarmTab farmTab = gameRoute.farmer;
                    String farmerMessage;
                    // The && short-circuit means the entitlement is only queried for farmer
                    // routes. A non-blank denial message is shown and leaves selection, visibility
                    // and preferences untouched.
                    if (farmTab != null && !StringUtils.isBlank(farmerMessage = Entitlements.getDenialMessage("ui.farmer"))) {
                        mainViewModel.showMessage(farmerMessage);
                    } else {
                        // Selection is cleared and the screen hidden before either route type is
                        // applied.
                        screenState.clearSelected();
                        screenState.setVisible(false);
                        AppComponents container = mainViewModel.container;
                        if (farmTab != null) {
                            // A farmer route clears the selected page, sets the roster category
                            // and shows the farmer view. It then records true in roster_prefs.json
                            // through ToggleStyleLambda(17, true).
                            screenState.select(null);
                            FarmerRoster.setCategory(farmTab);
                            mainViewModel.setFarmerVisible(true);
                            PlayerStore playerStore = container.charCache;
                            Intrinsics.checkNotNullParameter(playerStore, "files");
                            try {
                                playerStore.updateUiJson("roster_prefs.json", new ToggleStyleLambda(17, true));
                            } catch (Throwable th) {
                                // A failed preference update is passed to BattleUtils.toFailure,
                                // and that result is dropped, so navigation still completes.
                                BattleUtils.toFailure(th);
                            }
                        } else {
                            Section section = gameRoute.section;
                            if (section != null) {
                                // For a section route the farmer view is hidden and false is
                                // recorded in the same preference file; section routes are the
                                // only non-farmer routes that touch the preferences.
                                mainViewModel.setFarmerVisible(false);
                                PlayerStore playerStore2 = container.charCache;
                                Intrinsics.checkNotNullParameter(playerStore2, "files");
                                try {
                                    playerStore2.updateUiJson("roster_prefs.json", new ToggleStyleLambda(17, false));
                                } catch (Throwable th2) {
                                    BattleUtils.toFailure(th2);
                                }
                            }
                            // The page is selected even when the route has no section. The section
                            // is only applied, and saved, when present.
                            screenState.select(gameRoute.page);
                            if (section != null) {
                                mainViewModel.selectSection(section);
                                // The enum name is stored under "section" in the private "kg_ui"
                                // preferences. apply() writes asynchronously, so the file may not
                                // be updated yet when invoke returns.
                                context.getSharedPreferences("kg_ui", 0).edit().putString("section", section.name()).apply();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    MutableState st = (MutableState) this.f$1;
                    // The state is only generated when empty, so repeated clicks reuse the same
                    // value. Sixteen random bytes in URL-safe Base64 without padding give a
                    // 22-character string.
                    if (((String) st.getValue()).length() == 0) {
                        byte[] bArr = new byte[16];
                        new SecureRandom().nextBytes(bArr);
                        String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(bArr);
                        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
                        st.setValue(encodeToString);
                    }
                    ((MutableState) this.f$2).setValue(Boolean.TRUE);
                    // The login URL is built from the current state value, so it carries the same
                    // string that was kept or just generated.
                    ActionRequest request = new ActionRequest(6, LoginLinks.facebookLoginUrl((String) st.getValue()), null);
                    ((ActionRunnerImpl) (ActionRunner) this.f$0).dispatch(request);
                    String copiedMessage = LanguageRegistry.translate("Ссылка входа Facebook скопирована — вставьте её в адресную строку браузера.");
                    // The translated notice goes to the f$3/f$4 pair with the flag argument false.
                    CharacterResetDialogKt.setStateAndFlag((MutableState) this.f$3, (MutableState) this.f$4, copiedMessage, false);
                    return Unit.INSTANCE;
                }
                case 3: {
                    // The optional callback runs before the goal is evaluated, so it fires even
                    // when building the body fails.
                    Function0 function0 = (Function0) this.f$0;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    GameState calcViewModel = (GameState) this.f$1;
                    app.calc.ScreenState loadingState = (app.calc.ScreenState) this.f$2;
                    Intrinsics.checkNotNullParameter(loadingState, "run");
                    MutableState2 status = loadingState.status;
                    String str9 = (String) this.f$3;
                    Function0 function02 = (Function0) this.f$4;
                    Intrinsics.checkNotNullParameter(function02, "goal");
                    JSONObject jSONObject;
                    // The goal builds the request body. If it throws, the message is shown in red
                    // and the branch returns without setting loading or launching anything.
                    try {
                        jSONObject = (JSONObject) function02.invoke();
                    } catch (Exception e) {
                        String message = e.getMessage();
                        status.setValue(new Line(message == null ? "" : message, TextColor.RED));
                        return Unit.INSTANCE;
                    }
                    // The plan key is read before loading is raised and then passed to
                    // PlanSubmitTask together with the body as a string and as a JSONObject.
                    String planKey = calcViewModel.planKey();
                    Intrinsics.checkNotNullParameter(jSONObject, "body");
                    String body = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                    // Loading and the muted status are set synchronously, before the coroutine
                    // starts on the view-model scope of calcViewModel.model.
                    loadingState.loading.setValue(Boolean.TRUE);
                    status.setValue(new Line(LanguageRegistry.translate("Составляю план на сервере…"), TextColor.MUTED));
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(calcViewModel.model), null, null,
                            new PlanSubmitTask(calcViewModel, loadingState, planKey, body, str9, jSONObject, null), 3);
                    return Unit.INSTANCE;
                }
                case 4: {
                    GameState calcViewModel2 = (GameState) this.f$0;
                    app.calc.ScreenState loadingState2 = (app.calc.ScreenState) this.f$1;
                    Intrinsics.checkNotNullParameter(loadingState2, "run");
                    String str10 = (String) this.f$2;
                    String str11 = (String) this.f$3;
                    Function0 function03 = (Function0) this.f$4;
                    Intrinsics.checkNotNullParameter(function03, "goal");
                    MainViewModel mainViewModel2 = calcViewModel2.model;
                    // A non-empty block reason is shown in red and ends the branch before the goal
                    // is evaluated.
                    String blockReason = WildCardService.getBlockReason(mainViewModel2);
                    MutableState2 status2 = loadingState2.status;
                    if (blockReason.length() > 0) {
                        status2.setValue(new Line(blockReason, TextColor.RED));
                    } else {
                        JSONObject jSONObject2;
                        // Goal errors are reported like the block reason, and nothing is launched.
                        try {
                            jSONObject2 = (JSONObject) function03.invoke();
                        } catch (Exception e) {
                            String message = e.getMessage();
                            status2.setValue(new Line(message == null ? "" : message, TextColor.RED));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.checkNotNullParameter(jSONObject2, "body");
                        String jSONObject3 = jSONObject2.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONObject3, "toString(...)");
                        // The cached plan is reused when one exists and the new body string equals
                        // lastBody exactly. In that case applyPlan runs immediately with no server
                        // call and no loading state.
                        JSONObject jSONObject4 = (JSONObject) loadingState2.lastPlan.getValue();
                        if (jSONObject4 != null && jSONObject3.equals(loadingState2.lastBody)) {
                            calcViewModel2.applyPlan(loadingState2, str10, jSONObject4, null);
                        } else {
                            String planKey2 = calcViewModel2.planKey();
                            // Otherwise loading is raised through setLoading. WildOpenContinuation
                            // is then launched on the main view model's scope with the plan key,
                            // body string, both strings and the body object.
                            loadingState2.setLoading(true);
                            status2.setValue(new Line(LanguageRegistry.translate("Составляю план на сервере…"), TextColor.MUTED));
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(mainViewModel2), null, null,
                                    new WildOpenContinuation(calcViewModel2, loadingState2, planKey2, jSONObject3, str10, str11, jSONObject2, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Only builds the sync job and starts it in the f$0 scope; the work happens in
                    // the coroutine after invoke returns.
                    ExploreSync exploreSync = new ExploreSync((MainViewModel) this.f$1, (GameSession) this.f$2,
                            (ChannelStore) this.f$3, (ChatPeer) this.f$4);
                    CoroutineBuilders.launch((ContextScope) this.f$0, null, null, exploreSync, 3);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Same pattern as case 5, with a chat event channel in place of the peer.
                    UpdateIfChangedCoroutine updateTask = new UpdateIfChangedCoroutine((MainViewModel) this.f$1, (GameSession) this.f$2,
                            (ChannelStore) this.f$3, (ChatEventChannel) this.f$4);
                    CoroutineBuilders.launch((ContextScope) this.f$0, null, null, updateTask, 3);
                    return Unit.INSTANCE;
                }
                case 7: {
                    int stableFlags = OathScreenKt.ZERO;
                    MutableState st2 = (MutableState) this.f$3;
                    String str12 = (String) st2.getValue();
                    String str13 = (String) this.f$0;
                    // Runs only when f$0 differs from the current state and f$1 is not blank. The
                    // state is set before the launch, so a second call with the same value does
                    // nothing. A blank f$1 leaves the state alone, so a later call can still
                    // submit.
                    if (!Intrinsics.areEqual(str13, str12)) {
                        String str14 = (String) this.f$1;
                        if (!StringUtils.isBlank(str14)) {
                            st2.setValue(str13);
                            MainViewModel model = (MainViewModel) this.f$2;
                            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                            CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                            IoScheduler io = IoScheduler.INSTANCE;
                            // SubmitScriptJob runs on IoScheduler within the model's view-model
                            // scope.
                            CoroutineBuilders.launch(scope, io, null, new SubmitScriptJob(model, (String) this.f$4, str14, str13, null), 2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Clearing only starts when the counts report anything. The f$3 callback runs
                    // in both cases, after the task has been queued.
                    if (((ClearCounts) this.f$0).hasAny()) {
                        ClearChoice clearChoice = (ClearChoice) ((MutableState) this.f$4).getValue();
                        MainViewModel mainViewModel3 = (MainViewModel) this.f$1;
                        Intrinsics.checkNotNullParameter(mainViewModel3, "model");
                        ArrayList list3 = (ArrayList) this.f$2;
                        Intrinsics.checkNotNullParameter(clearChoice, "choice");
                        // When stopFirst is false, the first list is empty. Otherwise it is the
                        // filtered list with duplicates removed by key. filterChoice is called a
                        // second time for the full list, so the two lists are separate objects.
                        List arrayList5 = !clearChoice.stopFirst ? EmptyList.INSTANCE : BattleRules.distinctByKey(BattleRules.filterChoice(list3, clearChoice));
                        ArrayList filterChoice = BattleRules.filterChoice(list3, clearChoice);
                        // The search text is updated before the exclusive task is queued under the
                        // fixed key "kvkov:clear".
                        KvkUiState.setSearchText(LanguageRegistry.translate("Снимаю назначения…"));
                        mainViewModel3.runTaskExclusive("kvkov:clear", new ScriptLauncher(arrayList5, mainViewModel3, filterChoice, clearChoice, null));
                    }
                    ((Function0) this.f$3).invoke();
                    return Unit.INSTANCE;
                }
                case 9: {
                    KvkScriptRunner kvkScriptRunner = KvkScriptRunner.INSTANCE;
                    String str15 = (String) this.f$2;
                    String str;
                    // While the "kvk_fort_kick" script is cooling down for this pid, the
                    // assignment file is left as is and an explanatory message is shown instead.
                    if (!KvkScriptRunner.isCoolingDownNow(kvkScriptRunner, (MainViewModel) this.f$1, str15, "kvk_fort_kick")) {
                        KvkAssignments.INSTANCE.setAssignment((File) this.f$0, str15, false, true);
                        Object found = null;
                        // Finds the first KvkWho with this pid to get a display name. With no
                        // match, or a null name, the message falls back to the pid itself.
                        Iterator it5 = ((List) this.f$3).iterator();
                        while (it5.hasNext()) {
                            Object next = it5.next();
                            if (Intrinsics.areEqual(((KvkWho) next).pid, str15)) {
                                found = next;
                                break;
                            }
                        }
                        KvkWho kvkWho = (KvkWho) found;
                        if (kvkWho != null) {
                            String name = kvkWho.name;
                            if (name != null) {
                                str15 = name;
                            }
                        }
                        str = LanguageRegistry.format("Назначение снято: {0}.", str15);
                    } else {
                        str = LanguageRegistry.translate("У этого персонажа идёт защита башен — назначение не меняется, пока её не остановить.");
                    }
                    int zero = KvkScreensKt.ZERO;
                    ((MutableState) this.f$4).setValue(str);
                    return Unit.INSTANCE;
                }
                case 10: {
                    KvkScriptRunner kvkScriptRunner2 = KvkScriptRunner.INSTANCE;
                    String str16 = (String) this.f$2;
                    String str2;
                    // Same flow as case 9, but for "kvk_tower_seize". The file is changed through
                    // updateAssignment with DragonMessageMapper(24), not setAssignment.
                    if (KvkScriptRunner.isCoolingDownNow(kvkScriptRunner2, (MainViewModel) this.f$1, str16, "kvk_tower_seize")) {
                        str2 = LanguageRegistry.translate("У этого персонажа идёт захват — назначение не меняется, пока его не остановить.");
                    } else {
                        KvkAssignments.INSTANCE.updateAssignment((File) this.f$0, str16, new DragonMessageMapper(24));
                        // The display name comes from the f$3 map keyed by pid, falling back to
                        // the pid when absent.
                        String str17 = (String) ((LinkedHashMap) this.f$3).get(str16);
                        str2 = LanguageRegistry.format("Назначение снято: {0}.", str17 != null ? str17 : str16);
                    }
                    int zero = KvkScreensKt.ZERO;
                    ((MutableState) this.f$4).setValue(str2);
                    return Unit.INSTANCE;
                }
                case 11: {
                    MainViewModel mainViewModel = (MainViewModel) this.f$0;
                    // Starts ScriptLauncher2 under the exclusive key "kvk-control" and hands it
                    // the four state holders to update.
                    mainViewModel.runTaskExclusive("kvk-control", new ScriptLauncher2(mainViewModel, (MutableState2) this.f$1,
                            (MutableState2) this.f$2, (MutableState2) this.f$3, (MutableState2) this.f$4, null, 2));
                    return Unit.INSTANCE;
                }
                case 12: {
                    String sessionId = (String) this.f$0;
                    // Nothing happens if the session id is empty, the job key is already pending,
                    // or the quest cannot be claimed.
                    if (sessionId.length() != 0) {
                        MainViewModel mainViewModel = (MainViewModel) this.f$1;
                        Set pendingJobs = mainViewModel.getPendingJobs();
                        String jobKey = (String) this.f$2;
                        if (!pendingJobs.contains(jobKey)) {
                            QuestItem questItem = (QuestItem) this.f$3;
                            if (questItem.canClaim()) {
                                String keyOf = Entitlements.getScriptDenialMessage("kvk_quest_claim");
                                boolean blank = StringUtils.isBlank(keyOf);
                                MutableState questClaimed = (MutableState) this.f$4;
                                if (!blank) {
                                    // A denial is stored in the claimed map under the quest id
                                    // instead of running the claim. MapUtils.plus builds a new
                                    // map, so observers of the state see a changed value. Example:
                                    // {} with denial "D" for quest "q1" becomes {q1: D}.
                                    questClaimed.setValue(MapUtils.plus((Map) questClaimed.getValue(), new Pair(questItem.questId, keyOf)));
                                } else {
                                    // Without a denial the claim runs as an exclusive task keyed
                                    // by the same job key checked above.
                                    mainViewModel.runTaskExclusive(jobKey, new WarCommandTask(mainViewModel, sessionId, questItem, questClaimed, null, 1));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    FarmViewModel farmViewModel = (FarmViewModel) this.f$0;
                    // Every card whose id has an entry in the f$4 map, and whose current script
                    // differs, gets a new location from SlotConfig.copy$default with the mapped
                    // script as its first argument.
                    for (TaskState taskState : (ArrayList<TaskState>) farmViewModel.cards) {
                        String str18 = (String) ((LinkedHashMap) this.f$4).get(taskState.id);
                        if (str18 != null && !Intrinsics.areEqual(taskState.location.script, str18)) {
                            taskState.location = SlotConfig.copy$default(taskState.location, str18, 0, 0, 0, null, 0, false, false, 0, false, false, 0, false,
                                    false, false, null, false, false, 0, false, null, 0, 0, 0, 0, 0, false, false,
                                    false, false, false, null, false, 0, null, 0, 0, 0, 0, 0, 0, -2, 511);
                        }
                    }
                    // The edited config replaces f$2's location only when f$1 is empty and the
                    // scripts match. This check runs after the remap loop, so a card just remapped
                    // to edited.script also takes the edit.
                    if (((String) this.f$1).length() == 0) {
                        TaskState taskState2 = (TaskState) this.f$2;
                        SlotConfig edited = (SlotConfig) this.f$3;
                        if (Intrinsics.areEqual(taskState2.location.script, edited.script)) {
                            taskState2.location = edited;
                        }
                    }
                    // Plan sync and the change notification come last, so both see every location
                    // change made above.
                    farmViewModel.launchPlanSync();
                    farmViewModel.notifyChanged();
                    return Unit.INSTANCE;
                }
                case 14: {
                    ExecutorService executorService = SerialExecutor.executor;
                    // Only queues the slot work on SerialExecutor; invoke returns before
                    // FarmSlotsTask runs.
                    SerialExecutor.submit(new FarmSlotsTask((FarmViewModel) this.f$0, (PlayerStore) this.f$1, (String) this.f$2, (String) this.f$3, (ArrayList) this.f$4));
                    return Unit.INSTANCE;
                }
                case 15: {
                    // The feature state is looked up for the session key in f$4. display stays
                    // null when none is stored.
                    FeatureReadState featureState = (FeatureReadState) ((PageStateStore) this.f$3).getSessionStates().get((String) this.f$4);
                    JSONObject jSONObject5 = featureState != null ? featureState.display : null;
                    String str19 = (String) this.f$0;
                    String str20 = (String) this.f$1;
                    Intrinsics.checkNotNullParameter(str20, "clickedKey");
                    ViewState resolveDraft = BattlePassStatus.resolveDraft((GameStateHolder) this.f$2, jSONObject5);
                    // The data must be ready and "available" must be true; otherwise the branch
                    // ends at the final throw.
                    if (RequestBuilder.isDataReady(jSONObject5) && RequestBuilder.getBoolean("available", jSONObject5, false)) {
                        JSONObject details = resolveDraft.selected;
                        if (details != null) {
                            // A missing status and JSON null both count as "", so neither passes
                            // the "available" check below.
                            Object opt = details.opt("status");
                            String str3;
                            if (opt != null) {
                                Object status = null;
                                if (!opt.equals(JSONObject.NULL)) {
                                    status = opt;
                                }
                                if (status != null) {
                                    str3 = status.toString();
                                    if (str3 == null) {
                                        str3 = "";
                                    }
                                } else {
                                    str3 = "";
                                }
                            } else {
                                str3 = "";
                            }
                            // The selected draft must be available and its key must equal the
                            // clicked key. Both the session id and the clicked key must then be
                            // non-blank.
                            if (str3.equals("available") && resolveDraft.getSelectedKey().equals(str20)) {
                                if (StringUtils.isBlank(str19) || StringUtils.isBlank(str20)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // The result is {"session_id", "key"} passed through withRevision
                                // with the display JSON. Every failed requirement throws
                                // IllegalArgumentException with the same message.
                                JSONObject put4 = new JSONObject().put("session_id", str19).put("key", str20);
                                Intrinsics.checkNotNullExpressionValue(put4, "put(...)");
                                return RequestBuilder.withRevision(put4, jSONObject5);
                            }
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                case 16: {
                    JSONObject jSONObject7 = (JSONObject) this.f$2;
                    Plan parsePlan = DrawerContent.parsePlan(jSONObject7);
                    // A parsed plan with no items only sets the f$3 message. The reason is the
                    // plan's own reason when non-blank, otherwise "nothing_to_buy". f$4 is left
                    // unchanged.
                    if (parsePlan != null && parsePlan.items.isEmpty()) {
                        Plan emptyPlan = DrawerContent.parsePlan(jSONObject7);
                        String reason;
                        if (emptyPlan != null) {
                            String planReason = emptyPlan.reason;
                            reason = !StringUtils.isBlank(planReason) ? planReason : "nothing_to_buy";
                        } else {
                            reason = "nothing_to_buy";
                        }
                        String message = LanguageRegistry.format("Сейчас купить нечего: {0}", DrawerContent.describeReason(reason));
                        ((MutableState) this.f$3).setValue(message);
                    } else {
                        // A null plan or a plan with items builds the confirmation text for f$4
                        // instead. A null plan gives just the header and a generic line about
                        // buying in list order.
                        List goods = (List) this.f$0;
                        Plan parsePlan2 = DrawerContent.parsePlan(jSONObject7);
                        Collection lines = ListUtils.mutableListOf(new String[]{LanguageRegistry.translate("Купить сейчас по сохранённому списку:")});
                        String text;
                        if (parsePlan2 == null) {
                            text = CollectionUtils.joinToString$default(CollectionUtils.plusElement(lines,
                                    LanguageRegistry.translate("Бот купит выбранные товары по порядку списка, пока хватает монет шахтера.")),
                                    "\n", null, null, null, 62);
                        } else {
                            // Each plan line is matched to the first good with the same id. The
                            // shown quantity is good.amount times line.count, with amount taken as
                            // 1 when no good matches. Example: amount 10 and count 3 show ×30.
                            for (PlanLine line : (List<PlanLine>) parsePlan2.items) {
                                Iterator it7 = goods.iterator();
                                Object match;
                                do {
                                    if (!it7.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = it7.next();
                                } while (!Intrinsics.areEqual(((Good) match).id, line.id));
                                Good good = (Good) match;
                                int count = (good != null ? good.amount : 1) * line.count;
                                String id = line.id;
                                Intrinsics.checkNotNullParameter(id, "id");
                                Iterator it8 = goods.iterator();
                                Object namedMatch;
                                do {
                                    if (!it8.hasNext()) {
                                        namedMatch = null;
                                        break;
                                    }
                                    namedMatch = it8.next();
                                } while (!Intrinsics.areEqual(((Good) namedMatch).id, id));
                                // The title comes from a second search over the same list. A
                                // missing good shows a formatted fallback containing the raw id.
                                Good namedGood = (Good) namedMatch;
                                String title;
                                if (namedGood != null) {
                                    title = namedGood.getLocalizedName();
                                } else {
                                    title = LanguageRegistry.format("Товар {0}", id);
                                }
                                lines.add("• " + title + " ×" + count + " — "
                                        + LanguageRegistry.format("монет шахтера: {0}", WeeklyEventKt.formatCoins(line.coins)));
                            }
                            Double d = (Double) this.f$1;
                            int i4 = parsePlan2.total;
                            String str35;
                            // When the budget f$1 is known, the total line also shows that budget
                            // and the remaining coins; otherwise it shows only the total.
                            if (d != null) {
                                str35 = LanguageRegistry.format("Всего монет шахтера: {0} из {1}, останется {2}.",
                                        WeeklyEventKt.formatCoins(i4), WeeklyEventKt.formatCoins(d), WeeklyEventKt.formatCoins(parsePlan2.remaining));
                            } else {
                                str35 = LanguageRegistry.format("Всего монет шахтера: {0}.", WeeklyEventKt.formatCoins(i4));
                            }
                            lines.add(str35);
                            ArrayList arrayList7 = new ArrayList<>();
                            // Collects the ids of skipped items whose reason is exactly
                            // "no_coins". They are listed once each after distinct, with names
                            // resolved by ActionMessageMapper(3, goods).
                            Iterator it9 = parsePlan2.skipped.iterator();
                            while (it9.hasNext()) {
                                Object skipped = it9.next();
                                if (Intrinsics.areEqual(((Pair) skipped).second, "no_coins")) {
                                    arrayList7.add(skipped);
                                }
                            }
                            ArrayList arrayList8 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(arrayList7, 10));
                            for (Pair pair : (ArrayList<Pair>) arrayList7) {
                                arrayList8.add((String) pair.first);
                            }
                            if (!arrayList8.isEmpty()) {
                                lines.add(LanguageRegistry.format("Не хватит монет на: {0} — бот купит позже, когда монеты накопятся.",
                                        CollectionUtils.joinToString$default(CollectionUtils.distinct(arrayList8), ", ", null, null, new ActionMessageMapper(3, goods), 30)));
                            }
                            String str24 = parsePlan2.shortItem;
                            // The short item is reported only when it is non-blank and not already
                            // in the no-coins list, so one item is never named twice.
                            if (!StringUtils.isBlank(str24) && !arrayList8.contains(str24)) {
                                Object[] args = new Object[3];
                                args[0] = DrawerContent.describeCoinKey(str24, goods);
                                args[1] = WeeklyEventKt.formatCoins(parsePlan2.shortNeed);
                                args[2] = WeeklyEventKt.formatCoins(parsePlan2.shortHave);
                                lines.add(LanguageRegistry.format("На «{0}» монет не хватает: нужно {1}, есть {2}.", args));
                            }
                            // The final-window note is added when that flag is set, and the
                            // question line always comes last before the lines are joined with
                            // newlines.
                            if (parsePlan2.finalWindow) {
                                lines.add(LanguageRegistry.translate("Финальное окно: монеты после события сгорят, поэтому бот тратит весь остаток."));
                            }
                            lines.add(LanguageRegistry.translate("Купить?"));
                            text = CollectionUtils.joinToString$default(lines, "\n", null, null, null, 62);
                        }
                        ((MutableState) this.f$4).setValue(text);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    GameSession leader = (GameSession) this.f$0;
                    // Without a leader session the branch does nothing.
                    if (leader != null) {
                        PickerState pickerState = (PickerState) this.f$2;
                        Set picked = pickerState.selected();
                        ArrayList sessions = (ArrayList) this.f$1;
                        Intrinsics.checkNotNullParameter(picked, "picked");
                        ArrayList chosen = new ArrayList<>();
                        // Keeps sessions, in list order, whose player is picked and whose session
                        // id is non-blank. A picked player without a session is skipped.
                        for (Object item : sessions) {
                            GameSession session = (GameSession) item;
                            if (picked.contains(session.playerId) && !StringUtils.isBlank(session.sessionId)) {
                                chosen.add(item);
                            }
                        }
                        // If no session is left, a prompt is shown in the construction dialog
                        // instead of starting the batch.
                        if (chosen.isEmpty()) {
                            String message = LanguageRegistry.translate("Отметьте подключённых персонажей.");
                            ConstructionState constructionState = (ConstructionState) this.f$3;
                            constructionState.setMessage(message);
                            constructionState.visible.setValue(Boolean.TRUE);
                        } else {
                            // The batch is started with the leader's session id and only the
                            // chosen sessions.
                            BatchPlanner.start((MainViewModel) this.f$4, pickerState, leader.sessionId, chosen);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    int stableFlags = ScheduleComponents.NONE;
                    ((MutableState) this.f$3).setValue(null);
                    ((MutableState) this.f$4).setValue("");
                    // The new slot f$2 is added after the existing slots in f$1, and the combined
                    // list is joined into one schedule string passed to f$0.
                    String schedule = ScheduleTime.joinSlots(CollectionUtils.plus((List) this.f$1, (TimeSlot) this.f$2));
                    ((Function1) this.f$0).invoke(schedule);
                    return Unit.INSTANCE;
                }
                case 19: {
                    // The final false argument is passed straight to startShopPurchase along with
                    // the five slot values.
                    ShopManager.INSTANCE.startShopPurchase((AppComponents) this.f$0, (ShopKind) this.f$1, (ShopTarget) this.f$2, (String) this.f$3, (ArrayList) this.f$4, false);
                    return Unit.INSTANCE;
                }
                case 20: {
                    AppComponents components = (AppComponents) this.f$0;
                    ShopTarget target = (ShopTarget) this.f$1;
                    String playerId = (String) this.f$2;
                    ArrayList items = (ArrayList) this.f$3;
                    String buildName = (String) this.f$4;
                    PlayerStore files = components.charCache;
                    String email = target.email;
                    // The handler is applied to a mutable copy of the loaded builds, and the
                    // edited list is saved as vip_shop_builds.json for this email and player.
                    ActionHandler handler = new ActionHandler(items, 12, buildName);
                    Intrinsics.checkNotNullParameter(files, "files");
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(playerId, "playerId");
                    // Reading, changing and writing the builds file all happen under
                    // ShopBuildStore.lock. Two edits in this process cannot interleave and lose
                    // each other's changes.
                    synchronized (ShopBuildStore.lock) {
                        ArrayList builds = CollectionUtils.toMutableList(ShopBuildStore.loadVipBuilds(files, email, playerId));
                        handler.apply(builds);
                        ShopBuildStore.saveJson(files, email, playerId, "vip_shop_builds.json", ShopBuildStore.buildsToJson(builds));
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    TaskCard action = (TaskCard) this.f$0;
                    // A "restore_ap" card is not run here. Its task is stored in f$4 for later
                    // use, and any other card's task runs immediately.
                    boolean restoreAp = action.id.equals("restore_ap");
                    ShopActionTask task = new ShopActionTask((AppComponents) this.f$1, (GameCharacter) this.f$2, (GameSession) this.f$3, action, 2);
                    if (restoreAp) {
                        ((MutableState) this.f$4).setValue(task);
                    } else {
                        task.invoke();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    MutableState error = (MutableState) this.f$1;
                    // The error text is cleared and busy raised before submitting the code read
                    // from the f$3 state.
                    error.setValue("");
                    MutableState busy = (MutableState) this.f$2;
                    busy.setValue(Boolean.TRUE);
                    String code = (String) ((MutableState) this.f$3).getValue();
                    Function0 onDone = (Function0) this.f$4;
                    ActionLambda callback = new ActionLambda(onDone, busy, error, 19);
                    // If submit returns false, busy is reset at once. Otherwise busy stays true,
                    // and the callback, which holds busy, error and onDone, is left to change it.
                    if (!((MainViewModel) this.f$0).submit(code, (kotlin.jvm.functions.Function1) callback)) {
                        busy.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Its RuntimeException return type only lets this
            // line be written as a throw, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so nothing
        // is checked or converted at runtime.
        throw (T) thrown;
    }
}
