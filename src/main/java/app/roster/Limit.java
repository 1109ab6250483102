/*
 * Value object for a limit message among the RosterAction cases; equality, hashing and toString
 * all use its single text field, which must be non-null for hashCode.
 */
package app.roster;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Limit implements RosterAction {
  public final String text;

  public Limit(String text) {
    this.text = text;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Limit)) {
      return false;
    }
    return Intrinsics.areEqual(this.text, ((Limit) other).text);
  }

  @Override
  public final int hashCode() {
    return this.text.hashCode();
  }

  @Override
  public final String toString() {
    return "Limit(text=" + this.text + ')';
  }
}
