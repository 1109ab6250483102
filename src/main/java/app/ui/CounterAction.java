/*
 * Runs one fixed step against an int state when invoked with no arguments. Kinds 0 to 2 turn the
 * counter into a UI scale and hand it to UiScale.saveUiScale as a fraction of 100. The other kinds
 * increment, decrement or reset the counter itself, and every kind returns Unit.
 */
package app.ui;

import app.functional.Function0;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.KvkComposables;
import app.shop.ShopScreens;
import kotlin.Unit;
import runtime.MutableIntState;
import runtime.Theme;

import java.util.List;

/**
 * Steps a counter state or the saved UI scale, selected by {@code kind}.
 */
public final class CounterAction implements U1.a_2 {
  public final int kind;
  public final MutableIntState counter;

  public CounterAction(MutableIntState counter, int kind) {
    this.kind = kind;
    this.counter = counter;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableIntState counter = this.counter;
    switch (this.kind) {
      case 0:
        {
          // Worked: counter 100 gives (99 / 5) * 5 = 95 and saves 0.95. Counter 97 also gives 95,
          // so a value off the 5-grid snaps down onto it.
          Theme uiScale = UiScale.uiScale;
          // one step of 5 percent down, kept within 50..150 percent
          UiScale.saveUiScale(CharacterResetDialogKt.coerceInInt(((counter.getIntValue() - 1) / 5) * 5, 50, 150) / 100.0f);
          return unit;
        }
      case 1:
        UiScale.saveUiScale(counter.getIntValue() / 100.0f);
        return unit;
      case 2:
        {
          // Worked: counter 100 gives (20 + 1) * 5 = 105 and saves 1.05. Counter 97 gives 100, and
          // 150 gives 155, which is kept at 150.
          Theme uiScale = UiScale.uiScale;
          // one step of 5 percent up, kept within 50..150 percent
          UiScale.saveUiScale(CharacterResetDialogKt.coerceInInt(((counter.getIntValue() / 5) + 1) * 5, 50, 150) / 100.0f);
          return unit;
        }
      case 3:
        counter.setIntValue(0);
        return unit;
      case 4:
        {
          List productIds = KvkComposables.sizes;
          counter.setIntValue(counter.getIntValue() + 1);
          return unit;
        }
      case 5:
        {
          // Decrements but never below 0, so a counter at 0 stays at 0; the default kind does the
          // same.
          int intValue = counter.getIntValue() - 1;
          counter.setIntValue(intValue >= 0 ? intValue : 0);
          return unit;
        }
      case 6:
        {
          int zero = ShopScreens.ZERO;
          // Decrements only from a positive value, so 0 stays 0, matching kind 5.
          if (counter.getIntValue() > 0) {
            counter.setIntValue(counter.getIntValue() - 1);
          }
          return unit;
        }
      case 7:
        // Kinds 4, 7 and 8 all add 1 with no upper bound.
        counter.setIntValue(counter.getIntValue() + 1);
        return unit;
      case 8:
        counter.setIntValue(counter.getIntValue() + 1);
        return unit;
      case 9:
        counter.setIntValue(0);
        return unit;
      default:
        {
          int intValue2 = counter.getIntValue() - 1;
          counter.setIntValue(intValue2 >= 0 ? intValue2 : 0);
          return unit;
        }
    }
  }

}
