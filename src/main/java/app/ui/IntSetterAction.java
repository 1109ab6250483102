/*
 * Calls a one-argument setter with a stored int when invoked with no arguments. Most kinds pass
 * the value as is; kind 3 passes one less, kind 4 one more, and kind 9 passes it bounded to
 * 51..100. The setter's result is ignored and Unit is returned.
 */
package app.ui;

import app.functional.Function0;
import app.functional.Function1;
import kotlin.Unit;

/**
 * Passes a stored value, or a value derived from it, to a setter, selected by {@code kind}.
 */
public final class IntSetterAction implements U1.a_2 {
  public final int kind;
  public final Function1 setter;
  public final int value;

  public IntSetterAction(int value, int kind, Function1 setter) {
    this.kind = kind;
    this.setter = setter;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
      case 1:
      case 10:
      case 11:
      case 12:
      case 13:
      case 2:
      case 5:
      case 6:
      case 7:
      case 8:
        this.setter.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
      case 3:
        {
          Function1 setter = this.setter;
          // Value 10 is passed as 9 here and as 11 in kind 4.
          Integer num = Integer.valueOf(this.value - 1);
          setter.invoke(num);
          return Unit.INSTANCE;
        }
      case 4:
        {
          Function1 setter = this.setter;
          Integer num = Integer.valueOf(this.value + 1);
          setter.invoke(num);
          return Unit.INSTANCE;
        }
      case 9:
        {
          // Worked: 30 is below 51 and becomes 51, 75 stays 75, and 120 is cut to 100.
          int value = this.value;
          Integer num = value < 51 ? null : value;
          // values below 51 fall back to 51; the result stays within 51..100
          int coerceIn = Math.max(51, Math.min(num != null ? num.intValue() : 51, 100));
          this.setter.invoke((Integer) coerceIn);
          return Unit.INSTANCE;
        }
      default:
        {
          Function1 setter = this.setter;
          Integer num = Integer.valueOf(this.value);
          setter.invoke(num);
          return Unit.INSTANCE;
        }
    }
  }

}
