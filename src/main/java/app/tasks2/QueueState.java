/*
 * Immutable value holding a status and two counts, rallyHeroes and pending. equals compares status
 * first, then rallyHeroes, then pending.
 */
package app.tasks2;

import kotlin.jvm.internal.Intrinsics;

public final class QueueState {
   public final String status;
   public final int pending;
   public final int rallyHeroes;

   /**
    * The argument order (rallyHeroes, pending, status) differs from the order the fields are
    * declared in, so callers must pass the two ints in this order.
    */
   public QueueState(int rallyHeroes, int pending, String status) {
      this.status = status;
      this.rallyHeroes = rallyHeroes;
      this.pending = pending;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QueueState)) {
         return false;
      } else {
         QueueState state = (QueueState) other;
         String otherStatus = state.status;
         if (!Intrinsics.areEqual(this.status, otherStatus)) {
            return false;
         } else if (this.rallyHeroes != state.rallyHeroes) {
            return false;
         } else {
            return this.pending == state.pending;
         }
      }
   }

   @Override
   public final int hashCode() {
      // status must be non-null, or hashCode throws a NullPointerException. rallyHeroes and then
      // pending are folded in after it.
      int base = this.status.hashCode() * 31;
      int combined = m.j_2.a(this.rallyHeroes, base, 31);
      return Integer.hashCode(this.pending) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Jennifer(status=");
      builder.append(this.status);
      builder.append(", rfh=");
      builder.append(this.rallyHeroes);
      builder.append(", pending=");
      return A.q_2.m(builder, this.pending, ")");
   }
}
