/*
 * Static helpers that turn status lines and fixed phrases into localized display text.
 * localizeLine trims a line, cuts it at its first colon if there is one, and tries each
 * PatternHandler from the lazily built list in order; the first handler whose pattern matches
 * returns the result. The other methods mostly compare trimmed input with known phrases and pass
 * each match through translate, returning unmatched input as it came. They also turn "H:MM"
 * strings and second counts into rounded durations and group digits with a thin separator. The
 * later one-line methods are aliases that forward to these.
 */
package app.messages;

import kotlin.Lazy;
import app.autopilot.ContentSupplier;
import kotlin.LazyKt;
import app.matching.GroupValues;
import app.outline.Outlines;
import app.regex.RegexUtils;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.StringOps;
import app.text.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

import static app.resources.LanguageRegistry.format;
import static app.resources.LanguageRegistry.translate;

public abstract class StatusText {
   /**
    * The handler list is built on first access; its order decides which pattern wins when several
    * would match.
    */
   public static final Lazy handlers = LazyKt.lazy(new ContentSupplier(28));

   /**
    * Three known phrases are translated to fuller wording; anything else is returned untrimmed.
    */
   public static String localizeDestination(String raw) {
      switch (StringUtils.trim(raw).toString()) {
         case "\u043d\u0430 \u043f\u0440\u0435\u0436\u043d\u0435\u0435 \u043c\u0435\u0441\u0442\u043e":
            return translate("\u0432\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u043d\u0430 \u043f\u0440\u0435\u0436\u043d\u0435\u0435 \u043c\u0435\u0441\u0442\u043e");
         case "\u043e\u0441\u0442\u0430\u0451\u043c\u0441\u044f":
            return translate("\u0437\u0430\u043c\u043e\u043a \u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u0442\u044c");
         case "\u0432 \u0442\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u044e \u0430\u043b\u044c\u044f\u043d\u0441\u0430":
            return translate("\u0432\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u0432 \u0442\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u044e \u0430\u043b\u044c\u044f\u043d\u0441\u0430");
         default:
            return raw;
      }
   }

   /**
    * The whole string must be digits, a colon and two digits: "2:05" becomes 7200 + 300 = 7500
    * seconds for formatDuration, and any other shape is returned unchanged.
    */
   public static String formatHoursMinutes(String str) {
      RegexMatch match = RegexUtils.findNext(Outlines.matcher("^(\\d+):(\\d\\d)$", "compile(...)", str, "matcher(...)"), 0, str);
      if (match == null) {
         return str;
      } else {
         long hours = Long.parseLong((String)((GroupValues)match.getGroupValues()).get(1)) * 3600L;
         return formatDuration(Long.parseLong((String)((GroupValues)match.getGroupValues()).get(2)) * 60L + hours);
      }
   }

   /**
    * Negative input is clamped to 0; under 60 seconds only the seconds are shown.
    */
   public static String formatDuration(long value) {
      long seconds = value;
      if (value < 0L) {
         seconds = 0L;
      }

      if (seconds < 60L) {
         return format("{0} \u0441", seconds);
      } else {
         // Seconds are rounded up to whole minutes: 61 s gives 2 minutes and 7500 s gives 125,
         // that is 2 hours and 5 minutes; 3600 s gives 60 minutes, which is shown as hours alone
         // since restMinutes is 0.
         long minutes = (seconds + 59L) / 60L;
         long hours = minutes / 60L;
         long restMinutes = minutes % 60L;
         return minutes < 60L
            ? format("{0} \u043c\u0438\u043d", minutes)
            : (
               restMinutes == 0L
                  ? format("{0} \u0447", hours)
                  : format("{0} \u0447 {1} \u043c\u0438\u043d", hours, restMinutes)
            );
      }
   }

   /**
    * Returns "" both when the named group is absent and when it took no part in the match.
    */
   public static String groupOrEmpty(RegexMatch match, String name) {
      MatchGroup group = RegexUtils.getNamedGroup(match.groups, name);
      String value;
      if (group != null) {
         value = group.value;
      } else {
         value = null;
      }
      return value == null ? "" : value;
   }

   /**
    * Null input is treated as empty, and "" is returned when no handler pattern matches.
    */
   public static String localizeLine(String line) {
      String trimmed = StringUtils.trim(line == null ? "" : line).toString();
      int colon = StringUtils.indexOf(trimmed, ':', 0, false, 6);
      // When a colon is found, only the text cut out at it by Outlines.substring is matched
      // against the patterns.
      if (colon >= 0) {
         trimmed = Outlines.substring(colon, 1, trimmed, "substring(...)");
      }
      for (PatternHandler handler : (List<PatternHandler>)handlers.getValue()) {
         RegexMatch match = handler.pattern.find(trimmed, 0);
         if (match != null) {
            return (String)handler.handler.invoke(match);
         }
      }
      return "";
   }

   public static String applyHandlers(String line) {
      return localizeLine(line);
   }

   /**
    * The number is parsed as a double and truncated by longValue, so "1234567.8" is grouped as
    * 1234567; text that is not a number comes back unchanged.
    */
   public static String formatNumber(String str) {
      Number number = StringsKt.toDoubleOrNull(str);
      return number != null?groupThousands(number.longValue()):str;
   }

   /**
    * Whole-number scores are grouped the same way as groupThousands, built on first use.
    */
   public static final Lazy formatter = LazyKt.lazy(() -> java.text.NumberFormat.getIntegerInstance(Locale.ROOT));

   /**
    * The Locale.ROOT integer format groups with commas, which are then swapped for the same
    * separator groupThousands uses.
    */
   public static String formatNumber(long value) {
      return StringOps.replace(((java.text.NumberFormat) formatter.getValue()).format(value), ",", "\u202f");
   }

   /**
    * %,d in Locale.ROOT groups by threes with commas, for example -1234567 becomes -1,234,567,
    * before the commas are replaced.
    */
   public static String groupThousands(long value) {
      return StringOps.replace(String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1)), ",", "\u202f");
   }

   /**
    * Only two exact trimmed phrases are translated; anything else is returned untrimmed.
    */
   public static String localizeOnOff(String raw) {
      String trimmed = StringUtils.trim(raw).toString();
      if (trimmed.equals("\u0432\u043a\u043b")) {
         return translate("\u0432\u043a\u043b");
      } else if (trimmed.equals("\u0432\u044b\u043a\u043b")) {
         return translate("\u0432\u044b\u043a\u043b");
      }
      return raw;
   }

   /**
    * Each of the seven known statuses is translated by its own trimmed text; unknown statuses come
    * back raw and untrimmed.
    */
   public static String localizeStatus(String raw) {
      String trimmed = StringUtils.trim(raw).toString();
      switch(trimmed) {
         case "\u0441\u043a\u043e\u0440\u043e \u0431\u043e\u0439":
            return translate("\u0441\u043a\u043e\u0440\u043e \u0431\u043e\u0439");
         case "\u043f\u043e\u0434\u0441\u0447\u0451\u0442 \u0438\u0442\u043e\u0433\u043e\u0432":
            return translate("\u043f\u043e\u0434\u0441\u0447\u0451\u0442 \u0438\u0442\u043e\u0433\u043e\u0432");
         case "\u0431\u043e\u0439":
            return translate("\u0431\u043e\u0439");
         case "\u0430\u043d\u043e\u043d\u0441":
            return translate("\u0430\u043d\u043e\u043d\u0441");
         case "\u0431\u043e\u0439 \u043e\u043a\u043e\u043d\u0447\u0435\u043d":
            return translate("\u0431\u043e\u0439 \u043e\u043a\u043e\u043d\u0447\u0435\u043d");
         case "\u043d\u0435 \u0438\u0434\u0451\u0442":
            return translate("\u043d\u0435 \u0438\u0434\u0451\u0442");
         case "\u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430":
            return translate("\u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430");
      }

      return raw;
   }

   /**
    * A single exact word is widened to a longer translated phrase; all other input is returned
    * raw.
    */
   public static String localizeAllFree(String raw) {
      return StringUtils.trim(raw).toString().equals("\u0432\u0441\u0435")
         ? translate("\u0432\u0441\u0435 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0435")
         : raw;
   }

   /**
    * Unlike the other lookups, the default returns a fixed translated event name, so unknown or
    * empty input never comes back raw.
    */
   public static String localizeEventName(String raw) {
      switch (StringUtils.trim(raw).toString()) {
         case "\u0411\u0438\u0442\u0432\u0430 \u0437\u0430 \u041f\u0440\u0435\u0441\u0442\u043e\u043b":
            return translate("\u0411\u0438\u0442\u0432\u0430 \u0437\u0430 \u041f\u0440\u0435\u0441\u0442\u043e\u043b");
         case "\u041c\u0435\u0436\u0441\u0435\u0440\u0432\u0435\u0440\u043d\u043e\u0435 \u0412\u0442\u043e\u0440\u0436\u0435\u043d\u0438\u0435":
            return translate("\u041c\u0435\u0436\u0441\u0435\u0440\u0432\u0435\u0440\u043d\u043e\u0435 \u0412\u0442\u043e\u0440\u0436\u0435\u043d\u0438\u0435");
         case "\u0421\u0445\u0432\u0430\u0442\u043a\u0430 \u043d\u0430 \u0421\u0442\u043e\u0440\u043e\u0436\u0435\u0432\u043e\u0439 \u0411\u0430\u0448\u043d\u0435":
            return translate("\u0421\u0445\u0432\u0430\u0442\u043a\u0430 \u043d\u0430 \u0421\u0442\u043e\u0440\u043e\u0436\u0435\u0432\u043e\u0439 \u0411\u0430\u0448\u043d\u0435");
         default:
            return translate("\u0412\u043e\u0439\u043d\u0430 \u0437\u0430 \u041f\u0440\u0435\u0441\u0442\u043e\u043b");
      }
   }

   /**
    * Four known tower names are translated; any other name is returned untrimmed.
    */
   public static String localizeTowerName(String raw) {
      switch (StringUtils.trim(raw).toString()) {
         case "\u0421\u0435\u0432\u0435\u0440\u043e-\u0417\u0430\u043f\u0430\u0434\u043d\u0430\u044f \u0411\u0430\u0448\u043d\u044f":
            return translate("\u0421\u0435\u0432\u0435\u0440\u043e-\u0417\u0430\u043f\u0430\u0434\u043d\u0430\u044f \u0411\u0430\u0448\u043d\u044f");
         case "\u042e\u0433\u043e-\u0417\u0430\u043f\u0430\u0434\u043d\u0430\u044f \u0411\u0430\u0448\u043d\u044f":
            return translate("\u042e\u0433\u043e-\u0417\u0430\u043f\u0430\u0434\u043d\u0430\u044f \u0411\u0430\u0448\u043d\u044f");
         case "\u0421\u0435\u0432\u0435\u0440\u043e-\u0412\u043e\u0441\u0442\u043e\u0447\u043d\u0430\u044f \u0411\u0430\u0448\u043d\u044f":
            return translate("\u0421\u0435\u0432\u0435\u0440\u043e-\u0412\u043e\u0441\u0442\u043e\u0447\u043d\u0430\u044f \u0411\u0430\u0448\u043d\u044f");
         case "\u042e\u0433\u043e-\u0412\u043e\u0441\u0442\u043e\u0447\u043d\u0430\u044f \u0411\u0430\u0448\u043d\u044f":
            return translate("\u042e\u0433\u043e-\u0412\u043e\u0441\u0442\u043e\u0447\u043d\u0430\u044f \u0411\u0430\u0448\u043d\u044f");
         default:
            return raw;
      }
   }

   // The names the formatters call these helpers by.
   public static String matchGroup(RegexMatch match, String name) {
      return groupOrEmpty(match, name);
   }

   public static String group(RegexMatch match, String name) {
      return groupOrEmpty(match, name);
   }

   public static String onOff(String raw) {
      return localizeOnOff(raw);
   }

   public static String formatFlag(String raw) {
      return localizeOnOff(raw);
   }

   public static String formatToggle(String raw) {
      return localizeOnOff(raw);
   }

   public static String formatSquads(String raw) {
      return localizeAllFree(raw);
   }

   public static String formatStage(String raw) {
      return localizeEventName(raw);
   }

   public static String localizeTitle(String raw) {
      return localizeEventName(raw);
   }

   public static String formatProgress(String raw) {
      return localizeStatus(raw);
   }

   /**
    * Goes through formatNumber(String) and groupThousands, not through the lazy formatter.
    */
   public static String formatPoints(String raw) {
      return formatNumber(raw);
   }

   /**
    * This String overload differs from formatDuration(long): it expects "H:MM" text and passes it
    * through formatHoursMinutes.
    */
   public static String formatDuration(String raw) {
      return formatHoursMinutes(raw);
   }

   public static String formatAfterBattle(String raw) {
      return localizeDestination(raw);
   }

   public static String localizeMoveStatus(String raw) {
      return localizeDestination(raw);
   }

   public static String formatTowerName(String raw) {
      return localizeTowerName(raw);
   }
}
