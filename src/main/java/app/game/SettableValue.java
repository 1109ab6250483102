/*
 * Holds a value function, a readOnly flag and a setter function; the constructor throws if value
 * or set is null, and the static block builds one instance whose value gives 0 and whose setter
 * returns null.
 */
package app.game;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettableValue {
  public final Function1 value;

  public final boolean readOnly;

  public final Function2 onSet;

  static {
    new SettableValue(
        (it) -> 0,
        false,
        (scope, value) -> null
    );
  }

  public SettableValue(Function1 value, boolean readOnly, Function2 set) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(set, "set");
    this.value = value;
    this.readOnly = readOnly;
    this.onSet = set;
  }
}
