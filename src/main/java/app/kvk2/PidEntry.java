/*
 * Plain holder of a timestamp, a null-checked pid and an unchecked target, with no behaviour
 * beyond construction.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class PidEntry {
   public final long timestamp;
   public final String pid;
   public final U1.c_2 target;

   public PidEntry(long timestamp, String pid, U1.c_2 target) {
      Intrinsics.checkNotNullParameter(pid, "pid");
      this.timestamp = timestamp;
      this.pid = pid;
      this.target = target;
   }
}
