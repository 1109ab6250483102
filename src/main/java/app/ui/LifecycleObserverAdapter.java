/*
 * Lifecycle observer whose kind chooses between two jobs. Kind 0 mirrors into a MutableState
 * whether the owner has reached RESUMED; other kinds treat owner as a BackPressedDispatcher and
 * state as the MainActivity and, on ON_CREATE, give the dispatcher the activity's
 * OnBackInvokedDispatcher.
 */
package app.ui;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.activity.BackInvokedApi;
import app.activity.BackPressedDispatcher;
import kotlin.jvm.internal.Intrinsics;
import ru.ixnovia.app.MainActivity;
import runtime.MutableState;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;
    public final Object state;

    public LifecycleObserverAdapter(Object owner, int kind, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // RESUMED is the last Lifecycle.State, so this is true only while resumed; it is
                // recomputed on every event, not only on ON_RESUME or ON_PAUSE.
                Boolean resumed = ((androidx.lifecycle.t_2) this.owner).c().c.compareTo(Lifecycle.State.RESUMED) >= 0;
                ((MutableState) this.state).setValue(resumed);
                break;
            default:
                BackPressedDispatcher dispatcher = (BackPressedDispatcher) this.owner;
                MainActivity activity = (MainActivity) this.state;
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher invoker = BackInvokedApi.INSTANCE.dispatcherOf(activity);
                    Intrinsics.checkNotNullParameter(invoker, "invoker");
                    dispatcher.invoker = invoker;
                    // Called after invoker is set, so the update uses the new dispatcher with the
                    // current callbacksEnabled value.
                    dispatcher.updateBackInvokedCallbackState(dispatcher.callbacksEnabled);
                }
        }

    }
}
