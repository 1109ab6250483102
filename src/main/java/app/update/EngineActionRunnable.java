/*
 * Runs one of several app-level actions, chosen by a fixed id, against a stored Context: update
 * checks, closing the app, and opening system settings screens. The closing action finishes the
 * hosting activity when one can be found and then asks EngineService to exit. The autostart action
 * tries a fixed list of vendor settings screens in turn and falls back to the app's own details
 * page in system settings.
 */
package app.update;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import app.battle.BattleUtils;
import app.service.ServiceStarter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.power.BatteryOptimization;

import java.util.List;

import ru.ixnovia.app.engine.EngineService;

/**
 * The id passed at construction picks the branch in invoke; ids 11 and up, and negative ids, fall
 * into the default battery-optimization request.
 */
public final class EngineActionRunnable implements U1.a_2 {
    public final int actionId;
    public final Context context;

    public EngineActionRunnable(Context context, int i) {
        this.actionId = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        // Ids 0 and 3 behave the same, as do ids 1, 2 and 4, ids 6, 8 and default, and ids 7 and
        // 10.
        switch (this.actionId) {
            case 0:
                UpdateManager updateManager = UpdateManager.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "context");
                // While an update is already running, the click opens the install-source settings
                // instead of starting a second check.
                if (UpdateManager.updateRunning) {
                    UpdateManager.openInstallSourceSettings(context);
                } else {
                    UpdateManager.startUpdateCheck(context);
                }
                return unit;
            case 1:
                UpdateManager updateManager2 = UpdateManager.INSTANCE;
                UpdateManager.startUpdateCheck(context);
                return unit;
            case 2:
                UpdateManager updateManager3 = UpdateManager.INSTANCE;
                UpdateManager.startUpdateCheck(context);
                return unit;
            case 3:
                UpdateManager updateManager4 = UpdateManager.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "context");
                if (UpdateManager.updateRunning) {
                    UpdateManager.openInstallSourceSettings(context);
                } else {
                    UpdateManager.startUpdateCheck(context);
                }
                return unit;
            case 4:
                UpdateManager updateManager5 = UpdateManager.INSTANCE;
                UpdateManager.startUpdateCheck(context);
                return unit;
            case 5:
                UpdateManager updateManager6 = UpdateManager.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "context");
                UpdateManager.log("окно «Обновление»: «Закрыть программу»");
                // Walk the wrapper chain to find the hosting activity, if any
                Context context2 = context;
                Activity activity;
                while (true) {
                    if (context2 instanceof Activity) {
                        activity = (Activity) context2;
                        break;
                    }
                    if (!(context2 instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    Context baseContext = ((ContextWrapper) context2).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                    context2 = baseContext;
                }
                if (activity != null) {
                    activity.finishAndRemoveTask();
                }
                int i = EngineService.startFlags;
                // The application context is used for the exit intent because the activity may
                // already be finishing at this point.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The exit is sent as an action on an intent addressed to EngineService and
                // started through ServiceStarter, not handled inline here.
                Intent intent = new Intent(applicationContext, (Class<?>) EngineService.class).setAction("ru.ixnovia.app.ENGINE_EXIT");
                Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
                ServiceStarter.startService(applicationContext, intent);
                return unit;
            case 6:
                BatteryOptimization.request(context);
                return unit;
            case 7:
                BattleUtils.openNotificationSettings(context);
                return unit;
            case 8:
                BatteryOptimization.request(context);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                // Tries twelve package and activity pairs in order; the first screen that starts
                // returns at once, so later entries only run when earlier ones are missing on the
                // device.
                for (Pair pair : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"), new Pair("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"), new Pair("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"), new Pair("com.hihonor.systemmanager", "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"), new Pair("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"), new Pair("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"), new Pair("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"), new Pair("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"), new Pair("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"), new Pair("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"), new Pair("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"), new Pair("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity")})) {
                    String str = (String) pair.getFirst();
                    String str2 = (String) pair.getSecond();
                    try {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the context
                        // may not be an Activity.
                        context.startActivity(new Intent().setComponent(new ComponentName(str, str2)).addFlags(268435456));
                    } catch (Exception e) {
                        continue;
                    }
                    return unit;
                }
                try {
                    // Fallback once every pair has failed: opens the system details page for this
                    // package, and a failure there is ignored as well.
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                } catch (Exception e2) {
                }
                return unit;
            case 10:
                BattleUtils.openNotificationSettings(context);
                return unit;
            default:
                BatteryOptimization.request(context);
                return unit;
        }
    }
}
