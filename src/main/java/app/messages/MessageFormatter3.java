/*
 * Turns fixed Russian status and label texts into localized output through LanguageRegistry. The
 * patterns are compiled once in the static initializer and shared by every method that uses them.
 * formatDuration and formatWaveMessage trim their input, test it against these anchored patterns
 * and pass the captured numbers as format arguments, while translateCategory looks names up by
 * their trimmed text. getMatchGroup reads a named group from a match and never returns null.
 */
package app.messages;

import app.autopilot.ContentSupplier;
import app.farm.AppUtils;
import kotlin.Lazy;
import app.platform.PlatformSupport;
import app.resources.LanguageRegistry;
import kotlin.text.RegexOption;
import app.text.RegexGroup;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageFormatter3 {
   public static final Lazy lookupTable$delegate;
   public static final RegexPattern stageLimitPattern;
   public static final RegexPattern stoppedPattern;
   public static final RegexPattern groupActionPattern;
   public static final RegexPattern durationPattern;
   public static final RegexPattern unitPattern;

   static {
      lookupTable$delegate = AppUtils.createLazyState(new ContentSupplier(22));
      stageLimitPattern = new RegexPattern("^волны: за сутки пройдено (\\d+) этапов — предел суток, продолжу после 00:00 UTC$", RegexOption.IGNORE_CASE);
      stoppedPattern = new RegexPattern("^волны: остановлено — этап не доигран$", RegexOption.IGNORE_CASE);
      groupActionPattern = new RegexPattern("^(группа на цель|вступление в группу|атака цели|поход к цели|отряд) (\\d+)$", RegexOption.IGNORE_CASE);
      // Unlike the wave and group patterns, these two are case-sensitive, so a unit written in
      // capitals falls through to the unformatted path.
      durationPattern = new RegexPattern("^(\\d+) ч (\\d+) мин$");
      unitPattern = new RegexPattern("^(\\d+) (ч|мин|с)$");
   }

   /**
    * A missing group and a group with no value both yield an empty string, so callers cannot tell
    * either case apart from a group that matched nothing.
    */
   public static String getMatchGroup(final RegexMatch match, final String name) {
      RegexGroup group = PlatformSupport.getNamedGroup(match.groups, name);
      String value;
      if (group != null) {
         value = group.value;
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      return value;
   }

   public static String group(final RegexMatch match, final String name) {
      return getMatchGroup(match, name);
   }

   // Known category names are translated by their exact text; anything else by its trimmed form.
   public static String translateCategory(final String name) {
      switch (StringUtils.trimText(name).toString()) {
         case "Вклад в технологии":
            return LanguageRegistry.translate("Вклад в технологии");
         case "Помощь союзников":
            return LanguageRegistry.translate("Помощь союзников");
         case "Испытания альянса: сбор наград":
            return LanguageRegistry.translate("Испытания альянса: сбор наград");
         case "Сбор альянса":
            return LanguageRegistry.translate("Сбор альянса");
         case "Испытания альянса: золотые задания":
            return LanguageRegistry.translate("Испытания альянса: золотые задания");
         default:
            break;
      }

      // Surrounding whitespace is dropped first, so a padded name translates the same as its bare
      // form.
      return LanguageRegistry.translate(StringUtils.trimText(name).toString());
   }

   public static String formatDuration(final String value) {
      // Null is treated as empty text, and empty or unrecognized text matches neither pattern and
      // comes back trimmed but untranslated.
      String trimmed = StringUtils.trimText(value != null ? value : "").toString();
      RegexMatch durationMatch = durationPattern.match(trimmed, 0);
      if (durationMatch != null) {
         // For example, "2 ч 15 мин" captures "2" and "15", which become arguments {0} and {1}.
         return LanguageRegistry.format("{0} ч {1} мин", durationMatch.getGroupValues().get(1), durationMatch.getGroupValues().get(2));
      } else {
         RegexMatch unitMatch = unitPattern.match(trimmed, 0);
         if (unitMatch == null) {
            return trimmed;
         } else {
            String unit = (String)unitMatch.getGroupValues().get(2);
            if (Intrinsics.areEqual(unit, "ч")) {
               return LanguageRegistry.format("{0} ч", unitMatch.getGroupValues().get(1));
            } else {
               // unitPattern allows only three units, so anything that is neither hours nor
               // minutes here is seconds.
               return Intrinsics.areEqual(unit, "мин") ? LanguageRegistry.format("{0} мин", unitMatch.getGroupValues().get(1)) : LanguageRegistry.format("{0} с", unitMatch.getGroupValues().get(1));
            }
         }
      }
   }

   public static String formatWaveMessage(final String value) {
      String trimmed = StringUtils.trimText(value != null ? value : "").toString();
      RegexMatch stageLimitMatch = stageLimitPattern.match(trimmed, 0);
      // Unlike formatDuration, this returns null when neither wave text matches, so callers must
      // handle null. For "...пройдено 12 этапов..." the count "12" becomes argument {0}.
      return stageLimitMatch != null ? LanguageRegistry.format("за сутки пройдено {0} этапов (предел суток), продолжу после 00:00 UTC", stageLimitMatch.getGroupValues().get(1)) : (stoppedPattern.matches(trimmed) ? LanguageRegistry.translate("этап не доигран") : null);
   }
}
