package app.roster;

import java.util.Comparator;

/**
 * Roster order: primary first, then the kind's key. Kinds 0 and 2 order by power (ascending,
 * descending), kinds 1 and 3 by server (ascending, descending).
 */
public final class SortComparator implements Comparator {
   public final int kind;
   public final Comparator primary;

   public SortComparator(Comparator primary, int kind) {
      this.kind = kind;
      this.primary = primary;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = this.primary.compare(first, second);
      if (result != 0) {
         return result;
      }
      RosterChar a = (RosterChar) first;
      RosterChar b = (RosterChar) second;
      switch (this.kind) {
         case 0:
            return Long.compare(RosterParser.parseLooseLong(a.power), RosterParser.parseLooseLong(b.power));
         case 1:
            return Integer.compare(a.serverId, b.serverId);
         case 2:
            return Long.compare(RosterParser.parseLooseLong(b.power), RosterParser.parseLooseLong(a.power));
         default:
            return Integer.compare(b.serverId, a.serverId);
      }
   }
}
