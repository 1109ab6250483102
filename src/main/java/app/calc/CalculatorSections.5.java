package app.calc;

import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ThemeSettings;
import app.ui.UiHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CalculatorSections {
   public static CalculatorState state;

   // Walks the JSON tree and adds a "<name> <amount>" line for every positive whole-number value.
   public static final void appendRewards(ArrayList list, String prefix, JSONObject object) {
      Iterator<String> iterator;
      Iterable keys;
      if (object != null && (iterator = object.keys()) != null) {
         keys = c2.i_2.M0(c2.i_2.F0(iterator));
      } else {
         keys = I1.x_2.d;
      }

      for (String key : (Iterable<String>) keys) {
         Intrinsics.checkNotNullParameter(key, "key");
         Number level = null;
         Object value;
         // A missing key and an explicit JSON null are treated alike and produce no line.
         if (object == null || !object.has(key) || (value = object.opt(key)) == null || value.equals(JSONObject.NULL)) {
            value = null;
         }

         if (value instanceof JSONObject) {
            appendRewards(list, A.q_2.z(prefix, key, "."), (JSONObject) value);
            continue;
         }

         Long amount;
         if (value != null) {
            // Integral boxed types are taken as they are, so no rounding ever applies to them.
            if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
               amount = ((Number) value).longValue();
            } else if (value instanceof Number) {
               // A double counts only if it is finite and whole, and its magnitude stays below
               // 9E15. That is under 2^53, where every whole double is exact, so the cast to long
               // cannot lose digits. For example, 3.0 gives 3, while 2.5 and 1E16 give no line.
               double doubleValue = ((Number) value).doubleValue();
               if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)
                     && doubleValue == Math.floor(doubleValue) && Math.abs(doubleValue) < 9E15) {
                  amount = (long) doubleValue;
               } else {
                  amount = null;
               }
            } else if (!(value instanceof Boolean)) {
               amount = d2.s_2.s0(d2.l_2.a1(value.toString()).toString());
            } else {
               amount = null;
            }
         } else {
            amount = null;
         }

         // Zero and negative amounts are dropped, as are values that could not be read as a whole
         // number.
         if (amount != null && amount > 0L) {
            List units = GameDataFetch.barracksUnits;
            String name = prefix + key;
            Intrinsics.checkNotNullParameter(name, "key");
            // Matching is on the full dotted path. A key that matches no case and is not a valid
            // barracks entry is shown under its raw path.
            switch (name) {
               case "common.gold": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Золото");
                  break;
               }
               case "dragonRunes.purple": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Идеальная руна дракона");
                  break;
               }
               case "summonAltar.advancedScrolls": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Продвинутое заклинание призыва");
                  break;
               }
               case "dragonRunes.boxes": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Самовыбор Руна Дракона");
                  break;
               }
               case "dragonRunes.green": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Редкая руна дракона");
                  break;
               }
               case "blacksmith.elementalVial": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Флакон стихий");
                  break;
               }
               case "witch.strengtheningPotions": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Укрепляющее зелье");
                  break;
               }
               case "castle.wood": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Древесина");
                  break;
               }
               case "common.galleryShards": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Осколок галереи");
                  break;
               }
               case "summonAltar.perfectScrolls": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Идеальное заклинание призыва");
                  break;
               }
               case "witch.fortunePotions": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Зелье удачи");
                  break;
               }
               case "witch.lightReagents": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Реагент света");
                  break;
               }
               case "talents.books": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Книга Мастера Таланты");
                  break;
               }
               case "talents.oraclesCrowns": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Корона Оракула");
                  break;
               }
               case "blacksmith.bloodTitan": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Кровь титана");
                  break;
               }
               case "blacksmith.hammers": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Кузнечный молот");
                  break;
               }
               case "dragonArmor.souls": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Камень души дракона");
                  break;
               }
               case "dragonArmor.deluxeSouls": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Элитный камень души дракона");
                  break;
               }
               case "dragonRunes.blue": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Отличная руна дракона");
                  break;
               }
               case "dragonRunes.gold": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Эпическая руна дракона");
                  break;
               }
               case "castle.boxes": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Предмет для строительства города на выбор");
                  break;
               }
               case "castle.steel": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Сталь");
                  break;
               }
               case "castle.stone": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Камень");
                  break;
               }
               case "barracks.random": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Самовыбор Книга Опыта Бойца");
                  break;
               }
               default: {
                  // Keys like "barracks.<unit>.<level>" with a level from 1 to 4
                  List parts = d2.l_2.Q0(name, new char[]{'.'});
                  if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "barracks") && GameDataFetch.barracksUnits.contains(parts.get(1))) {
                     Number parsed = d2.s_2.r0((String) parts.get(2));
                     if (parsed != null) {
                        int parsedValue = parsed.intValue();
                        if (1 <= parsedValue && parsedValue < 5) {
                           level = parsed;
                        }

                        if (level != null) {
                           int levelValue = level.intValue();
                           name = GameDataFetch.barracksItemName((String) parts.get(1), levelValue);
                        }
                     }
                  }
                  break;
               }
            }

            list.add(name + " " + formatThousands(amount.longValue()));
         }
      }
   }

   // Clickable header row of an expandable card; the arrow shows the expanded state.
   public static final void RewardCard(AllianceUtils item, boolean expanded, Function0 onClick, G.r_2 composer, int changed) {
      composer.c0(-2070849712);
      // Each parameter has its own two-bit slot in dirty: item uses bits 1-2, expanded bits 4-5
      // and onClick bits 7-8. The value 4, 32 or 256 marks a changed argument, and 2, 16 or 128 an
      // unchanged one.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.i(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(expanded) ? 32 : 16;
      }

      // The body is skipped only when the masked bits equal 146 (2 | 16 | 128), meaning all three
      // slots report unchanged. Any changed argument leads to a redraw.
      if ((((changed & 0x180) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.E()) {
         composer.U();
      } else {
         S.n_2 modifier = S.n_2.a;
         S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
               0.0F, 4, 0.0F, 0.0F, 13);
         float padLarge = 8;
         S.q_2 clipped = e3.u1_2.L(rowModifier, w.e_2.a(padLarge));
         long background;
         // Expanded cards get a background derived from the accent colour at 0.12. Collapsed cards
         // use the theme's surface colour.
         if (expanded) {
            background = Z.u_2.b(0.12F, AppTheme.accent);
         } else {
            D.I0_2 colorScheme = AppTheme.colorScheme;
            background = ThemeSettings.current().surface;
         }

         S.q_2 clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(clipped, background, Z.p_2.a_3), false,
               null, null, onClick, 7);
         float padSmall = 6;
         S.q_2 padded = androidx.compose.foundation.layout.a_2.g(clickable, padLarge, padSmall);
         S.h_2 verticalAlignment = S.b_2.n;
         r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
         int rowKeyHash = composer.P;
         G.s0_2 rowLocals = composer.n();
         S.q_2 rowMaterialized = S.a_2.d(composer, padded);
         r0.k_2.c.getClass();
         r0.i_2 nodeFactory = r0.j_2.b;
         // The row and the nested column follow the same steps: open the node, set policy, locals
         // and key hash, then the modifier. Keep this order when adding content.
         composer.e0();
         if (composer.O_3) {
            composer.m(nodeFactory);
         } else {
            composer.n0();
         }

         r0.h_2 setPolicy = r0.j_2.f;
         G.d.c0(composer, setPolicy, rowPolicy);
         r0.h_2 setLocals = r0.j_2.e;
         G.d.c0(composer, setLocals, rowLocals);
         r0.h_2 setKeyHash = r0.j_2.g;
         if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
            UiHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         r0.h_2 setModifier = r0.j_2.d;
         G.d.c0(composer, setModifier, rowMaterialized);
         S.q_2 columnModifier = r.g0_2.b.d(modifier, 1.0F, true);
         r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
         int columnKeyHash = composer.P;
         G.s0_2 columnLocals = composer.n();
         S.q_2 columnMaterialized = S.a_2.d(composer, columnModifier);
         composer.e0();
         if (composer.O_3) {
            composer.m(nodeFactory);
         } else {
            composer.n0();
         }

         G.d.c0(composer, setPolicy, columnPolicy);
         G.d.c0(composer, setLocals, columnLocals);
         if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
            UiHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         G.d.c0(composer, setModifier, columnMaterialized);
         D.H0_2.b(item.getName(), null, AppTheme.textPrimary, app.farm.I_2.a0(14), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 199680, 0, 131026);
         LeaderLabels.Companion labels = LeaderLabels.Companion;
         // Locale.ROOT keeps the region's upper-casing the same on every device. Under a Turkish
         // locale, for example, "i" would otherwise turn into a dotted capital.
         Locale locale = Locale.ROOT;
         String region = item.region.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(region, "toUpperCase(...)");
         String leader = LeaderLabels.label(item.leaderTitle, item.leaderName);
         List languages = LanguageRegistry.LANGUAGES;
         String subtitle = UiHelpers.concat(region, " · ", leader, " · ", LanguageRegistry.format("карт {0}", formatThousands(item.cardCount)));
         // Starred cards add an arrow, the star label and a star glyph. The subtitle colour then
         // changes from textSecondary to highlight.
         if (item.hasStar()) {
            subtitle = A.q_2.m(l.L_2.j(subtitle, " → "), item.starLabel, "★");
         }

         int count = item.count;
         // The choice count is appended only when it is above zero, so a count of 0 leaves the
         // subtitle unchanged.
         D.H0_2.b(count > 0
               ? A.q_2.z(subtitle, " · ",
               LanguageRegistry.format("самовыбор {0}", formatThousands(count))) : subtitle, null,
               item.hasStar() ? AppTheme.highlight : AppTheme.textSecondary, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 3072, 0, 131058);
         // This first r(true) follows the column's two text lines. The arrow after it is placed
         // beside the column inside the row, not inside the column.
         composer.r(true);
         String arrow = expanded ? "▾" : "▸";
         long arrowColor = AppTheme.textSecondary;
         long arrowSize = app.farm.I_2.a0(16);
         D.H0_2.b(arrow, androidx.compose.foundation.layout.a_2.j(modifier, padSmall, 0.0F, 0.0F, 0.0F, 14), arrowColor, arrowSize, null, null,
               null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
         composer.r(true);
      }

      // When the composer returns a scope, it stores a ComposableRestarts holding the same item,
      // expanded, onClick and changed values.
      G.x0_2 scope = composer.v();
      if (scope != null) {
         scope.d = new ComposableRestarts(item, expanded, onClick, changed, 0);
      }
   }

   // Builds {"section": name, key: value, ...}; null values become JSONObject.NULL.
   public static JSONObject sectionJson(String name, H1.h_2... entries) throws JSONException {
      // The "section" entry is written first. An entry whose key is "section" replaces the name.
      JSONObject object = A.q_2.r("section", name);
      for (H1.h_2 entry : entries) {
         String key = (String) entry.d;
         Object value = entry.e;
         // A null is swapped for JSONObject.NULL because org.json's put with null removes the key
         // instead of storing it. With the swap, the key stays in the output as an explicit null.
         if (value == null) {
            value = JSONObject.NULL;
         }

         // Later entries with a key that is already present overwrite the earlier value, so the
         // last one wins.
         object.put(key, value);
      }

      Intrinsics.checkNotNull(object);
      return object;
   }
}
