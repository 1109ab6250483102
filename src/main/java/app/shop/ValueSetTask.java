/*
 * Zero-argument task that writes the captured VipBuild into the captured G.g0_2 through setValue
 * each time a is called, then returns Unit.INSTANCE.
 */
package app.shop;

import kotlin.Unit;

public final class ValueSetTask implements U1.a_2 {
  public final VipBuild value;
  public final G.g0_2 state;
  public final int mode;

  /**
   * mode is not range-checked. Any value other than 0 or 1 takes the default branch, which
   * performs the same write.
   */
  public ValueSetTask(VipBuild value, G.g0_2 state, int mode) {
    this.mode = mode;
    this.value = value;
    this.state = state;
  }

  @Override
  public final Object a() {
    switch (mode) {
      case 0: {
          state.setValue(value);
          return Unit.INSTANCE;
        }
      case 1: {
          ShopTab selectedTier = ShopScreens2.selectedTier;
          state.setValue(value);
          return Unit.INSTANCE;
        }
      default: {
          ShopTab selectedTier = ShopScreens2.selectedTier;
          state.setValue(value);
          return Unit.INSTANCE;
        }
    }
  }
}
