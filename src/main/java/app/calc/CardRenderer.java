/*
 * Draws one of fourteen kinds of information card for the calculator and game screens, and falls
 * back to a wheel-rating card for any other kind. The card is chosen by the kind fixed at
 * construction and filled from the JSON payload. invoke is called with a composer as its second
 * argument and an integer change mask as its third. It switches on kind, and each branch reads
 * fields from data and emits rows of text, icons or flow layouts through the shared widget
 * helpers. Only kind 9 uses the first argument, as the flow scope its tiles are laid out in. Each
 * startGroup in the code is closed by a matching endGroup on every path, so the composer sees the
 * same group nesting whichever branch or condition runs.
 */
package app.calc;

import app.canvas.ColorUtils;
import app.collections.CollectionUtils;
import app.common.TextJoin;
import app.compose.layout.ColumnSpacing;
import app.compose.layout.FlowLayouts;
import app.compose.layout.FlowScope;
import app.compose.layout.Spacing;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.UiModifier;
import app.core.ValuePair;
import app.display.TextLine;
import app.farm.ApiHelpers;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.farm.IconLabels;
import app.functional.TernaryFunction;
import app.game.CardFrames;
import app.game.GmCardContent;
import app.game.GoldMinerScreens;
import app.game.RequestBuilder;
import app.game.RogueTowerContent;
import app.game.SubCountContent;
import app.game.WeeklyEventKt;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.BatteryTips;
import app.locale.LocaleStrings;
import app.persist.StateUtils;
import app.range.IndexIterator;
import app.range.IndexRange;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.SettingsScreenLambda;
import app.ui2.BotUiHelpers;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import runtime.UiComposer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CardRenderer implements TernaryFunction {
   /**
    * Selects which card invoke draws: 0 to 12 are handled inline, 13 goes to renderWatchCard, and
    * every other value takes the default branch, which draws the wheel rating card.
    */
   public final int kind;
   /**
    * Payload for the chosen card. Branches 9, 10, 11 and the default test it for null and then
    * draw their empty or fallback state.
    */
   public final JSONObject data;

   public CardRenderer(int kind, JSONObject data) {
      this.kind = kind;
      this.data = data;
   }

   // Wishing well state card.
   private final Object renderWatchCard(Object o1, Object o2, Object o3) {
      UiComposer composer = (UiComposer) o2;
      int changed = ((Number) o3).intValue();
      // Skips when the change mask has value 16 set and value 1 clear and the composer reports it
      // may skip. This is the same test used by most branches of invoke.
      if ((changed & 17) == 16 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Says that diamond bets are managed on the Wishing Well tab and that nothing is spent
         // here. It is drawn before the state check, so it appears in both outcomes.
         GoldMinerScreens.LabelText(LanguageRegistry.translate("Ставками за алмазы управляет вкладка «Колодец желаний»: порог банка, суточный лимит, скорость залпа. Здесь колодец только показывается — алмазы отсюда не тратятся."), BotScreens.packFromDouble(12.5D), 0L, false, false, null, null, 0, composer, 48, 252);
         JSONObject watch = this.data.optJSONObject("watch");
         long greyColor = 4287253248L;
         // Live state is shown only when "watch" exists and its "known" flag is true. A missing
         // object and known=false both lead to the hint branch.
         if (watch != null && RequestBuilder.getBoolean("known", watch, false)) {
            // Each alternative gets its own group key, so the composer treats the known and
            // unknown layouts as distinct groups when the state flips.
            composer.startGroup(376217213);
            boolean running = RequestBuilder.getBoolean("running", watch, false);
            // Builds one line such as "Колодец включён · суточный лимит 100, потрачено сегодня 20,
            // порог банка 5000". Missing fields become empty strings, and running picks a
            // different colour from the greyColor used when the well is stopped.
            GoldMinerScreens.LabelText(TextJoin.joinParts(LanguageRegistry.translate(running ? "Колодец включён" : "Колодец выключен"), " · ", LanguageRegistry.format("суточный лимит {0}, потрачено сегодня {1}, порог банка {2}", RequestBuilder.getStringOrDefault("limit", "", watch), RequestBuilder.getStringOrDefault("spent_today", "", watch), RequestBuilder.getStringOrDefault("min_pool", "", watch))), BotScreens.packFromInt(13), ColorUtils.colorOf(running ? 4280252986L : greyColor), true, false, null, null, 0, composer, 3120, 240);
            composer.endGroup(false);
         } else {
            composer.startGroup(2090360387);
            // Tells the user to open the Wishing Well tab so the state becomes known for this
            // character.
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Состояние колодца у этого персонажа ещё не известно: откройте вкладку «Колодец желаний»."), BotScreens.packFromDouble(12.5D), ColorUtils.colorOf(4287253248L), false, false, null, null, 0, composer, 432, 248);
            composer.endGroup(false);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      // Empty fallback shared by three branches: kind 8 and kind 11 overwrite it with a JSON
      // string when one is present, and the default branch uses it as an empty suffix.
      String text = "";
      UiComposer composer;
      int changed;
      switch(this.kind) {
         case 0: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            // If the mask and composer allow skipping, the branch jumps to its group end and draws
            // nothing. Otherwise it redraws the whole card.
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            // Header saying that each row reads as "have − spent = remaining".
            GameWidgets.drawInkText(LanguageRegistry.translate("Ресурсы: есть − потрачено = останется"), 0.0F, composer, 0);
            String title = LanguageRegistry.translate("Камень души дракона");
            JSONObject data = this.data;
            // Dragon soul stones, normal and elite, each followed by its recycled variant. All
            // four rows read from the "dragonArmor" section.
            GameWidgets.drawResourceRow(title, data, "dragonArmor", "souls", composer, 3456);
            CalculatorSections.showResourceCost(LanguageRegistry.translate("Камень души дракона (переработанный)"), data, "dragonArmor", "soulsRecycled", composer, 3456);
            GameWidgets.drawResourceRow(LanguageRegistry.translate("Элитный камень души дракона"), data, "dragonArmor", "deluxeSouls", composer, 3456);
            CalculatorSections.showResourceCost(LanguageRegistry.translate("Элитный камень души дракона (переработанный)"), data, "dragonArmor", "deluxeSoulsRecycled", composer, 3456);
            // The three lookups follow the same path (…Resources → dragonArmor → spells) under
            // source, spent and left, so one tier key addresses the matching numbers in all three.
            JSONObject source = CalculatorSections.getJsonObject("spells", CalculatorSections.getJsonObject("dragonArmor", CalculatorSections.getJsonObject("sourceResources", data)));
            JSONObject spent = CalculatorSections.getJsonObject("spells", CalculatorSections.getJsonObject("dragonArmor", CalculatorSections.getJsonObject("spentResources", data)));
            JSONObject left = CalculatorSections.getJsonObject("spells", CalculatorSections.getJsonObject("dragonArmor", CalculatorSections.getJsonObject("leftResources", data)));

            // Tiers run from 1 to 13. The key is the tier as a string, "1" through "13".
            for(int tier = 1; tier < 14; ++tier) {
               String key = String.valueOf(tier);
               // The group wraps the conditional row, so each tier keeps a stable slot whether or
               // not its row is drawn.
               composer.startGroup(-469785905);
               // A tier is shown only when something was held or spent. For example, source 0,
               // spent 0 and left 5 is hidden, because left is not checked.
               if (CalculatorSections.readLong(key, source) > 0L || CalculatorSections.readLong(key, spent) > 0L) {
                  GameWidgets.drawSourceSpentLeft(ItemLabels.armorBlueprintTitle(tier), CalculatorSections.readLong(key, source), CalculatorSections.readLong(key, spent), CalculatorSections.readLong(key, left), 0.0F, composer, 0, 16);
               }

               composer.endGroup(false);
            }
            break;
         }
         case 1: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            GameWidgets.drawInkText(LanguageRegistry.translate("Ресурсы: есть − потрачено = останется"), 0.0F, composer, 0);
            // The gallery card has a single resource row, read from the "common" section.
            GameWidgets.drawResourceRow(LanguageRegistry.translate("Осколок галереи"), this.data, "common", "galleryShards", composer, 3456);
            break;
         }
         case 2: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            GameWidgets.drawInkText(LanguageRegistry.translate("Заклинания призыва: есть − потрачено = останется"), 0.0F, composer, 0);
            String title = LanguageRegistry.translate("Продвинутое заклинание призыва");
            JSONObject data = this.data;
            GameWidgets.drawResourceRow(title, data, "summonAltar", "advancedScrolls", composer, 3456);
            String recycledTitle = LanguageRegistry.translate("Продвинутое заклинание призыва (переработанное)");
            // findResource picks which of three spellings of the recycled key to use, and the
            // chosen key is passed on as the field name for the recycled row.
            CalculatorSections.showResourceCost(recycledTitle, data, "summonAltar", ResourceUtils.findResource(data, "summonAltar", "advancedScrollsRecycle", "advancedScrollsRecycled", "advancedScrolls_recycle"), composer, 384);
            GameWidgets.drawResourceRow(LanguageRegistry.translate("Идеальное заклинание призыва"), data, "summonAltar", "perfectScrolls", composer, 3456);
            CalculatorSections.showResourceCost(LanguageRegistry.translate("Идеальное заклинание призыва (переработанное)"), data, "summonAltar", ResourceUtils.findResource(data, "summonAltar", "perfectScrollsRecycle", "perfectScrollsRecycled", "perfectScrolls_recycle"), composer, 384);
            break;
         }
         case 3: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            GameWidgets.drawInkText(LanguageRegistry.translate("Ресурсы: есть − потрачено = останется"), 0.0F, composer, 0);
            String title = LanguageRegistry.translate("Флакон стихий");
            JSONObject data = this.data;
            GameWidgets.drawResourceRow(title, data, "blacksmith", "elementalVial", composer, 3456);
            String recycledTitle = LanguageRegistry.translate("Флакон стихий (переработанный)");
            // Same lookup over three spellings of the recycled key, this time in the "blacksmith"
            // section.
            CalculatorSections.showResourceCost(recycledTitle, data, "blacksmith", ResourceUtils.findResource(data, "blacksmith", "elementalVial_recycle", "elementalVialRecycle", "elementalVialRecycled"), composer, 384);
            GameWidgets.drawResourceRow(LanguageRegistry.translate("Кровь титана"), data, "blacksmith", "bloodTitan", composer, 3456);
            CalculatorSections.showResourceCost(LanguageRegistry.translate("Кровь титана (переработанная)"), data, "blacksmith", ResourceUtils.findResource(data, "blacksmith", "bloodTitan_recycle", "bloodTitanRecycle", "bloodTitanRecycled"), composer, 384);
            JSONObject spent = CalculatorSections.getJsonObject("spells", CalculatorSections.getJsonObject("blacksmith", CalculatorSections.getJsonObject("spentResources", data)));
            JSONObject source = CalculatorSections.getJsonObject("spells", CalculatorSections.getJsonObject("blacksmith", CalculatorSections.getJsonObject("sourceResources", data)));
            JSONObject left = CalculatorSections.getJsonObject("spells", CalculatorSections.getJsonObject("blacksmith", CalculatorSections.getJsonObject("leftResources", data)));

            // Same 1 to 13 tier walk as the dragon armor card, but titled through a format string,
            // so tier 7 reads "Чертёж кузницы T7".
            for(int tier = 1; tier < 14; ++tier) {
               String key = String.valueOf(tier);
               composer.startGroup(2010169223);
               if (CalculatorSections.readLong(key, source) > 0L || CalculatorSections.readLong(key, spent) > 0L) {
                  GameWidgets.drawSourceSpentLeft(LanguageRegistry.format("Чертёж кузницы T{0}", tier), CalculatorSections.readLong(key, source), CalculatorSections.readLong(key, spent), CalculatorSections.readLong(key, left), 0.0F, composer, 0, 16);
               }

               composer.endGroup(false);
            }
            break;
         }
         case 4: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            // Header row with the columns Wave, Power, Points per one and Points for all. The true
            // flag marks it as a header, and data rows below pass false.
            CalculatorSections.showThreeColumnRow(LanguageRegistry.translate("Волна"), LanguageRegistry.translate("Мощь"), LanguageRegistry.translate("Очки одному"), LanguageRegistry.translate("Очки на всех"), null, true, (G.r_2) composer, 221184, 0);

            // One table row for each object in the "tableData" list.
            for (JSONObject row : (ArrayList<JSONObject>) CalculatorSections.getJsonObjectList("tableData", this.data)) {
               int wave = CalculatorSections.optClampedInt("wave", row);
               TextColor color;
               // Waves 7, 14 and 17 are tinted purple and waves 10 and 20 red. All other waves use
               // the default colour, which is null.
               switch(wave) {
               case 7:
               case 14:
               case 17:
                  color = TextColor.PURPLE;
                  break;
               case 10:
               case 20:
                  color = TextColor.RED;
                  break;
               default:
                  color = null;
               }

               String power;
               // Power shows a dash when the field is absent, when "powerKnown" is present and
               // false, or when the value is negative. Otherwise it is shortened by formatShort.
               if (CalculatorSections.optValue("power", row) == null
                       || CalculatorSections.hasKey("powerKnown", row) && !CalculatorSections.getBoolean("powerKnown", row)
                       || CalculatorSections.readLong("power", row) < 0L) {
                  power = "—";
               } else {
                  power = CalculatorSections.formatShort(CalculatorSections.readLong("power", row));
               }

               // The score columns are formatted from their own fields by formatValue.
               CalculatorSections.showThreeColumnRow(String.valueOf(wave), power, CalculatorSections.formatValue("scoreByOne", row), CalculatorSections.formatValue("scoreTotal", row), color, false, (G.r_2) composer, 0, 32);
            }
            break;
         }
         case 5: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            JSONObject data = this.data;
            // A missing power reads as 0, and the power badge is then skipped.
            long power = RequestBuilder.getLongField(0L, "power", data);
            composer.startGroup(-1318050050);
            if (power > 0L) {
               String label = BotUiHelpers.formatCount(power);
               IconLabels.drawIconAndLabel(3462, ColorUtils.colorOf(4282932089L), ColorUtils.colorOf(4294960173L), composer, "ui/ui_icon_battle_powerbig", label);
            }

            composer.endGroup(false);
            long members = RequestBuilder.getLongField(0L, "members", data);
            long maxMembers = RequestBuilder.getLongField(0L, "max_members", data);
            composer.startGroup(-1318042243);
            // The members badge appears only when max_members is positive, as in "12/30". A
            // members count without a maximum is not shown.
            if (maxMembers > 0L) {
               String label = members + "/" + maxMembers;
               IconLabels.drawIconAndLabel(3462, ColorUtils.colorOf(4293192432L), ColorUtils.colorOf(4286682033L), composer, "alliance/ui_alliance_buddy", label);
            }

            composer.endGroup(false);
            long limitLevel = RequestBuilder.getLongField(0L, "limit_level", data);
            composer.startGroup(-1318036012);
            // The castle-level requirement, "Замок от ур. 15", is drawn with an empty icon path.
            if (limitLevel > 0L) {
               String label = LanguageRegistry.format("Замок от ур. {0}", limitLevel);
               IconLabels.drawIconAndLabel(3462, ColorUtils.colorOf(4293192432L), ColorUtils.colorOf(4286682033L), composer, "", label);
            }

            composer.endGroup(false);
            String entry;
            // A true need_apply gives "По заявке" (by application). A false or missing flag gives
            // "Свободный вход" (free entry).
            if (RequestBuilder.getBoolean("need_apply", data, false)) {
               entry = "По заявке";
            } else {
               entry = "Свободный вход";
            }

            String entryLabel = LanguageRegistry.translate(entry);
            long entryColor = ColorUtils.colorOf(4285694877L);
            long entrySize = BotScreens.packFromInt(14);
            ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
            // The same 6 horizontal and 4 vertical padding is applied to the entry label and to
            // the optional "applied" label below it.
            float horizontal = 6;
            float vertical = 4;
            TextLine.render(entryLabel, androidx.compose.foundation.layout.a_2.g(companion, horizontal, vertical), entryColor, entrySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            // "Заявка подана" (application sent) is added only when the applied flag is true.
            if (RequestBuilder.getBoolean("applied", data, false)) {
               String appliedLabel = LanguageRegistry.translate("Заявка подана");
               long appliedColor = ColorUtils.colorOf(4289747456L);
               long appliedSize = BotScreens.packFromInt(14);
               TextLine.render(appliedLabel, androidx.compose.foundation.layout.a_2.g(companion, horizontal, vertical), appliedColor, appliedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            }
            break;
         }
         case 6: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            JSONObject data = this.data;
            // A name that is empty after trimming is shown as a dash.
            String name = StringUtils.trim(RequestBuilder.getStringOrDefault("name", "", data)).toString();
            if (name.length() == 0) {
               name = "—";
            }

            String alliance = StringUtils.trim(RequestBuilder.getStringOrDefault("alliance", "", data)).toString();
            // With an alliance the title reads "Name [Tag]". Without one, only the name is shown.
            GoldMinerScreens.LabelText(alliance.length() > 0 ? LocaleStrings.concatFour(name, " [", alliance, "]") : name, BotScreens.packFromInt(13), AppTheme.ColorPrimary, true, false, null, null, 0, composer, 3120, 240);
            long server = RequestBuilder.getLongField(0L, "server", data);
            // The server is shown as "#123" only when the number is positive, and a missing value
            // reads as 0.
            if (server > 0L) {
               GoldMinerScreens.LabelText(ComposeUtils.concatLong("#", server), BotScreens.packFromDouble(11.5D), ColorUtils.colorOf(4285234323L), false, false, null, null, 0, composer, 432, 248);
            }
            break;
         }
         case 7: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            JSONObject data = this.data;
            // One flag decides for both currencies whether the amount is formatted or replaced by
            // "нет данных" (no data).
            boolean balanceKnown = RequestBuilder.getBoolean("balance_known", data, false);

            // Coins and then emblems, in that fixed order. Each gets a panel built from its own
            // sub-object of data.
            for (String currency : (List<String>) ArraysKt.asList(new String[]{"coin", "emblem"})) {
               JSONObject entry = data.optJSONObject(currency);
               String amount;
               if (balanceKnown) {
                  amount = WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(entry, "amount", 0.0D));
               } else {
                  amount = LanguageRegistry.translate("нет данных");
               }

               // The panel content captures the currency key, its JSON entry and the prepared
               // amount text.
               GoldMinerScreens.Panel(StateUtils.updateState(-679907458, new SettingsScreenLambda(currency, entry, amount, 4), composer), composer, 6);
            }
            break;
         }
         case 8: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            // Reads task.wait. A JSON null or a missing task leaves text empty, which leads to the
            // ordinary stop prompt.
            JSONObject task = this.data.optJSONObject("task");
            if (task != null) {
               Object wait = task.opt("wait");
               if (wait != null && !wait.equals(JSONObject.NULL)) {
                  String value = wait.toString();
                  if (value != null) {
                     text = value;
                  }
               }
            }

            String message;
            // Only the exact value "final" gives the warning that stopping now loses the current
            // attempt and the supplies already spent.
            if (text.equals("final")) {
               message = LanguageRegistry.translate("Сейчас идёт финальный заход. Если остановить задачу, эта попытка будет потеряна, а запасы — потрачены. Всё равно остановить?");
            } else {
               message = LanguageRegistry.translate("Остановить задачу «ТОП-1»? Запустить её снова можно до конца события.");
            }

            GoldMinerScreens.LabelText(message, BotScreens.packFromInt(14), AppTheme.ColorPrimary, false, false, null, null, 0, composer, 432, 248);
            break;
         }
         case 9: {
            // This is the only branch that uses the first argument. Its tiles are weighted inside
            // the caller's flow scope.
            FlowScope scope = (FlowScope) o1;
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            // The scope's own change bits are only known at runtime here.
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            // With mask 19, skipping needs the scope to have been reported unchanged (value 2).
            // When composer.changed marks the scope with 4, the test cannot equal 18 and the row
            // is redrawn.
            if ((changed & 19) == 18 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            JSONObject data = this.data;
            List<JSONObject> counts = null;
            // Copies the "counts" array into a list, dropping every element that is not a JSON
            // object.
            if (data != null) {
               JSONArray array = data.optJSONArray("counts");
               if (array != null) {
                  IndexRange range = CharacterResetDialogKt.rangeUntil(0, array.length());
                  ArrayList<JSONObject> list = new ArrayList<>();
                  IndexIterator iterator = range.iterator();
                  while (iterator.hasRemaining) {
                     JSONObject object = array.optJSONObject(iterator.nextInt());
                     if (object != null) {
                        list.add(object);
                     }
                  }
                  counts = list;
               }
            }

            // A missing payload or array becomes an empty list, so no tiles are drawn.
            for (JSONObject object : (List<JSONObject>) (counts == null ? EmptyList.INSTANCE : counts)) {
               int sub = (int) RequestBuilder.getLongField(0L, "sub", object);
               long count = RequestBuilder.getLongField(0L, "count", object);
               ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
               float alpha = 1.0F;
               // Each tile gets weight 1 in the flow scope, so the tiles on one line share its
               // width.
               UiModifier modifier = androidx.compose.foundation.layout.c_2.p(scope.weight(companion, 1.0F, true), 150, 0.0F, 2);
               // Tiles with a zero or negative count are dimmed to 0.72 opacity. All others stay
               // fully opaque.
               if (count <= 0L) {
                  alpha = 0.72F;
               }

               // SubCountContent draws the tile body from the count and the sub value, which is
               // narrowed to int.
               CardFrames.frame(BotScreens.alpha(modifier, alpha), 0.0F, false, StateUtils.updateState(-1153531501, new SubCountContent(count, sub), composer), composer, 3072, 6);
            }
            break;
         }
         case 10: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            JSONObject data = this.data;
            JSONArray array;
            List history;
            // The list is built only when both the payload and its "history" array exist.
            // Non-object elements are dropped as in kind 9.
            if (data != null && (array = data.optJSONArray("history")) != null) {
               IndexRange range = CharacterResetDialogKt.rangeUntil(0, array.length());
               ArrayList<JSONObject> list = new ArrayList<>();
               history = list;
               IndexIterator iterator = range.iterator();
               while (iterator.hasRemaining) {
                  JSONObject object = array.optJSONObject(iterator.nextInt());
                  if (object != null) {
                     list.add(object);
                  }
               }
            } else {
               history = null;
            }

            List runs = history == null ? EmptyList.INSTANCE : history;
            composer.startGroup(-420583627);

            // Keeps at most the last 50 entries and draws them in reverse. For 60 entries, indices
            // 10 to 59 are shown, with 59 at the top.
            for (JSONObject run : (List<JSONObject>) CollectionsKt.reversed(CollectionUtils.takeLast(50, runs))) {
               String name = RequestBuilder.getStringOrDefault("name", "", run);
               // A blank name falls back to schedule_id, which may itself be empty.
               if (StringUtils.isBlank(name)) {
                  name = RequestBuilder.getStringOrDefault("schedule_id", "", run);
               }

               TextLine.render(name, null, AppTheme.ColorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
               // The timestamp prefers "at", then "started_at", then 0. It is joined to the status
               // label with " · ".
               BatteryTips.Label(TextJoin.joinParts(BatchPlanner.formatDateTimeWithOffset(RequestBuilder.getLongField(RequestBuilder.getLongField(0L, "started_at", run), "at", run), null), " · ", ApiHelpers.statusLabel(RequestBuilder.getStringOrDefault("status", "", run))), 0L, null, composer, 0, 6);
            }

            composer.endGroup(false);
            // The empty message tests the full list, so it appears only when there were no runs at
            // all.
            if (runs.isEmpty()) {
               BatteryTips.Label(LanguageRegistry.translate("Запусков пока нет."), 0L, null, composer, 0, 6);
            }
            break;
         }
         case 11: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            JSONObject data = this.data;
            if (data != null) {
               // Same read pattern as kind 8: a non-null, non-JSON-null "reason" replaces the
               // empty text.
               Object reason = data.opt("reason");
               if (reason != null && !reason.equals(JSONObject.NULL)) {
                  String value = reason.toString();
                  if (value != null) {
                     text = value;
                  }
               }
            }

            String message;
            // "closed" means the mode does not exist on the character's server. Any other value,
            // or none, gives the message suggesting reconnecting a character from a new server.
            if (text.equals("closed")) {
               message = LanguageRegistry.translate("На сервере персонажа этого режима нет.");
            } else {
               message = LanguageRegistry.translate("Игра не прислала данные режима. Он есть только на новых серверах; если персонаж с нового сервера — переподключите его.");
            }

            GoldMinerScreens.LabelText(message, BotScreens.packFromDouble(13.5D), ColorUtils.colorOf(4287253248L), true, false, null, null, 0, composer, 3504, 240);
            break;
         }
         case 12: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            // Bank reset value, per-bet increment and post-jackpot cooldown in seconds. A missing
            // field becomes an empty string inside the sentence.
            Object[] poolArgs = new Object[3];
            JSONObject data = this.data;
            poolArgs[0] = RequestBuilder.getStringOrDefault("pool_reset", "", data);
            poolArgs[1] = RequestBuilder.getStringOrDefault("pool_step", "", data);
            poolArgs[2] = RequestBuilder.getStringOrDefault("prize_cd_s", "", data);
            GoldMinerScreens.LabelText(LanguageRegistry.format("Банк после выигрыша: {0}; каждая ставка добавляет {1}; после джекпота колодец закрыт {2} с.", poolArgs), BotScreens.packFromDouble(12.5D), 0L, false, false, null, null, 0, composer, 48, 252);
            // prize_groups and prize_rate are read as parallel arrays: entry i of each forms one
            // line.
            JSONArray prizeGroups = data.optJSONArray("prize_groups");
            JSONArray prizeRates = data.optJSONArray("prize_rate");
            composer.startGroup(2090280530);
            // Only indices present in both arrays are shown. For example, 5 groups and 4 rates
            // give 4 lines, and a missing array gives none.
            int rows = Math.min(prizeGroups != null ? prizeGroups.length() : 0, prizeRates != null ? prizeRates.length() : 0);

            for (int i = 0; i < rows; i++) {
               Object[] rowArgs = new Object[2];
               rowArgs[0] = prizeGroups.opt(i).toString();
               // The integer rate is divided by 100 and shown with at most two decimals in the
               // current language's locale. So 250 shows as "2.5 %" and 1234 as "12.34 %" in
               // English formatting, and optInt yields 0 for a missing entry.
               int rate = prizeRates.optInt(i);
               NumberFormat numberInstance = NumberFormat.getNumberInstance(LanguageRegistry.localeOf(LanguageRegistry.current));
               numberInstance.setMaximumFractionDigits(2);
               rowArgs[1] = TextJoin.joinPair(numberInstance.format(rate / 100.0), " %");
               GoldMinerScreens.LabelText(LanguageRegistry.format("Банк до {0}: шанс ставки {1}", rowArgs), BotScreens.packFromInt(12), 0L, false, false, null, null, 0, composer, 48, 252);
            }

            composer.endGroup(false);
            // Reward chips flow in a row with a 4-unit gap both across and down. They appear only
            // when the "rewards" list is non-empty.
            List rewards = RequestBuilder.getObjectList("rewards", data);
            composer.startGroup(2090290081);
            if (!rewards.isEmpty()) {
               GoldMinerScreens.LabelText(LanguageRegistry.translate("Что падает со ставки"), BotScreens.packFromInt(13), 0L, true, false, null, null, 0, composer, 3120, 244);
               float gap = 4;
               FlowLayouts.flowRow(null, Spacing.spacedBy(gap), Spacing.spacedBy(gap), 0, 0, null, StateUtils.updateState(-578741719, new RogueTowerContent(3, rewards), composer), composer, 1573296, 57);
            }

            composer.endGroup(false);
            // Extra drops get their own row plus a note that these items are festive wheel tokens
            // and that well bets feed the wheel.
            List extraDrop = RequestBuilder.getObjectList("extra_drop", data);
            if (!extraDrop.isEmpty()) {
               ColumnSpacing top = Spacing.top;
               FlowLayouts.flowRow(null, Spacing.spacedBy(6), top, 0, 0, null, StateUtils.updateState(73156896, new GmCardContent(data, extraDrop), composer), composer, 1573296, 57);
               GoldMinerScreens.LabelText(LanguageRegistry.translate("Этот предмет — жетоны праздничного колеса: ставки колодца кормят колесо."), BotScreens.packFromInt(12), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer, 432, 248);
            }
            break;
         }
         case 13:
            // Returns the helper's result directly instead of breaking to the shared return.
            return this.renderWatchCard(o1, o2, o3);
         default: {
            composer = (UiComposer) o2;
            changed = ((Number) o3).intValue();
            if ((changed & 17) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               break;
            }

            // The group is opened before the enabled check and closed first thing in the enabled
            // branch and last in the other, so both paths balance it.
            composer.startGroup(1756258195);
            JSONObject data = this.data;
            if (data != null && RequestBuilder.getBoolean("enabled", data, false)) {
               composer.endGroup(false);
               // Says that players with at least the "need" points enter the rating. Cross-server
               // wheels append " Зачёт межсерверный." and others append the empty text.
               GoldMinerScreens.LabelText(TextJoin.joinPair(LanguageRegistry.format("В рейтинг попадают игроки с {0} очков.", WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(data, "need", 0.0D))), RequestBuilder.getBoolean("is_cross", data, false) ? " ".concat(LanguageRegistry.translate("Зачёт межсерверный.")) : text), BotScreens.packFromDouble(12.5D), 0L, false, false, null, null, 0, composer, 48, 252);
               composer.startGroup(1756272246);
               // Two sections, keyed by the JSON arrays "local" and "cross", are drawn in that
               // order under their translated titles.
               ValuePair[] sections = new ValuePair[2];
               String localTitle = LanguageRegistry.translate("Свой сервер");
               sections[0] = new ValuePair("local", localTitle);
               String crossTitle = LanguageRegistry.translate("Межсерверный");
               sections[1] = new ValuePair("cross", crossTitle);

               for (ValuePair section : (List<ValuePair>) ArraysKt.asList(sections)) {
                  String key = (String) section.first;
                  String title = (String) section.second;
                  JSONArray array = data.optJSONArray(key);
                  List ranks;
                  if (array != null) {
                     IndexRange range = CharacterResetDialogKt.rangeUntil(0, array.length());
                     ArrayList<JSONObject> list = new ArrayList<>();
                     ranks = list;
                     IndexIterator iterator = range.iterator();
                     while (iterator.hasRemaining) {
                        JSONObject object = array.optJSONObject(iterator.nextInt());
                        if (object != null) {
                           list.add(object);
                        }
                     }
                  } else {
                     ranks = null;
                  }

                  // A missing array counts as empty, so that section's title and bands are
                  // skipped.
                  if (ranks == null) {
                     ranks = EmptyList.INSTANCE;
                  }

                  if (!ranks.isEmpty()) {
                     GoldMinerScreens.LabelText(title, BotScreens.packFromInt(13), 0L, true, false, null, null, 0, composer, 3120, 244);
                     composer.startGroup(1756278281);

                     // At most 8 rank bands are shown per section. Each is passed with its
                     // from_rank, to_rank and full object to RankRangeContent.
                     for (JSONObject rank : (List<JSONObject>) CollectionsKt.take(ranks, 8)) {
                        long fromRank = RequestBuilder.getLongField(0L, "from_rank", rank);
                        long toRank = RequestBuilder.getLongField(0L, "to_rank", rank);
                        ColumnSpacing top = Spacing.top;
                        FlowLayouts.flowRow(null, Spacing.spacedBy(4), top, 0, 0, null, StateUtils.updateState(95747783, new RankRangeContent(fromRank, toRank, rank, 2), composer), composer, 1573296, 57);
                     }

                     composer.endGroup(false);
                  }
               }

               composer.endGroup(false);
               // Adds a note about the daily rating and its daily_need threshold only when
               // daily_enabled is true.
               if (RequestBuilder.getBoolean("daily_enabled", data, false)) {
                  GoldMinerScreens.LabelText(LanguageRegistry.format("Есть и дневной рейтинг: от {0} очков за день.", WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(data, "daily_need", 0.0D))), BotScreens.packFromInt(12), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer, 432, 248);
               }
            } else {
               // Drawn when the payload is null or "enabled" is false or missing.
               GoldMinerScreens.LabelText(LanguageRegistry.translate("У этого колеса нет рейтинга."), BotScreens.packFromDouble(12.5D), 0L, false, false, null, null, 0, composer, 48, 252);
               composer.endGroup(false);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
