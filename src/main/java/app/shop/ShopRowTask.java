/*
 * Zero-argument task that computes a new want for a QtyRow and passes the row and that value to a
 * two-argument action. Mode 0 steps down, mode 1 steps up, and any other mode sends 0, but only
 * when the row is enabled.
 */
package app.shop;

import kotlin.Unit;

public final class ShopRowTask implements U1.a_2 {
  public final U1.e_2 action;
  public final QtyRow row;
  public final int mode;

  public ShopRowTask(U1.e_2 action, QtyRow row, int mode) {
    this.mode = mode;
    this.action = action;
    this.row = row;
  }
  public ShopRowTask(QtyRow row, U1.e_2 action) {
    this.mode = 2;
    this.row = row;
    this.action = action;
  }

  @Override
  public final Object a() {
    switch (mode) {
      case 0: {
          int want = row.want;
          int limit = row.limit;
          if (want <= 0 || (limit > 0 && want >= limit)) {
            want = 0;
          }
          // Example: want 0, remain 4 and limit 10 fall back to 4, step down to 3 and send 3. With
          // want 1 the step gives 0, which is clamped back to 1.
          if (want <= 0) {
            // fall back to what remains, else to the limit
            want = row.remain;
            if (want < 0) {
              want = limit;
            }
            if (want < 0) {
              want = 0;
            }
            if (want <= 0) {
              want = limit;
            }
          }
          // one step down, never below 1
          if (--want < 1) {
            want = 1;
          }
          Integer next = want > 0 && (limit <= 0 || want < limit) ? want : 0;
          action.g(row, next);
          return Unit.INSTANCE;
        }
      case 1: {
          int want = row.want;
          int limit = row.limit;
          int next = 0;
          if (want <= 0 || (limit > 0 && want >= limit)) {
            want = 0;
          }
          // A want of 0, or one out of range, sends 0. Otherwise want 4 with limit 5 rises to 5,
          // which reaches the limit and is also sent as 0.
          if (want > 0) {
            int step = 1;
            int raised = want + 1;
            if (raised >= 1) {
              step = raised;
            }
            if (step > 0 && (limit <= 0 || step < limit)) {
              next = step;
            }
          }
          action.g(row, next);
          return Unit.INSTANCE;
        }
      default: {
          if (row.enabled) {
            action.g(row, 0);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
