/*
 * DisposableEffect body whose kind picks which lifecycle observer it hands to the owner. Kind 0
 * wraps the owner and state in a LifecycleObserverAdapter of kind 0, passes it to the owner and
 * returns a DisposeAction of kind 1 holding both; other kinds do the same with a
 * NotificationLifecycleObserver and a DisposeAction of kind 2.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

import app.chat.NotificationLifecycleObserver;
import app.chat.ResetAction;
import app.functional.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.DisposableEffectScope;
import runtime.MutableState;

public final class DisposableEffectHandler implements U1.c_2 {
   public final int kind;
   public final LifecycleOwner owner;
   public final MutableState state;

   public DisposableEffectHandler(LifecycleOwner owner, MutableState state, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      DisposableEffectScope scope = (DisposableEffectScope) arg;
      Object result;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
            LifecycleOwner lifecycleOwner = this.owner;
            LifecycleObserverAdapter observer = new LifecycleObserverAdapter(lifecycleOwner, 0, this.state);
            ((androidx.lifecycle.t_2) lifecycleOwner).c().a(observer);
            result = new DisposeAction(lifecycleOwner, 1, observer);
            break;
         default:
            Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
            // With no owner nothing is handed over, and a ResetAction(0) becomes the effect's
            // result.
            if (this.owner == null) {
               result = new ResetAction(0);
            } else {
               LifecycleOwner currentOwner = this.owner;
               // Here state must also be of the type the NotificationLifecycleObserver constructor
               // takes, since it is cast without a check.
               NotificationLifecycleObserver notificationObserver = new NotificationLifecycleObserver((G.g0_2) this.state, 0);
               ((androidx.lifecycle.t_2) currentOwner).c().a(notificationObserver);
               result = new DisposeAction(currentOwner, 2, notificationObserver);
            }
      }

      return result;
   }
}
