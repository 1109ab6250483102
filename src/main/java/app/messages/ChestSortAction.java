/*
 * Turns one input value into a single display string chosen by the integer kind fixed at
 * construction. Most kinds expect a RegexMatch and read its captured groups, either by position
 * through getGroupValues or by name through CodeMessageParser.fieldValue, then hand a Russian
 * template plus those values to LanguageRegistry.c; fixed messages go to LanguageRegistry.n
 * instead. Kind 10 takes a Map.Entry and kind 24 takes a plain String, so the caller must pair
 * each instance with input of the matching type or the cast throws ClassCastException. Kinds 14
 * and 24 first rewrite a free-text reason by trying anchored patterns in order and then an
 * exact-text table.
 */
package app.messages;

import app.farm.ShopComposables;
import app.functional.Function1;
import app.graphics.BrushFactory;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.union.AllyAltarMessages;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import util.MatchGroups;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the localized log lines of the growth and Groot routines; {@code kind} selects the message.
 */
final public class ChestSortAction implements U1.c_2 {
  /**
   * Selects the branch of h; it is set once in the constructor and never changes, so one instance
   * always produces the same kind of message. Values 0 to 28 each have their own branch and every
   * other value, negative ones included, falls to the default message.
   */
  public final int kind;

  /**
   * No range check is made here; an out-of-range kind is only noticed in h, where it silently
   * takes the default branch.
   */
  public ChestSortAction(int kind) {
    this.kind = kind;
  }

  /**
   * Dispatches on kind with no shared state between branches, so the result depends only on the
   * argument and static helpers and the same instance can be reused for many inputs. Each case
   * casts input before use and the cast type differs by kind; kinds 16, 18, 19 and the default
   * never read input at all.
   */
  @Override
  public final Object h(Object input) {
      switch (this.kind) {
        case 0: {
            RegexMatch m = (RegexMatch) input;
  
            // Calling getClass() on LANGUAGES and INSTANCE has no effect except to throw
            // NullPointerException if either static reference is null, so the branch fails before
            // any group is read. The same guard precedes the template call in most branches below.
            LanguageRegistry.LANGUAGES.getClass();
            GameMessages.INSTANCE.getClass();
            String inner = (String) ((MatchGroups) m.getGroupValues()).get(1);
            // Only these two exact captured names are passed through LanguageRegistry.n; any other
            // group 1 text, including a case or spacing variant, reaches the template unchanged.
            // Group 2 is inserted as the {1} gem count exactly as captured, with no numeric
            // parsing.
            if ("Телепорт Альянса".equals(inner)) {
               inner = LanguageRegistry.n(inner);
            }
            else if ("Продвинутый телепорт".equals(inner)) {
               inner = LanguageRegistry.n(inner);
            }
  
            return LanguageRegistry.c("Рост: свитков перелёта не было — куплен «{0}» в «Магазине самоцветов» за {1} самоцветов", inner, (String) ((MatchGroups) m.getGroupValues()).get(2));
        }
        case 1: {
            RegexMatch m = (RegexMatch) input;
            // Slot order matters: index 0 fills {0}, the alliance shop reason, and index 1 fills
            // {1}, the gem shop reason; each captured reason goes through
            // GameMessages.localizeShopMessage separately, group 1 then group 2.
            Object[] objectarray = new Object[2];
            LanguageRegistry.LANGUAGES.getClass();
            GameMessages.INSTANCE.getClass();
  
            objectarray[0] = GameMessages.localizeShopMessage((String) ((MatchGroups) m.getGroupValues()).get(1));
            objectarray[1] = GameMessages.localizeShopMessage((String) ((MatchGroups) m.getGroupValues()).get(2));
            return LanguageRegistry.c("Рост: свитков перелёта нет, а купить не вышло: «Магазин альянса» — {0}; «Магазин самоцветов» — {1}", objectarray);
        }
        case 2: {
            RegexMatch m = (RegexMatch) input;
            // Group 1 is the only value used and fills {0} as captured; cases 3 to 6 and 8 follow
            // the same one-group shape and differ only in the template.
            String target = (String) ((MatchGroups) m.getGroupValues()).get(1);
            LanguageRegistry.LANGUAGES.getClass();
  
            return LanguageRegistry.c("Рост: перелёт к {0} невозможен — персонаж не в альянсе", target);
        }
        case 3: {
            RegexMatch m = (RegexMatch) input;
            String target = (String) ((MatchGroups) m.getGroupValues()).get(1);
            LanguageRegistry.LANGUAGES.getClass();
  
            return LanguageRegistry.c("Рост: перелёт к {0} невозможен — этот ID не в альянсе фермы", target);
        }
        case 4: {
            RegexMatch m = (RegexMatch) input;
            String target = (String) ((MatchGroups) m.getGroupValues()).get(1);
            LanguageRegistry.LANGUAGES.getClass();
  
            return LanguageRegistry.c("Рост: перелёт к {0} невозможен — на карте королевства его замка нет, а на KvK его не видит ни один персонаж бота", target);
        }
        case 5: {
            RegexMatch m = (RegexMatch) input;
            String target = (String) ((MatchGroups) m.getGroupValues()).get(1);
            LanguageRegistry.LANGUAGES.getClass();
  
            return LanguageRegistry.c("Рост: перелёт к {0} не делаю — лидер дома, а замок фермы на KvK", target);
        }
        case 6: {
            RegexMatch m = (RegexMatch) input;
            String target = (String) ((MatchGroups) m.getGroupValues()).get(1);
            LanguageRegistry.LANGUAGES.getClass();
  
            return LanguageRegistry.c("Рост: перелёт к {0} не делаю — лидер сейчас в бою или на событии", target);
        }
        case 7: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            // Groups 1 to 3 fill {0}, {1} and {2} in order, so a match with target "Alpha" and
            // coordinates "120" and "45" yields a line ending in "клетка 120,45".
            return LanguageRegistry.c("Рост: перелёт к {0} на KvK — переход на карту KvK, клетка {1},{2}", (String) ((MatchGroups) m.getGroupValues()).get(1), (String) ((MatchGroups) m.getGroupValues()).get(2), (String) ((MatchGroups) m.getGroupValues()).get(3));
        }
        case 8: {
            RegexMatch m = (RegexMatch) input;
            String target = (String) ((MatchGroups) m.getGroupValues()).get(1);
            LanguageRegistry.LANGUAGES.getClass();
  
            return LanguageRegistry.c("Рост: лидер групп — ID {0}: вступаю только в его групповые атаки, перелёт — к его замку", target);
        }
        case 9: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            GameMessages.INSTANCE.getClass();
            // {0} comes from GameMessages.getDefaultLabel() rather than from the match, which
            // shifts the captured groups 1 to 3 into {1} to {3}.
            return LanguageRegistry.c("Рост: {0} — ур. {1} → {2} в одиночку, отряд {3}", GameMessages.getDefaultLabel(), (String) ((MatchGroups) m.getGroupValues()).get(1), (String) ((MatchGroups) m.getGroupValues()).get(2), (String) ((MatchGroups) m.getGroupValues()).get(3));
        }
        case 10: {
            // Unlike the other branches this one takes a Map.Entry and builds the text by plain
            // concatenation with no LanguageRegistry call. The value is read as a Number and
            // truncated by intValue, so an entry of ("Lumber", 2.9) passes 2 to
            // ShopComposables.getStatusLabel; a non-Number value throws ClassCastException and a
            // null key prints as "null".
            Map.Entry it = (Map.Entry) input;
            return it.getKey() + " — " + ShopComposables.getStatusLabel(((Number) it.getValue()).intValue());
        }
        case 11: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            // Cases 11 to 13 read named groups instead of positions; the deadline comes from group
            // s, and in case 13 the time and difficulty come from at and d.
            return LanguageRegistry.c("Грут: график — срок {0} UTC+0: призыв на этот час уже зарезервирован в игре, второй не нужен", CodeMessageParser.fieldValue(m, "s"));
        }
        case 12: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.c("Грут: график — срок {0} UTC+0: Король Грут уже призван, повторять не нужно", CodeMessageParser.fieldValue(m, "s"));
        }
        case 13: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.c("Грут: призыв зарезервирован на {0} UTC+0 (сложность {1}) — игра активирует его сама", CodeMessageParser.fieldValue(m, "at"), CodeMessageParser.fieldValue(m, "d"));
        }
        case 14: {
            RegexMatch m = (RegexMatch) input;
  
            Lazy catalog = CodeMessageParser.handlers;
            LanguageRegistry.LANGUAGES.getClass();
            // Group s fills the deadline placeholder untouched; only the reason in group w is
            // rewritten before the final template is built.
            String deadline = CodeMessageParser.fieldValue(m, "s");
            // The reason text is localized piece by piece; unknown reasons are passed through trimmed.
            String dueText = StringUtils.trim(CodeMessageParser.fieldValue(m, "w")).toString();
            // The three reason patterns are anchored with ^ and tried in order, so only a reason
            // that starts with the phrase matches and the first hit wins; any text after the
            // captured part is dropped because the branch rebuilds the whole reason from the
            // capture alone. The same flag value from BrushFactory.a(2) is passed to every pattern
            // in this class.
            Pattern patWait = Pattern.compile("^перезарядка до (?<x>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0", BrushFactory.a(2));
            Matcher waitMatcher = patWait.matcher(dueText);
            RegexMatch wait = AppUtils.findMatchFrom(waitMatcher, 0, dueText);
            if (wait != null) {
               dueText = LanguageRegistry.c("перезарядка до {0} UTC+0", CodeMessageParser.fieldValue(wait, "x"));
            }
            else {
               Pattern patReserved = Pattern.compile("^в игре уже зарезервирован призыв на (?<x>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0", BrushFactory.a(2));
               Matcher reservedMatcher = patReserved.matcher(dueText);
               RegexMatch reserved = AppUtils.findMatchFrom(reservedMatcher, 0, dueText);
               if (reserved != null) {
                  dueText = LanguageRegistry.c("в игре уже зарезервирован призыв на {0} UTC+0", CodeMessageParser.fieldValue(reserved, "x"));
               }
               else {
                  // The code may be negative; for a reason of "игра отказала (код -7)" group e is
                  // "-7", which CodeMessageParser.formatCode turns into the text placed inside the
                  // parentheses.
                  Pattern patError = Pattern.compile("^игра отказала \\(код (?<e>-?\\d+)\\)", BrushFactory.a(2));
                  Matcher errorMatcher = patError.matcher(dueText);
                  RegexMatch error = AppUtils.findMatchFrom(errorMatcher, 0, dueText);
                  if (error != null) {
                     dueText = LanguageRegistry.c("игра отказала ({0})", CodeMessageParser.formatCode(CodeMessageParser.fieldValue(error, "e")));
                  }
                  else {
                     // Exact, case-sensitive comparison on the trimmed text; each known reason
                     // maps to a LanguageRegistry.n key of the same wording except the
                     // leader-and-R4 reason, whose key is the differently worded "активировать
                     // могут только Лидер Альянса и R4" phrase also used in case 17's template.
                     switch (dueText) {
                        case "Алтаря Альянса нет":
                           dueText = LanguageRegistry.n("Алтаря Альянса нет");
                           break;
                        case "персонаж был не в сети":
                           dueText = LanguageRegistry.n("персонаж был не в сети");
                           break;
                        case "Алтарь Альянса снесён и не поставлен":
                           dueText = LanguageRegistry.n("Алтарь Альянса снесён и не поставлен");
                           break;
                        case "игра не ответила":
                           dueText = LanguageRegistry.n("игра не ответила");
                           break;
                        case "призывать могут только лидер и R4 альянса":
                           dueText = LanguageRegistry.n("активировать могут только Лидер Альянса и R4");
                           break;
                        case "призыв сейчас невозможен":
                           dueText = LanguageRegistry.n("призыв сейчас невозможен");
                           break;
                        case "события «Бой Стража Альянса» нет":
                           dueText = LanguageRegistry.n("события «Бой Стража Альянса» нет");
                           break;
                        default:
                           break;
                     }
                  }
               }
            }

            String result = LanguageRegistry.c("Грут: график — срок {0} UTC+0 пропущен: {1}", deadline, dueText);
            // Group n is optional: when AppUtils.getNamedGroup returns null or a group whose value
            // is null, no suffix is added; otherwise the next scheduled time is appended after a
            // semicolon, so the skip line always comes first and "; следующий по графику — ..."
            // follows it.
            MatchGroup nextGroup = AppUtils.getNamedGroup(m.c, "n");
            String next = nextGroup != null ? nextGroup.value : null;
            if (next != null) {
               result = result + LanguageRegistry.c("; следующий по графику — {0} UTC+0", next);
            }

            return result;
        }
        case 15: {
            RegexMatch m = (RegexMatch) input;
  
            // Only a parsable group e yields a specific hint: toIntOrNull gives null for text that
            // is not a base-10 integer or lies outside the int range, and that null becomes 0 for
            // AllyAltarMessages.getErrorMessage. The raw group text, not the parsed number, is
            // what the message shows, so "007" is looked up as 7 but still printed as "007".
            Integer parsedCode = StringsKt.toIntOrNull(CodeMessageParser.fieldValue(m, "e"));
            String hint = AllyAltarMessages.getErrorMessage(parsedCode != null ? parsedCode.intValue() : 0);
            // An empty hint picks the shorter template without the trailing dash and explanation.
            if (hint.length() > 0) {
               LanguageRegistry.LANGUAGES.getClass();
               return LanguageRegistry.c("Грут: игра отказала в призыве (код {0}) — {1}", CodeMessageParser.fieldValue(m, "e"), hint);
            }
            else {
               LanguageRegistry.LANGUAGES.getClass();
               return LanguageRegistry.c("Грут: игра отказала в призыве (код {0})", CodeMessageParser.fieldValue(m, "e"));
            }
        }
        case 16: {
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.n("Грут: игра не ответила на призыв");
        }
        case 17: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            // Group r is inserted after a literal R, so a rank of "3" reads as R3.
            return LanguageRegistry.c("Грут: активировать могут только Лидер Альянса и R4 — у персонажа R{0}", CodeMessageParser.fieldValue(m, "r"));
        }
        case 18: {
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.n("Грут: Алтаря Альянса нет — призыв невозможен");
        }
        case 19: {
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.n("Грут: события «Бой Стража Альянса» сейчас нет");
        }
        case 20: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            // Cases 20 and 22 share the field layout, c for the distance in cells and x, y for the
            // altar coordinates; only the wording differs.
            return LanguageRegistry.c("Грут: Алтарь Альянса перенесён к замку — {0} клеток от замка (X:{1} Y:{2}), Король Грут появится там", CodeMessageParser.fieldValue(m, "c"), CodeMessageParser.fieldValue(m, "x"), CodeMessageParser.fieldValue(m, "y"));
        }
        case 21: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.c("Грут: Король Грут призван (сложность {0}) — подготовка до {1} UTC+0, бой до {2} UTC+0", CodeMessageParser.fieldValue(m, "d"), CodeMessageParser.fieldValue(m, "p"), CodeMessageParser.fieldValue(m, "b"));
        }
        case 22: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.c("Грут: Алтарь Альянса уже у замка — {0} клеток (X:{1} Y:{2}), не переношу", CodeMessageParser.fieldValue(m, "c"), CodeMessageParser.fieldValue(m, "x"), CodeMessageParser.fieldValue(m, "y"));
        }
        case 23: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            // The reason in group w passes through CodeMessageParser.normalizeList before
            // insertion, as in cases 25 and 26, while the coordinates are copied unchanged.
            return LanguageRegistry.c("Грут: Алтарь Альянса оставлен на месте (X:{0} Y:{1}) — {2}", CodeMessageParser.fieldValue(m, "x"), CodeMessageParser.fieldValue(m, "y"), CodeMessageParser.normalizeList(CodeMessageParser.fieldValue(m, "w")));
        }
        case 24: {
            // This branch takes a raw reason String, not a match, and returns the reworded reason
            // alone with no prefix; patterns run in order and a match replaces the whole string
            // with text built only from the captured code. The text is not trimmed first, so
            // leading or trailing spaces make the exact-text table miss and the input is returned
            // as given.
            String rest = (String) input;
  
            // Anchoring keeps this first pattern from matching reasons that only contain a code
            // further on, such as the old-place form tested next; a bare "код 12" becomes just the
            // formatCode result, with the word dropped.
            Pattern patCode = Pattern.compile("^код (?<e>-?\\d+)", BrushFactory.a(2));
            Matcher codeMatcher = patCode.matcher(rest);
            RegexMatch code = AppUtils.findMatchFrom(codeMatcher, 0, rest);
            Lazy catalog = CodeMessageParser.handlers;
            if (code != null) {
               rest = CodeMessageParser.formatCode(CodeMessageParser.fieldValue(code, "e"));
            }
            else {
               // Accepts an em dash, en dash or hyphen, repeated and with optional spaces around
               // them, and always writes the em dash form, so "на старое место -- код 4" and "на
               // старое место — код 4" give the same text.
               Pattern patOld = Pattern.compile("^на старое место\\s*[—–-]+\\s*код (?<e>-?\\d+)", BrushFactory.a(2));
               Matcher oldMatcher = patOld.matcher(rest);
               RegexMatch oldPlace = AppUtils.findMatchFrom(oldMatcher, 0, rest);
               if (oldPlace != null) {
                  LanguageRegistry.LANGUAGES.getClass();
                  rest = LanguageRegistry.c("на старое место — {0}", CodeMessageParser.formatCode(CodeMessageParser.fieldValue(oldPlace, "e")));
               }
               else {
                  // Only the opening parenthesis and the code are required, so anything after the
                  // digits is ignored and the output always closes the parentheses itself.
                  Pattern patFail = Pattern.compile("^игра не дала снести алтарь \\(код (?<e>-?\\d+)", BrushFactory.a(2));
                  Matcher failMatcher = patFail.matcher(rest);
                  RegexMatch moveFail = AppUtils.findMatchFrom(failMatcher, 0, rest);
                  if (moveFail != null) {
                     LanguageRegistry.LANGUAGES.getClass();
                     rest = LanguageRegistry.c("игра не дала снести алтарь ({0})", CodeMessageParser.formatCode(CodeMessageParser.fieldValue(moveFail, "e")));
                  }
                  else {
                     // Each listed reason maps to a key of identical wording; any unlisted text
                     // falls through to default and is returned unchanged.
                     switch (rest) {
                        case "призыв уже зарезервирован":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("призыв уже зарезервирован");
                           break;
                        case "идёт подготовка или бой с Грутом":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("идёт подготовка или бой с Грутом");
                           break;
                        case "старое место на другой карте":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("старое место на другой карте");
                           break;
                        case "игра не ответила на снос":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("игра не ответила на снос");
                           break;
                        case "земли карты KvK не прочитаны":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("земли карты KvK не прочитаны");
                           break;
                        case "у замка нет свободного места на земле своей фракции":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("у замка нет свободного места на земле своей фракции");
                           break;
                        case "в альянсе меньше 20 участников — после сноса игра не даст поставить алтарь":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("в альянсе меньше 20 участников — после сноса игра не даст поставить алтарь");
                           break;
                        case "игра не ответила на постройку":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("игра не ответила на постройку");
                           break;
                        case "замок персонажа не найден":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("замок персонажа не найден");
                           break;
                        case "у замка нет свободного места на территории альянса":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("у замка нет свободного места на территории альянса");
                           break;
                        case "карта у замка не прочитана":
                           LanguageRegistry.LANGUAGES.getClass();
                           rest = LanguageRegistry.n("карта у замка не прочитана");
                           break;
                        default:
                           break;
                     }
                  }
               }
            }

            return rest;
        }
        case 25: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            // The normalized reason in group w fills {0} and x, y fill {1} and {2}; case 23 puts
            // the reason last instead, so the two templates are not interchangeable.
            return LanguageRegistry.c("Грут: у замка место не подошло ({0}) — Алтарь Альянса поставлен обратно (X:{1} Y:{2})", CodeMessageParser.normalizeList(CodeMessageParser.fieldValue(m, "w")), CodeMessageParser.fieldValue(m, "x"), CodeMessageParser.fieldValue(m, "y"));
        }
        case 26: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.c("Грут: Алтарь Альянса снесён, а поставить его не удалось ({0}) — постройте его в игре: после сноса он ставится сразу и без пожертвований", CodeMessageParser.normalizeList(CodeMessageParser.fieldValue(m, "w")));
        }
        case 27: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            // Cases 27 and 28 read the castle-to-altar distance from group d; case 27 also inserts
            // the destination x and y, while case 28 needs only the distance.
            return LanguageRegistry.c("Грут: замок в {0} клетках от Алтаря Альянса — перелёт ближе к алтарю (X:{1} Y:{2})", CodeMessageParser.fieldValue(m, "d"), CodeMessageParser.fieldValue(m, "x"), CodeMessageParser.fieldValue(m, "y"));
        }
        case 28: {
            RegexMatch m = (RegexMatch) input;
  
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.c("Грут: замок в {0} клетках от Алтаря Альянса, а «Продвинутого телепорта» нет — замок не переношу", CodeMessageParser.fieldValue(m, "d"));
        }
        default: {
            // Reached for every kind outside 0 to 28; it ignores input, so even a null argument
            // returns this fixed message.
            LanguageRegistry.LANGUAGES.getClass();
            return LanguageRegistry.n("Грут: замок на карте KvK — перелёт к Алтарю Альянса только по карте королевства, замок не переношу");
        }
      }
  }
}
