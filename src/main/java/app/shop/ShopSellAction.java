/*
 * Holds the inputs of ShopUiKt.ShopGrid, including a title, a time range, three per-item
 * functions, item, row and extra lists, two labels, a column count and an action. It calls
 * ShopGrid with them when g runs with a G.r_2 first argument.
 */
package app.shop;

import java.util.List;
import kotlin.Unit;

public final class ShopSellAction implements U1.e_2 {
  public final ShopAssets assets;
  public final String title;
  public final long fromTime;
  public final long toTime;
  public final U1.c_2 cellOf;
  public final List items;
  public final int columnCount;
  public final U1.c_2 rowOf;
  public final List rows;
  public final String labelA;
  public final String labelB;
  public final U1.c_2 footerOf;
  public final S.q_2 modifier;
  public final List extras;
  public final U1.e_2 action;
  public final int changed;
  public final int changedDefault;

  public ShopSellAction(ShopAssets assets, String title, long fromTime, long toTime, U1.c_2 cellOf, List items, int columnCount, U1.c_2 rowOf, List rows, String labelA, String labelB, U1.c_2 footerOf, S.q_2 modifier, List extras, U1.e_2 action, int changed, int changedDefault) {
    this.assets = assets;
    this.title = title;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.cellOf = cellOf;
    this.items = items;
    this.columnCount = columnCount;
    this.rowOf = rowOf;
    this.rows = rows;
    this.labelA = labelA;
    this.labelB = labelB;
    this.footerOf = footerOf;
    this.modifier = modifier;
    this.extras = extras;
    this.action = action;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  @Override
  public final Object g(Object composerArg, Object changedArg) {
    G.r_2 composer = (G.r_2) composerArg;
    // changed gets its lowest bit set before G.d.g0, while changedDefault does not. changedArg is
    // not read.
    int updateChangedFlags = G.d.g0(changed | 1);
    int updateChangedFlags2 = G.d.g0(changedDefault);
    ShopAssets assets = this.assets;
    String title = this.title;
    List items = this.items;
    List rows = this.rows;
    List extras = this.extras;
    U1.e_2 action = this.action;
    // fromTime and toTime are both long and sit side by side, as do the String values labelA and
    // labelB. Only their position keeps them apart, so keep this order.
    ShopUiKt.ShopGrid(assets, title, fromTime, toTime, cellOf, items, columnCount, rowOf, rows, labelA, labelB, footerOf, modifier, extras, action, composer, updateChangedFlags, updateChangedFlags2);
    return Unit.INSTANCE;
  }
}
