/*
 * Holds three collections named hide, show and heal with value equality: two plans are equal when
 * all three collections are equal by their own equals, so heal's insertion order does not affect
 * the test.
 */
package app.roster;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ReloginPlan {
   public final ArrayList hide;
   public final ArrayList show;
   public final LinkedHashMap heal;

   public ReloginPlan(ArrayList hide, ArrayList show, LinkedHashMap heal) {
      this.hide = hide;
      this.show = show;
      this.heal = heal;
   }

   @Override
   public final String toString() {
      return "ReloginPlan(hide=" + this.hide + ", show=" + this.show + ", heal=" + this.heal + ")";
   }

   @Override
   public final int hashCode() {
      // hashCode and equals dereference all three fields, so none may be null; the hash is (hide *
      // 31 + show) * 31 + heal, using each collection's hash.
      int result = this.hide.hashCode();
      result = result * 31 + this.show.hashCode();
      return result * 31 + this.heal.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReloginPlan)) {
         return false;
      } else {
         ReloginPlan plan = (ReloginPlan)other;
         if (!this.hide.equals(plan.hide)) {
            return false;
         } else if (!this.show.equals(plan.show)) {
            return false;
         } else {
            return this.heal.equals(plan.heal);
         }
      }
   }
}
