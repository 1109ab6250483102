/*
 * Three-argument callback that turns an action name, a player and an index into a
 * SendRequestCoroutine. It starts the coroutine under key through MainViewModel.launchAction,
 * passing the enabled flag, label, states and callback captured at construction.
 */
package app.union;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback taking (action, player, index) that launches a {@link SendRequestCoroutine}
 * through the view model.
 */
public final class TechDispatchLambda implements U1.f {

  public final MainViewModel dispatcher;
  public final String key;
  public final boolean enabled;
  public final String label;
  public final G.g0_2 stateA;
  public final G.m0_2 callback;
  public final G.g0_2 stateB;
  public final G.g0_2 stateC;

  public TechDispatchLambda(
      MainViewModel dispatcher,
      String key,
      boolean enabled,
      String label,
      G.g0_2 stateA,
      G.m0_2 callback,
      G.g0_2 stateB,
      G.g0_2 stateC
  ) {
    this.dispatcher = dispatcher;
    this.key = key;
    this.enabled = enabled;
    this.label = label;
    this.stateA = stateA;
    this.callback = callback;
    this.stateB = stateB;
    this.stateC = stateC;
  }

  @Override
  public final Object e(Object action, Object player, Object index) {
    String action2 = (String) action;
    String player2 = (String) player;
    int index2 = (Integer) index;

    Intrinsics.checkNotNullParameter(action2, "action");
    Intrinsics.checkNotNullParameter(player2, "player");
    dispatcher.launchAction(key, new SendRequestCoroutine(enabled, dispatcher, label, action2, player2, index2, stateA, callback, stateB, stateC, null));

    return Unit.INSTANCE;
  }
}
