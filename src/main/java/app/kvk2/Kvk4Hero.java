/*
 * Small immutable value holding an int season, a long named linked and an optional Integer level,
 * with equals, hashCode and toString over the three fields in that order.
 */
package app.kvk2;

import app.locale.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;

public final class Kvk4Hero {
   public final int season;
   public final long linked;
   public final Integer level;

   public Kvk4Hero(int season, long linked, Integer level) {
      this.season = season;
      this.linked = linked;
      this.level = level;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Kvk4Hero)) {
         return false;
      } else {
         Kvk4Hero hero = (Kvk4Hero)other;
         if (this.season != hero.season) {
            return false;
         } else if (this.linked != hero.linked) {
            return false;
         } else {
            return Intrinsics.areEqual(this.level, hero.level);
         }
      }
   }

   @Override
   public String toString() {
      int season = this.season;
      long linked = this.linked;
      Integer level = this.level;
      StringBuilder builder = new StringBuilder();
      builder.append("Kvk4Hero(season=");
      builder.append(season);
      builder.append(", linked=");
      builder.append(linked);
      builder.append(", level=");
      builder.append(level);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // season's hash times 31, then linked and 31, go to LocaleStrings.c. level is then added
      // without a further multiply and counts as 0 when null.
      int hash = LocaleStrings.c(Integer.hashCode(this.season) * 31, 31, this.linked);
      return hash + (this.level == null ? 0 : this.level.hashCode());
   }
}
