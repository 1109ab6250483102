/*
 * Immutable value holding a status string and a count. Two instances are equal when both fields
 * match, and toString prints both fields.
 */
package app.tasks2;

import kotlin.jvm.internal.Intrinsics;

public final class Envelope {
   public final int count;
   public final String status;

   /**
    * The status is stored unchecked, but hashCode needs it to be non-null.
    */
   public Envelope(String status, int count) {
      this.status = status;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Envelope)) {
         return false;
      } else {
         Envelope envelope = (Envelope) other;
         String otherStatus = envelope.status;
         if (!Intrinsics.areEqual(this.status, otherStatus)) {
            return false;
         } else {
            return this.count == envelope.count;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null status throws a NullPointerException here, while equals accepts null through
      // Intrinsics.areEqual.
      int base = this.status.hashCode() * 31;
      return Integer.hashCode(this.count) + base;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Envelope(status=");
      builder.append(this.status);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(")");
      return builder.toString();
   }
}
