/*
 * Recognizes the battlefield oath log lines the program writes and rewrites each one as a
 * localized message. Nine regex fields hold the line shapes. describeEvent tries them in a fixed
 * order and, on the first hit, puts the captured oath number, currency word and amounts into a
 * translated LanguageRegistry template. formatNumber renders counts through
 * OathConfigKt.formatCount, oathTitle looks the oath group up in OathConfigKt.oaths to add a buff
 * name, and containsSelfColor picks between the gem and coupon wording of each template.
 */
package app.messages;

import app.esb.Oath;
import app.esb.OathConfigKt;
import java.util.Locale;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import app.resources.LanguageRegistry;

/**
 * Declared abstract and holding only static members, so it is used without instances.
 */
public abstract class BattleFieldMessages {
  /**
   * Only this pattern is anchored at both ends, so the whole line must match; the others are
   * anchored only at the start and accept trailing text. No multiline option is set, so the caret
   * ties every match to the start of the whole message.
   */
  public static final Regex oathSignPattern = new Regex("^поле боя: клятвы — подписываю (.+)$", RegexOption.IGNORE_CASE);
  /**
   * Groups are oath number, currency word, amount spent and might percent; the dash class accepts
   * either a minus sign or a hyphen before the amount.
   */
  public static final Regex oathSignedWithTokensPattern = new Regex("^поле боя: клятва (\\d+) «.*» подписана: (самоцветы|платиновые купоны) [−-](\\d+), мощь \\+(\\d+)%", RegexOption.IGNORE_CASE);
  public static final Regex oathAlreadySignedPattern = new Regex("^поле боя: клятва (\\d+) уже подписана", RegexOption.IGNORE_CASE);
  /**
   * This differs from the refused pattern only after the needed count: a held count here, a fixed
   * phrase there, so one line never matches both.
   */
  public static final Regex oathLacksPattern = new Regex("^поле боя: клятва (\\d+) — не хватает (самоцветов|платиновых купонов): нужно (\\d+), есть (\\d+)", RegexOption.IGNORE_CASE);
  public static final Regex oathLacksRefusedPattern = new Regex("^поле боя: клятва (\\d+) — не хватает (самоцветов|платиновых купонов): нужно (\\d+), игра отказала", RegexOption.IGNORE_CASE);
  public static final Regex oathRemainderUnknownPattern = new Regex("^поле боя: клятва (\\d+) — остаток (самоцветов|платиновых купонов) не узнать", RegexOption.IGNORE_CASE);
  public static final Regex oathUnsignedGameRepliedPattern = new Regex("^поле боя: клятва (\\d+) не подписана — игра ответила (\\d+)", RegexOption.IGNORE_CASE);
  public static final Regex oathGameNoReplyPattern = new Regex("^поле боя: клятва (\\d+) — игра не ответила на подпись", RegexOption.IGNORE_CASE);
  public static final Regex oathsAllSignedPattern = new Regex("^поле боя: клятвы подписаны все \\((\\d+)\\) — потрачено: самоцветы (\\d+), платиновые купоны (\\d+)", RegexOption.IGNORE_CASE);

  /**
   * Lowercases with Locale.ROOT first because the patterns capture the currency word
   * case-insensitively, so a capitalized gem word still picks the gem branch. Any word without
   * that stem, such as either coupon form, returns false. A null value throws.
   */
  public static boolean containsSelfColor(String value) {
    String lower = value.toLowerCase(Locale.ROOT);
    return StringsKt.contains(lower, "самоцвет", false);
  }

  // Turns a battlefield oath log line into its localized form, or null when no pattern matches.
  public static String describeEvent(String message) {
    String localizedGame;
    // An empty message returns null, just like a message no pattern matches. A null message throws
    // here, so callers must pass a string.
    if (message.length() == 0) {
      return null;
    }

    // Patterns are tried one after another and the first match returns, so a new pattern that
    // overlaps an existing one must be placed according to which wording should win.
    MatchResult signIntent = oathSignPattern.find(message, 0);
    if (signIntent != null) {
      String what = signIntent.getGroupValues().get(1);
      // These substring checks are case-sensitive even though the pattern is not, so the phrase in
      // other capitalization falls through to the default wording. Example: "только за платиновые
      // купоны" picks the first template.
      if (StringsKt.contains(what, "только за платин", false)) {
        localizedGame = LanguageRegistry.translate("Поле боя злых духов: клятвы — подписываю только за платиновые купоны");
      } else if (StringsKt.contains(what, "только за самоцвет", false)) {
        localizedGame = LanguageRegistry.translate("Поле боя злых духов: клятвы — подписываю только за самоцветы");
      } else {
        localizedGame = LanguageRegistry.translate("Поле боя злых духов: клятвы — подписываю за купоны, а без них — за самоцветы");
      }
      return localizedGame;
    }

    MatchResult signed = oathSignedWithTokensPattern.find(message, 0);
    if (signed != null) {
      String n = signed.getGroupValues().get(1);
      String kind = signed.getGroupValues().get(2);
      String amount = signed.getGroupValues().get(3);
      String might = signed.getGroupValues().get(4);
      // The amount goes through formatNumber, while the might percent is passed exactly as
      // captured.
      if (containsSelfColor(kind)) {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} подписана: самоцветы −{1}, мощь +{2}%",
          new Object[]{oathTitle(n), formatNumber(amount), might}
        );
      } else {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} подписана: платиновые купоны −{1}, мощь +{2}%",
          new Object[]{oathTitle(n), formatNumber(amount), might}
        );
      }
      return localizedGame;
    }

    MatchResult alreadySigned = oathAlreadySignedPattern.find(message, 0);
    if (alreadySigned != null) {
      return LanguageRegistry.format(
        "Поле боя злых духов: {0} уже подписана",
        new Object[]{oathTitle(alreadySigned.getGroupValues().get(1))}
      );
    }

    MatchResult lacks = oathLacksPattern.find(message, 0);
    if (lacks != null) {
      String n = lacks.getGroupValues().get(1);
      String kind = lacks.getGroupValues().get(2);
      String need = lacks.getGroupValues().get(3);
      String have = lacks.getGroupValues().get(4);
      if (containsSelfColor(kind)) {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} — не хватает самоцветов: нужно {1}, есть {2}",
          new Object[]{oathTitle(n), formatNumber(need), formatNumber(have)}
        );
      } else {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} — не хватает купонов: нужно {1}, есть {2}",
          new Object[]{oathTitle(n), formatNumber(need), formatNumber(have)}
        );
      }
      return localizedGame;
    }

    MatchResult lacksRefused = oathLacksRefusedPattern.find(message, 0);
    if (lacksRefused != null) {
      String n = lacksRefused.getGroupValues().get(1);
      String kind = lacksRefused.getGroupValues().get(2);
      String need = lacksRefused.getGroupValues().get(3);
      if (containsSelfColor(kind)) {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} — не хватает самоцветов: нужно {1}, игра отказала",
          new Object[]{oathTitle(n), formatNumber(need)}
        );
      } else {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} — не хватает купонов: нужно {1}, игра отказала",
          new Object[]{oathTitle(n), formatNumber(need)}
        );
      }
      return localizedGame;
    }

    MatchResult remainder = oathRemainderUnknownPattern.find(message, 0);
    if (remainder != null) {
      // Group 2 is the currency word and group 1 is the oath number.
      if (containsSelfColor(remainder.getGroupValues().get(2))) {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} — остаток самоцветов не узнать, пока не подписываю",
          new Object[]{oathTitle(remainder.getGroupValues().get(1))}
        );
      } else {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} — остаток купонов не узнать, пока не подписываю",
          new Object[]{oathTitle(remainder.getGroupValues().get(1))}
        );
      }
      return localizedGame;
    }

    MatchResult unsignedReplied = oathUnsignedGameRepliedPattern.find(message, 0);
    if (unsignedReplied != null) {
      // A reply that does not fit an int, such as eleven digits, parses to null and leaves code at
      // 0, which lands in the default case.
      int code = 0;
      Integer parsedCode = StringsKt.toIntOrNull(unsignedReplied.getGroupValues().get(2));
      if (parsedCode != null) {
        code = parsedCode;
      }
      String reason;
      // Only these six codes get a translated reason; any other code yields an empty reason.
      switch (code) {
        case 3807:
          reason = LanguageRegistry.translate("Недостаточно самоцветов");
          break;
        case 3814:
          reason = LanguageRegistry.translate("Недостаточно ресурсов");
          break;
        case 3816:
          reason = LanguageRegistry.translate("Недостаточно предметов");
          break;
        case 239715:
          reason = LanguageRegistry.translate("Клятва недоступна");
          break;
        case 239716:
          reason = LanguageRegistry.translate("Невозможно подписать Клятву снова");
          break;
        case 239717:
          reason = LanguageRegistry.translate("Сбой подписания Клятвы");
          break;
        default:
          reason = "";
          break;
      }
      // An empty reason selects the shorter template, so no empty parentheses appear. Example:
      // reply 3807 gives the long form with its translated reason, and reply 500 gives the short
      // form with just the code.
      if (reason.length() > 0) {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} не подписана — игра ответила {1} ({2}), повторять не буду",
          new Object[]{oathTitle(unsignedReplied.getGroupValues().get(1)), code, reason}
        );
      } else {
        localizedGame = LanguageRegistry.format(
          "Поле боя злых духов: {0} не подписана — игра ответила {1}, повторять не буду",
          new Object[]{oathTitle(unsignedReplied.getGroupValues().get(1)), code}
        );
      }
      return localizedGame;
    }

    MatchResult gameNoReply = oathGameNoReplyPattern.find(message, 0);
    if (gameNoReply != null) {
      return LanguageRegistry.format(
        "Поле боя злых духов: {0} — игра не ответила на подпись, повторять не буду",
        new Object[]{oathTitle(gameNoReply.getGroupValues().get(1))}
      );
    }

    MatchResult allSigned = oathsAllSignedPattern.find(message, 0);
    if (allSigned != null) {
      // The oath count in group 1 is passed unformatted; only the two spent totals go through
      // formatNumber.
      return LanguageRegistry.format(
        "Поле боя злых духов: подписаны все клятвы ({0}) — потрачено: самоцветы {1}, купоны {2}",
        new Object[]{allSigned.getGroupValues().get(1), formatNumber(allSigned.getGroupValues().get(2)), formatNumber(allSigned.getGroupValues().get(3))}
      );
    }

    // Reached only when none of the nine patterns matched.
    return null;
  }

  public static String formatNumber(String text) {
    // Returns the original text when it is not a valid int, for example a value above
    // Integer.MAX_VALUE, so the caller still gets something to show.
    Integer n = StringsKt.toIntOrNull(text);
    return n != null ? OathConfigKt.formatCount(n) : text;
  }

  // Falls back to the bare number when no known oath has this group.
  public static String oathTitle(String groupText) {
    // An unparsable group becomes 0, and 0 is then looked up like any other group.
    int group = 0;
    Integer parsedGroup = StringsKt.toIntOrNull(groupText);
    if (parsedGroup != null) {
      group = parsedGroup;
    }
    String buffName = "";
    // The first oath with a matching group ends the loop, even when its buff id has no name, so
    // later oaths with the same group are never checked.
    for (Oath it : (java.util.List<Oath>) OathConfigKt.oaths) {
      if (it.group == group) {
        switch (it.buff) {
          case 8005:
            buffName = LanguageRegistry.translate("Клятва Основной Мощи");
            break;
          case 8006:
            buffName = LanguageRegistry.translate("Клятва Средней Мощи");
            break;
          case 8007:
            buffName = LanguageRegistry.translate("Клятва Высокой Мощи");
            break;
          default:
            buffName = "";
            break;
        }
        break;
      }
    }
    // Example: group "2" whose oath has buff 8006 yields the formatted title for 2, followed by
    // the translated buff name in guillemets. A group with no oath, or an oath with an unknown
    // buff, yields the formatted title alone.
    return buffName.length() == 0
      ? LanguageRegistry.format("Клятва {0}", new Object[]{group})
      : LanguageRegistry.format("Клятва {0}", new Object[]{group}) + " «" + buffName + "»";
  }
}
