/*
 * Turns one regex match into a single localized status line, with the constructor-fixed kind
 * choosing which message template h fills. Most branches cast the input to RegexMatch, read
 * captured groups starting at index 1 (index 0 is never read), and pass them in order to
 * LanguageRegistry.format. Seven kinds (7, 12, 16, 17, 18, 22, 23) never touch the input and only
 * translate a fixed sentence. A few branches first reshape a group through AchievementFormatter,
 * MessageFormatter3 or a translation, or pick between templates by a group's value.
 */
package app.messages;

import U1.c_2;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import collections.MatchGroups;
import kotlin.jvm.internal.Intrinsics;

// Builds the localized growth status line for a regex match; kind selects the message.
public final class MessageRenderer2 implements c_2 {
   /**
    * The selector read on every call to h; it is final, so one instance always renders the same
    * message kind, and kinds 0 to 28 have their own branches while every other value falls into
    * the default branch.
    */
   public final int kind;

   /**
    * Any int is accepted here; an unlisted value such as 29 or -1 is not rejected and later
    * renders the purchase message of the default branch.
    */
   public MessageRenderer2(int kind) {
      this.kind = kind;
   }

   /**
    * Returns the finished string; for any kind that casts, a non-RegexMatch input fails with a
    * ClassCastException, while the fixed-text kinds ignore the input entirely, so even null works
    * for them.
    */
   @Override
   public final Object h(Object input) {
      String result;
      switch(this.kind) {
      case 0:
         RegexMatch match = (RegexMatch)input;
         // The first group is passed through AchievementFormatter.formatAwards before insertion,
         // so the shown list is that formatter's output rather than the raw captured text.
         result = AchievementFormatter.formatAwards((String)((MatchGroups)match.getGroupValues()).get(1));
         result = LanguageRegistry.format("Рост: забраны награды заданий — {0}", result);
         return result;
      case 1:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: вербовка картами из сумки — {0}", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 2:
         match = (RegexMatch)input;
         // Two groups fill the range in order: group 1 becomes {0} (start) and group 2 becomes {1}
         // (end).
         result = LanguageRegistry.format("Рост: этапы обороны {0} → {1}", (String)((MatchGroups)match.getGroupValues()).get(1), (String)((MatchGroups)match.getGroupValues()).get(2));
         return result;
      case 3:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: отряд {0} ушёл за золотом в гнездо дракона альянса", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 4:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: отряд {0} ушёл в золотую шахту", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 5:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: отряд {0} набрал груз в гнезде дракона — везёт золото в замок", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 6:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: мир — замок в центральной области — там игра мир не ищет (код {0})", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 7:
         // No cast happens here, so this message does not depend on what was matched.
         result = LanguageRegistry.translate("Рост: рядом нет ни гнезда дракона альянса, ни золотой шахты");
         return result;
      case 8:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: добыча — отказ игры (код {0})", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 9:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: распаковано из сумки — {0} шт. (золото, самоцветы, ресурсы, сундуки)", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 10:
         match = (RegexMatch)input;
         // Only the first group, the technology name, is run through translate before formatting;
         // the level in group 2 is inserted unchanged.
         result = LanguageRegistry.format("Рост: технология «{0}» → уровень {1}", LanguageRegistry.translate((String)((MatchGroups)match.getGroupValues()).get(1)), (String)((MatchGroups)match.getGroupValues()).get(2));
         return result;
      case 11:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: герои подняты зельями опыта — {0} ур.", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 12:
         result = LanguageRegistry.translate("Рост: королевский сундук открыт, награда собрана");
         return result;
      case 13:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: помог союзникам с королевскими сундуками — {0}", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 14:
         match = (RegexMatch)input;
         // The second group is turned into an optional wave description; a null result selects the
         // shorter template below, so the sentence never contains a null.
         String waveMessage = MessageFormatter3.formatWaveMessage((String)((MatchGroups)match.getGroupValues()).get(2));
         if (waveMessage != null) {
            result = LanguageRegistry.format("Рост: этапы обороны остановились на {0} — {1}", (String)((MatchGroups)match.getGroupValues()).get(1), waveMessage);
         } else {
            result = LanguageRegistry.format("Рост: этапы обороны остановились на {0}", (String)((MatchGroups)match.getGroupValues()).get(1));
         }

         return result;
      case 15:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: забраны награды территорий альянса — {0}", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 16:
         result = LanguageRegistry.translate("Рост: чемпионат альянса — отряд на линии");
         return result;
      case 17:
         result = LanguageRegistry.translate("Рост: мир — у фермы один отряд — мир не ищу");
         return result;
      case 18:
         result = LanguageRegistry.translate("Рост: персонаж не в альянсе — вступать в групповые атаки некуда");
         return result;
      case 19:
         match = (RegexMatch)input;
         // Four groups map to four placeholders in order: target name, two cell coordinates shown
         // as "{1},{2}", and the current distance in cells.
         result = LanguageRegistry.format("Рост: перелёт к {0} — клетка {1},{2}, сейчас до неё {3} клеток", (String)((MatchGroups)match.getGroupValues()).get(1), (String)((MatchGroups)match.getGroupValues()).get(2), (String)((MatchGroups)match.getGroupValues()).get(3), (String)((MatchGroups)match.getGroupValues()).get(4));
         return result;
      case 20:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: перелетел к {0}, до него {1} клеток", (String)((MatchGroups)match.getGroupValues()).get(1), (String)((MatchGroups)match.getGroupValues()).get(2));
         return result;
      case 21:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: перелёт не нужен — до {0} {1} клеток", (String)((MatchGroups)match.getGroupValues()).get(1), (String)((MatchGroups)match.getGroupValues()).get(2));
         return result;
      case 22:
         result = LanguageRegistry.translate("Рост: перелёт не нужен — этот персонаж сам R5");
         return result;
      case 23:
         result = LanguageRegistry.translate("Рост: перелёт не нужен — этот персонаж сам лидер групп");
         return result;
      case 24:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: перелёт к {0} не удался — свободной клетки рядом не нашлось", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 25:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: перелёт к {0} невозможен — игра не показала замок лидера", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 26:
         match = (RegexMatch)input;
         String target = (String)((MatchGroups)match.getGroupValues()).get(1);
         // Group 1 selects the wording: an exact "R5" or "лидера" picks a dedicated template, and
         // any other value, including null since areEqual tolerates it, gets the ally wording;
         // groups 2 and 3 always fill squad and seconds.
         if (Intrinsics.areEqual(target, "R5")) {
            // For example, groups ["…", "R5", "2", "45"] pick this template and pass "2" as {0}
            // and "45" as {1}.
            result = LanguageRegistry.format("Рост: вступил в групповую атаку R5 отрядом {0}, до выхода {1} с", (String)((MatchGroups)match.getGroupValues()).get(2), (String)((MatchGroups)match.getGroupValues()).get(3));
         } else if (Intrinsics.areEqual(target, "лидера")) {
            result = LanguageRegistry.format("Рост: вступил в групповую атаку лидера групп отрядом {0}, до выхода {1} с", (String)((MatchGroups)match.getGroupValues()).get(2), (String)((MatchGroups)match.getGroupValues()).get(3));
         } else {
            result = LanguageRegistry.format("Рост: вступил в групповую атаку союзника отрядом {0}, до выхода {1} с", (String)((MatchGroups)match.getGroupValues()).get(2), (String)((MatchGroups)match.getGroupValues()).get(3));
         }

         return result;
      case 27:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: перелёт к {0} невозможен — нет свитков телепорта", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      case 28:
         match = (RegexMatch)input;
         result = LanguageRegistry.format("Рост: мир — до конца события {0} мин — новый мир не успеть докопать", (String)((MatchGroups)match.getGroupValues()).get(1));
         return result;
      default:
         // Reached for kind 29 and for every value without its own case; it expects two groups, an
         // item name and a silver price.
         match = (RegexMatch)input;
         String label = (String)((MatchGroups)match.getGroupValues()).get(1);
         // Known teleport item names are shown translated; any other name is used as is.
         if (Intrinsics.areEqual(label, "Телепорт Альянса")) {
            label = LanguageRegistry.translate("Телепорт Альянса");
         } else if (Intrinsics.areEqual(label, "Продвинутый телепорт")) {
            label = LanguageRegistry.translate("Продвинутый телепорт");
         }
         // The possibly translated label becomes {0} and group 2, the silver amount, becomes {1}
         // exactly as captured.
         result = LanguageRegistry.format("Рост: свитков перелёта не было — куплен «{0}» в «Магазине альянса» за {1} серебра", label, (String)((MatchGroups)match.getGroupValues()).get(2));
         return result;
      }
   }
}
