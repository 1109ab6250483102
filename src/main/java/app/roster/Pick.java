/*
 * Value object for a pick action: the full list, the preselected entries, a cap and the account
 * email, compared and hashed field by field.
 */
package app.roster;

import java.util.List;

import app.ui.ComposeUtils;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public /* data */ class Pick implements RosterAction {
  /**
   * Declared as Object though the constructor only accepts a List; equals and hashCode use its own
   * equals and hashCode.
   */
  public final Object all;
  public final List preselect;
  public final int cap;
  public final String email;

  public Pick(List all, List preselect, int cap, String email) {
    // Only email is null-checked, yet all and preselect must be non-null too, because equals and
    // hashCode call methods on them.
    Intrinsics.checkNotNullParameter(email, "email");
    this.all = all;
    this.preselect = preselect;
    this.cap = cap;
    this.email = email;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Pick)) {
      return false;
    }
    Pick pick = (Pick) other;
    if (!this.all.equals(pick.all)) {
      return false;
    }
    if (!this.preselect.equals(pick.preselect)) {
      return false;
    }
    if (this.cap != pick.cap) {
      return false;
    }
    return Intrinsics.areEqual(this.email, pick.email);
  }

  @Override
  public final int hashCode() {
    // The hash starts with all times 31, mixes in preselect and then cap through helpers with
    // multiplier 31, and adds email's hash last, so equal Picks hash alike.
    int result = this.all.hashCode() * 31;
    result = ComposeUtils.combineHash(this.preselect, result, 31);
    result = HashUtils.mixInt(this.cap, result, 31);
    return this.email.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "Pick(all=" + this.all + ", preselect=" + this.preselect + ", cap=" + this.cap + ", email=" + this.email + ')';
  }
}
