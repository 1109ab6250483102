/*
 * Immutable pairing of a player id and a name with an online flag. Both strings are null-checked
 * at construction, and equals, hashCode and toString cover the three fields in order.
 */
package app.kvk2;

import app.base.StringUtils;
import app.locale.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;

public final class KvkWho {
   public final String pid;
   public final String name;
   public final boolean online;

   public KvkWho(String pid, String name, boolean online) {
      Intrinsics.checkNotNullParameter(pid, "pid");
      Intrinsics.checkNotNullParameter(name, "name");
      this.pid = pid;
      this.name = name;
      this.online = online;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KvkWho)) {
         return false;
      } else {
         KvkWho who = (KvkWho)other;
         if (!Intrinsics.areEqual(this.pid, who.pid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, who.name)) {
            return false;
         } else {
            return this.online == who.online;
         }
      }
   }

   @Override
   public String toString() {
      String pid = this.pid;
      String name = this.name;
      boolean online = this.online;
      StringBuilder builder = new StringBuilder();
      builder.append("KvkWho(pid=");
      builder.append(pid);
      builder.append(", name=");
      builder.append(name);
      builder.append(", online=");
      // LocaleStrings.h receives the builder, the flag and the closing parenthesis, and its result
      // is returned as the text.
      return LocaleStrings.h(builder, online, ")");
   }

   @Override
   public int hashCode() {
      // online's Boolean hash is added rather than multiplied in. For a fixed pid and name, the
      // two states therefore differ by exactly 6, since Boolean.hashCode gives 1231 for true and
      // 1237 for false.
      return Boolean.hashCode(this.online) + StringUtils.a(this.pid.hashCode() * 31, 31, this.name);
   }
}
