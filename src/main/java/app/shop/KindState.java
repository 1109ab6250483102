/*
 * Holds one immutable set of per-kind settings: an auto-buy switch with a day number and a time
 * string, the key last fired, a selected list, a quantity map and an after-reset flag. New values
 * come from copy$default rather than from changing fields. Equality and hashing cover all seven
 * fields, so two states with the same contents are interchangeable in comparisons and as map keys.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class KindState {
  public final boolean autoBuy;
  public final int autoDow;
  public final String autoTime;
  public final String lastFiredKey;
  public final List selected;
  public final Map qty;
  public final boolean autoAfterReset;

  public KindState(boolean autoBuy, int autoDow, String autoTime, String lastFiredKey, List selected, Map qty, boolean autoAfterReset) {
    this.autoBuy = autoBuy;
    this.autoDow = autoDow;
    this.autoTime = autoTime;
    this.lastFiredKey = lastFiredKey;
    this.selected = selected;
    this.qty = qty;
    this.autoAfterReset = autoAfterReset;
  }

  public KindState() {
    // The no-argument form starts with auto-buy off, day 1, time "00:05", EmptyList.INSTANCE as
    // the selection, I1.y_2.d as the quantities and autoAfterReset on.
    this(false, 1, "00:05", "", EmptyList.INSTANCE, I1.y_2.d, true);
  }

  /**
   * Each bit of defaultMask picks an argument to ignore: 1 autoBuy, 2 autoDow, 4 autoTime, 8
   * lastFiredKey, 0x10 selected, 0x20 qty and 0x40 autoAfterReset. A set bit keeps the old field.
   * For example, a mask of 0x7E with autoBuy true returns the same state with only auto-buy
   * switched on.
   */
  public static KindState copy$default(KindState kindState, boolean autoBuy, int dow, String time, String last, ArrayList sel, Map qtys, boolean afterReset, int defaultMask) {
    boolean newAutoBuy = (defaultMask & 1) != 0 ? kindState.autoBuy : autoBuy;
    int newDow = (defaultMask & 2) != 0 ? kindState.autoDow : dow;
    String newTime = (defaultMask & 4) != 0 ? kindState.autoTime : time;
    String newLast = (defaultMask & 8) != 0 ? kindState.lastFiredKey : last;
    List newSelected = (defaultMask & 0x10) != 0 ? kindState.selected : sel;
    Map newQty = (defaultMask & 0x20) != 0 ? kindState.qty : qtys;
    boolean newAfterReset = (defaultMask & 0x40) != 0 ? kindState.autoAfterReset : afterReset;
    return new KindState(newAutoBuy, newDow, newTime, newLast, newSelected, newQty, newAfterReset);
  }

  public final boolean getAutoBuy() {
    return autoBuy;
  }

  public final List getSelected() {
    return selected;
  }

  @Override
  public final String toString() {
    return "KindState(autoBuy=" + autoBuy + ", autoDow=" + autoDow + ", autoTime=" + autoTime + ", lastFiredKey=" + lastFiredKey + ", selected=" + selected + ", qty=" + qty + ", autoAfterReset=" + autoAfterReset + ')';
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with the multiplier 31. These are the same fields
    // equals compares, so equal states hash alike, and int overflow simply wraps.
    return ((((((((((Boolean.hashCode(autoBuy) * 31) + Integer.hashCode(autoDow)) * 31) + autoTime.hashCode()) * 31) + lastFiredKey.hashCode()) * 31) + selected.hashCode()) * 31) + qty.hashCode()) * 31 + Boolean.hashCode(autoAfterReset);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof KindState)) {
      return false;
    }
    KindState kindState = (KindState) other;
    if (autoBuy != kindState.autoBuy) {
      return false;
    }
    if (autoDow != kindState.autoDow) {
      return false;
    }
    if (!Intrinsics.areEqual(autoTime, kindState.autoTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(lastFiredKey, kindState.lastFiredKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(selected, kindState.selected)) {
      return false;
    }
    if (!Intrinsics.areEqual(qty, kindState.qty)) {
      return false;
    }
    return autoAfterReset == kindState.autoAfterReset;
  }
}
