/*
 * Decides whether a task is enabled for one player and stores that choice. Most tasks count as on
 * and are turned off by listing them in the player's stored "tasks_auto_off" string. The tasks in
 * autoTasks count as off and are turned on by listing them in "tasks_auto_on", and the tasks in
 * forcedTasks are always off. Each stored string is parsed by parseTaskIds and cached in offCache
 * or onCache after its first successful read. setAutoTask edits a copy of the set, replaces the
 * cache entry and writes the joined string back.
 */
package app.tasks2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import app.license.PlayerStore;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AutoTaskRules {
   // Tasks that are always reported as disabled and cannot be toggled.
   public static final TreeSet forcedTasks;
   // Tasks that are enabled only while listed in the player's "on" set.
   public static final TreeSet autoTasks;
   /**
    * Parsed "tasks_auto_off" sets, keyed by cacheKey. Within this class an entry changes only
    * through setAutoTask, so a stored string changed elsewhere is not read again once it is
    * cached.
    */
   public static final ConcurrentHashMap offCache;
   /**
    * Parsed "tasks_auto_on" sets, kept the same way as offCache.
    */
   public static final ConcurrentHashMap onCache;

   static {
      // Both fixed sets are ordered by the d2.s_2.j0() comparator, which is also used for every
      // parsed and written set below.
      TreeSet forced = new TreeSet<>(d2.s_2.j0());
      forced.add("dpet_explore_food");
      forcedTasks = forced;
      TreeSet auto = new TreeSet<>(d2.s_2.j0());
      auto.add("weekly_event_auto");
      auto.add("rogue_tower_auto");
      auto.add("restore_troop_power");
      auto.add("adventure_stage_push");
      auto.add("kvk4_collect");
      autoTasks = auto;
      offCache = new ConcurrentHashMap<>();
      onCache = new ConcurrentHashMap<>();
   }

   /**
    * Key shared by both caches, built by A.q_2.z from email, "|" and pid.
    */
   public static String cacheKey(String email, String pid) {
      return A.q_2.z(email, "|", pid);
   }

   public static boolean isAutoTask(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return autoTasks.contains(id);
   }

   /**
    * A blank id is never forced, whatever forcedTasks holds.
    */
   public static boolean isForcedTask(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return !StringsKt.isBlank(id) && forcedTasks.contains(id);
   }

   /**
    * Checks run in this order: the A.q_2.w check on pid and id (true), then forced tasks (false),
    * then a blank pid, where auto tasks are off and all others on. Otherwise only the store that
    * matters for the task is loaded, and an empty set stands for the other side.
    */
   public static boolean isTaskEnabled(PlayerStore files, String email, String pid, String id) {
      Intrinsics.checkNotNullParameter(files, "files");
      Intrinsics.checkNotNullParameter(email, "email");
      if (A.q_2.w(pid, "pid", id, "id", id)) {
         return true;
      } else if (isForcedTask(id)) {
         return false;
      } else if (StringsKt.isBlank(pid)) {
         return !isAutoTask(id);
      } else {
         boolean auto = isAutoTask(id);
         java.util.Set empty = EmptySet.INSTANCE;
         // Example: for "kvk4_collect" with a stored on string of "kvk4_collect", resolveEnabled
         // finds it in the on set and returns true, and loadOffTasks is never called.
         return auto ? resolveEnabled(empty, loadOnTasks(files, email, pid), id) : resolveEnabled(loadOffTasks(files, email, pid), empty, id);
      }
   }

   /**
    * Passes the ids, sorted by d2.s_2.j0(), and the ";" separator to I1.n_2.l1. setAutoTask stores
    * the result, and parseTaskIds reads it back later.
    */
   public static String joinTaskIds(TreeSet ids) {
      return I1.n_2.l1(CollectionsKt.sortedWith(ids, d2.s_2.j0()), ";", null, null, null, 62);
   }

   /**
    * Returns the cached set for email and pid when there is one. Otherwise it reads
    * "tasks_auto_off" from the player store and caches the parsed set.
    */
   public static Set loadOffTasks(PlayerStore files, String email, String pid) {
      Intrinsics.checkNotNullParameter(files, "files");
      if (A.q_2.w(email, "email", pid, "pid", pid)) {
         return EmptySet.INSTANCE;
      } else {
         ConcurrentHashMap cache = offCache;
         String key = cacheKey(email, pid);
         Object cached = cache.get(key);
         if (cached == null) {
            Object stored;
            try {
               stored = files.getExtra(email, pid, "tasks_auto_off");
            } catch (Throwable e) {
               stored = j0.c_2.N(e);
            }

            // A failed read gives an empty set that is not cached, so the next call reads again.
            if (stored instanceof kotlin.Result.Failure) {
               return EmptySet.INSTANCE;
            }
            TreeSet parsed = parseTaskIds((String) (stored instanceof kotlin.Result.Failure ? "" : stored));
            // putIfAbsent keeps whichever set was stored first for the key, so two threads that
            // load at the same time both return the same set.
            cached = cache.putIfAbsent(key, parsed);
            if (cached == null) {
               cached = parsed;
            }
         }

         return (Set) cached;
      }
   }

   /**
    * Same flow as loadOffTasks, but for "tasks_auto_on" and onCache.
    */
   public static Set loadOnTasks(PlayerStore files, String email, String pid) {
      Intrinsics.checkNotNullParameter(files, "files");
      if (A.q_2.w(email, "email", pid, "pid", pid)) {
         return EmptySet.INSTANCE;
      } else {
         ConcurrentHashMap cache = onCache;
         String key = cacheKey(email, pid);
         Object cached = cache.get(key);
         if (cached == null) {
            Object stored;
            try {
               stored = files.getExtra(email, pid, "tasks_auto_on");
            } catch (Throwable e) {
               stored = j0.c_2.N(e);
            }
            if (stored instanceof kotlin.Result.Failure) {
               return EmptySet.INSTANCE;
            }

            TreeSet parsed = parseTaskIds((String) (stored instanceof kotlin.Result.Failure ? "" : stored));
            cached = cache.putIfAbsent(key, parsed);
            if (cached == null) {
               cached = parsed;
            }
         }

         return (Set) cached;
      }
   }

   /**
    * Hands d2.l_2.Q0 the delimiters ';', ',' and space, and passes each piece to A.q_2.t with the
    * list it fills. Empty strings are then dropped, and the rest go into a TreeSet, where ids that
    * the comparator treats as equal collapse into one.
    */
   public static TreeSet parseTaskIds(String text) {
      TreeSet ids = new TreeSet<>(d2.s_2.j0());
      Iterable parts = d2.l_2.Q0(text, new char[]{';', ',', ' '});
      ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));

      for (String part : (Iterable<String>) parts) {
         A.q_2.t(part, trimmed);
      }

      ArrayList nonEmpty = new ArrayList<>();

      for (Object item : trimmed) {
         if (((String) item).length() > 0) {
            nonEmpty.add(item);
         }
      }

      for (String id : (ArrayList<String>) nonEmpty) {
         ids.add(id);
      }

      return ids;
   }

   /**
    * Decides from the given sets alone, without touching the store. Forced ids are off. An auto id
    * is on only if some entry of on matches it under d2.s_2.i0. Any other id is on unless some
    * entry of off matches it.
    */
   public static boolean resolveEnabled(Set off, Set on, String id) {
      Intrinsics.checkNotNullParameter(off, "off");
      Intrinsics.checkNotNullParameter(on, "on");
      Intrinsics.checkNotNullParameter(id, "id");
      boolean result = false;
      if (isForcedTask(id)) {
         return false;
      } else if (isAutoTask(id)) {
         Iterable enabled = (Iterable) on;
         if (enabled instanceof Collection && ((Collection) enabled).isEmpty()) {
            return false;
         } else {
            Iterator iterator = enabled.iterator();

            while (iterator.hasNext()) {
               if (d2.s_2.i0((String) iterator.next(), id)) {
                  return true;
               }
            }

            return result;
         }
      } else {
         Iterable disabled = (Iterable) off;
         if (disabled instanceof Collection && ((Collection) disabled).isEmpty()) {
            return true;
         } else {
            Iterator iterator = disabled.iterator();

            // Loops until an entry matches id, which yields false, or the entries run out, which
            // yields true.
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while (!d2.s_2.i0((String) iterator.next(), id));

            return result;
         }
      }
   }

   /**
    * Does nothing when the A.q_2.w check on email and pid holds, when id is blank, or when id is
    * forced. For an auto task, enabled adds id to the on set. For any other task, enabled removes
    * id from the off set.
    */
   public static void setAutoTask(PlayerStore files, String email, String pid, String id, boolean enabled) {
      Intrinsics.checkNotNullParameter(files, "files");
      if (!A.q_2.w(email, "email", pid, "pid", pid) && !StringsKt.isBlank(id)) {
         if (!isForcedTask(id)) {
            // The lock on the class keeps concurrent setAutoTask calls from each loading, editing
            // and writing back the same set and losing one another's change.
            synchronized (AutoTaskRules.class) {
            if (isAutoTask(id)) {
               // A fresh copy is edited and then put in the cache, so a set already handed out by
               // loadOnTasks is not changed in place.
               TreeSet onTasks = new TreeSet<>(d2.s_2.j0());
               onTasks.addAll((Collection) loadOnTasks(files, email, pid));
               if (enabled) {
                  onTasks.add(id);
               } else {
                  onTasks.remove(id);
               }

               // The cache entry is replaced before the store write, so isTaskEnabled sees the new
               // set from this point on.
               onCache.put(cacheKey(email, pid), onTasks);
               files.setExtra(email, pid, "tasks_auto_on", joinTaskIds(onTasks));
            } else {
               TreeSet offTasks = new TreeSet<>(d2.s_2.j0());
               offTasks.addAll((Collection) loadOffTasks(files, email, pid));
               if (enabled) {
                  offTasks.remove(id);
               } else {
                  offTasks.add(id);
               }

               offCache.put(cacheKey(email, pid), offTasks);
               files.setExtra(email, pid, "tasks_auto_off", joinTaskIds(offTasks));
            }
            }

         }
      }
   }
}
