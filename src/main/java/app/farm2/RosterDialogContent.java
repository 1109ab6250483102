/*
 * Supplies two composable bodies, chosen by variant. The constructor with selectedId first sets
 * variant 1, and the one with entries first sets variant 0. Variant 0 hands D.H0_2.b a help text,
 * then a summary line summed from every entry's todayStats and totalStats, then a hint when there
 * are no entries. It then gives each entry a FrostScreenKt player card and adds the event log
 * under the selected entry. Variant 1 passes selectedId, entries and onSelect to a
 * SettingsScreenLambda. In both variants, when the changed flags hold 16 without 1 and E() returns
 * true, only U() is called and nothing else is emitted.
 */
package app.farm2;

import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.battle.BattleUtils;
import app.functional.TernaryFunction;
import app.messages.GameMessages;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.SettingsScreenLambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import strings.StringConcat;
import ui.modifier.Modifier2;
import ui.modifier.ModifierCompanion;
import ui.modifier.ModifierLayout;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

public final class RosterDialogContent implements TernaryFunction {
   /**
    * 1 comes from the (selectedId, entries, onSelect) constructor and 0 from (entries, selectedId,
    * onSelect), so swapping the first two arguments at a call site changes which body runs.
    */
   public final int variant;
   public final String selectedId;
   /**
    * In variant 0 every element is cast to ItemModel; variant 1 passes the list on untouched.
    */
   public final List entries;
   /**
    * Variant 0 gives onSelect to each entry's click task; variant 1 hands it to the
    * SettingsScreenLambda.
    */
   public final G.g0_2 onSelect;

   public RosterDialogContent(String selectedId, List entries, G.g0_2 onSelect) {
      this.variant = 1;
      this.selectedId = selectedId;
      this.entries = entries;
      this.onSelect = onSelect;
   }

   public RosterDialogContent(List entries, String selectedId, G.g0_2 onSelect) {
      this.variant = 0;
      this.entries = entries;
      this.selectedId = selectedId;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      kotlin.Unit unit = Unit.INSTANCE;
      List entries = this.entries;
      String selectedId = this.selectedId;
      G.g0_2 onSelect = this.onSelect;
      // Any variant other than 0, in practice 1, takes the default branch.
      switch (this.variant) {
         case 0: {
            CardScope scope = (CardScope) scopeArg;
            G.r_2 composer = (G.r_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$KgDialog");
            // Testing bits 1 and 16 together: a value of 16 or 48 with E() true takes the early
            // path, while 17 always builds the content.
            if ((changed & 17) == 16 && composer.E()) {
               composer.U();
            } else {
               ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
               Modifier2 scrollModifier = BattlePassStatus.applyClickable(modifier, BattlePassStatus.rememberStateHolder(composer));
               MeasurePolicy2 measurePolicy = ColumnLayout.columnMeasurePolicy(r.i_2.c, S.b_2.p, composer, 0);
               int keyHash = composer.P;
               G.s0_2 locals = composer.n();
               Modifier2 materialized = ModifierLayout.materialize(composer, scrollModifier);
               ComposeNodeFactory.Companion.getClass();
               NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
               composer.e0();
               if (composer.O_3) {
                  composer.m(constructor);
               } else {
                  composer.n0();
               }

               ComposerUtils.update(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
               ComposerUtils.update(composer, ComposeNodeKeys.SET_LOCALS, locals);
               ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
               // The key-hash updater runs when O_3 is set or when the value from P() differs from
               // keyHash.
               if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                  app.ui.ComposeUtils.startNodeGroup(keyHash, (runtime.Composer) composer, keyHash, (runtime.node.ComposeNodeUpdater) setKeyHash);
               }

               ComposerUtils.update(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
               List languages = LanguageRegistry.LANGUAGES;
               D.H0_2.b(
                  LanguageRegistry.translate("«Было» — при первом запуске роста на персонаже, «стало» — сейчас. «Сегодня» — с 00:00 UTC. Счётчики хранит движок, они переживают перезапуск. Щёлкните строку — внизу появятся последние события персонажа."),
                  null,
                  AppTheme.ColorOnBackground,
                  BotScreens.packFromInt(12),
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  3072,
                  0,
                  131058
               );
               DateTimeFormatter timeFormatter = FormatUtils.TIME_FORMATTER;

               // Each counter gets its own pass over entries. Seven totals come from todayStats
               // and three from totalStats; for two entries with rally_joins 3 and 4 in
               // todayStats, total is 7.
               Iterator iterator = entries.iterator();
               long total = 0L;
               while (iterator.hasNext()) {
                  total += JsonFields.getLong("rally_joins", ((ItemModel) iterator.next()).todayStats);
               }

               iterator = entries.iterator();
               long total5 = 0L;
               while (iterator.hasNext()) {
                  total5 += JsonFields.getLong("rally_joins_r5", ((ItemModel) iterator.next()).todayStats);
               }

               iterator = entries.iterator();
               long totalMon = 0L;
               while (iterator.hasNext()) {
                  totalMon = JsonFields.getLong("monster_sends", ((ItemModel) iterator.next()).todayStats) + totalMon;
               }

               iterator = entries.iterator();
               long totalKills = 0L;
               while (iterator.hasNext()) {
                  totalKills = JsonFields.getLong("first_kills", ((ItemModel) iterator.next()).todayStats) + totalKills;
               }

               iterator = entries.iterator();
               long totalTitan = 0L;
               while (iterator.hasNext()) {
                  totalTitan = JsonFields.getLong("titan_rallies", ((ItemModel) iterator.next()).todayStats) + totalTitan;
               }

               iterator = entries.iterator();
               long totalLv = 0L;
               while (iterator.hasNext()) {
                  totalLv = JsonFields.getLong("castle_levels", ((ItemModel) iterator.next()).todayStats) + totalLv;
               }

               iterator = entries.iterator();
               long totalGold = 0L;
               while (iterator.hasNext()) {
                  totalGold = JsonFields.getLong("gold_income", ((ItemModel) iterator.next()).todayStats) + totalGold;
               }

               // These three passes read totalStats, not todayStats, and feed only the all-time
               // sentence.
               iterator = entries.iterator();
               long totalL = 0L;
               while (iterator.hasNext()) {
                  totalL = JsonFields.getLong("castle_levels", ((ItemModel) iterator.next()).totalStats) + totalL;
               }

               iterator = entries.iterator();
               long totalJ = 0L;
               while (iterator.hasNext()) {
                  totalJ = JsonFields.getLong("rally_joins", ((ItemModel) iterator.next()).totalStats) + totalJ;
               }

               iterator = entries.iterator();
               long totalG = 0L;
               while (iterator.hasNext()) {
                  totalG = JsonFields.getLong("gold_income", ((ItemModel) iterator.next()).totalStats) + totalG;
               }

               int growingCount;
               // An empty list gives 0 without iterating; otherwise only entries with growing set
               // are counted.
               if (entries.isEmpty()) {
                  growingCount = 0;
               } else {
                  Iterator countIterator = entries.iterator();
                  growingCount = 0;
                  while (countIterator.hasNext()) {
                     // counting with an overflow guard
                     if (((ItemModel) countIterator.next()).growing && ++growingCount < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }
                  }
               }

               languages = LanguageRegistry.LANGUAGES;
               // Slot order follows the placeholders: {0} growing count, {1} entry count, {2}-{7}
               // today totals, {8} gold. With 2 of 5 entries growing, the text begins "Растут 2 из
               // 5".
               Object[] summaryArgs = new Object[9];
               summaryArgs[0] = growingCount;
               summaryArgs[1] = entries.size();
               summaryArgs[2] = total;
               summaryArgs[3] = total5;
               summaryArgs[4] = totalMon;
               summaryArgs[5] = totalKills;
               summaryArgs[6] = totalTitan;
               summaryArgs[7] = totalLv;
               GameMessages messages = GameMessages.INSTANCE;
               // Only the gold totals go through formatCompactNumber; all other counts are passed
               // as raw longs.
               summaryArgs[8] = GameMessages.formatCompactNumber(totalGold);
               String todaySummary = LanguageRegistry.format("Растут {0} из {1}. Сегодня: групповых атак {2} (R5 — {3}), монстров {4}, первых убийств {5}, своих групп на титанов {6}, уровней замка +{7}, золота +{8}.", summaryArgs);
               Object[] allTimeArgs = new Object[3];
               allTimeArgs[0] = totalJ;
               allTimeArgs[1] = totalL;
               allTimeArgs[2] = GameMessages.formatCompactNumber(totalG);
               String allTimeSummary = LanguageRegistry.format("За всё время: групповых атак {0}, уровней замка +{1}, золота +{2}.", allTimeArgs);

               iterator = entries.iterator();
               long totalSoloFrost = 0L;
               while (iterator.hasNext()) {
                  totalSoloFrost += JsonFields.getLong("frost_solo_kills", ((ItemModel) iterator.next()).todayStats);
               }

               iterator = entries.iterator();
               long totalGroupFrost = 0L;
               while (iterator.hasNext()) {
                  totalGroupFrost += JsonFields.getLong("frost_group_kills", ((ItemModel) iterator.next()).todayStats);
               }

               String frostSummary;
               // The frost part is added only when either frost total is positive; with both at 0
               // it stays "" and the summary ends after the all-time sentence.
               if (totalSoloFrost <= 0L && totalGroupFrost <= 0L) {
                  frostSummary = "";
               } else {
                  languages = LanguageRegistry.LANGUAGES;
                  messages = GameMessages.INSTANCE;
                  // The leading space is added here, because the final concat puts no separator
                  // before frostSummary.
                  frostSummary = " ".concat(LanguageRegistry.format("{0} сегодня: в одиночку {1}, групповыми атаками {2}.", GameMessages.getDefaultLabel(), totalSoloFrost, totalGroupFrost));
               }

               // Result is today sentence, a space, the all-time sentence, then the optional frost
               // part, which carries its own space.
               String summary = StringConcat.concat(todaySummary, " ", allTimeSummary, frostSummary);
               long accentColor = FrostScreenKt.ACCENT_COLOR;
               long fontSize = BotScreens.packFromDouble(12.5);
               D.H0_2.b(
                  summary,
                  androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 8, 5),
                  accentColor,
                  fontSize,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  3504,
                  0,
                  131056
               );
               composer.a0(-113337107);
               // The hint goes out only for an empty list; the card loop below then runs zero
               // times.
               if (entries.isEmpty()) {
                  languages = LanguageRegistry.LANGUAGES;
                  D.H0_2.b(
                     LanguageRegistry.translate("Пока пусто: отметьте ID слева и запустите «Автономный рост ферм»."),
                     null,
                     FrostScreenKt.WARNING_COLOR,
                     BotScreens.packFromDouble(12.5),
                     null,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     composer,
                     3456,
                     0,
                     131058
                  );
               }

               composer.r(false);
               timeFormatter = FormatUtils.TIME_FORMATTER;
               languages = LanguageRegistry.LANGUAGES;
               // Eighteen titles in a fixed order; the last is formatted with the default label,
               // and one list is shared by every card.
               String[] columnTitles = new String[18];
               columnTitles[0] = LanguageRegistry.translate("Персонаж");
               columnTitles[1] = LanguageRegistry.translate("Состояние");
               columnTitles[2] = LanguageRegistry.translate("Замок");
               columnTitles[3] = LanguageRegistry.translate("Этап");
               columnTitles[4] = LanguageRegistry.translate("Мощь");
               columnTitles[5] = LanguageRegistry.translate("Отряды");
               columnTitles[6] = LanguageRegistry.translate("Золото");
               columnTitles[7] = LanguageRegistry.translate("Доход / траты сегодня");
               columnTitles[8] = LanguageRegistry.translate("Ралли сегодня (R5)");
               columnTitles[9] = LanguageRegistry.translate("Ралли всего");
               columnTitles[10] = LanguageRegistry.translate("Монстры / титаны сегодня");
               columnTitles[11] = LanguageRegistry.translate("Первые убийства (всего)");
               columnTitles[12] = LanguageRegistry.translate("Добыча сегодня: гнездо / шахта");
               columnTitles[13] = LanguageRegistry.translate("Сундуки сегодня: королевские / из сумки");
               columnTitles[14] = LanguageRegistry.translate("Герои / технологии (всего)");
               columnTitles[15] = LanguageRegistry.translate("Перелёты");
               columnTitles[16] = LanguageRegistry.translate("В работе");
               messages = GameMessages.INSTANCE;
               columnTitles[17] = LanguageRegistry.format("{0} сегодня: в одиночку / группами", GameMessages.getDefaultLabel());
               List labels = CollectionsKt.listOf(columnTitles);
               composer.a0(-113329500);

               for (ItemModel item : (List<ItemModel>) entries) {
                  // A null selectedId marks nothing selected, since equals(null) is false.
                  boolean selected = item.playerId.equals(selectedId);
                  composer.a0(929807351);
                  boolean itemChanged = composer.i(item);
                  Object remembered = composer.P();
                  if (itemChanged || remembered == ComposerEmpty.EMPTY) {
                     // A new ActionTask2(item, 0, onSelect) is built only when i(item) is true or
                     // P() gives ComposerEmpty.EMPTY, and is then handed to k0; otherwise the
                     // stored object from P() is reused.
                     remembered = new ActionTask2(item, 0, onSelect);
                     composer.k0(remembered);
                  }

                  U1.a_2 onClick = (U1.a_2) remembered;
                  composer.r(false);
                  // Every card gets the same labels list, its own selected flag and its own click
                  // task.
                  FrostScreenKt.renderPlayerCard(item, labels, selected, onClick, composer, 8);
                  composer.a0(-113326228);
                  // The event log is added under every entry whose playerId matches selectedId,
                  // directly after that entry's card.
                  if (item.playerId.equals(selectedId)) {
                     FrostScreenKt.renderEventLog(item, composer, 8);
                  }

                  composer.r(false);
               }

               composer.r(false);
               composer.r(true);
            }

            return unit;
         }
         default: {
            CardScope scope = (CardScope) scopeArg;
            G.r_2 composer = (G.r_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
            if ((changed & 17) == 16 && composer.E()) {
               composer.U();
            } else {
               // The dropdown body is a SettingsScreenLambda built with selectedId, entries,
               // onSelect and 7, passed through StateUtils.updateState under a fixed key and then
               // to applyFontScale.
               BattleUtils.applyFontScale(
                  StateUtils.updateState(
                     685064514,
                     new SettingsScreenLambda(selectedId, entries, onSelect, 7),
                     composer),
                  composer,
                  6);
            }

            return unit;
         }
      }
   }
}
