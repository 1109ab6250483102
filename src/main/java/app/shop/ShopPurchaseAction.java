/*
 * Holds the fifteen values that a call to ShopScreens2.ShopSection needs, including two snapshots,
 * a current time, a slot number and two callbacks. It makes that call when g runs with a G.r_2
 * value as its first argument.
 */
package app.shop;

import app.bootstrap.AppComponents;

public final class ShopPurchaseAction implements U1.e_2 {
  public final ShopKind type;
  public final String key;
  public final AppComponents components;
  public final ShopTarget target;
  public final KindState kindState;
  public final ShopConfigLoader loader;
  public final ShopState shopState;
  public final LiveSnap snap;
  public final LiveSnap nextSnap;
  public final long now;
  public final int slot;
  public final U1.c_2 onPick;
  public final U1.a_2 onDismiss;
  public final int changed;
  public final int changedDefault;

  public ShopPurchaseAction(ShopKind type, String key, AppComponents components, ShopTarget target, KindState kindState, ShopConfigLoader loader, ShopState shopState, LiveSnap snap, LiveSnap nextSnap, long now, int slot, U1.c_2 onPick, U1.a_2 onDismiss, int changed, int changedDefault) {
    this.type = type;
    this.key = key;
    this.components = components;
    this.target = target;
    this.kindState = kindState;
    this.loader = loader;
    this.shopState = shopState;
    this.snap = snap;
    this.nextSnap = nextSnap;
    this.now = now;
    this.slot = slot;
    this.onPick = onPick;
    this.onDismiss = onDismiss;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  @Override
  public final Object g(Object composerArg, Object changedArg) {
    G.r_2 composer = (G.r_2) composerArg;
    // Only changed gets its lowest bit set before G.d.g0. changedDefault goes through G.d.g0 as it
    // is, and changedArg is ignored.
    int updateChangedFlags = G.d.g0(changed | 1);
    int updateChangedFlags2 = G.d.g0(changedDefault);
    // snap and nextSnap are both LiveSnap, so swapping them would still compile; keep their order
    // when editing this call.
    ShopScreens2.ShopSection(type, key, components, target, kindState, loader, shopState, snap, nextSnap, now, slot, onPick, onDismiss, composer, updateChangedFlags, updateChangedFlags2);
    return H1.o_2.a;
  }
}
