/*
 * Bundles one UI action as a U1.a_2 whose a() method runs it later. Each constructor stores up to
 * six arguments in the generic slots target, source, name, holder, data and extra, and sets kind.
 * a() switches on kind, casts the slots back to the types that branch expects, performs the action
 * and returns Unit.INSTANCE. The branches check and start a plan run, flip a flag for
 * OgreHuntRecorder, write a KvK assignment, update farm slots, sync settings and shop data, toggle
 * an auto task, handle a PendingAction, send a report and start a license check. A caller must
 * place each argument in the slot its kind reads, or a cast in a() throws ClassCastException.
 */
package app.calc;

import app.bootstrap.AppComponents;
import app.game.ActionHandler;
import app.game.JsonHelpers;
import app.game.RequestBuilder;
import app.game.SettingsSyncJob;
import app.kvk2.KvkAssignments;
import app.kvk2.KvkScreensKt;
import app.kvk2.KvkScriptRunner;
import app.kvk2.KvkWho;
import app.kvk2.OgreHuntRecorder;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.shop.ReportSendCallback;
import app.shop.ShopBuildStore;
import app.shop.ShopItemMatcher;
import app.shop.ShopKind;
import app.shop.ShopSyncTask;
import app.shop.ShopTarget;
import app.shop.VipBuild;
import app.tasks2.AutoTaskRules;
import app.tasks2.Card;
import app.tasks2.PendingAction;
import app.tasks2.TaskCard;
import app.ui.ErrorReportSender;
import app.ui.LicenseCheckJob;
import app.ui.MainViewModel;
import app.update.ActionLambda;
import app.util.heap.AppScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.StateCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

public final class ActionTask implements U1.a_2 {
    /**
     * Selects the branch of a(). Five constructors fix it at 1, 2, 4, 5 or 6, and the other two
     * take it from their last argument.
     */
    public final int kind;
    /**
     * The generic argument slots start here; what each one holds depends on kind.
     */
    public final Object target;
    public final Object source;
    public final Object name;
    public final Object holder;
    public final Object data;
    public final Object extra;

    /**
     * Used by kind 2: str is the selected pid, file the assignment file and list the KvkWho
     * entries searched for a display name. The first holder supplies a Boolean and the second
     * receives the result message.
     */
    public ActionTask(String str, MainViewModel mainViewModel, File file, List list, G.g0_2 mutableState, G.g0_2 mutableState2) {
        this.kind = 2;
        this.name = str;
        this.target = mainViewModel;
        this.source = file;
        this.holder = list;
        this.data = mutableState;
        this.extra = mutableState2;
    }

    /**
     * For kind 4, a() does nothing unless the JSON is non-null and the name is not blank.
     */
    public ActionTask(JSONObject jSONObject, String str, MainViewModel mainViewModel, app.ui.ScreenState requestBuilder, String str2, String str3) {
        this.kind = 4;
        this.data = jSONObject;
        this.name = str;
        this.target = mainViewModel;
        this.source = requestBuilder;
        this.holder = str2;
        this.extra = str3;
    }

    /**
     * For kind 1, source must hold a Boolean that a() flips before passing the new value to
     * OgreHuntRecorder.
     */
    public ActionTask(AppScope appScope, G.g0_2 mutableState, G.m0_2 messageSink, PlayerStore playerStore, String str, String str2) {
        this.kind = 1;
        this.target = appScope;
        this.source = mutableState;
        this.holder = messageSink;
        this.data = playerStore;
        this.name = str;
        this.extra = str2;
    }

    public ActionTask(VipBuild vipBuild, f2.x_2 coroutineScope, U1.a_2 function0, AppComponents appComponents, ShopTarget shopTarget, String str) {
        this.kind = 5;
        this.target = vipBuild;
        this.source = coroutineScope;
        this.holder = function0;
        this.data = appComponents;
        this.extra = shopTarget;
        this.name = str;
    }

    public ActionTask(AppComponents appComponents, ShopTarget shopTarget, String str, ShopKind shopKind, ArrayList arrayList, Set set) {
        this.kind = 6;
        this.target = appComponents;
        this.source = shopTarget;
        this.name = str;
        this.holder = shopKind;
        this.data = arrayList;
        this.extra = set;
    }

    /**
     * The second argument goes to name, the third to source and the remaining three to holder,
     * data and extra.
     */
    public ActionTask(PlayerStore playerStore, String str, String str2, Object obj, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.target = playerStore;
        this.name = str;
        this.source = str2;
        this.holder = obj;
        this.data = obj2;
        this.extra = obj3;
    }

    /**
     * Unlike the PlayerStore constructor, the second argument goes to source, the third to holder
     * and the fourth to name.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i2) {
        this.kind = i2;
        this.target = obj;
        this.source = obj2;
        this.holder = obj3;
        this.name = obj4;
        this.data = obj5;
        this.extra = obj6;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Aliases used by the branches: obj is source, obj2 target, obj3 extra, obj4 data, obj5
        // name and obj6 holder.
        Object obj = this.source;
        Object obj2 = this.target;
        Object obj3 = this.extra;
        Object obj4 = this.data;
        Object obj5 = this.name;
        Object obj6 = this.holder;
        switch (this.kind) {
            case 0:
                WildCardService wildCardService = WildCardService.INSTANCE;
                GameState calcViewModel = (GameState) obj2;
                // A non-empty block reason stops the run and is shown as a red status line.
                String blockReason = WildCardService.getBlockReason(calcViewModel.model);
                CalcState calcState = (CalcState) obj;
                // A null CalcState gives a streak of 0, and the stage check below is then skipped.
                int recentStreak = calcState != null ? CalcState.getRecentStreak(calcState) : 0;
                int length = blockReason.length();
                ScreenState screenState = (ScreenState) obj6;
                TextColor textColor = TextColor.RED;
                if (length > 0) {
                    screenState.statusLine.setValue(new Line(blockReason, textColor));
                } else {
                    if (calcState != null) {
                        List stageKeys = ResourceUtils.stageKeys;
                        // stageState returns 2 when the streak is 1 to 6 but differs from the
                        // plan's mode, e.g. mode 3 with streak 5. The run is then refused with a
                        // red message that takes mode as {0} and streak as {1}.
                        if (ResourceUtils.stageState(calcState.mode, recentStreak) == 2) {
                            List list = LanguageRegistry.LANGUAGES;
                            String message = LanguageRegistry.format("\u041f\u043b\u0430\u043d \u0441\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d \u0434\u043b\u044f \u0434\u043d\u044f {0}, \u0430 \u0441\u0435\u0439\u0447\u0430\u0441 \u0434\u0435\u043d\u044c {1}: \u043e\u0447\u043a\u0438 \u0437\u0430 \u0440\u0435\u0441\u0443\u0440\u0441\u044b \u0437\u0430\u0441\u0447\u0438\u0442\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0432 \u0441\u0432\u043e\u0439 \u0434\u0435\u043d\u044c, \u043f\u043e\u044d\u0442\u043e\u043c\u0443 \u00ab\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c\u00bb \u043d\u0435 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u0442\u0441\u044f. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0435\u0433\u043e\u0434\u043d\u044f\u0448\u043d\u0438\u0439 \u0434\u0435\u043d\u044c \u0438 \u0441\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043f\u043b\u0430\u043d \u0437\u0430\u043d\u043e\u0432\u043e.",
                                    calcState.mode, recentStreak);
                            screenState.statusLine.setValue(new Line(message, textColor));
                            return unit;
                        }
                    }
                    JSONObject jSONObject = (JSONObject) obj4;
                    // Throws NullPointerException if data is null; extra is passed to planRun
                    // unchecked.
                    Intrinsics.checkNotNull(jSONObject);
                    // Reached with no block reason when CalcState is null or when stageState
                    // returns 0 or 1.
                    calcViewModel.planRun(screenState, (String) obj5, jSONObject, (JSONObject) obj3);
                }
                return unit;
            case 1:
                G.g0_2 mutableState = (G.g0_2) obj;
                // The new value z, not the old one, is what OgreHuntRecorder receives.
                boolean z = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(Boolean.valueOf(z));
                long currentTimeMillis = System.currentTimeMillis();
                G.m0_2 messageSink = (G.m0_2) obj6;
                // The holder's g gets the current time in milliseconds before the recorder is
                // handed to f2.z_2.t with the AppScope and m2.d.f.
                messageSink.g(currentTimeMillis);
                f2.z_2.t((AppScope) obj2, m2.d.f, null, new OgreHuntRecorder((PlayerStore) obj4, (String) obj5, (String) obj3, z, null), 2);
                return unit;
            case 2:
                String str2 = (String) obj5;
                String str3;
                // Checks run in order. An empty pid gets a prompt, and a pid under the
                // kvk_fort_kick cooldown gets a refusal without any write. Only otherwise is the
                // assignment saved.
                if (str2.length() == 0) {
                    List list2 = LanguageRegistry.LANGUAGES;
                    str3 = LanguageRegistry.translate("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430.");
                } else if (KvkScriptRunner.isCoolingDownNow(KvkScriptRunner.INSTANCE, (MainViewModel) obj2, str2, "kvk_fort_kick")) {
                    List list3 = LanguageRegistry.LANGUAGES;
                    str3 = LanguageRegistry.translate("\u0423 \u044d\u0442\u043e\u0433\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0438\u0434\u0451\u0442 \u0437\u0430\u0449\u0438\u0442\u0430 \u0431\u0430\u0448\u0435\u043d \u2014 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043d\u0435 \u043c\u0435\u043d\u044f\u0435\u0442\u0441\u044f, \u043f\u043e\u043a\u0430 \u0435\u0451 \u043d\u0435 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c.");
                } else {
                    KvkAssignments kvkAssignments = KvkAssignments.INSTANCE;
                    int i2 = KvkScreensKt.ZERO;
                    boolean booleanValue = ((Boolean) ((G.g0_2) obj4).getValue()).booleanValue();
                    // Saves the assignment for the pid to the file, with true and the Boolean read
                    // from data.
                    kvkAssignments.setAssignment((File) obj, str2, true, booleanValue);
                    List list4 = LanguageRegistry.LANGUAGES;
                    // Finds the first KvkWho whose pid equals the selected one. The local obj is
                    // reused for this loop and ends as null when nothing matches.
                    Iterator it = ((List) obj6).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        } else {
                            obj = it.next();
                            if (Intrinsics.areEqual(((KvkWho) obj).pid, str2)) {
                                break;
                            }
                        }
                    }
                    KvkWho kvkWho = (KvkWho) obj;
                    // The display name falls back to the pid when no entry matches or the entry's
                    // name is null, e.g. pid p7 with no entry puts p7 into {0}.
                    if (kvkWho != null) {
                        str3 = kvkWho.name;
                        if (str3 == null) {
                            str3 = str2;
                        }
                    } else {
                        str3 = str2;
                    }
                    str3 = LanguageRegistry.format("\u0417\u0430\u0449\u0438\u0442\u0430 \u0431\u0430\u0448\u0435\u043d \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0430: {0}.", str3);
                }
                // Every path, the two refusals included, ends by writing its message to the holder
                // in extra.
                int i3 = KvkScreensKt.ZERO;
                ((G.g0_2) obj3).setValue(str3);
                return unit;
            // Updates farm_slots.json for the player given by name and source, passing an
            // ActionLambda built from holder, data, extra and 8.
            case 3:
                ((PlayerStore) obj2).updatePlayerJson((String) obj5, (String) obj, "farm_slots.json", new ActionLambda((String) obj6, (String) obj4, (String) obj3, 8));
                return unit;
            // The task key is rogue_tower:read: followed by the name, e.g. rogue_tower:read:abc
            // for the name abc.
            case 4:
                JSONObject jSONObject2 = (JSONObject) obj4;
                if (jSONObject2 != null) {
                    String str4 = (String) obj5;
                    if (!StringsKt.isBlank(str4)) {
                        // The flag passed on is the negation of the enabled value read from the
                        // settings object, with false given as the fallback argument.
                        boolean z2 = !JsonHelpers.getBoolean("enabled", jSONObject2.optJSONObject("settings"), false);
                        ((MainViewModel) obj2).runTaskOnce("rogue_tower:read:".concat(str4), new SettingsSyncJob((MainViewModel) obj2, (String) obj5, (JSONObject) obj4, z2, (app.ui.ScreenState) obj, (String) obj6, (String) obj3, null));
                    }
                }
                return unit;
            case 5:
                // Wraps the VipBuild in a ShopItemMatcher with 1, then hands a ShopSyncTask to
                // f2.z_2.t on the scope held in source.
                f2.z_2.t((f2.x_2) obj, null, null, new ShopSyncTask((U1.a_2) obj6, (AppComponents) obj4, (ShopTarget) obj3, (String) obj5, new ShopItemMatcher((VipBuild) obj2, 1), null), 3);
                return unit;
            case 6:
                // Updates shop settings in charCache for the target's email, the name and the shop
                // kind, using an ActionHandler over the list and the set.
                ShopBuildStore.updateSettings(((AppComponents) obj2).charCache, ((ShopTarget) obj).email, (String) obj5, (ShopKind) obj6, new ActionHandler((ArrayList) obj4, 10, (Set) obj3));
                return unit;
            case 7:
                TreeSet taskIds = AutoTaskRules.forcedTasks;
                TaskCard taskCard = (TaskCard) obj6;
                // Writes the opposite of the card's current autoOn, then reloads both lists into
                // data and extra. Reloading before the write would show the old state.
                AutoTaskRules.setAutoTask((PlayerStore) obj2, (String) obj5, (String) obj, taskCard.taskId, !taskCard.autoOn);
                PlayerStore playerStore = (PlayerStore) obj2;
                String str5 = (String) obj5;
                String str6 = (String) obj;
                ((G.g0_2) obj4).setValue(AutoTaskRules.loadOffTasks(playerStore, str5, str6));
                ((G.g0_2) obj3).setValue(AutoTaskRules.loadOnTasks(playerStore, str5, str6));
                return unit;
            case 8:
                int i4 = Card.selectedIndex;
                ((G.g0_2) obj).setValue(Boolean.FALSE);
                // If the list contains restore_ap, the PendingAction is stored in extra rather
                // than run here; otherwise it runs at once.
                boolean contains = ((ArrayList) obj2).contains("restore_ap");
                PendingAction pendingAction = new PendingAction((AppComponents) obj6, (GameCharacter) obj5, (GameSession) obj4, 1);
                if (contains) {
                    ((G.g0_2) obj3).setValue(pendingAction);
                } else {
                    pendingAction.a();
                }
                return unit;
            case 9:
                // Trims before measuring, e.g. "  abc defgh " becomes "abc defgh" of length 9,
                // which passes the length check.
                String text = StringsKt.trim((String) ((G.g0_2) obj).getValue()).toString();
                int textLength = text.length();
                G.g0_2 errorFlag = (G.g0_2) obj6;
                G.g0_2 statusText = (G.g0_2) obj5;
                // Reports shorter than 8 characters are rejected before sending
                if (textLength < 8) {
                    errorFlag.setValue(Boolean.TRUE);
                    List list5 = LanguageRegistry.LANGUAGES;
                    statusText.setValue(LanguageRegistry.translate("\u041d\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u0447\u0443\u0442\u044c \u043f\u043e\u0434\u0440\u043e\u0431\u043d\u0435\u0435 \u2014 \u0445\u043e\u0442\u044f \u0431\u044b \u043f\u0430\u0440\u0443 \u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u0439."));
                } else {
                    G.g0_2 sending = (G.g0_2) obj4;
                    // While the sending flag is true a new request does nothing. It is set here
                    // and passed to ReportSendCallback together with the error flag and the status
                    // text.
                    if (!((Boolean) sending.getValue()).booleanValue()) {
                        sending.setValue(Boolean.TRUE);
                        List list6 = LanguageRegistry.LANGUAGES;
                        statusText.setValue(LanguageRegistry.translate("\u041e\u0442\u043f\u0440\u0430\u0432\u043a\u0430\u2026"));
                        errorFlag.setValue(Boolean.FALSE);
                        // The Boolean in extra is read once and passed to ErrorReportSender, which
                        // runs under the key shell-report.
                        boolean booleanValue2 = ((Boolean) ((G.g0_2) obj3).getValue()).booleanValue();
                        ReportSendCallback reportSendCallback = new ReportSendCallback(sending, errorFlag, statusText);
                        MainViewModel reportViewModel = (MainViewModel) obj2;
                        reportViewModel.runTaskOnce("shell-report", new ErrorReportSender(reportSendCallback, reportViewModel, text, booleanValue2, null));
                    }
                }
                return unit;
            default:
                G.g0_2 errorText = (G.g0_2) obj6;
                // Clears the previous error before the email and code are read from their holders.
                errorText.setValue("");
                String email = (String) ((G.g0_2) obj5).getValue();
                String code = (String) ((G.g0_2) obj4).getValue();
                StateCallback stateCallback = new StateCallback((U1.a_2) obj3, errorText, 1);
                MainViewModel viewModel = (MainViewModel) obj2;
                // Nothing starts while the view model reports busy, and the error stays cleared in
                // that case.
                if (!viewModel.isBusy()) {
                    f2.x_2 scope = androidx.lifecycle.N_2.g(viewModel);
                    // LicenseCheckJob receives the callback from source and a StateCallback
                    // wrapping the callback in extra and the error holder.
                    f2.z_2.t(scope, null, null, new LicenseCheckJob(viewModel, (U1.a_2) obj, stateCallback, email, code, null), 3);
                }
                return unit;
        }
    }
}
