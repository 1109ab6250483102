package app.calc;

import app.battle.BattleUtils;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import text.StringUtils;
import app.update.ActionDispatcher;
import app.update.GameSettingsScreen;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

public abstract class CalculatorSections {

   /**
    * Written without a lock, so two threads loading at once may both read the files, and the later
    * write wins.
    */
   public static volatile Map getStrings;

   public static Map loadStrings(File textAsset) {
      V1.i_2.e(textAsset, "textAsset");
      // Read once into a local so the check and the return see the same value.
      Map cached = getStrings;
      if(cached != null) {
         return cached;
      } else {
         File some = new File(textAsset, "D2HeroCfg.tsv.txt");
         File other = new File(textAsset, "ru.tsv.txt");
         Map fallback = I1.y_2.d;
         Map strings;
         // If either file is missing, the fallback is returned and nothing is cached, so a later
         // call checks the files again.
         if(some.isFile() && other.isFile()) {
            Object outcome;
            try {
               Map cfg = remapSource(S1.l_2.V0(some, d2.a_2.a));
               HashSet keys = I1.n_2.C1((Iterable)cfg.values());
               HashMap raw = new HashMap();
               BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(other), d2.a_2.a), 8192);

               try {
                  Iterator lines = ((c2.a_2)c2.i_2.G0(new I1.u_2(1, reader))).iterator();

                  // Each line is "key<TAB>text"; only the first entry of a key that the config uses is kept.
                  while(lines.hasNext()) {
                     String line = (String)lines.next();
                     int tab = d2.l_2.C0(line, '\t', 0, false, 6);
                     // A tab at position 0 would give an empty key, so only a tab after at least
                     // one character is accepted.
                     if(tab > 0) {
                        String head = line.substring(0, tab);
                        V1.i_2.d(head, "substring(...)");
                        // Strips U+FEFF from the key so it can still match the config.
                        String k = d2.l_2.M0(head, "\uFeff");
                        if(keys.contains(k) && !raw.containsKey(k)) {
                           String tail = line.substring(tab + 1);
                           V1.i_2.d(tail, "substring(...)");
                           raw.put(k, tail);
                        }
                     }
                  }
               } catch (Throwable error) {
                  try {
                     // Closes the reader with the original error attached, then rethrows it to the
                     // outer catch.
                     throw error;
                  } catch (Throwable rethrown) {
                     BatteryTips.closeFinally(reader, error);
                     throw rethrown;
                  }
               }

               BatteryTips.closeFinally(reader, (Throwable)null);
               outcome = remapStrings(cfg, raw);
            } catch (Throwable failure) {
               outcome = BattleUtils.toFailure(failure);
            }

            // On a failure value the fallback map stays in place.
            if(!(outcome instanceof kotlin.Result.Failure)) {
               fallback = (Map)outcome;
            }

            strings = fallback;
            // Only a non-empty result is cached, so a failed load is retried next time.
            if(!strings.isEmpty()) {
               getStrings = strings;
            }
         } else {
            strings = fallback;
         }

         return strings;
      }
   }

   public static HashMap remapStrings(Map source, HashMap texts) {
      HashMap result = new HashMap();

      for(Map.Entry e : (Set<Map.Entry>)source.entrySet()) {
         // Keys are narrowed to int, so a long key outside int range would change value.
         int key = ((Number)e.getKey()).intValue();

         String v;
         // Config values are keys into the text map; entries with no text are dropped.
         if((v = (String)texts.get(e.getValue())) != null) {
            v = d2.l_2.a1(v).toString();
            if(v != null) {
               // Empty texts are dropped, so the result never holds an empty string.
               if(v.length() <= 0) {
                  v = null;
               }

               if(v != null) {
                  result.put(key, v);
               }
            }
         }
      }

      return result;
   }

   public static final void showTable(Map map, G.r_2 composer, int changed) {
      composer.c0(-914169823);
      int dirty = ((changed & 6) == 0 ? (composer.i(map) ? 4 : 2) | changed : changed) & 3;
      if(dirty == 2 && composer.E()) {
         composer.U();
      } else {
         ListItem.drawSpacedContent(0.0F, O.f.b(-2133092072, new GameSettingsScreen(3, map), composer), composer, 48, 1);
      }

      G.x0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new ActionDispatcher(map, changed, 5);
      }

   }

   // Groups digits with non-breaking spaces instead of commas.
   public static final String formatThousands(long value) {
      // Locale.ROOT always groups with ',', so the replacement works on any device locale; for
      // example 1234567 becomes "1 234 567" and -1234 becomes "-1 234".
      return d2.s_2.m0(String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1)), ',', '\u00A0');
   }

   public static final void showBonusRows(int index, int changed, G.r_2 composer, JSONObject object) {
      composer.c0(2117287133);
      int flags;
      if((changed & 6) == 0) {
         flags = (composer.e(index) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      int dirty;
      if((changed & 48) == 0) {
         dirty = flags | (composer.i(object) ? 32 : 16);
      } else {
         dirty = flags;
      }

      if((dirty & 19) == 18 && composer.E()) {
         composer.U();
      } else {
         ArrayList rows = getJsonObjectList("rows", object);
         ArrayList counted = new ArrayList();

         for(Object item : rows) {
            JSONObject row = (JSONObject)item;
            // Only non-free rows with a positive count feed the bonus list, in row order.
            if(!getBoolean("free", row) && readLong("count", row) > 0L) {
               counted.add(item);
            }
         }

         ArrayList bonuses = new ArrayList(I1.p_2.P0(counted, 10));

         for(JSONObject row : (ArrayList<JSONObject>)counted) {
            bonuses.add(Long.valueOf(readLong("bonusPct", row)));
         }

         ArrayList freeLines = new ArrayList();
         ArrayList lines = new ArrayList();

         for(JSONObject row : (ArrayList<JSONObject>)rows) {
            List languages = LanguageRegistry.LANGUAGES;
            String label = LanguageRegistry.translate(valueToString(optValue("label", row)));
            long perUnit = readLong("pointsPerUnit", row);
            long bonusPct = readLong("bonusPct", row);
            if(getBoolean("free", row)) {
               // Free rows are listed whatever their amount or points.
               freeLines.add(LanguageRegistry.format("{0} — {1} очк.", label, formatThousands(perUnit)));
            } else {
               long amount = readLong("amount", row);
               long points = readLong("points", row);
               // Non-free rows with zero amount and zero points are left out.
               if(amount > 0L || points > 0L) {
                  // A count of 0 or below is shown in the single-unit form.
                  long count = Math.max(1L, readLong("count", row));
                  String text;
                  if(count > 1L) {
                     text = LanguageRegistry.format("{0} шт.: по {1} очк. за каждые {2} шт.", formatThousands(amount), formatThousands(perUnit), formatThousands(count));
                  } else {
                     text = LanguageRegistry.format("{0} шт. × {1} очк.", formatThousands(amount), formatThousands(perUnit));
                  }

                  if(bonusPct > 0L) {
                     text = StringUtils.concat(text, " ", LanguageRegistry.format("(академия +{0}%)", bonusPct));
                  }

                  StringUtils.addConcat(StringUtils.concat(label, " — ", text), formatThousands(points), lines);
               }
            }
         }

         ListItem.drawSpacedContent(0.0F, O.f.b(1717424134, new ResultCardsLambda(index, object, bonuses, lines, freeLines), composer), composer, 48, 1);
      }

      G.x0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new ElementOp(index, object, changed);
      }

   }

}
