/*
 * Quantity-change handler for a QtyRow. It clamps the new amount and then starts a QtyCommitTask
 * through f2.z_2.t on the captured scope.
 */
package app.shop;

import app.bootstrap.AppComponents;
import kotlin.Unit;

public final class ShopRowAction implements U1.e_2 {
  public final boolean enabled;
  public final f2.x_2 scope;
  public final U1.a_2 onDone;
  public final AppComponents components;
  public final ShopTarget target;
  public final String key;
  public final ShopKind kind;
  public final String title;

  public ShopRowAction(boolean enabled, f2.x_2 scope, U1.a_2 onDone, AppComponents components, ShopTarget target, String key, ShopKind kind, String title) {
    this.enabled = enabled;
    this.scope = scope;
    this.onDone = onDone;
    this.components = components;
    this.target = target;
    this.key = key;
    this.kind = kind;
    this.title = title;
  }

  @Override
  public final Object g(Object rowArg, Object qtyArg) {
    QtyRow qtyRow = (QtyRow) rowArg;
    int qty = (Integer) qtyArg;
    if (!enabled) {
      // Out-of-range amounts become 0. With limit 5, a qty of 5 or -2 becomes 0 while 3 stays 3,
      // and a limit of 0 or less sets no upper bound. Nothing runs when enabled is true.
      if (qty <= 0 || (qtyRow.limit > 0 && qty >= qtyRow.limit)) {
        qty = 0;
      }
      f2.z_2.t(scope, null, null, new QtyCommitTask(onDone, components, target, key, kind, title, qty, qtyRow.slotId, null), 3);
    }
    return Unit.INSTANCE;
  }
}
