/*
 * Compares two rows by one key chosen by kind; ChainedComparator uses it as the first step for its
 * kinds 0 and 2 and its default case.
 */
package app.roster;

import app.farm.u1_2;
import java.util.Comparator;
import java.util.Map;
import org.json.JSONObject;

public final class RowComparator implements Comparator {
   public final int kind;

   @Override
   public final int compare(Object first, Object second) {
      switch(kind) {
         case 0:
            // Kinds 0, 1 and 2 all compare PickRow hidden flags in first-second order.
            return u1_2.compareValues(((PickRow) first).hidden, ((PickRow) second).hidden);
         case 1:
            return u1_2.compareValues(((PickRow) first).hidden, ((PickRow) second).hidden);
         case 2:
            return u1_2.compareValues(((PickRow) first).hidden, ((PickRow) second).hidden);
         case 3:
            // Here and for the Map.Entry kinds the arguments are swapped, reversing the order
            // compareValues gives for first and second.
            return u1_2.compareValues(((RosterChar) second).needsRelogin, ((RosterChar) first).needsRelogin);
         case 4:
            // A JSONObject without index counts as 0, so it sorts with rows whose index is 0.
            return u1_2.compareValues(((JSONObject) first).optInt("index", 0), ((JSONObject) second).optInt("index", 0));
         case 5:
            // Entry values are cast to Integer, so a map with other value types fails with
            // ClassCastException.
            return u1_2.compareValues((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
         default:
            return u1_2.compareValues((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
      }
   }

   public RowComparator(int kind) {
      this.kind = kind;
   }
}
