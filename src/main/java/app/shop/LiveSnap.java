/*
 * Immutable snapshot of shop data: a live flag, a balance, daily and weekly end times, remaining
 * counts and a detail list, the fetch time, per-currency balances, shelves, closure information,
 * refresh text and the next reset time. The full constructor takes all fourteen values, while the
 * shorter one fills the last six with fixed starting values. copy$default rebuilds from an
 * existing snapshot but can replace only the first eight fields. Equality and hashing use all
 * fourteen fields.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LiveSnap {
  public final boolean live;
  public final long balance;
  public final long dailyEnd;
  public final long weekEnd;
  public final Map remain;
  public final List details;
  public final long fetchedMs;
  public final Map balances;
  public final List shelves;
  public final String closed;
  public final String closedCode;
  public final int closedErr;
  public final String refresh;
  public final long nextReset;

  public LiveSnap(boolean live, long balance, long dailyEnd, long weekEnd, Map remain, List details, long fetchedMs, Map balances, List shelves, String closed, String closedCode, int closedErr, String refresh, long nextReset) {
    this.live = live;
    this.balance = balance;
    this.dailyEnd = dailyEnd;
    this.weekEnd = weekEnd;
    this.remain = remain;
    this.details = details;
    this.fetchedMs = fetchedMs;
    this.balances = balances;
    this.shelves = shelves;
    this.closed = closed;
    this.closedCode = closedCode;
    this.closedErr = closedErr;
    this.refresh = refresh;
    this.nextReset = nextReset;
  }

  public final long getDailyEnd() {
    return dailyEnd;
  }

  public final long getWeekEnd() {
    return weekEnd;
  }

  /**
   * A snapshot counts as closed only when it is not live and closed holds at least one character.
   * A live snapshot is never closed, whatever closed holds.
   */
  public final boolean isClosed() {
    return !live && closed.length() > 0;
  }

  /**
   * Each set bit replaces the argument with a fixed value: 1 sets live to false, 2 sets balance to
   * -1, 4 and 8 set dailyEnd and weekEnd to 0, and 16 and 32 set remain and details to I1.y_2.d
   * and EmptyList.INSTANCE. fetchedMs is always kept. balances and shelves always start as I1.y_2.d and
   * EmptyList.INSTANCE, and the four remaining fields start empty or 0.
   */
  public LiveSnap(boolean live, long balance, long dailyEnd, long weekEnd, Map remain, List details, long fetchedMs, int mask) {
    this((mask & 1) != 0 ? false : live,
        (mask & 2) != 0 ? -1L : balance,
        (mask & 4) != 0 ? 0L : dailyEnd,
        (mask & 8) != 0 ? 0L : weekEnd,
        (mask & 16) != 0 ? I1.y_2.d : remain,
        (mask & 32) != 0 ? EmptyList.INSTANCE : details,
        fetchedMs,
        I1.y_2.d,
        EmptyList.INSTANCE,
        "",
        "",
        0,
        "",
        0L);
  }

  /**
   * Here a set bit means keep the snapshot's own value, the reverse of the short constructor's
   * mask. Bits 1 through 0x80 cover live, balance, dailyEnd, weekEnd, remain, details, fetchedMs
   * and balances in that order. For example, a mask of 0xBF with a new fetchedMs returns the same
   * data stamped with that time.
   */
  public static LiveSnap copy$default(LiveSnap snap, boolean live, long balance, long dailyEnd, long weekEnd, Map remain, ArrayList details, long fetchedMs, Map balances, int defaultMask) {
    boolean newLive = (defaultMask & 1) != 0 ? snap.live : live;
    long newBalance = (defaultMask & 2) != 0 ? snap.balance : balance;
    long newDailyEnd = (defaultMask & 4) != 0 ? snap.dailyEnd : dailyEnd;
    long newWeekEnd = (defaultMask & 8) != 0 ? snap.weekEnd : weekEnd;
    Map newRemain = (defaultMask & 0x10) != 0 ? snap.remain : remain;
    List newDetails = (defaultMask & 0x20) != 0 ? snap.details : details;
    long newFetchedMs = (defaultMask & 0x40) != 0 ? snap.fetchedMs : fetchedMs;
    Map newBalances = (defaultMask & 0x80) != 0 ? snap.balances : balances;
    // shelves, closed, closedCode, closedErr, refresh and nextReset are always taken from snap, so
    // no mask value lets this method change them.
    return new LiveSnap(newLive, newBalance, newDailyEnd, newWeekEnd, newRemain, newDetails, newFetchedMs, newBalances, snap.shelves, snap.closed, snap.closedCode, snap.closedErr, snap.refresh, snap.nextReset);
  }

  @Override
  public final String toString() {
    return "LiveSnap(live=" + live + ", balance=" + balance + ", dailyEnd=" + dailyEnd + ", weekEnd=" + weekEnd + ", remain=" + remain + ", details=" + details + ", fetchedMs=" + fetchedMs + ", balances=" + balances + ", shelves=" + shelves + ", closed=" + closed + ", closedCode=" + closedCode + ", closedErr=" + closedErr + ", refresh=" + refresh + ", nextReset=" + nextReset + ')';
  }

  @Override
  public final int hashCode() {
    // Folds all fourteen fields in declaration order with the multiplier 31, using the same fields
    // that equals checks.
    return (((((((((((((((((((((((((Boolean.hashCode(live) * 31) + Long.hashCode(balance)) * 31) + Long.hashCode(dailyEnd)) * 31) + Long.hashCode(weekEnd)) * 31) + remain.hashCode()) * 31) + details.hashCode()) * 31) + Long.hashCode(fetchedMs)) * 31) + balances.hashCode()) * 31) + shelves.hashCode()) * 31) + closed.hashCode()) * 31) + closedCode.hashCode()) * 31) + Integer.hashCode(closedErr)) * 31) + refresh.hashCode()) * 31) + Long.hashCode(nextReset);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LiveSnap)) {
      return false;
    }
    LiveSnap liveSnap = (LiveSnap) other;
    // Fields are compared in declaration order and the method returns false at the first
    // difference. The four primitive fields are therefore checked before any map or list
    // comparison runs.
    if (live != liveSnap.live) {
      return false;
    }
    if (balance != liveSnap.balance) {
      return false;
    }
    if (dailyEnd != liveSnap.dailyEnd) {
      return false;
    }
    if (weekEnd != liveSnap.weekEnd) {
      return false;
    }
    if (!Intrinsics.areEqual(remain, liveSnap.remain)) {
      return false;
    }
    if (!Intrinsics.areEqual(details, liveSnap.details)) {
      return false;
    }
    if (fetchedMs != liveSnap.fetchedMs) {
      return false;
    }
    if (!Intrinsics.areEqual(balances, liveSnap.balances)) {
      return false;
    }
    if (!Intrinsics.areEqual(shelves, liveSnap.shelves)) {
      return false;
    }
    if (!Intrinsics.areEqual(closed, liveSnap.closed)) {
      return false;
    }
    if (!Intrinsics.areEqual(closedCode, liveSnap.closedCode)) {
      return false;
    }
    if (closedErr != liveSnap.closedErr) {
      return false;
    }
    if (!Intrinsics.areEqual(refresh, liveSnap.refresh)) {
      return false;
    }
    return nextReset == liveSnap.nextReset;
  }
}
