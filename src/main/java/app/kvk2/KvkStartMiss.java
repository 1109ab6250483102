/*
 * Immutable record of a player id, a name, a JoinStatus value and a detail text. The
 * three-argument constructor delegates to the four-argument one with an empty detail. Both paths
 * reject null for all four values, which lets hashCode call methods on each field directly.
 */
package app.kvk2;

import app.base.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KvkStartMiss {
   public final String pid;
   public final String name;
   public final JoinStatus fate;
   public final String detail;

   public KvkStartMiss(String pid, String name, JoinStatus fate) {
      this(pid, name, fate, "");
   }

   public KvkStartMiss(String pid, String name, JoinStatus fate, String detail) {
      Intrinsics.checkNotNullParameter(pid, "pid");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(fate, "fate");
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.pid = pid;
      this.name = name;
      this.fate = fate;
      this.detail = detail;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KvkStartMiss)) {
         return false;
      } else {
         KvkStartMiss miss = (KvkStartMiss)other;
         if (!Intrinsics.areEqual(this.pid, miss.pid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, miss.name)) {
            return false;
         } else if (this.fate != miss.fate) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detail, miss.detail);
         }
      }
   }

   @Override
   public String toString() {
      String pid = this.pid;
      String name = this.name;
      JoinStatus fate = this.fate;
      String detail = this.detail;
      StringBuilder builder = new StringBuilder();
      builder.append("KvkStartMiss(pid=");
      builder.append(pid);
      builder.append(", name=");
      builder.append(name);
      builder.append(", fate=");
      builder.append(fate);
      builder.append(", detail=");
      return ComposeUtils.appendTwoStrings(builder, detail, ")");
   }

   @Override
   public int hashCode() {
      // pid's hash times 31, then 31 and name, go to StringUtils.a. fate's hash is added to that
      // result, the sum is multiplied by 31, and detail's hash is added.
      return (StringUtils.a(this.pid.hashCode() * 31, 31, this.name) + this.fate.hashCode()) * 31 + this.detail.hashCode();
   }
}
