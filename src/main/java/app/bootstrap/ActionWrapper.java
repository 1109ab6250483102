/*
 * Pairs a kind tag with a target so one object can serve as a registered listener, as an
 * activity-result callback, or as a callback held in state. Kind 0 treats the target as the
 * MainActivity. Every other kind treats it as a MutableState that holds a Function1.
 */
package app.bootstrap;

import runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import app.functional.BinaryFunction;
import app.functional.Function1;

import app.persist.CollectionUtils;

import app.snapshot.Registry;

import ru.ixnovia.app.MainActivity;

public final class ActionWrapper implements U1.c_2 {
    public final int kind;
    public final Object value;

    public ActionWrapper(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * This form always uses kind 1. The action must also be a Lambda, or the cast fails.
     */
    public ActionWrapper(BinaryFunction action) {
        kind = 1;
        this.value = (Lambda) action;
    }

    public void register() {
        // The target must be a Lambda, or this cast fails. The read and replace of
        // Registry.listeners both happen under Registry.lock, so two concurrent registrations
        // cannot drop each other's entry.
        Lambda observer = (Lambda) this.value;
        synchronized (Registry.lock) {
            Registry.listeners = CollectionUtils.plus((Iterable) Registry.listeners, observer);
        }
    }

    /** The activity-result callback form: the result goes to onFlagChanged. */
    @Override
    public Object h(Object value) {
        onFlagChanged(value);
        return kotlin.Unit.INSTANCE;
    }

    public void onFlagChanged(Object value) {
        Object target = this.value;
        switch (this.kind) {
            // The result must be a Boolean, because a null or another type throws. Its value is
            // never read, so onPermissionsReady runs whether or not the result is true.
            case 0: {
                ((Boolean) value).getClass();
                MainActivity activity = (MainActivity) target;
                activity.getViewModel().onPermissionsReady(activity);
                return;
            }
            default: {
                // The state is read when the result arrives, so the Function1 that runs is
                // whichever one the state holds at that moment.
                Function1 onReadDone = (Function1) ((MutableState) target).getValue();
                onReadDone.invoke(value);
                return;
            }
        }
    }
}
