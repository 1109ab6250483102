/*
 * Undoes one registration when its effect is disposed; kind, fixed at construction, picks how the
 * captured target is detached from its owner. Most kinds remove the target from a list or registry
 * held by the owner, or unregister component callbacks from the owner's application context. Kind
 * 8 decrements a shared attach count and removes the view listeners only when it reaches zero.
 * Kind 12 emits a cancel event for a pending start and clears the state, and kind 11 adds to a
 * list instead of removing. Nothing stops a second dispose call from repeating its action.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import anim.AnimationGroup;
import anim.ChildAnimation;
import anim.DataSource;
import anim.DeferredData;
import anim.DeferredEntry;
import anim.SourceOwner;
import app.chat.NotificationLifecycleObserver;
import app.compose.layout.AttachedViewHolder;
import app.fetch.CancelEvent;
import app.fetch.EventSink;
import app.fetch.StartEvent;
import app.functional.Function1;
import collect.PendingItems;
import events.ListenerHost;
import platform.ConfigCallbacks;
import platform.MemoryCallbacks;
import runtime.Handler2;
import runtime.MutableState;
import viewsupport.ViewCallbacks;
import viewsupport.ViewListeners;

public final class DisposeAction implements Handler2 {
    public final int kind;
    /**
     * owner holds the registration and target is the item registered with it; their types depend
     * on kind, and a mismatch fails with ClassCastException.
     */
    public final Object _f_owner;
    public final Object _f_target;

    public DisposeAction(Object owner, int kind, Object target) {
        this.kind = kind;
        _f_owner = owner;
        _f_target = target;
    }

    @Override
    public final void dispose() {
        Object target = _f_target;
        Object owner = _f_owner;
        switch (kind) {
            // Kinds 0, 1, 2 and 3 take the same form and differ only in the observer type the
            // target is cast to.
            case 1: {
                ((androidx.lifecycle.t_2) owner).c().f((LifecycleObserverAdapter) target);
                return;
            }
            case 7: {
                ((AnimationGroup) owner).animations.remove((ChildAnimation) target);
                return;
            }
            case 5: {
                ((AnimationGroup) owner).subgroups.remove((AnimationGroup) target);
                return;
            }
            case 6: {
                AnimationGroup pool = (AnimationGroup) owner;
                DeferredData request = (DeferredData) ((DeferredEntry) target).data.getValue();
                // The deferred entry may hold no request yet; then nothing is removed.
                if (request != null) {
                    ChildAnimation owner2 = request.animation;
                    // Removes the request's animation, not the entry itself, from the pool's
                    // animation list.
                    pool.animations.remove(owner2);
                }
                return;
            }
            case 3: {
                ((androidx.lifecycle.t_2) owner).c().f((LifecycleFlagObserver) target);
                return;
            }
            case 0: {
                ((androidx.lifecycle.t_2) owner).c().f((LifecycleFlagObserver) target);
                return;
            }
            case 2: {
                ((androidx.lifecycle.t_2) owner).c().f((NotificationLifecycleObserver) target);
                return;
            }
            case 4: {
                ((SourceOwner) owner).registry.unregister((DataSource) target);
                return;
            }
            case 8: {
                AttachedViewHolder root = (AttachedViewHolder) owner;
                // Several registrations can share one holder: each dispose drops one attach, so a
                // count of 2 becomes 1 with no other effect, and 1 becomes 0, which clears the
                // view's listener and callback and removes the attach listener.
                int count = root.attachCount;
                root.attachCount = count - 1;
                if (root.attachCount == 0) {
                    View view = (View) target;
                    int owningWindowTagId = ViewCallbacks.tagId;
                    ViewListeners.setListener(view, null);
                    ViewCallbacks.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(root.attachListener);
                }
                return;
            }
            case 9: {
                Context context = (Context) owner;
                ConfigCallbacks callbackSource = (ConfigCallbacks) target;
                // Goes through getApplicationContext, so these callbacks are removed only if they
                // were registered on the application context.
                context.getApplicationContext().unregisterComponentCallbacks(callbackSource);
                return;
            }
            case 10: {
                Context context = (Context) owner;
                MemoryCallbacks callbackSource = (MemoryCallbacks) target;
                context.getApplicationContext().unregisterComponentCallbacks(callbackSource);
                return;
            }
            // Unlike the other kinds, this one adds target to the owner's pending items instead of
            // removing it.
            case 11: {
                ((PendingItems) owner).items.add(target);
                return;
            }
            case 12: {
                MutableState state = (MutableState) owner;
                // Acts only when a start event is pending; a null value means there is nothing to
                // cancel.
                StartEvent server = (StartEvent) state.getValue();
                if (server != null) {
                    CancelEvent implementation = new CancelEvent(server);
                    EventSink handle = (EventSink) target;
                    // A null sink skips the emit, but the state is still set to null, so a later
                    // dispose finds nothing to cancel.
                    if (handle != null) {
                        handle.emit(implementation);
                    }
                    state.setValue(null);
                }
                return;
            }
            // Every kind not listed, including values above 12 and negative ones, removes the
            // target function from the host's listener list.
            default: {
                ((ListenerHost) owner).listeners.remove((Function1) target);
                return;
            }
        }
    }
}
