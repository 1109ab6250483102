/*
 * Maps an integer variant to one of twenty-nine fixed status templates or a fallback, and returns
 * the text through LanguageRegistry. An instance is built with its variant and then used as a
 * U1.c_2, whose h method receives a d2.f value. The variant never changes, so each instance yields
 * one kind of message. Plain sentences go through LanguageRegistry.translate. Templates with
 * numbered placeholders go through LanguageRegistry.format, filled with values pulled by group
 * name through StatusText.matchGroup, and tower names, stage titles, numbers and chat channel
 * names get an extra localizing or formatting pass first.
 */
package app.messages;

import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Turns a match of a bot log line into a localized status message; {@code variant} picks the message. */
public final class EventMessageMapper implements U1.c_2 {
   /**
    * Selects the branch in h. Values 0 to 28 each have their own branch, and any other value,
    * negative ones included, falls to the default template. Being final and set once in the
    * constructor, it stays the same across calls.
    */
   public final int variant;

   /**
    * Accepts any int without checking it, so an unknown variant does not fail here; it shows up
    * only when h runs and takes the default branch.
    */
   public EventMessageMapper(int variant) {
      this.variant = variant;
   }

   /**
    * Casts value to d2.f first, so a value of another type throws ClassCastException, while null
    * passes the cast and then fails the Kotlin null check, which names the parameter 'it' or 'm'.
    * The label differs by branch: branches that read no groups use 'it', and the rest use 'm'. No
    * field other than the final variant is read, so calls do not depend on each other or on their
    * order.
    */
   @Override
   public final Object h(Object value) {
      // Each branch builds its own result and returns at once, so there is no fall-through between
      // cases.
      switch (variant) {
         // Variants 0 to 3 return a fixed sentence through translate. The d2.f argument is checked
         // for null but otherwise not read.
         case 0: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "it");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Межсерверное вторжение: защита своего замка — отряды дома, восстановление свитками");
         }
         case 1: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "it");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Межсерверное вторжение: наш сервер — «Защитник», на чужой сервер игра не пускает — бот работает у своего Престола");
         }
         case 2: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "it");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Межсерверное вторжение: чужой сервер не определён — бот ждёт данные события");
         }
         case 3: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "it");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Межсерверное вторжение: перед переходом на чужой сервер бот ждёт отряды дома и 100 % мощи");
         }
         // Placeholders take the arguments in the order passed. With groups s=214, c=3 and m=10,
         // the server value fills {0}, the code fills {1} and the minutes value fills {2}.
         case 4: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: переход на сервер {0} не удался (код {1}) — повтор через {2} мин", StatusText.matchGroup(m, "s"), StatusText.matchGroup(m, "c"), StatusText.matchGroup(m, "m"));
         }
         case 5: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: переход на сервер {0}", StatusText.matchGroup(m, "s"));
         }
         // Group z, not y, supplies the Y coordinate here and in variants 8, 16 and 20, so the
         // group naming must keep z for that axis or these messages lose their second coordinate.
         case 6: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: сажаю замок у чужого Престола — в {0} клетках от Престола, точка X:{1} Y:{2}", StatusText.matchGroup(m, "r"), StatusText.matchGroup(m, "x"), StatusText.matchGroup(m, "z"));
         }
         // Variants 7 and 18 read the same groups: b for the battle start and a for the bot's own
         // start. Template 7 adds only a clause about flying to the throne, so a wording change to
         // the shared part has to be made in both.
         case 7: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Война за Престол: бой начнётся {0} UTC — бот начнёт сам в {1} UTC и перелетит к Престолу", StatusText.matchGroup(m, "b"), StatusText.matchGroup(m, "a"));
         }
         case 8: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: замок у чужого Престола (сервер {0}, X:{1} Y:{2}, до Престола {3} клеток) — отряды внутри, ждём атак", StatusText.matchGroup(m, "s"), StatusText.matchGroup(m, "x"), StatusText.matchGroup(m, "z"), StatusText.matchGroup(m, "d"));
         }
         // The raw tower group t passes through StatusText.localizeTowerName before formatting, so
         // the tower name is localized separately from the surrounding template.
         case 9: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Престол: башня «{0}» обстреляла Престол — мощь гарнизона \u22122 %", StatusText.localizeTowerName(StatusText.matchGroup(m, "t")));
         }
         case 10: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: посадка не удалась (код {0}) — следующая попытка через {1} мин", StatusText.matchGroup(m, "c"), StatusText.matchGroup(m, "m"));
         }
         case 11: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: ближе к Престолу нельзя (5045) — теперь в {0} клетках от Престола", StatusText.matchGroup(m, "r"));
         }
         // The item name is translated on its own and inserted as {0}, which keeps it a separate
         // translatable string from the template. Only groups c and m come from the argument.
         case 12: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: нет предмета «{0}» (код {1}) — самоцветы бот не тратит, ждёт {2} мин", LanguageRegistry.translate("Продвинутый телепорт"), StatusText.matchGroup(m, "c"), StatusText.matchGroup(m, "m"));
         }
         // Variants 13, 14 and 15 share the count group n, and the choice between their three
         // sentences rests entirely on variant, since these branches read nothing else.
         case 13: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: замок выбит (раз {0}) — бот восстанавливает отряды свитками и возвращается на ту же точку", StatusText.matchGroup(m, "n"));
         }
         case 14: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: замок выбит (раз {0}) — возврат выключен, замок остаётся на месте", StatusText.matchGroup(m, "n"));
         }
         case 15: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: замок выбит {0} раз — предел возвратов, дальше бот работает у своего Престола", StatusText.matchGroup(m, "n"));
         }
         case 16: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: «ОК» после выбивания подтверждено — замок снова на карте (X:{0} Y:{1})", StatusText.matchGroup(m, "x"), StatusText.matchGroup(m, "z"));
         }
         case 17: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: подтверждение «ОК» игра не приняла (код {0})", StatusText.matchGroup(m, "c"));
         }
         case 18: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Война за Престол: бой начнётся {0} UTC — бот начнёт сам в {1} UTC", StatusText.matchGroup(m, "b"), StatusText.matchGroup(m, "a"));
         }
         // Four groups fill four placeholders. Here r and s stand for returns and scrolls, unlike
         // r as a distance in variant 6 and s as a server in variants 4, 5 and 8, so group letters
         // carry meaning only within their own variant.
         case 19: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: замок у чужого Престола — выбит {0} раз, возвратов {1}, свитков потрачено {2}, сообщений в чат {3}", StatusText.matchGroup(m, "k"), StatusText.matchGroup(m, "r"), StatusText.matchGroup(m, "s"), StatusText.matchGroup(m, "c"));
         }
         case 20: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            // The raw channel value is kept as the fallback text, so an unmatched name is shown
            // untrimmed, while a matched one is replaced by its translation.
            String ch = StatusText.matchGroup(m, "ch");
            // Known channel names are translated; any other channel is shown as logged
            switch (StringsKt.trim(ch).toString()) {
                // Matching compares the trimmed value, so a name padded with spaces still hits one
                // of these three labels.
                case "Межсерверное вторжение": ch = LanguageRegistry.translate("Межсерверное вторжение"); break;
                case "Королевство": ch = LanguageRegistry.translate("Королевство"); break;
                case "Мир": ch = LanguageRegistry.translate("Мир"); break;
            }
            return LanguageRegistry.format("Межсерверное вторжение: сообщение в чат отправлено (канал «{0}», X:{1} Y:{2}), следующее через {3} мин", ch, StatusText.matchGroup(m, "x"), StatusText.matchGroup(m, "z"), StatusText.matchGroup(m, "m"));
         }
         case 21: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            // Both the points and the next reward threshold pass through StatusText.formatNumber,
            // so they appear in the same number format rather than as the logged digits.
            return LanguageRegistry.format("Война за Престол: очки {0}, следующая награда при {1}", StatusText.formatNumber(StatusText.matchGroup(m, "s")), StatusText.formatNumber(StatusText.matchGroup(m, "n")));
         }
         case 22: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: сообщение в чат игра не приняла (код {0}) — следующее через {1} мин", StatusText.matchGroup(m, "c"), StatusText.matchGroup(m, "m"));
         }
         // Variants 23, 25 and 27 are the other branches that return a fixed translated sentence
         // without reading any group.
         case 23: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "it");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Межсерверное вторжение: прогон окончен — замок возвращается на свой сервер");
         }
         case 24: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: вернуться на свой сервер не удалось (код {0})", StatusText.matchGroup(m, "c"));
         }
         case 25: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "it");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Межсерверное вторжение: новые настройки приняты на ходу");
         }
         // The stage name n is localized through StatusText.localizeTitle before insertion instead
         // of being shown as logged.
         case 26: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: сейчас стадия «{0}» — режимы вторжения не действуют, бой идёт обычными настройками", StatusText.localizeTitle(StatusText.matchGroup(m, "n")));
         }
         case 27: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "it");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Межсерверное вторжение: чужой Престол — отряды идут на захват (не проверено живьём)");
         }
         // The chat text in group t is inserted as it is, with no translation of its own.
         case 28: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Межсерверное вторжение: чат — {0}", StatusText.matchGroup(m, "t"));
         }
         // Catches every variant outside 0 to 28, so a wrong variant yields this preparation
         // notice filled from group t rather than an error.
         default: {
            d2.f m = (d2.f) value;
            Intrinsics.checkNotNullParameter(m, "m");
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Война за Престол: подготовка до {0} UTC — бот сам проверит стадию, когда она закончится", StatusText.matchGroup(m, "t"));
         }
      }
   }
}
