/*
 * Immutable snapshot of six optional numbers: an Integer level and five Long values named stored,
 * cap, perHour, calcTs and nextCost. Every field may be null, and each method treats null as an
 * ordinary value. equals matches two nulls, hashCode counts a null as 0 and toString prints it as
 * null.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class Kvk4Crystal {
   public final Integer level;
   public final Long stored;
   public final Long cap;
   public final Long perHour;
   public final Long calcTs;
   public final Long nextCost;

   public Kvk4Crystal(Integer level, Long stored, Long cap, Long perHour, Long calcTs, Long nextCost) {
      this.level = level;
      this.stored = stored;
      this.cap = cap;
      this.perHour = perHour;
      this.calcTs = calcTs;
      this.nextCost = nextCost;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Kvk4Crystal)) {
         return false;
      } else {
         Kvk4Crystal crystal = (Kvk4Crystal)other;
         if (!Intrinsics.areEqual(this.level, crystal.level)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stored, crystal.stored)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cap, crystal.cap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.perHour, crystal.perHour)) {
            return false;
         } else if (!Intrinsics.areEqual(this.calcTs, crystal.calcTs)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nextCost, crystal.nextCost);
         }
      }
   }

   @Override
   public String toString() {
      Integer level = this.level;
      Long stored = this.stored;
      Long cap = this.cap;
      Long perHour = this.perHour;
      Long calcTs = this.calcTs;
      Long nextCost = this.nextCost;
      StringBuilder builder = new StringBuilder();
      builder.append("Kvk4Crystal(level=");
      builder.append(level);
      builder.append(", stored=");
      builder.append(stored);
      builder.append(", cap=");
      builder.append(cap);
      builder.append(", perHour=");
      builder.append(perHour);
      builder.append(", calcTs=");
      builder.append(calcTs);
      builder.append(", nextCost=");
      builder.append(nextCost);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Stays 0 unless nextCost is non-null, which is why that last field needs no else branch.
      int nextCostHash = 0;
      Integer level = this.level;
      int levelHash;
      if (level == null) {
         levelHash = 0;
      } else {
         levelHash = level.hashCode();
      }

      // value is reused for all five Long fields, and Long.hashCode combines the upper and lower
      // 32 bits with xor.
      Long value = this.stored;
      int storedHash;
      if (value == null) {
         storedHash = 0;
      } else {
         storedHash = value.hashCode();
      }

      value = this.cap;
      int capHash;
      if (value == null) {
         capHash = 0;
      } else {
         capHash = value.hashCode();
      }

      value = this.perHour;
      int perHourHash;
      if (value == null) {
         perHourHash = 0;
      } else {
         perHourHash = value.hashCode();
      }

      value = this.calcTs;
      int calcTsHash;
      if (value == null) {
         calcTsHash = 0;
      } else {
         calcTsHash = value.hashCode();
      }

      value = this.nextCost;
      if (value != null) {
         nextCostHash = value.hashCode();
      }

      return ((((levelHash * 31 + storedHash) * 31 + capHash) * 31 + perHourHash) * 31 + calcTsHash) * 31 + nextCostHash;
   }
}
