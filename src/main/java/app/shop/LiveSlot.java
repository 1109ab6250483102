/*
 * Immutable record for one slot, with sixteen fields covering its ids, price, limit, kind,
 * quantity, level, currency, shelf, refresh text, lock state and unlock time. It has no logic
 * beyond value semantics. equals, hashCode and toString each walk every field in declaration
 * order, so changing any one field gives an unequal, differently printed slot.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSlot {
  public final int id;
  public final int remain;
  public final int goodId;
  public final int price;
  public final int limit;
  public final String kind;
  public final int qty;
  public final int level;
  public final boolean rotating;
  public final boolean resolved;
  public final int percent;
  public final String cur;
  public final int shelf;
  public final String refresh;
  public final boolean locked;
  public final long unlockAt;

  /**
   * Stores each argument as given, with no range or null checks. The parameter order matches the
   * field order, and unlockAt is the only long.
   */
  public LiveSlot(int id, int remain, int goodId, int price, int limit, String kind, int qty, int level, boolean rotating, boolean resolved, int percent, String cur, int shelf, String refresh, boolean locked, long unlockAt) {
    this.id = id;
    this.remain = remain;
    this.goodId = goodId;
    this.price = price;
    this.limit = limit;
    this.kind = kind;
    this.qty = qty;
    this.level = level;
    this.rotating = rotating;
    this.resolved = resolved;
    this.percent = percent;
    this.cur = cur;
    this.shelf = shelf;
    this.refresh = refresh;
    this.locked = locked;
    this.unlockAt = unlockAt;
  }

  @Override
  public final int hashCode() {
    // Uses the 31-multiplier fold over all sixteen fields. Long.hashCode mixes the high and low 32
    // bits of unlockAt, and int overflow wraps harmlessly on a chain this long.
    return ((((((((((((((((((((((((((((Integer.hashCode(id) * 31) + Integer.hashCode(remain)) * 31) + Integer.hashCode(goodId)) * 31) + Integer.hashCode(price)) * 31) + Integer.hashCode(limit)) * 31) + kind.hashCode()) * 31) + Integer.hashCode(qty)) * 31) + Integer.hashCode(level)) * 31) + Boolean.hashCode(rotating)) * 31) + Boolean.hashCode(resolved)) * 31) + Integer.hashCode(percent)) * 31) + cur.hashCode()) * 31) + Integer.hashCode(shelf)) * 31) + refresh.hashCode()) * 31) + Boolean.hashCode(locked)) * 31 + Long.hashCode(unlockAt);
  }

  @Override
  public final String toString() {
    return "LiveSlot(id=" + id + ", remain=" + remain + ", goodId=" + goodId + ", price=" + price + ", limit=" + limit + ", kind=" + kind + ", qty=" + qty + ", level=" + level + ", rotating=" + rotating + ", resolved=" + resolved + ", percent=" + percent + ", cur=" + cur + ", shelf=" + shelf + ", refresh=" + refresh + ", locked=" + locked + ", unlockAt=" + unlockAt + ')';
  }

  @Override
  public final boolean equals(Object other) {
    // Identity and type checks come first. The fields are then compared one by one, returning
    // false at the first difference. Strings go through Intrinsics.areEqual, which also treats two
    // nulls as equal.
    if (this == other) {
      return true;
    }
    if (!(other instanceof LiveSlot)) {
      return false;
    }
    LiveSlot liveSlot = (LiveSlot) other;
    if (id != liveSlot.id) {
      return false;
    }
    if (remain != liveSlot.remain) {
      return false;
    }
    if (goodId != liveSlot.goodId) {
      return false;
    }
    if (price != liveSlot.price) {
      return false;
    }
    if (limit != liveSlot.limit) {
      return false;
    }
    if (!Intrinsics.areEqual(kind, liveSlot.kind)) {
      return false;
    }
    if (qty != liveSlot.qty) {
      return false;
    }
    if (level != liveSlot.level) {
      return false;
    }
    if (rotating != liveSlot.rotating) {
      return false;
    }
    if (resolved != liveSlot.resolved) {
      return false;
    }
    if (percent != liveSlot.percent) {
      return false;
    }
    if (!Intrinsics.areEqual(cur, liveSlot.cur)) {
      return false;
    }
    if (shelf != liveSlot.shelf) {
      return false;
    }
    if (!Intrinsics.areEqual(refresh, liveSlot.refresh)) {
      return false;
    }
    if (locked != liveSlot.locked) {
      return false;
    }
    return unlockAt == liveSlot.unlockAt;
  }
}
