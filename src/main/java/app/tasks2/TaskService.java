/*
 * Reads and writes per-player task settings through FarmerRequester: fetch for lookups, and the
 * files of the FarmerRequester for writes. getOrStore returns a stored value or saves a computed
 * default. Defaults come from the TaskGate in profile or from roster preferences, through
 * EsbStatus and FlagValueSupplier. Most getters turn the trimmed stored string into a number or a
 * flag.
 */
package app.tasks2;

import app.farm.AppUtils;
import app.farm2.FarmerRequester;
import app.farm2.NavFlags;
import app.game.FlagToggleAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaskService {
   public final FarmerRequester store;
   public final TaskProfile profile;

   public TaskService(FarmerRequester store, TaskProfile profile) {
      this.store = store;
      this.profile = profile;
   }

   // Returns the stored value, or stores and returns the default when nothing is saved yet.
   public final String getOrStore(String email, String pid, String key, U1.a_2 fallback) {
      if (StringsKt.isBlank(pid)) {
         return (String) fallback.a();
      } else {
         FarmerRequester store = this.store;
         String stored = StringsKt.trim(store.fetch(email, pid, key)).toString();
         if (stored.length() > 0) {
            return stored;
         } else {
            String value = (String) fallback.a();
            Intrinsics.checkNotNullParameter(value, "value");
            Object result;
            try {
               result = store.files.getOrSetExtra(email, pid, key, value);
            } catch (Throwable e) {
               result = j0.c_2.N(e);
            }

            String saved = StringsKt.trim((String) (result instanceof kotlin.Result.Failure ? "" : result)).toString();
            return saved.length() != 0 ? saved : value;
         }
      }
   }

   /**
    * A blank pid writes nothing, and a failed write is caught and dropped, so callers get no sign
    * of it.
    */
   public final void saveSetting(String email, String pid, String key, String value) {
      if (!StringsKt.isBlank(pid)) {
         FarmerRequester store = this.store;
         Intrinsics.checkNotNullParameter(email, "email");
         Intrinsics.checkNotNullParameter(value, "value");

         try {
            store.files.setExtra(email, pid, key, value);
         } catch (Throwable e) {
            j0.c_2.N(e);
         }
      }
   }

   /**
    * Returns 0 when the A.q_2.w check holds or when the stored text is not an integer. Otherwise
    * the number goes to a.a_2.l0 together with the bounds 0 and 30.
    */
   public final int getCrystalUpgradeLevel(String email, String pid) {
      boolean blank = A.q_2.w(email, "email", pid, "pid", pid);
      int level = 0;
      if (blank) {
         return 0;
      }

      Number number = StringsKt.toIntOrNull(StringsKt.trim(this.store.fetch(email, pid, "kvk4_crystal_upgrade_to")).toString());
      return number != null ? a.a_2.l0(number.intValue(), 0, 30) : level;
   }

   public final NavFlags getTaskFlags(String email, String pid) {
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(pid, "pid");
      // Defaults come from the roster preferences, read only when needed.
      kotlin.Lazy defaults = AppUtils.createLazyState(new EsbStatus(this, 1));
      FlagValueSupplier obstaclesDefault = new FlagValueSupplier(defaults, 0);
      // A flag is true only when the stored or default string equals "1" exactly.
      boolean obstacles = Intrinsics.areEqual(this.getOrStore(email, pid, "task_kt_obstacles", new FlagToggleAction(4, obstaclesDefault, false)), "1");
      FlagValueSupplier compassDefault = new FlagValueSupplier(defaults, 1);
      boolean compass = Intrinsics.areEqual(this.getOrStore(email, pid, "task_kt_compass", new FlagToggleAction(4, compassDefault, false)), "1");
      return new NavFlags(obstacles, compass);
   }

   public final int getRestoreApBuy(String email, String pid) {
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(pid, "pid");
      // The EsbStatus fallback is used only when nothing is stored yet. A stored text that is not
      // an integer falls back to restoreApCost, and either way the value passes through
      // clampCount.
      Number number = StringsKt.toIntOrNull(this.getOrStore(email, pid, "task_restore_ap_buy", new EsbStatus(this, 0)));
      int amount;
      if (number != null) {
         amount = number.intValue();
      } else {
         amount = ((TaskGate) this.profile.taskGate).restoreApCost();
      }

      return QuestCatalog.clampCount(amount);
   }

   /**
    * True only when the trimmed stored value is "1", or when d2.s_2.i0 matches it against "true".
    */
   public final boolean isHeroLinked(String email, String pid) {
      boolean blank = A.q_2.w(email, "email", pid, "pid", pid);
      boolean linked = false;
      if (blank) {
         return false;
      } else {
         String value = StringsKt.trim(this.store.fetch(email, pid, "kvk4_hero_link")).toString();
         if (Intrinsics.areEqual(value, "1") || d2.s_2.i0(value, "true")) {
            linked = true;
         }

         return linked;
      }
   }

   /**
    * True unless the trimmed stored value is exactly "0", so an empty or missing value counts as
    * ready, as does the case where the A.q_2.w check holds.
    */
   public final boolean isRedEnvelopeReady(String email, String pid) {
      return A.q_2.w(email, "email", pid, "pid", pid) ? true : !Intrinsics.areEqual(StringsKt.trim(this.store.fetch(email, pid, "red_envelope_now")).toString(), "0");
   }

   /**
    * Same rule as isHeroLinked, applied to the "kvk4_resist_up" key.
    */
   public final boolean isResistUp(String email, String pid) {
      boolean blank = A.q_2.w(email, "email", pid, "pid", pid);
      boolean resist = false;
      if (blank) {
         return false;
      } else {
         String value = StringsKt.trim(this.store.fetch(email, pid, "kvk4_resist_up")).toString();
         if (Intrinsics.areEqual(value, "1") || d2.s_2.i0(value, "true")) {
            resist = true;
         }

         return resist;
      }
   }

   /**
    * Stores "best" for "best" in any case and "fast" for every other value. A blank pid is skipped
    * by saveSetting.
    */
   public final void setRoyalChestOrder(String email, String pid, String order) {
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(order, "order");
      String value;
      if (!order.equalsIgnoreCase("best")) {
         value = "fast";
      } else {
         value = "best";
      }

      this.saveSetting(email, pid, "royal_chest_order", value);
   }
}
