/*
 * Handler that takes a ShopCellVm, works out a new selection set from the cell's slotId, and
 * passes that set to ShopScreens2.launchSelection. The captured list, scope, callback and shop
 * identifiers go along with it.
 */
package app.shop;

import app.bootstrap.AppComponents;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class SelectedKindFilter implements U1.c_2 {
  public final boolean enabled;
  public final Set selectedIds;
  public final Object items;
  public final f2.x_2 scope;
  public final U1.a_2 onCancel;
  public final AppComponents components;
  public final ShopTarget target;
  public final String key;
  public final ShopKind kind;
  public final String title;

  public SelectedKindFilter(boolean enabled, Set selectedIds, List items, f2.x_2 scope, U1.a_2 onCancel, AppComponents components, ShopTarget target, String key, ShopKind kind, String title) {
    this.enabled = enabled;
    this.selectedIds = selectedIds;
    this.items = items;
    this.scope = scope;
    this.onCancel = onCancel;
    this.components = components;
    this.target = target;
    this.key = key;
    this.kind = kind;
    this.title = title;
  }

  @Override
  public final Object h(Object cellArg) {
    ShopCellVm shopCellVm = (ShopCellVm) cellArg;
    // Does nothing when enabled is true. In both cases the result is Unit.INSTANCE.
    if (!enabled) {
      Integer id = shopCellVm.slotId;
      // flip the cell's id in or out of the selection
      LinkedHashSet selection = selectedIds.contains(id) ? I1.K_2.N0(selectedIds, id) : I1.K_2.Q0(selectedIds, id);
      // selectedIds itself is not reassigned; the new set is passed as an argument. items is
      // stored as Object and is cast back to List here.
      ShopScreens2.launchSelection((List) items, scope, onCancel, components, target, key, kind, title, selection);
    }
    return Unit.INSTANCE;
  }
}
