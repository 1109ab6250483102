/*
 * Static catalog and helpers for the tower battle. The class initializer builds nine towers
 * numbered 1 to 9, four bosses, two paths of four values and a cfgId mirror table, all of which
 * GameState's default constructor uses. Parsing helpers turn org.json arrays into lists, rejecting
 * or dropping bad entries; lookup helpers resolve a tower's display number and its mirrored id;
 * text helpers build translated labels and the multi-line tower info.
 */
package app.solvotix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.text.StringUtils;

public abstract class TowerUtils {
   public static final List towers;
   public static final List bosses;
   public static final List paths;
   // Tower cfgId mapped to its counterpart on a flipped field.
   public static final Object towerMap;

   /**
    * Types 1, 2 and 3 select a status text and any other value leaves it empty; the translated
    * title always comes first, and the " — " separator is added only when a status exists.
    */
   public static String towerName(int type) {
      String n;
      switch (type) {
         case 1:
            n = LanguageRegistry.translate("ещё не появился");
            break;
         case 2:
            n = LanguageRegistry.translate("ждёт возрождения");
            break;
         case 3:
            n = LanguageRegistry.translate("жив");
            break;
         default:
            n = "";
      }

      String a = LanguageRegistry.translate("Лорд Долины Драконов");
      boolean hasStatus;
      if (n.length() > 0) {
         hasStatus = true;
      } else {
         hasStatus = false;
      }

      return StringUtils.concat(a, hasStatus ? " — ".concat(n) : "");
   }

   /**
    * Keeps values from 1 to Integer.MAX_VALUE, casts them to int and drops repeats, keeping first
    * occurrences; for ["3", 3.7, 0, 5000000000] the longs are 3, 3, 0, 5000000000 and the result
    * is [3]. One invalid entry empties the whole list through parseLongList.
    */
   public static List parseIntList(JSONArray j) {
      Iterable values = parseLongList(j);
      ArrayList inRange = new ArrayList();

      for (Object element : values) {
         long it = ((Number)element).longValue();
         if (1L <= it && it < 2147483648L) {
            inRange.add(element);
         }
      }

      ArrayList ints = new ArrayList(CollectionsKt.collectionSizeOrDefault(inRange, 10));
      for (Object element : inRange) {
         ints.add(Integer.valueOf((int)((Number)element).longValue()));
      }

      return CollectionsKt.distinct(ints);
   }

   /**
    * All or nothing: null gives an empty list, and so does any entry that is neither a number nor
    * a string holding one, such as JSON null or a nested array. Numbers are truncated by
    * longValue; strings are trimmed, parsed as double and truncated, so " 12.9 " becomes 12.
    */
   public static List parseLongList(JSONArray a) {
      List result;
      if (a == null) {
         result = EmptyList.INSTANCE;
      } else {
         ArrayList values = new ArrayList();
         int i = 0;

         for(int length = a.length(); i < length; ++i) {
            long value;
            Object v = a.opt(i);
            if (v instanceof Number) {
               value = ((Number)v).longValue();
            } else {
               if (!(v instanceof String)) {
                  return EmptyList.INSTANCE;
               }

               Double parsed = StringsKt.toDoubleOrNull(StringsKt.trim((String)v).toString());
               if (parsed == null) {
                  return EmptyList.INSTANCE;
               }

               value = (long)parsed.doubleValue();
            }

            values.add(value);
         }

         result = values;
      }

      return result;
   }

   /**
    * Prefers the first snapshot tower with this cfgId and a positive number, then falls back to
    * the catalog; for cfgId 10103 missing from the snapshot the result is 3.
    */
   public static int findTowerNumber(GameState d, int cfgId) {
      Intrinsics.checkNotNullParameter(d, "d");
      Iterator iterator = d.towers.iterator();

      Tower found = null;
      while(iterator.hasNext()) {
         Tower it = (Tower)iterator.next();
         if (it.cfgId == cfgId && it.no > 0) {
            found = it;
            break;
         }
      }

      return found != null ? found.no : towerNumberOf(cfgId);
   }

   /**
    * Returns the catalog number for cfgId, or the cfgId itself when no catalog tower matches, so
    * 999 gives 999.
    */
   public static int towerNumberOf(int cfgId) {
      Iterator iterator = towers.iterator();

      Tower found = null;
      while(iterator.hasNext()) {
         Tower it = (Tower)iterator.next();
         if (it.cfgId == cfgId) {
            found = it;
            break;
         }
      }

      return found != null ? found.no : cfgId;
   }

   /**
    * Null gives an empty list; entries that are not JSON objects are skipped, since optJSONObject
    * yields null for them, so the result may be shorter than the array.
    */
   public static List parseObjects(JSONArray array) {
      List result;
      if (array == null) {
         result = EmptyList.INSTANCE;
      } else {
         a2.c_2 indices = a.a_2.W0(0, array.length());
         ArrayList objects = new ArrayList();
         a2.d iterator = indices.iterator();

         while(iterator.hasRemaining) {
            JSONObject it = array.optJSONObject(iterator.nextInt());
            if (it != null) {
               objects.add(it);
            }
         }

         result = objects;
      }

      return result;
   }

   /**
    * Only when flipped is the value swapped for its entry in the snapshot's mirror map; a missing
    * or non-positive entry leaves it unchanged. With the default map, 10101 flipped gives 10105
    * and 10108 gives 10108.
    */
   public static int mirrorId(GameState d, int no, boolean flipped) {
      Intrinsics.checkNotNullParameter(d, "d");
      if (flipped) {
         Integer mirrored = (Integer)d.mirror.get(no);
         if (mirrored != null) {
            if (mirrored <= 0) {
               mirrored = null;
            }

            if (mirrored != null) {
               no = mirrored;
            }
         }
      }

      return no;
   }

   /**
    * Normalizes the mode first; "towers" and "center" pick their own hints, and every other value,
    * including an unknown one, gets the third.
    */
   public static String modeHint(String mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      String normalized = BatteryTips.normalizeSpawn(mode);
      String hint;
      if (!normalized.equals("towers")) {
         if (normalized.equals("center")) {
            hint = LanguageRegistry.translate("Ближе к центру поля");
         } else {
            hint = LanguageRegistry.translate("Не двигать замок");
         }
      } else {
         hint = LanguageRegistry.translate("Ближе к выбранным крепостям");
      }

      return hint;
   }

   public static String towerTitle(int no) {
      return LanguageRegistry.format("Крепость {0}", no);
   }

   /**
    * Owner text, troop count, our squads and the attack note appear only when fresh is true, and
    * troops or squads only when non-zero or non-empty; the title line and the select or deselect
    * hint, picked by chosen, are always present. The lines are combined with a newline separator.
    */
   public static String towerInfo(Tower t, int no, boolean chosen, boolean attackNow, boolean fresh) {
      ArrayList lines = new ArrayList();
      String owner;
      if (fresh) {
         switch (t.owner) {
            case "?":
               owner = LanguageRegistry.translate("хозяин неизвестен");
               break;
            case "own":
               owner = LanguageRegistry.translate("под нашим контролем");
               break;
            case "enemy":
               owner = LanguageRegistry.translate("у соперника");
               break;
            case "neutral":
               owner = LanguageRegistry.translate("нейтральная");
               break;
            default:
               owner = "";
         }
      } else {
         owner = "";
      }

      lines.add(towerTitle(no) + (owner.length() > 0 ? " — ".concat(owner) : ""));
      if (fresh && t.troops > 0) {
         lines.add(LanguageRegistry.format("Отрядов в крепости: {0}", Integer.valueOf(t.troops)));
      }

      if (fresh && !t.squads.isEmpty()) {
         lines.add(LanguageRegistry.format("Наши отряды: {0}", I1.n_2.l1(t.squads, ", ", null, null, null, 62)));
      }

      if (fresh && attackNow) {
         lines.add(LanguageRegistry.translate("Можно атаковать сейчас."));
      }

      lines.add(LanguageRegistry.translate(chosen ? "Выбрана — нажмите, чтобы снять выбор." : "Нажмите, чтобы выбрать: отряды пойдут только в выбранные крепости."));
      return I1.n_2.l1(lines, "\n", null, null, null, 62);
   }

   static {
      // Catalog towers use the short constructor, so owner is empty, troops zero and squads empty;
      // numbers 1 to 9 follow cfgIds 10101 to 10109, and every area here has a TowerLayout
      // position.
      towers = CollectionsKt.listOf(new Tower[]{new Tower(10101, 1, 289000L, 612000L, 2), new Tower(10102, 2, 455000L, 455000L, 10), new Tower(10103, 3, 610000L, 289000L, 4), new Tower(10104, 4, 108000L, 430000L, 8), new Tower(10105, 5, 430000L, 108000L, 6), new Tower(10106, 6, 265000L, 265000L, 12), new Tower(10107, 7, 118000L, 600000L, 1), new Tower(10108, 8, 360000L, 360000L, 13), new Tower(10109, 9, 600000L, 118000L, 5)});
      // Bosses 1 and 3, and bosses 2 and 4, have swapped x and z; all start with stat 0.
      bosses = CollectionsKt.listOf(new Boss[]{new Boss(1, 0, 258000L, 518000L), new Boss(2, 0, 200000L, 463000L), new Boss(3, 0, 518000L, 258000L), new Boss(4, 0, 463000L, 200000L)});
      paths = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Long[]{451000L, 473000L, 698000L, 698000L}), CollectionsKt.listOf(new Long[]{22000L, 32000L, 269000L, 246000L})});
      H1.h_2[] pairs = new H1.h_2[9];
      pairs[0] = new H1.h_2(10101, 10105);
      pairs[1] = new H1.h_2(10102, 10106);
      pairs[2] = new H1.h_2(10103, 10104);
      pairs[3] = new H1.h_2(10104, 10103);
      pairs[4] = new H1.h_2(10105, 10101);
      pairs[5] = new H1.h_2(10106, 10102);
      pairs[6] = new H1.h_2(10107, 10109);
      pairs[7] = new H1.h_2(10108, 10108);
      pairs[8] = new H1.h_2(10109, 10107);
      // Each pair has its reverse and 10108 maps to itself, so mirroring an id twice returns the
      // id it started from.
      towerMap = I1.D_2.C0(pairs);
   }
}
