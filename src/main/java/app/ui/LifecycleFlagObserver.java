/*
 * Reacts to lifecycle events, using obj as its target. Kinds 0 and 1 treat obj as a
 * MutableIntState and add 1 on each ON_RESUME. Other kinds treat obj as a VisibilityTracker and
 * set its visible flag. obj must match the kind or the cast fails.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.monitor.VisibilityTracker;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableIntState;

/**
 * Lifecycle observer that either bumps a counter on resume or tracks start/stop visibility,
 * selected by {@code kind}.
 */
public final class LifecycleFlagObserver implements LifecycleEventObserver {
  public final int kind;
  public final Object obj;

  public LifecycleFlagObserver(int kind, Object obj) {
    this.kind = kind;
    this.obj = obj;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    switch (this.kind) {
      case 0:
        if (event == Lifecycle.Event.ON_RESUME) {
          MutableIntState state = (MutableIntState) this.obj;
          state.setIntValue(state.getIntValue() + 1);
          break;
        }
        break;
      case 1:
        if (event == Lifecycle.Event.ON_RESUME) {
          MutableIntState state = (MutableIntState) this.obj;
          state.setIntValue(state.getIntValue() + 1);
          break;
        }
        break;
      default:
        String str = "this$0";
        VisibilityTracker visibilityTracker = (VisibilityTracker) this.obj;
        // A null tracker throws here before any event is examined. ON_START sets visible, ON_STOP
        // clears it, and every other event leaves it unchanged.
        Intrinsics.checkNotNullParameter(visibilityTracker, str);
        if (event != Lifecycle.Event.ON_START) {
          if (event == Lifecycle.Event.ON_STOP) {
            visibilityTracker.visible = false;
            break;
          }
        } else {
          visibilityTracker.visible = true;
          break;
        }
        break;
    }
  }
}
