/*
 * Zero-argument callback that starts an ActionDispatcher under actionName through
 * MainViewModel.launchAction. It passes along the player id, the three G.g0_2 states and the
 * G.m0_2 callback captured at construction. kind is fixed for each instance and becomes the
 * dispatcher's last constructor argument.
 */
package app.union;

import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * Launches an {@link ActionDispatcher} of the given kind through the view model.
 */
public final class TechActionLambda implements U1.a_2 {

  public final int kind;
  public final MainViewModel dispatcher;
  public final String actionName;
  public final String playerId;
  public final G.g0_2 stateA;
  public final G.g0_2 stateB;
  public final G.g0_2 stateC;
  public final G.m0_2 callback;

  public TechActionLambda(
      MainViewModel dispatcher,
      String actionName,
      String playerId,
      G.g0_2 stateA,
      G.g0_2 stateB,
      G.g0_2 stateC,
      G.m0_2 callback,
      int kind
  ) {
    this.kind = kind;
    this.dispatcher = dispatcher;
    this.actionName = actionName;
    this.playerId = playerId;
    this.stateA = stateA;
    this.stateB = stateB;
    this.stateC = stateC;
    this.callback = callback;
  }

  @Override
  public final Object a() {
    kotlin.Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        int stable = TechActionPanel.stable;
        dispatcher.launchAction(actionName, new ActionDispatcher(dispatcher, playerId, stateA, stateB, stateC, callback, null, 0)
            );
        return unit;
      }
      case 1: {
        int stable = TechActionList.stable;
        dispatcher.launchAction(actionName, new ActionDispatcher(dispatcher, playerId, stateA, stateB, stateC, callback, null, 1)
            );
        return unit;
      }
      case 2:
        dispatcher.launchAction(actionName, new ActionDispatcher(dispatcher, playerId, stateA, stateB, stateC, callback, null, 2)
            );
        return unit;
      case 3:
        dispatcher.launchAction(actionName, new ActionDispatcher(dispatcher, playerId, stateA, stateB, stateC, callback, null, 3)
            );
        return unit;
      default:
        dispatcher.launchAction(actionName, new ActionDispatcher(dispatcher, playerId, stateA, stateB, stateC, callback, null, 4)
            );
        return unit;
    }
  }
}
