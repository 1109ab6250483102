/*
 * Deferred call that runs ShopUiKt.ItemRow with the captured assets, items, scale and modifier
 * when g is invoked with a G.r_2 first argument.
 */
package app.shop;

import java.util.List;
import kotlin.Unit;

public final class ShopCompleteAction implements U1.e_2 {
  public final ShopAssets assets;
  public final List items;
  public final float scale;
  public final S.q_2 modifier;
  public final int changed;
  public final int changedDefault;
  public final int mode;

  public ShopCompleteAction(ShopAssets assets, List items, float scale, S.q_2 modifier, int changed, int changedDefault, int mode) {
    this.mode = mode;
    this.assets = assets;
    this.items = items;
    this.scale = scale;
    this.modifier = modifier;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  @Override
  public final Object g(Object composerArg, Object changedArg) {
    // Both branches make the same ItemRow call, so the value of mode does not change what g does,
    // and changedArg is never read.
    switch (mode) {
      case 0: {
          G.r_2 composer = (G.r_2) composerArg;
          // The captured changed value has its lowest bit forced on before going through G.d.g0.
          // changedDefault is passed on unchanged.
          int updateChangedFlags = G.d.g0(changed | 1);
          List list = items;
          S.q_2 modifier = this.modifier;
          int changedDefault = this.changedDefault;
          ShopUiKt.ItemRow(assets, list, scale, modifier, composer, updateChangedFlags, changedDefault);
          return Unit.INSTANCE;
        }
      default: {
          G.r_2 composer = (G.r_2) composerArg;
          int updateChangedFlags = G.d.g0(changed | 1);
          List list = items;
          S.q_2 modifier = this.modifier;
          int changedDefault = this.changedDefault;
          ShopUiKt.ItemRow(assets, list, scale, modifier, composer, updateChangedFlags, changedDefault);
          return Unit.INSTANCE;
        }
    }
  }
}
