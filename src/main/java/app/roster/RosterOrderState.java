/*
 * Immutable pair of an id list and a sortBefore string with value equality; the no-argument
 * constructor gives an empty list and an empty sortBefore.
 */
package app.roster;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RosterOrderState {
  public final List ids;

  public final String sortBefore;

  public RosterOrderState() {
    this("", CollectionsKt.emptyList());
  }

  /**
   * Parameters come as sortBefore then ids, the reverse of how equals, hashCode and toString list
   * the fields; both must be non-null.
   */
  public RosterOrderState(String sortBefore, List ids) {
    Intrinsics.checkNotNullParameter(ids, "ids");
    Intrinsics.checkNotNullParameter(sortBefore, "sortBefore");
    this.ids = ids;
    this.sortBefore = sortBefore;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RosterOrderState)) {
      return false;
    } else {
      RosterOrderState state = (RosterOrderState) other;
      if (!Intrinsics.areEqual(this.ids, state.ids)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.sortBefore, state.sortBefore);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash is ids.hashCode() * 31 + sortBefore.hashCode(); since List hashes depend on order,
    // the same ids in another order usually hash differently.
    int result = this.ids.hashCode();
    return result * 31 + this.sortBefore.hashCode();
  }

  @Override
  public final String toString() {
    return "RosterOrderState(ids=" + this.ids + ", sortBefore=" + this.sortBefore + ")";
  }
}
