/*
 * Recognises machine-written status lines about secret tasks using a fixed set of precompiled
 * regular expressions, and rewrites each recognised line as a localized message built through
 * LanguageRegistry. describeStatus is the entry point. It trims the line, tests the patterns in a
 * fixed order, and the first pattern that matches picks both the message template and which
 * capture groups fill its positional placeholders. formatMedals and formatItems are helpers it
 * calls to turn comma-separated name lists captured inside a match into translated lists joined
 * again with ", ". All patterns are static final fields built once in the static initializer, so
 * the class keeps no mutable state between calls.
 */
package app.messages;

import app.collections.HelpersKt;
import app.collections.MatchGroups;
import app.resources.LanguageRegistry;
import kotlin.text.RegexOption;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns raw secret-task status lines into localized messages.
 */
public abstract class SecretTaskMessages {
   /**
    * Each field holds one compiled pattern. The capture group numbers read in describeStatus and
    * the helpers depend on the order of capturing groups inside these expressions, so adding or
    * removing a capturing group shifts every later index that code relies on.
    */
   public static final RegexPattern gemsUpdateStatusPattern;
   public static final RegexPattern gemsUpdateLimitPattern;
   public static final RegexPattern gemsBelowLimitPattern;
   public static final RegexPattern gemsNoOrdersPattern;
   public static final RegexPattern gemsStoppedPattern;
   public static final RegexPattern planLost_countPattern;
   public static final RegexPattern noFreeHeroesWaitPattern;
   public static final RegexPattern boardStarNoSsrPattern;
   public static final RegexPattern selectedMedalsSentPattern;
   public static final RegexPattern itemPattern;
   public static final RegexPattern ordersDocrutkaPattern;
   public static final RegexPattern ordersUpdateLimitPattern;
   public static final RegexPattern ordersStockPattern;
   public static final RegexPattern noFreeHeroesOrdersPattern;
   public static final RegexPattern noFreeHeroesUntilUpdatePattern;
   public static final RegexPattern quantityItemPattern;

   static {
      // Declared without a value and assigned inside the first constructor call below. Java's
      // definite-assignment rules therefore allow the later patterns to reuse it. Every pattern
      // except itemPattern and quantityItemPattern gets this case-insensitive option.
      kotlin.text.RegexOption ignoreCase;
      // Groups 1 to 4 are required numbers. Groups 5 (a lazy list) and 6 (a number) share one
      // optional tail, so either both are present or both are absent. The pattern is anchored at
      // both ends, so any trailing text defeats the match. The dash classes accept several Unicode
      // dash characters and the hyphen, and the second class also accepts U+2212.
      gemsUpdateStatusPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u0434\u043e\u043a\u0440\u0443\u0442\u043a\u0430 \u0437\u0430 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b\\s*[\u2014\u2013-]+\\s*\u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439\\s+(\\d+),\\s*\u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432\\s*[\u2212\u2013-]\\s*(\\d+)\\s*\\(\u0437\u0430 \u0441\u0443\u0442\u043a\u0438\\s+(\\d+)\\s+\u0438\u0437\\s+(\\d+)\\)(?:;\\s*SSR \u043f\u043e \u0432\u0438\u0434\u0430\u043c:\\s*(.*?);\\s*SSR \u0434\u0440\u0443\u0433\u0438\u0445 \u0432\u0438\u0434\u043e\u0432 \u043f\u0435\u0440\u0435\u043a\u0440\u0443\u0447\u0435\u043d\u043e:\\s*(\\d+))?\\s*$",
            ignoreCase = RegexOption.IGNORE_CASE);
      gemsUpdateLimitPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u043f\u0440\u0435\u0434\u0435\u043b \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 \u043d\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0437\u0430 \u0441\u0443\u0442\u043a\u0438 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d\\s*[\u2014\u2013-]+\\s*(\\d+)\\s+\u0438\u0437\\s+(\\d+)",
            ignoreCase);
      gemsBelowLimitPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432\\s+(\\d+)\\s*[\u2014\u2013-]+\\s*\u043c\u0435\u043d\u044c\u0448\u0435\\s+(\\d+)\\s+\u043d\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435",
            ignoreCase);
      gemsNoOrdersPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u043d\u0435 \u0442\u0440\u0430\u0447\u0443\\s*[\u2014\u2013-]+\\s*\u0432 \u0441\u0443\u043c\u043a\u0435 \u0435\u0441\u0442\u044c \u043e\u0440\u0434\u0435\u0440\u0430\\s*\\((\\d+)\\)",
            ignoreCase);
      // Two alternative prefixes lead to the same group 1, the reason text. Because that group is
      // lazy and followed by \s*$, trailing whitespace is left out of the capture.
      gemsStoppedPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b(?:\\s*[\u2014\u2013-]+\\s*\u0441\u0442\u043e\u043f \u0434\u043e 00:00 UTC:|\\s+\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u044b \u0434\u043e 00:00 UTC\\s*[\u2014\u2013-]+)\\s*(.+?)\\s*$",
            ignoreCase);
      // This pattern is not anchored. describeStatus searches it inside the already extracted stop
      // reason, not the whole line, so the two numbers may appear anywhere in that reason.
      planLost_countPattern = new RegexPattern("\u0443\u0431\u044b\u043b\u043e\\s+(\\d+),\\s*\u0430 \u043d\u0435\\s+(\\d+)", ignoreCase);
      // The yyyy-MM-ddT date part must be present but is not captured. Only the HH:MM that follows
      // it becomes group 1.
      noFreeHeroesWaitPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u043f\u043e\u0434 SSR \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0445 \u0433\u0435\u0440\u043e\u0435\u0432,\\s*\u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u043d\u0435\u0442\\s*[\u2014\u2013-]+\\s*\u0436\u0434\u0443 \u0433\u0435\u0440\u043e\u0435\u0432 \u0434\u043e\\s+\\d{4}-\\d{2}-\\d{2}T(\\d{2}:\\d{2})",
            ignoreCase);
      // Group 1 is the number after the star character. Group 2 is greedy inside the parentheses,
      // so it runs to the last closing parenthesis before the dash.
      boardStarNoSsrPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u043d\u0430 \u0434\u043e\u0441\u043a\u0435 \u2605(\\d+) \u043d\u0435\u0442 SSR \u0441 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u043c\u0438 \u043d\u0430\u0433\u0440\u0430\u0434\u0430\u043c\u0438\\s*\\((.*)\\)\\s*[\u2014\u2013-]+\\s*\u043e\u0440\u0434\u0435\u0440\u0430 \u043d\u0435 \u0442\u0440\u0430\u0447\u0443",
            ignoreCase);
      selectedMedalsSentPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0435 \u043d\u0430\u0433\u0440\u0430\u0434\u044b\\s*[\u2014\u2013-]+\\s*\u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e SSR\\s+(\\d+):\\s*(.+?)\\s*$",
            ignoreCase);
      // There is no ignore-case option here. The name group is lazy and the multiplication-sign
      // quantity is optional. For example, "A ×2" yields name "A" and count "2", while "B" yields
      // name "B" and an empty count.
      itemPattern = new RegexPattern("^\\s*(.+?)(?:\\s*\u00d7\\s*(\\d+))?\\s*$");
      // Unlike the gem status pattern, the list and re-roll tail is required here. Only group 3,
      // the daily limit, is optional.
      ordersDocrutkaPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u0434\u043e\u043a\u0440\u0443\u0442\u043a\u0430\\s*[\u2014\u2013-]+\\s*\u043e\u0440\u0434\u0435\u0440\u043e\u0432\\s+(\\d+)\\s*\\(\u0437\u0430 \u0441\u0443\u0442\u043a\u0438\\s+(\\d+)(?:\\s+\u0438\u0437\\s+(\\d+))?,\\s*\u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c\\s+(\\d+)\\);\\s*SSR \u043f\u043e \u0432\u0438\u0434\u0430\u043c:\\s*(.*?);\\s*SSR \u0434\u0440\u0443\u0433\u0438\u0445 \u0432\u0438\u0434\u043e\u0432 \u043f\u0435\u0440\u0435\u043a\u0440\u0443\u0447\u0435\u043d\u043e:\\s*(\\d+)\\s*$",
            ignoreCase);
      ordersUpdateLimitPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u043f\u0440\u0435\u0434\u0435\u043b \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u043d\u0430 \u0434\u043e\u043a\u0440\u0443\u0442\u043a\u0443 \u0437\u0430 \u0441\u0443\u0442\u043a\u0438 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d\\s*[\u2014\u2013-]+\\s*(\\d+)\\s+\u0438\u0437\\s+(\\d+)",
            ignoreCase);
      ordersStockPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u043e\u0440\u0434\u0435\u0440\u043e\u0432\\s+(\\d+),\\s*\u0437\u0430\u043f\u0430\u0441\\s+(\\d+)\\s+\u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u044e",
            ignoreCase);
      noFreeHeroesOrdersPattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u043f\u043e\u0434 SSR \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0445 \u0433\u0435\u0440\u043e\u0435\u0432,\\s*\u043e\u0440\u0434\u0435\u0440\u043e\u0432\\s+(\\d+)\\s*[\u2014\u2013-]+\\s*\u0436\u0434\u0443 \u0433\u0435\u0440\u043e\u0435\u0432 \u0434\u043e\\s+\\d{4}-\\d{2}-\\d{2}T(\\d{2}:\\d{2})",
            ignoreCase);
      // This pattern has no capture groups, and .* accepts any text between its two fixed parts.
      // Because it is only tested for presence, it matches more lines than its neighbours.
      noFreeHeroesUntilUpdatePattern = new RegexPattern("^\u0441\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435: \u043f\u043e\u0434 SSR \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0445 \u0433\u0435\u0440\u043e\u0435\u0432,.*\u043f\u043e\u0437\u0436\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0434\u043e\u0441\u043a\u0438",
            ignoreCase);
      // Same shape as itemPattern, but the multiplication-sign count is required, so a name
      // without a quantity does not match.
      quantityItemPattern = new RegexPattern("^\\s*(.+?)\\s*\u00d7\\s*(\\d+)\\s*$");
   }

   /**
    * Splits raw on ',' and matches each piece with itemPattern. A matched piece becomes its
    * translated name, plus " ×N" when a count was captured. For example, "A ×2, B" splits into "A
    * ×2" and " B", which become translate("A") + " ×2" and translate("B"), joined with ", ".
    */
   public static String formatMedals(String raw) {
      Intrinsics.checkNotNullParameter(raw, "raw");
      Iterable<String> parts = (Iterable<String>) StringUtils.split(raw, new char[]{','});
      ArrayList<String> medals = new ArrayList<>();
      for (String part : parts) {
         // The pattern is anchored and wrapped in \s*, so leading and trailing whitespace left by
         // the split stays out of the name group.
         RegexMatch match = itemPattern.find(part, 0);
         String formatted = null;
         if (match != null) {
            // An empty name turns match into null, and the following check treats that exactly
            // like a failed match, so the piece yields no text.
            if (((CharSequence) ((MatchGroups) match.getGroupValues()).get(1)).length() <= 0) {
               match = null;
            }
            if (match != null) {
               // The count group reads as empty when the optional quantity did not take part, and
               // in that case no " ×" suffix is added.
               formatted = util.StringUtils.concat(LanguageRegistry.translate((String) ((MatchGroups) match.getGroupValues()).get(1)),
                     ((CharSequence) ((MatchGroups) match.getGroupValues()).get(2)).length() > 0
                     ? " \u00d7" + ((MatchGroups) match.getGroupValues()).get(2) : "");
            }
         }
         // Pieces that produced no text are skipped rather than kept as blanks. The joined result
         // therefore has no stray separators.
         if (formatted != null) {
            medals.add(formatted);
         }
      }
      // When no piece survives, the join gives an empty string.
      return HelpersKt.joinToString(medals, ", ", null, null, null, 62);
   }

   /**
    * Works like formatMedals, but quantityItemPattern requires a count, so pieces without one are
    * dropped. For example, "X×3, Y" yields only translate("X") + " ×3". The output always puts a
    * space before the sign even when the input had none.
    */
   public static String formatItems(String raw) {
      Intrinsics.checkNotNullParameter(raw, "raw");
      Iterable<String> parts = (Iterable<String>) StringUtils.split(raw, new char[]{','});
      ArrayList<String> items = new ArrayList<>();
      for (String part : parts) {
         RegexMatch match = quantityItemPattern.find(part, 0);
         String formatted;
         if (match != null) {
            formatted = LanguageRegistry.translate((String) ((MatchGroups) match.getGroupValues()).get(1)) + " \u00d7" + ((MatchGroups) match.getGroupValues()).get(2);
         } else {
            formatted = null;
         }
         if (formatted != null) {
            items.add(formatted);
         }
      }
      return HelpersKt.joinToString(items, ", ", null, null, null, 62);
   }

   // Returns null when the status line matches none of the known patterns.
   public static String describeStatus(String status) {
      // Trimming comes first because almost every pattern is anchored with ^. Leading whitespace
      // would otherwise make every check fail.
      String text = StringUtils.trim(status).toString();
      // The checks run in a fixed order, and the first pattern that matches decides the message.
      // If a line fitted two patterns, the earlier check wins. The order-spending checks come
      // before the gem-spending ones.
      RegexMatch m = ordersDocrutkaPattern.find(text, 0);
      if (m != null) {
         String result;
         // Group 3 is the optional daily limit. When present, the four-placeholder template uses
         // groups 1, 2, 3 and 4. When it reads empty, the other template fills {0}, {1} and {2}
         // from groups 1, 2 and 4. For example, captures 5, 2, empty and 7 give the no-limit
         // template with 5, 2 and 7.
         if (((CharSequence) ((MatchGroups) m.getGroupValues()).get(3)).length() > 0) {
            result = LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043d\u0430 \u0434\u043e\u043a\u0440\u0443\u0442\u043a\u0443 \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u2014 {0} (\u0437\u0430 \u0441\u0443\u0442\u043a\u0438 {1} \u0438\u0437 {2}), \u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c {3}",
                  ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2), ((MatchGroups) m.getGroupValues()).get(3),
                  ((MatchGroups) m.getGroupValues()).get(4));
         } else {
            result = LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043d\u0430 \u0434\u043e\u043a\u0440\u0443\u0442\u043a\u0443 \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u2014 {0} (\u0437\u0430 \u0441\u0443\u0442\u043a\u0438 {1}, \u0431\u0435\u0437 \u043f\u0440\u0435\u0434\u0435\u043b\u0430), \u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c {2}",
                  ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2), ((MatchGroups) m.getGroupValues()).get(4));
         }
         // The group 5 list goes through formatItems, so only entries with a quantity survive. An
         // empty result adds no suffix.
         String itemsText = formatItems((String) ((MatchGroups) m.getGroupValues()).get(5));
         if (itemsText.length() > 0) {
            result = result.concat(LanguageRegistry.format("; SSR \u043f\u043e \u0432\u0438\u0434\u0430\u043c: {0}", itemsText));
         }
         // The re-roll count is compared as text. Only the exact string "0" suppresses the suffix,
         // and this pattern always captures the group.
         if (!Intrinsics.areEqual(((MatchGroups) m.getGroupValues()).get(6), "0")) {
            result = util.StringUtils.concat(result,
                  LanguageRegistry.format("; SSR \u0434\u0440\u0443\u0433\u0438\u0445 \u0432\u0438\u0434\u043e\u0432 \u043f\u0435\u0440\u0435\u043a\u0440\u0443\u0447\u0435\u043d\u043e: {0}",
                  ((MatchGroups) m.getGroupValues()).get(6)));
         }
         return result;
      }
      // Each remaining order-related check returns immediately, so a later pattern is tested only
      // when every earlier one failed.
      RegexMatch ordersLimitMatch = ordersUpdateLimitPattern.find(text, 0);
      if (ordersLimitMatch != null) {
         return LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043f\u0440\u0435\u0434\u0435\u043b \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u043d\u0430 \u0434\u043e\u043a\u0440\u0443\u0442\u043a\u0443 \u0437\u0430 \u0441\u0443\u0442\u043a\u0438 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d \u2014 {0} \u0438\u0437 {1}",
               ((MatchGroups) ordersLimitMatch.getGroupValues()).get(1), ((MatchGroups) ordersLimitMatch.getGroupValues()).get(2));
      }
      RegexMatch stockMatch = ordersStockPattern.find(text, 0);
      if (stockMatch != null) {
         return LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043e\u0440\u0434\u0435\u0440\u043e\u0432 {0}, \u0437\u0430\u043f\u0430\u0441 {1} \u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u044e \u2014 \u0434\u043e\u043a\u0440\u0443\u0442\u043a\u0438 \u043d\u0435\u0442",
               ((MatchGroups) stockMatch.getGroupValues()).get(1), ((MatchGroups) stockMatch.getGroupValues()).get(2));
      }
      RegexMatch noFreeHeroesOrdersMatch = noFreeHeroesOrdersPattern.find(text, 0);
      if (noFreeHeroesOrdersMatch != null) {
         // The arguments are passed in swapped order: group 2 (the HH:MM time) fills {0} and group
         // 1 (the order count) fills {1}.
         return LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043f\u043e\u0434 SSR \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0445 \u0433\u0435\u0440\u043e\u0435\u0432 \u2014 \u0436\u0434\u0443 \u0438\u0445 \u0434\u043e {0} UTC, R/SR \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u044e (\u043e\u0440\u0434\u0435\u0440\u043e\u0432 {1})",
               ((MatchGroups) noFreeHeroesOrdersMatch.getGroupValues()).get(2), ((MatchGroups) noFreeHeroesOrdersMatch.getGroupValues()).get(1));
      }
      // Only presence is tested. The message has no placeholders, so it goes through translate
      // instead of format. It is checked after the count-specific variant above, so a line
      // matching both gets the message with the time and count.
      if (noFreeHeroesUntilUpdatePattern.containsMatchIn(text)) {
         return LanguageRegistry.translate("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u0441\u0438\u043b\u044c\u043d\u044b\u0435 \u0433\u0435\u0440\u043e\u0438 \u0432\u0435\u0440\u043d\u0443\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043e\u0441\u043b\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0434\u043e\u0441\u043a\u0438 \u0432 00:00 UTC \u2014 R/SR \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u044e, \u0447\u0442\u043e\u0431\u044b \u043c\u0435\u0441\u0442\u0430 \u043d\u0435 \u043f\u0440\u043e\u043f\u0430\u043b\u0438");
      }
      RegexMatch boardMatch = boardStarNoSsrPattern.find(text, 0);
      if (boardMatch != null) {
         // The raw parenthesised list in group 2 is reformatted through formatMedals before it
         // fills {1}.
         return LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043d\u0430 \u0434\u043e\u0441\u043a\u0435 \u2605{0} \u043d\u0435\u0442 SSR \u0441 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u043c\u0438 \u043d\u0430\u0433\u0440\u0430\u0434\u0430\u043c\u0438 ({1}) \u2014 \u043e\u0440\u0434\u0435\u0440\u0430 \u043d\u0430 \u043d\u0438\u0445 \u043d\u0435 \u0442\u0440\u0430\u0447\u0443",
               ((MatchGroups) boardMatch.getGroupValues()).get(1), formatMedals((String) ((MatchGroups) boardMatch.getGroupValues()).get(2)));
      }
      RegexMatch sentMatch = selectedMedalsSentPattern.find(text, 0);
      if (sentMatch != null) {
         return LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e SSR \u0441 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u043c\u0438 \u043d\u0430\u0433\u0440\u0430\u0434\u0430\u043c\u0438 \u2014 {0}: {1}",
               ((MatchGroups) sentMatch.getGroupValues()).get(1), formatMedals((String) ((MatchGroups) sentMatch.getGroupValues()).get(2)));
      }
      // From here on, the gem-related checks assign one result variable through a nested else
      // chain instead of returning early. The value is returned at the end, and it is null when
      // nothing matched.
      RegexMatch gemsMatch = gemsUpdateStatusPattern.find(text, 0);
      String result;
      if (gemsMatch != null) {
         result = LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439 \u0434\u043e\u0441\u043a\u0438 \u0437\u0430 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u2014 {0}, \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 {1} (\u0437\u0430 \u0441\u0443\u0442\u043a\u0438 {2} \u0438\u0437 {3})",
               ((MatchGroups) gemsMatch.getGroupValues()).get(1), ((MatchGroups) gemsMatch.getGroupValues()).get(2), ((MatchGroups) gemsMatch.getGroupValues()).get(3),
               ((MatchGroups) gemsMatch.getGroupValues()).get(4));
         // This pattern's tail is optional, so groups 5 and 6 may both read as empty. An empty
         // list produces no items and therefore no suffix.
         String itemsText = formatItems((String) ((MatchGroups) gemsMatch.getGroupValues()).get(5));
         if (itemsText.length() > 0) {
            result = result.concat(LanguageRegistry.format("; SSR \u043f\u043e \u0432\u0438\u0434\u0430\u043c: {0}", itemsText));
         }
         // The extra length test is needed here because a missing optional tail leaves group 6
         // empty rather than "0". Without it, an empty count would be appended.
         if (((CharSequence) ((MatchGroups) gemsMatch.getGroupValues()).get(6)).length() > 0 && !Intrinsics.areEqual(((MatchGroups) gemsMatch.getGroupValues()).get(6), "0")) {
            result = util.StringUtils.concat(result,
                  LanguageRegistry.format("; SSR \u0434\u0440\u0443\u0433\u0438\u0445 \u0432\u0438\u0434\u043e\u0432 \u043f\u0435\u0440\u0435\u043a\u0440\u0443\u0447\u0435\u043d\u043e: {0}",
                  ((MatchGroups) gemsMatch.getGroupValues()).get(6)));
         }
      } else {
         RegexMatch gemsLimitMatch = gemsUpdateLimitPattern.find(text, 0);
         if (gemsLimitMatch != null) {
            result = LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043f\u0440\u0435\u0434\u0435\u043b \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 \u043d\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0437\u0430 \u0441\u0443\u0442\u043a\u0438 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d \u2014 {0} \u0438\u0437 {1}",
                  ((MatchGroups) gemsLimitMatch.getGroupValues()).get(1), ((MatchGroups) gemsLimitMatch.getGroupValues()).get(2));
         } else {
            RegexMatch belowLimitMatch = gemsBelowLimitPattern.find(text, 0);
            if (belowLimitMatch != null) {
               result = LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 {0} \u2014 \u043c\u0435\u043d\u044c\u0448\u0435 {1} \u043d\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435, \u0434\u043e\u0441\u043a\u0443 \u043d\u0435 \u043a\u0440\u0443\u0447\u0443",
                     ((MatchGroups) belowLimitMatch.getGroupValues()).get(1), ((MatchGroups) belowLimitMatch.getGroupValues()).get(2));
            } else {
               RegexMatch noOrdersMatch = gemsNoOrdersPattern.find(text, 0);
               if (noOrdersMatch != null) {
                  result = LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u043d\u0435 \u0442\u0440\u0430\u0447\u0443 \u2014 \u0432 \u0441\u0443\u043c\u043a\u0435 \u0435\u0441\u0442\u044c \u043e\u0440\u0434\u0435\u0440\u0430 ({0}), \u0438\u0433\u0440\u0430 \u0432\u0437\u044f\u043b\u0430 \u0431\u044b \u043e\u0440\u0434\u0435\u0440",
                        ((MatchGroups) noOrdersMatch.getGroupValues()).get(1));
               } else {
                  RegexMatch stoppedMatch = gemsStoppedPattern.find(text, 0);
                  if (stoppedMatch != null) {
                     // The reason is the text after either stop prefix, already trimmed by the
                     // pattern.
                     String rawReason = (String) ((MatchGroups) stoppedMatch.getGroupValues()).get(1);
                     String reason = util.StringUtils.checkParameter(rawReason, "raw", rawReason);
                     // The reason rewrites are tried in order, and the first hit replaces the
                     // reason text. If none applies, the captured reason is inserted into the
                     // final template unchanged. For example, a reason where the lost-count
                     // pattern captures 40 and 50 becomes the formatted phrase with {0}=40 and
                     // {1}=50.
                     RegexMatch lostMatch = planLost_countPattern.find(reason, 0);
                     if (lostMatch != null) {
                        reason = LanguageRegistry.format("\u0438\u0433\u0440\u0430 \u0441\u043f\u0438\u0441\u0430\u043b\u0430 {0} \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 \u0432\u043c\u0435\u0441\u0442\u043e {1}",
                              ((MatchGroups) lostMatch.getGroupValues()).get(1), ((MatchGroups) lostMatch.getGroupValues()).get(2));
                     } else if (StringUtils.contains(reason,
                           "\u0441\u0443\u043c\u043a\u0430 \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d\u0430",
                           true)) {
                        reason = LanguageRegistry.translate("\u043f\u043e\u0441\u043b\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0441\u0443\u043c\u043a\u0430 \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043b\u0430\u0441\u044c \u2014 \u0441\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u043d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c");
                     } else if (StringUtils.contains(reason, "3807", false)) {
                        reason = LanguageRegistry.translate("\u0438\u0433\u0440\u0430 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430 \u00ab\u041d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432\u00bb");
                     }
                     result = LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0437\u0430 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e \u0434\u043e 00:00 UTC \u2014 {0}",
                           reason);
                  } else {
                     // This is the last check in the chain. Only the HH:MM time from group 1
                     // reaches the message, and the date matched before it is discarded.
                     RegexMatch noFreeHeroesMatch = noFreeHeroesWaitPattern.find(text, 0);
                     if (noFreeHeroesMatch != null) {
                        result = LanguageRegistry.format("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f: \u043f\u043e\u0434 SSR \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0445 \u0433\u0435\u0440\u043e\u0435\u0432 \u2014 \u0436\u0434\u0443 \u0438\u0445 \u0434\u043e {0} UTC, \u043f\u043e\u0442\u043e\u043c \u0434\u043e\u043a\u0440\u0443\u0447\u0443 \u0437\u0430 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b; R/SR \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u044e",
                              ((MatchGroups) noFreeHeroesMatch.getGroupValues()).get(1));
                     } else {
                        // Reached only when every pattern in the method has failed.
                        result = null;
                     }
                  }
               }
            }
         }
      }
      return result;
   }
}
