/*
 * Immutable value holding a boss's config id, status code and x/z coordinates, with value equality
 * over all four fields; TowerUtils builds its default four-boss list from it.
 */
package app.solvotix;

import app.locale.LocaleStrings;
import app.text.StringUtils;

public final class Boss {
   public final int cfgId;
   public final long x;
   public final long z;
   public final int stat;

   /**
    * The argument order puts stat before the coordinates, unlike the field order, so new Boss(1,
    * 0, 258000L, 518000L) has stat 0 and x 258000.
    */
   public Boss(int cfgId, int stat, long x, long z) {
      this.cfgId = cfgId;
      this.x = x;
      this.z = z;
      this.stat = stat;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Boss)) {
         return false;
      } else {
         Boss other = (Boss)o;
         if (this.cfgId != other.cfgId) {
            return false;
         } else if (this.x != other.x) {
            return false;
         } else if (this.z != other.z) {
            return false;
         } else {
            return this.stat == other.stat;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines cfgId, x, z and stat, the same fields equals compares, so equal bosses hash
      // alike.
      int result = LocaleStrings.hashLong(LocaleStrings.hashLong(Integer.hashCode(this.cfgId) * 31, 31, this.x), 31, this.z);
      return Integer.hashCode(this.stat) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Boss(cfgId=")).append(this.cfgId).append(", x=").append(this.x).append(", z=").append(this.z).append(", stat=");
      return StringUtils.appendAndBuild(builder, this.stat, ")");
   }
}
