/*
 * Holds the arguments for one of two composables and replays them when invoked with a composer.
 * The first constructor fixes kind 0, which later calls BatteryTips.Dialog, and the second fixes
 * kind 1, which later calls AllianceUiKt.ApplyCard. The fields are shared slots whose meaning
 * depends on the constructor used, and invoke casts each slot back to the type that constructor
 * stored there.
 */
package app.ui;

import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk3.BatteryTips;
import app.persist.ComposableLambda;
import app.union.AllianceUiKt;
import app.union.R5ApplyRow;
import app.union.R5ApplyState;
import kotlin.Function;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Recomposition entry that calls one of two composables with the stored arguments, selected by
 * {@code kind}.
 */
public final class ComposeBridgeLambda implements BinaryFunction {
  public final int kind;
  public final Object first;
  public final Object second;
  public final long longValue;
  public final Function firstLambda;
  public final boolean flag;
  public final Function secondLambda;
  /**
   * Kind 0 keeps its changed flags here; kind 1 keeps the row index.
   */
  public final int firstInt;
  /**
   * Kind 0 keeps its defaults here; kind 1 keeps its changed flags.
   */
  public final int secondInt;

  public ComposeBridgeLambda(String str, Function0 function0, long value, BinaryFunction function2, boolean flag, ComposableLambda body, int changed, int defaults) {
    this.kind = 0;
    this.first = str;
    this.second = function0;
    this.longValue = value;
    this.firstLambda = function2;
    this.flag = flag;
    this.secondLambda = body;
    this.firstInt = changed;
    this.secondInt = defaults;
  }

  public ComposeBridgeLambda(R5ApplyRow r5ApplyRow, R5ApplyState r5ApplyState, int index, long value, boolean flag, Function1 function1, Function1 function12, int changed) {
    this.kind = 1;
    this.first = r5ApplyRow;
    this.second = r5ApplyState;
    this.firstInt = index;
    this.longValue = value;
    this.flag = flag;
    this.firstLambda = function1;
    this.secondLambda = function12;
    this.secondInt = changed;
  }

  @Override
  public final Object invoke(Object obj, Object flags) {
    Composer composer;
    switch (this.kind) {
      case 0:
        composer = (Composer) obj;
        ((Integer) flags).getClass();
        // Bit 0 is ORed into the changed flags taken from firstInt before conversion, and the
        // defaults from secondInt go through unchanged.
        BatteryTips.Dialog((String) this.first, (Function0) this.second, this.longValue, (BinaryFunction) this.firstLambda, this.flag, (ComposableLambda) this.secondLambda, composer, ComposerUtils.changedFlags(this.firstInt | 1), this.secondInt);
        return Unit.INSTANCE;
      default:
        composer = (Composer) obj;
        ((Integer) flags).intValue();
        // ApplyCard takes no defaults, so only secondInt, with bit 0 set, is converted and passed.
        AllianceUiKt.ApplyCard((R5ApplyRow) this.first, (R5ApplyState) this.second, this.firstInt, this.longValue, this.flag, (Function1) this.firstLambda, (Function1) this.secondLambda, composer, ComposerUtils.changedFlags(this.secondInt | 1));
        return Unit.INSTANCE;
    }
  }

}
