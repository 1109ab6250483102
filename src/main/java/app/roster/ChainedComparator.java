/*
 * Sorts rows in two steps chosen by kind: the primary comparator decides first, and only on a tie
 * does a second step run. That step compares names through the comparator in secondary, or for
 * kind 2 checks whether each row's id is in the set in secondary. Kinds 0 to 2 cast rows to
 * PickRow and every other kind casts them to RosterChar.
 */
package app.roster;

import B.SortComparator;
import kotlin.jvm.internal.Intrinsics;
import app.farm.u1_2;
import java.util.Comparator;
import java.util.Locale;
import java.util.Set;

public final class ChainedComparator implements Comparator {
   public final int kind;
   public final Comparator primary;
   /**
    * A Comparator of names for every kind but 2, and a Set of ids for kind 2; a mismatch with kind
    * fails with ClassCastException.
    */
   public final Object secondary;

   @Override
   public final int compare(Object first, Object second) {
      int result;
      switch(kind) {
         case 0:
            result = ((RowComparator)primary).compare(first, second);
            if (result == 0) {
               result = ((Comparator)this.secondary).compare(((PickRow) first).name, ((PickRow) second).name);
            }

            return result;
         case 1:
            result = ((SortComparator)primary).compare(first, second);
            if (result == 0) {
               result = ((Comparator)this.secondary).compare(((PickRow) first).name, ((PickRow) second).name);
            }

            return result;
         case 2:
            result = ((RowComparator)primary).compare(first, second);
            if (result == 0) {
               Locale locale = Locale.ROOT;
               // Ids are lowercased with Locale.ROOT, so the set must hold ids in that form for a
               // match.
               String secondId = ((PickRow) second).id.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(secondId, "toLowerCase(...)");
               Set ids = (Set)this.secondary;
               Boolean secondListed = ids.contains(secondId);
               String firstId = ((PickRow) first).id.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(firstId, "toLowerCase(...)");
               // The second row's membership is passed first, reversing the usual argument order:
               // for ids Abc and xyz with set {abc}, this calls compareValues(false, true).
               result = u1_2.compareValues(secondListed, ids.contains(firstId));
            }

            return result;
         default:
            result = ((RowComparator)primary).compare(first, second);
            if (result == 0) {
               result = ((Comparator)this.secondary).compare(((RosterChar) first).name, ((RosterChar) second).name);
            }

            return result;
      }
   }

   public ChainedComparator(Comparator primary, Object secondary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }
}
