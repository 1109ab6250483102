/*
 * A no-argument function over a MainActivity whose kind chooses the result. The choices are the
 * lazily made view model, the default factory or store, a new SavedStateViewModelFactory, a
 * reportFullyDrawn call, a DrawnReporter, or a BackDispatcher. Kind 5 nests a kind 4 instance as
 * the reporter's action, so that action ends in reportFullyDrawn and returns Unit.
 */
package app.bootstrap;

import app.common.ActivityTask;


import app.bridge.DispatchTask;

import kotlin.jvm.internal.Lambda;

import app.functional.Function0;

import app.ui.LifecycleObserverAdapter;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.V_2;

import app.activity.BackDispatcher;
import app.activity.BaseActivity;
import app.activity.DrawReportExecutor;
import app.activity.DrawnReporter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.ixnovia.app.MainActivity;


public final class ActivityLazyProvider extends Lambda<Object> implements U1.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityLazyProvider(MainActivity activity, int kind) {
        // Arity 0, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (V_2) this.activity.viewModelLazy.getValue();
            case 1:
                return this.activity.defaultFactory();
            case 2:
                return this.activity.defaultStore();
            case 3: {
                MainActivity activity = this.activity;
                Application application = activity.getApplication();
                // A missing intent yields null extras instead of failing.
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                return new SavedStateViewModelFactory(application, activity, extras);
            }
            case 4:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 5: {
                MainActivity activity = this.activity;
                ActivityLazyProvider provider = new ActivityLazyProvider(activity, 4);
                DrawReportExecutor registry = activity.registry;
                return new DrawnReporter(registry, provider);
            }
            default: {
                // Every kind above 5 lands here.
                BaseActivity host = this.activity;
                ActivityTask navigationhandler = new ActivityTask(6, host);
                BackDispatcher dispatcher = new BackDispatcher(navigationhandler);
                // On API 33+ the dispatcher is also registered, always from the main thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        // Off the main thread the registration is only posted, so the dispatcher
                        // can be returned before it is registered.
                        new Handler(mainLooper).post(new DispatchTask(host, 4, dispatcher));
                    } else {
                        LifecycleObserverAdapter characterdata = new LifecycleObserverAdapter(dispatcher, 1, host);
                        host.backPressedDispatcher.add(characterdata);
                    }
                }
                // Below API 33 the dispatcher is returned without being registered with the host.
                return dispatcher;
            }
        }
    }
}
