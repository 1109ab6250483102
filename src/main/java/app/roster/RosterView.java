/*
 * Immutable snapshot of the roster screen with value equality over eight fields: a loaded flag,
 * six lists and an optional selected character. equals compares the fields in declaration order
 * and stops at the first difference.
 */
package app.roster;

import java.util.List;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RosterView {
  public final boolean loaded;

  public final List all;

  public final List pool;

  public final List servers;

  public final List visible;

  public final RosterChar selected;

  public final List shown;

  public final List tucked;

  public RosterView(boolean loaded, List all, List pool, List servers, List visible, RosterChar selected, List shown, List tucked) {
    // Every list is null-checked but selected is not, so a view with nothing selected is allowed.
    Intrinsics.checkNotNullParameter(all, "all");
    Intrinsics.checkNotNullParameter(pool, "pool");
    Intrinsics.checkNotNullParameter(servers, "servers");
    Intrinsics.checkNotNullParameter(visible, "visible");
    Intrinsics.checkNotNullParameter(shown, "shown");
    Intrinsics.checkNotNullParameter(tucked, "tucked");
    this.loaded = loaded;
    this.all = all;
    this.pool = pool;
    this.servers = servers;
    this.visible = visible;
    this.selected = selected;
    this.shown = shown;
    this.tucked = tucked;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RosterView)) {
      return false;
    } else {
      RosterView view = (RosterView) other;
      if (this.loaded != view.loaded) {
        return false;
      } else if (!Intrinsics.areEqual(this.all, view.all)) {
        return false;
      } else if (!Intrinsics.areEqual(this.pool, view.pool)) {
        return false;
      } else if (!Intrinsics.areEqual(this.servers, view.servers)) {
        return false;
      } else if (!Intrinsics.areEqual(this.visible, view.visible)) {
        return false;
      } else if (!Intrinsics.areEqual(this.selected, view.selected)) {
        return false;
      } else if (!Intrinsics.areEqual(this.shown, view.shown)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.tucked, view.tucked);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash starts from loaded and folds in each field with multiplier 31 in declaration order;
    // tucked is added last without a further multiply.
    int result = Boolean.hashCode(this.loaded) * 31;
    result = ComposeUtils.combineHash(this.all, result, 31);
    result = ComposeUtils.combineHash(this.pool, result, 31);
    result = ComposeUtils.combineHash(this.servers, result, 31);
    result = ComposeUtils.combineHash(this.visible, result, 31);
    RosterChar selected = this.selected;
    // The one null-tolerant step: a missing selected adds 0 before the multiply by 31.
    result = (result + (selected == null ? 0 : selected.hashCode())) * 31;
    result = ComposeUtils.combineHash(this.shown, result, 31);
    return this.tucked.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "RosterView(loaded=" + this.loaded + ", all=" + this.all + ", pool=" + this.pool + ", servers=" + this.servers + ", visible=" + this.visible + ", selected=" + this.selected + ", shown=" + this.shown + ", tucked=" + this.tucked + ")";
  }
}
