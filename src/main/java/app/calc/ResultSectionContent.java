/*
 * Renders one of four result sections, chosen by section. Current values come from statsJson;
 * compareJson supplies comparison values, panel data or icon lookups. Section 0 expects a CCard
 * receiver and lists tiers 1 to 12 with the value from each object, plus a hint when statsJson has
 * none. The other sections expect a FlowRow receiver. Section 1 shows a countdown from end_at and
 * three rogue panels, section 2 draws icon and text rows built from reward, trial, coin, shop and
 * diamond fields, and any other value shows player, screen and rogue panels.
 */
package app.calc;

import app.game.GoldMinerScreens;
import app.game.PlayerInfoContent;
import app.game.RequestBuilder;
import app.game.RogueInfoContent;
import app.game.StageComposables;
import app.game.WeeklyEventKt;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.LayoutHelpers;
import app.ui.ScreenContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class ResultSectionContent implements Function3 {
   /**
    * Picks the branch in invoke: 0, 1 and 2 have their own cases, and every other value, negative
    * ones included, takes the default case.
    */
   public final int section;
   /**
    * Read by every case: tier counts in case 0, end_at in case 1, all reward fields in case 2 and
    * the rank and task places in the default case. Cases 2 and default call its methods directly,
    * so they need it non-null; case 1 checks it for null.
    */
   public final JSONObject statsJson;
   /**
    * Used as the compared value per tier in case 0, as rogue panel data in case 1, for icon token
    * lookup in case 2, and as player and screen panel data in the default case.
    */
   public final JSONObject compareJson;

   public ResultSectionContent(int section, JSONObject statsJson, JSONObject compareJson) {
      this.section = section;
      this.statsJson = statsJson;
      this.compareJson = compareJson;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      Unit unit = Unit.INSTANCE;
      JSONObject compareJson = this.compareJson;
      JSONObject statsJson = this.statsJson;
      switch(this.section) {
         case 0: {
            // Only this case casts the receiver to the CCard scope type; every other case casts to
            // the FlowRow type, so the section value must match the receiver the caller supplies.
            r.w_2 scope = (r.w_2)p1;
            G.r_2 composer = (G.r_2)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$CCard");
            // Drawing runs unless changed & 17 equals 16 and composer.E() returns true, in which
            // case only composer.U() runs.
            if ((changed & 17) != 16 || !composer.E()) {
               List languages = LanguageRegistry.LANGUAGES;
               String title = LanguageRegistry.translate("Звери алтаря: сейчас \u2192 можно поднять");
               CalcCards.drawInkText(title, 0.0F, composer, 0);
               // The twelve tier rows sit between a0 with key 366462601 and r(false), so they keep
               // one fixed position in the sequence.
               composer.a0(366462601);
               // The break comes after tier 12 is drawn, so the range is 1 to 12 inclusive. Each
               // tier number becomes its string key, for example 7 becomes "7", and that key is
               // read from both objects.
               int tier = 1;
               while(true) {
                  CalcCards.drawLabeledChange(ItemLabels.unitNameForTier(tier), CalculatorSections.readLong(String.valueOf(tier), statsJson), CalculatorSections.readLong(String.valueOf(tier), compareJson), 0.0F, composer, 0, 8);
                  if (tier == 12) {
                     break;
                  }

                  tier++;
               }

               composer.r(false);
               a2.d tiers = new a2.e_2(1, 12, 1).iterator();
               // The sum reads statsJson only, so compareJson has no effect on whether the hint
               // shows. For example, counts 2 at "3" and 4 at "5" give 6, and no hint is drawn.
               long total = 0L;

               while(tiers.hasRemaining) {
                  total += CalculatorSections.readLong(String.valueOf(tiers.nextInt()), statsJson);
               }

               // No tier has any count: show the hint to refresh the data
               if (total == 0L) {
                  languages = LanguageRegistry.LANGUAGES;
                  String hint = LanguageRegistry.translate("Зверей алтаря на сервере калькуляторов нет — нажмите «Обновить данные из игры», чтобы расчёт увидел ваших зверей.");
                  CalcCards.drawText(hint, TextColor.PURPLE, false, 0L, 6, null, composer, 24624, 44);
               }
            } else {
               composer.U();
            }

            return unit;
         }
         case 1: {
            app.compose.layout.N_2 scope = (app.compose.layout.N_2)p1;
            G.r_2 composer = (G.r_2)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            if ((changed & 17) != 16 || !composer.E()) {
               // end_at falls back to the empty string when statsJson is null, the key is missing
               // or its value is JSONObject.NULL. Otherwise the value's toString is used.
               Object value = null;
               String endAt;
               if (statsJson != null) {
                  Object raw = statsJson.opt("end_at");
                  if (raw != null) {
                     if (!raw.equals(JSONObject.NULL)) {
                        value = raw;
                     }

                     if (value != null) {
                        endAt = value.toString();
                        if (endAt == null) {
                           endAt = "";
                        }
                     } else {
                        endAt = "";
                     }
                  } else {
                     endAt = "";
                  }
               } else {
                  endAt = "";
               }

               // Any text that does not parse as a double, the empty fallback included, gives 0. A
               // parsed value is truncated by the long cast, so "12.7" becomes 12 and "-3.9"
               // becomes -3.
               Double endAtValue = StringsKt.toDoubleOrNull(endAt);
               long endAtTime = endAtValue != null ? (long)endAtValue.doubleValue() : 0L;
               StageComposables.countdown(endAtTime, composer, 0);
               // Three rogue panels, built with kinds 0, 1 and 2, all read compareJson. Each goes
               // through O.f.b with its own constant key before Panel receives it.
               RogueInfoContent content = new RogueInfoContent(0, compareJson);
               GoldMinerScreens.Panel(O.f.b(553989985, content, composer), composer, 6);
               content = new RogueInfoContent(1, compareJson);
               GoldMinerScreens.Panel(O.f.b(-1180065704, content, composer), composer, 6);
               content = new RogueInfoContent(2, compareJson);
               GoldMinerScreens.Panel(O.f.b(-37718119, content, composer), composer, 6);
            } else {
               composer.U();
            }

            return unit;
         }
         case 2: {
            app.compose.layout.N_2 scope = (app.compose.layout.N_2)p1;
            G.r_2 composer = (G.r_2)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            if ((changed & 17) != 16 || !composer.E()) {
               List preloaded = WeeklyEventKt.settingKeys;
               // Each entry pairs an icon token with a line of text. The order of the checks below
               // is the order in which the rows are drawn.
               ArrayList<Pair> entries = new ArrayList<>();
               // Every count defaults to 0, so a missing field adds nothing, and a count of 0 or
               // below skips its line. The value is read a second time to fill the {0}
               // placeholder. The task and level lines share the role:entry_pass icon.
               long count = RequestBuilder.getLongField(0L, "free_packs", statsJson);
               if (count > 0L) {
                  preloaded = LanguageRegistry.LANGUAGES;
                  String text = LanguageRegistry.format("Бесплатных наборов получено: {0}", RequestBuilder.getLongField(0L, "free_packs", statsJson));
                  StringUtils.addItem("role:gift", text, entries);
               }

               count = RequestBuilder.getLongField(0L, "permit_tasks", statsJson);
               if (count > 0L) {
                  preloaded = LanguageRegistry.LANGUAGES;
                  String text = LanguageRegistry.format("Наград заданий пропуска: {0}", RequestBuilder.getLongField(0L, "permit_tasks", statsJson));
                  StringUtils.addItem("role:entry_pass", text, entries);
               }

               count = RequestBuilder.getLongField(0L, "permit_levels", statsJson);
               if (count > 0L) {
                  preloaded = LanguageRegistry.LANGUAGES;
                  String text = LanguageRegistry.format("Уровней пропуска получено: {0}", RequestBuilder.getLongField(0L, "permit_levels", statsJson));
                  StringUtils.addItem("role:entry_pass", text, entries);
               }

               count = RequestBuilder.getLongField(0L, "progress_rewards", statsJson);
               if (count > 0L) {
                  preloaded = LanguageRegistry.LANGUAGES;
                  String text = LanguageRegistry.format("Наград прогресса этапов: {0}", RequestBuilder.getLongField(0L, "progress_rewards", statsJson));
                  StringUtils.addItem("role:lamp_claimable", text, entries);
               }

               count = RequestBuilder.getLongField(0L, "upgrades", statsJson);
               if (count > 0L) {
                  preloaded = LanguageRegistry.LANGUAGES;
                  String text = LanguageRegistry.format("Улучшений оборудования: {0}", RequestBuilder.getLongField(0L, "upgrades", statsJson));
                  StringUtils.addItem("item:50300006", text, entries);
               }

               // Any trial adds a played and won summary, appended with entries.add rather than
               // StringUtils.addItem, and then enables the two last-stage lines.
               List trials = RequestBuilder.getObjectList("trials", statsJson);
               if (!trials.isEmpty()) {
                  preloaded = LanguageRegistry.LANGUAGES;
                  int played = trials.size();
                  // Count the won trials
                  int wins = 0;
                  Iterator trialIterator = trials.iterator();

                  while(trialIterator.hasNext()) {
                     // A trial counts as won when its win flag is true, with a missing flag read
                     // as false. The check after ++wins throws through CollectionsKt if the int
                     // count wraps negative. For example, three trials marked true, false, true
                     // give played 3 and wins 2.
                     if (RequestBuilder.getBoolean("win", (JSONObject)trialIterator.next(), false) && ++wins < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }
                  }

                  String summary = LanguageRegistry.format("Этапов сыграно: {0}, пройдено: {1}", played, wins);
                  entries.add(new Pair("role:stamina", summary));
                  // Only the final trial in list order feeds the last-stage line. That line shows
                  // when its level_id is positive, with its score (0.0 when missing) formatted as
                  // coins.
                  JSONObject last = (JSONObject)CollectionsKt.last(trials);
                  count = RequestBuilder.getLongField(0L, "level_id", last);
                  if (count > 0L) {
                     preloaded = LanguageRegistry.LANGUAGES;
                     String text = LanguageRegistry.format("Последний этап {0}: доход {1}", RequestBuilder.getLongField(0L, "level_id", last), WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(last, "score", 0.0)));
                     StringUtils.addItem("role:income_coin", text, entries);
                  }

                  // The stage coin line needs WeeklyEventKt.stageCoins to return a value, and it
                  // is only checked when at least one trial exists.
                  Number stageCoins = WeeklyEventKt.stageCoins(statsJson);
                  if (stageCoins != null) {
                     preloaded = LanguageRegistry.LANGUAGES;
                     String formatted = WeeklyEventKt.formatCoins(stageCoins.doubleValue());
                     String text = LanguageRegistry.format("Монеты шахтера за последний этап: {0}", formatted);
                     StringUtils.addItem("item:50300004", text, entries);
                  }
               }

               // This line bypasses LanguageRegistry and joins the item name for 50300004, ": +"
               // and the count, so 120 gives the name followed by ": +120".
               count = RequestBuilder.getLongField(0L, "coins", statsJson);
               if (count > 0L) {
                  StringBuilder builder = new StringBuilder();
                  StringUtils.addItem("item:50300004", builder.append(WeeklyEventKt.itemName("50300004")).append(": +").append(RequestBuilder.getLongField(0L, "coins", statsJson)).toString(), entries);
               }

               // The balance line needs the key present, a value that is not JSON null, and text
               // that parses as a double. A value such as "abc" is dropped without any line.
               if (statsJson.has("coins_balance") && !statsJson.isNull("coins_balance")) {
                  Object balanceRaw = statsJson.opt("coins_balance");
                  if (balanceRaw != null) {
                     String balanceText = balanceRaw.toString();
                     if (balanceText != null) {
                        Number balance = StringsKt.toDoubleOrNull(balanceText);
                        if (balance != null) {
                           preloaded = LanguageRegistry.LANGUAGES;
                           Object formatted = WeeklyEventKt.formatCoins(balance.doubleValue());
                           String text = LanguageRegistry.format("Монет шахтера на складе: {0}", formatted);
                           StringUtils.addItem("item:50300004", text, entries);
                        }
                     }
                  }
               }

               // shopError becomes non-null only for a non-blank error text, which is then shown
               // through WeeklyEventKt.errorMessage.
               Object shopError = null;
               JSONObject shop = statsJson.optJSONObject("shop");
               if (shop != null) {
                  List bought = RequestBuilder.getObjectList("bought", shop);
                  if (!bought.isEmpty()) {
                     preloaded = LanguageRegistry.LANGUAGES;
                     String text = LanguageRegistry.format("Куплено в магазине: {0} поз. — монет шахтера: {1}", bought.size(), WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(shop, "coins_spent", 0.0)));
                     StringUtils.addItem("role:shop_title_icon", text, entries);
                  }

                  String errorText = RequestBuilder.getStringOrDefault("error", "", shop);
                  if (!StringsKt.isBlank(errorText)) {
                     shopError = errorText;
                  }

                  if (shopError != null) {
                     preloaded = LanguageRegistry.LANGUAGES;
                     String text = LanguageRegistry.format("Покупка остановлена: {0}", WeeklyEventKt.errorMessage(errorText));
                     StringUtils.addItem("role:shop_title_icon", text, entries);
                  }

                  // This check counts every entry added so far, not only shop entries, so the
                  // no-purchase line appears only when nothing at all has been added yet. As a
                  // result, the list is never empty after this block whenever a shop object
                  // exists.
                  if (entries.isEmpty()) {
                     preloaded = LanguageRegistry.LANGUAGES;
                     String text = LanguageRegistry.translate("Покупок не было: по списку купить было нечего.");
                     StringUtils.addItem("role:shop_title_icon", text, entries);
                  }
               }

               count = RequestBuilder.getLongField(0L, "diamonds_spent", statsJson);
               if (count > 0L) {
                  preloaded = LanguageRegistry.LANGUAGES;
                  String text = LanguageRegistry.format("Потрачено алмазов на ОД: {0}", RequestBuilder.getLongField(0L, "diamonds_spent", statsJson));
                  StringUtils.addItem("role:diamond", text, entries);
               }

               // Because of the shop fallback above, this final fallback can only fire when
               // statsJson has no shop object.
               if (entries.isEmpty()) {
                  preloaded = LanguageRegistry.LANGUAGES;
                  String text = LanguageRegistry.translate("Проход завершён: новых наград, улучшений и ОД не было.");
                  StringUtils.addItem("role:event_icon", text, entries);
               }

               // One row per entry: icon, spacer, then the text
               for (Pair entry : entries) {
                  String icon = (String)entry.getFirst();
                  String text = (String)entry.getSecond();
                  S.h_2 verticalAlignment = S.b_2.n;
                  S.n_2 modifier = S.n_2.a;
                  S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 2, 1);
                  r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
                  int keyHash = composer.P;
                  G.s0_2 localMap = composer.n();
                  S.q_2 materialized = S.a_2.d(composer, rowModifier);
                  r0.i_2 factory = r0.j_2.b;
                  // From e0 to r(true), the calls run once per entry in a fixed order. First
                  // m(factory) or n0() runs, depending on composer.O_3. Then the measure policy,
                  // local map, key hash and modifier go to G.d.c0, the three children are emitted,
                  // and r(true) ends the row. Reordering or skipping any of these calls for some
                  // entries breaks that order.
                  composer.e0();
                  if (composer.O_3) {
                     composer.m(factory);
                  } else {
                     composer.n0();
                  }

                  G.d.c0(composer, r0.j_2.f, measurePolicy);
                  G.d.c0(composer, r0.j_2.e, localMap);
                  r0.h_2 setKeyHash = r0.j_2.g;
                  // The key hash is set again only when composer.O_3 is true or composer.P() no
                  // longer equals the keyHash read before e0.
                  if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                     LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                  }

                  G.d.c0(composer, r0.j_2.d, materialized);
                  // The pair's icon token is resolved through RequestBuilder.tokenValue with
                  // compareJson before AssetImage gets it. The image modifier is built with 24,
                  // the spacer with 4, and the text uses size value 13.
                  GoldMinerScreens.AssetImage(RequestBuilder.tokenValue(icon, compareJson), androidx.compose.foundation.layout.c_2.k(modifier, 24), null, null, 0.0F, composer, 48, 28);
                  r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
                  GoldMinerScreens.LabelText(text, app.farm.I_2.a0(13), 0L, false, false, null, null, 0, composer, 48, 252);
                  composer.r(true);
               }
            } else {
               composer.U();
            }

            return unit;
         }
         default: {
            app.compose.layout.N_2 scope = (app.compose.layout.N_2)p1;
            G.r_2 composer = (G.r_2)p2;
            int changed = ((Number)p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            if ((changed & 17) != 16 || !composer.E()) {
               // A positive rank place is used, otherwise the task place
               int place = (int)RequestBuilder.getLongField(0L, "place", statsJson.optJSONObject("rank"));
               // A rank place of 0 or below counts as absent. For example, rank place 0 with task
               // place 7 gives 7, while rank place 3 gives 3 whatever the task says. Both reads
               // default to 0, so with neither object present the place is 0.
               Integer rankPlace = place > 0 ? place : null;
               if (rankPlace == null) {
                  place = (int)RequestBuilder.getLongField(0L, "place", statsJson.optJSONObject("task"));
               } else {
                  place = rankPlace;
               }

               // Here the rogue panel uses kind 5 and reads statsJson, while the three rogue
               // panels in case 1 read compareJson.
               PlayerInfoContent playerInfo = new PlayerInfoContent(place, compareJson, this.statsJson);
               GoldMinerScreens.Panel(O.f.b(87767818, playerInfo, composer), composer, 6);
               ScreenContent screenContent = new ScreenContent(compareJson, 5, this.statsJson);
               GoldMinerScreens.Panel(O.f.b(109158771, screenContent, composer), composer, 6);
               RogueInfoContent rogueInfo = new RogueInfoContent(5, this.statsJson);
               GoldMinerScreens.Panel(O.f.b(-581745198, rogueInfo, composer), composer, 6);
            } else {
               composer.U();
            }

            return unit;
         }
      }
   }
}
