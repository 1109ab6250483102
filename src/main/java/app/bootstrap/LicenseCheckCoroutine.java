/*
 * A coroutine body that acts only when the app is activated, the engine link phase is IDLE and no
 * Ask is pending. It then refreshes the seat state from the licence manager and the data
 * directory. Unless a seat prompt is showing, it either requests the notification permission or
 * tells the view model that permissions are ready.
 */
package app.bootstrap;

import runtime.MutableState;

import kotlin.Unit;

import app.suspend.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.battle.BattleUtils;
import app.compat.PermissionHelper;
import app.dashboard.Ask;
import app.dashboard.AskStateHolder;
import app.functional.BinaryFunction;
import app.license.LicenseManager;
import app.update.EngineState;
import app.update.LinkState;
import app.update.SeatPairing;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;

import java.io.File;

import ru.ixnovia.app.MainActivity;

public final class LicenseCheckCoroutine extends SuspendLambda implements BinaryFunction {
    public final MainActivity activity;
    public final MutableState licenseState;

    public LicenseCheckCoroutine(MainActivity mainActivity, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.licenseState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A fresh copy bound to the given continuation runs its body once. Nothing in the body
        // suspends, so Unit is returned directly.
        LicenseCheckCoroutine coroutine = (LicenseCheckCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored, and only the activity and the engine state carry over to
        // the new instance.
        MutableState licenseState = this.licenseState;
        return new LicenseCheckCoroutine(this.activity, licenseState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result passes through BattleUtils.unwrapException before any state is read.
        BattleUtils.unwrapException(obj);
        MainActivity activity = this.activity;
        if (activity.getViewModel().isActivated() && ((EngineState) this.licenseState.getValue()).phase == LinkState.IDLE && ((Ask) AskStateHolder.askState.getValue()) == null) {
            LicenseManager license = activity.getViewModel().components.repository;
            File dataDir = (File) activity.getViewModel().components.storage.dataDir;
            SeatPairing.refreshSeatState(license, dataDir);
            // While a seat prompt is showing, neither the permission request nor
            // onPermissionsReady happens on this run.
            if (!((Boolean) SeatPairing.seatPrompt.getValue()).booleanValue()) {
                // From API 33 the notification permission has to be requested first.
                if (Build.VERSION.SDK_INT >= 33 && PermissionHelper.getNotificationPermissionStatus(activity) != 0) {
                    activity.resultLauncher.launch();
                } else {
                    activity.getViewModel().onPermissionsReady(activity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
