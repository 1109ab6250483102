/*
 * Holds one pick-list row with value equality over its five fields: id, name, server number, email
 * and hidden flag. ChainedComparator and RowComparator read its id, name and hidden fields when
 * sorting.
 */
package app.roster;

import A.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import l.LocaleStrings;
import m.IntHashing;

public final class PickRow {
   public final String id;
   public final String name;
   public final int server;
   public final String email;
   public final boolean hidden;

   /**
    * id, name and email are rejected when null, so the comparators can read and lowercase them
    * without checks; server has no range check.
    */
   public PickRow(int server, String id, String name, String email, boolean hidden) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(email, "email");
      this.id = id;
      this.name = name;
      this.server = server;
      this.email = email;
      this.hidden = hidden;
   }

   @Override
   public final String toString() {
      return LocaleStrings.finishToString(new StringBuilder("PickRow(id=").append(this.id).append(", name=").append(this.name).append(", server=").append(this.server).append(", email=").append(this.email).append(", hidden="), this.hidden, ")");
   }

   @Override
   public final int hashCode() {
      // Folds the same five fields that equals compares, in declaration order, with hidden added
      // last through Boolean.hashCode.
      int result = StringUtils.mixString(this.id.hashCode() * 31, 31, this.name);
      result = StringUtils.mixString(IntHashing.mixInt(this.server, result, 31), 31, this.email);
      return Boolean.hashCode(this.hidden) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PickRow)) {
         return false;
      } else {
         PickRow row = (PickRow)other;
         if (!Intrinsics.areEqual(this.id, row.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, row.name)) {
            return false;
         } else if (this.server != row.server) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, row.email)) {
            return false;
         } else {
            return this.hidden == row.hidden;
         }
      }
   }
}
