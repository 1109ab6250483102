/*
 * Immutable value holding one offer's plan, price text, full text, percentage and optional until
 * value. Equality and hashing both cover all five fields, so equal offers hash alike. hashCode
 * dereferences plan, price and full directly, so those three must be non-null before an Offer is
 * hashed or put in a hash-based collection. equals compares every field with null-tolerant checks.
 */
package app.license;

import java.util.Objects;

public final class Offer {
   public final String plan;
   public final String price;
   public final String full;
   public final int percent;
   /**
    * Boxed so that a missing value can be null; hashCode maps a null until to 0.
    */
   public final Long until;

   public Offer(String plan, String price, String full, int percent, Long until) {
      this.plan = plan;
      this.price = price;
      this.full = full;
      this.percent = percent;
      this.until = until;
   }

   @Override
   public final String toString() {
      return "Offer(plan=" + this.plan + ", price=" + this.price + ", full=" + this.full + ", percent=" + this.percent + ", until=" + this.until + ")";
   }

   @Override
   public final int hashCode() {
      return ((((this.plan.hashCode() * 31 + this.price.hashCode()) * 31 + this.full.hashCode()) * 31 + Integer.hashCode(this.percent)) * 31 + (this.until == null ? 0 : this.until.hashCode()));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Offer)) {
         return false;
      } else {
         Offer offer = (Offer)other;
         if (!Objects.equals(this.plan, offer.plan)) {
            return false;
         } else if (!Objects.equals(this.price, offer.price)) {
            return false;
         } else if (!Objects.equals(this.full, offer.full)) {
            return false;
         } else if (this.percent != offer.percent) {
            return false;
         } else {
            return Objects.equals(this.until, offer.until);
         }
      }
   }
}
