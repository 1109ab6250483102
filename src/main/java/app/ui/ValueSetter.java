/*
 * Receives one value from a callback and writes it into an int state, with kind choosing how. Kind
 * 0 takes a Float and snaps it to a step of 5 within 50..150, kinds 11 and 12 toggle, and kind 1
 * also persists a derived limit. The remaining kinds store the Integer as given, and every kind
 * returns Unit.
 */
package app.ui;

import app.common.SharedUi;
import app.farm2.FarmerHub;
import app.farm2.FarmerRoster;
import app.functional.Function1;
import app.kvk.CharacterResetDialogKt;
import app.shop.ShopDialogs;
import app.shop.ShopScreens2;
import app.shop.ShopTab;
import app.tasks2.TaskGate;
import app.tasks2.TaskSettings;
import app.ui2.BotUiHelpers;
import app.union.GrootUi;
import app.union.ScheduleComponents;
import app.union.SignupScreensKt;
import kotlin.Unit;
import runtime.MutableIntState;
import runtime.Theme;

import java.util.List;

/**
 * Stores an incoming value into an int state, with extra work for some kinds, selected by
 * {@code kind}.
 */
public final class ValueSetter implements U1.c_2 {
  public final int kind;
  public final MutableIntState state;

  public ValueSetter(MutableIntState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj) {
    // obj must be a Float for kind 0 and an Integer for every other kind, or the cast throws.
    switch (this.kind) {
      case 0:
        {
          // Worked: 87.0 gives 87, then 17.4 rounds to 17, so 85 is stored. 88.0 gives 17.6, which
          // rounds to 18, so 90 is stored. 200.0 gives 200, which is kept at 150.
          float floatValue = ((Float) obj).floatValue();
          Theme theme = UiScale.uiScale;
          // rounds to a multiple of 5 within 50..150
          int min = CharacterResetDialogKt.coerceInInt(BotUiHelpers.roundFloatToInt((float) BotUiHelpers.roundFloatToInt(floatValue) / 5) * 5, 50, 150);
          this.state.setIntValue(min);
          return Unit.INSTANCE;
        }
      case 1:
        {
          MutableIntState mutableIntState = this.state;
          int value = ((Integer) obj).intValue();
          // The state is updated first, so the UI holds the new value even when the hub is not
          // started or persisting fails.
          mutableIntState.setIntValue(value);
          FarmerRoster holder = FarmerRoster.INSTANCE;
          FarmerHub hub = FarmerHub.INSTANCE;
          if (FarmerHub.isStarted()) {
            try {
              TaskSettings settings = TaskSettings.Companion.of(FarmerRoster.context().application);
              // Reload, compare and save run while holding the settings object's monitor, so other
              // code locking the same object cannot interleave with them. Reloading first means
              // the comparison is made against the stored copy rather than an outdated one.
              synchronized (settings) {
                settings.reload();
                int limit = TaskGate.limitFor(value);
                // only persist when the stored value actually changes
                if (settings.limit != limit) {
                  settings.limit = limit;
                  settings.save();
                }
              }
            } catch (Throwable error) {
              // Any Throwable, errors included, is handed to SharedUi.wrapFailure instead of
              // propagating out of the callback.
              SharedUi.wrapFailure(error);
            }
          }
          return Unit.INSTANCE;
        }
      case 10:
        {
          int value = ((Integer) obj).intValue();
          ShopTab selectedTier = ShopScreens2.selectedTier;
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
      case 11:
        {
          int value = ((Integer) obj).intValue();
          MutableIntState mutableIntState = this.state;
          // selecting the current value again clears it
          mutableIntState.setIntValue(mutableIntState.getIntValue() != value ? value : 0);
          return Unit.INSTANCE;
        }
      case 12:
        {
          int value = ((Integer) obj).intValue();
          MutableIntState mutableIntState = this.state;
          // Worked: state 3 with value 3 gives 0; state 3 with value 5 gives 5.
          mutableIntState.setIntValue(mutableIntState.getIntValue() != value ? value : 0);
          return Unit.INSTANCE;
        }
      case 2:
        {
          int value = ((Integer) obj).intValue();
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
      case 3:
        {
          int value = ((Integer) obj).intValue();
          int zero = GrootUi.ZERO;
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
      case 4:
        {
          int value = ((Integer) obj).intValue();
          int zero = GrootUi.ZERO;
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
      case 5:
        {
          int value = ((Integer) obj).intValue();
          int none = ScheduleComponents.NONE;
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
      case 6:
        {
          int value = ((Integer) obj).intValue();
          int none = ScheduleComponents.NONE;
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
      case 7:
        {
          int value = ((Integer) obj).intValue();
          int zero = SignupScreensKt.ZERO;
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
      case 8:
        this.state.setIntValue(((Integer) obj).intValue());
        return Unit.INSTANCE;
      case 9:
        {
          int value = ((Integer) obj).intValue();
          List unused = ShopDialogs.minuteSteps;
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
      default:
        {
          int value = ((Integer) obj).intValue();
          this.state.setIntValue(value);
          return Unit.INSTANCE;
        }
    }
  }

}
