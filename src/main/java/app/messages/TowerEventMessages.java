/*
 * Turns a regex match taken from a log line into a localized status message, with an integer mode
 * fixed at construction choosing one of thirty branches: cases 0 to 28 plus a default. On every
 * call, invoke casts its argument to RegexMatch and null-checks it. It then either passes captured
 * values from StatusText.matchGroup as positional arguments to LanguageRegistry.format, or calls
 * LanguageRegistry.translate for the messages that have no placeholders. Some branches first turn
 * raw captured words into translated ones, through StatusText helpers or inline equality checks.
 * The instance holds no state besides the mode.
 */
package app.messages;

import app.collections.MatchGroups;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.util.Concat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.functional.Function1;
import kotlin.jvm.internal.Intrinsics;

// Turns a matched log line into a localized message; the mode picks the message template.
public final class TowerEventMessages implements Function1 {
  /**
   * Selects the branch in invoke: 0 to 28 pick a specific template, and any other value, negative
   * ones included, falls to the default branch. Being final, it is set only once, by the
   * constructor.
   */
  public final int mode;

  /**
   * Accepts any int without a range check; an out-of-range mode does not fail, it simply yields
   * the default message on every call.
   */
  public TowerEventMessages(int mode) {
    this.mode = mode;
  }
  @Override
  public final Object invoke(Object event) {
    RegexMatch it;
    RegexMatch m;

    // Every case ends in a return, so no branch falls through into the next template.
    switch (this.mode) {
      case 0: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          // Arguments after the template fill the placeholders in order: the value for key r goes
          // into {0} and n into {1}. For example, r=3 and n=2 give a message ending "в 3 клетках
          // от Престола, попытка 2".
          return LanguageRegistry.format("Престол: перелёт к Престолу — в {0} клетках от Престола, попытка {1}", StatusText.matchGroup(m, "r"), StatusText.matchGroup(m, "n"));
      }
      case 1: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: замок у Престола ({0} клеток) — щит в центральной области не действует", StatusText.matchGroup(m, "d"));
      }
      case 2: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          // Only the fourth argument is post-processed: the d capture goes through
          // StatusText.formatHoursMinutes before filling {3}, while u, g and o are inserted
          // exactly as captured.
          return LanguageRegistry.format("Престол: владеет {0}, в гарнизоне {1} (наших {2}), контроль через {3}", StatusText.matchGroup(m, "u"), StatusText.matchGroup(m, "g"), StatusText.matchGroup(m, "o"), StatusText.formatHoursMinutes(StatusText.matchGroup(m, "d")));
      }
      case 3: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: замок уже у Престола ({0} клеток) — перелёт не нужен", StatusText.matchGroup(m, "d"));
      }
      case 4: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Межсерверное вторжение: возврат на свой сервер не выполнен — {0}", StatusText.matchGroup(m, "t"));
      }
      case 5: {
        it = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(it, "it");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.translate("Престол: перед перелётом жду отряды дома и 100 % мощи");
      }
      case 6: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          // Both placeholders are filled as captured: c gives the code and m gives the minutes
          // until the next attempt.
          return LanguageRegistry.format("Престол: перелёт не удался (код {0}) — следующая попытка через {1} мин", StatusText.matchGroup(m, "c"), StatusText.matchGroup(m, "m"));
      }
      case 7: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: ближе к Престолу нельзя (5045) — теперь в {0} клетках от Престола", StatusText.matchGroup(m, "r"));
      }
      case 8: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: в территорию альянса не сесть (код {0}) — перелёт предметом", StatusText.matchGroup(m, "c"));
      }
      case 9: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          // The w capture is passed through StatusText.localizeMoveStatus, so {0} shows its
          // localized form rather than the raw log text.
          return LanguageRegistry.format("Престол: замок выбит из центральной области — {0}", StatusText.localizeMoveStatus(StatusText.matchGroup(m, "w")));
      }
      case 10: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          // x fills {0} and z fills {1}, joined by a comma without a space; for example, x=512 and
          // z=300 give "замок вернулся на 512,300".
          return LanguageRegistry.format("Престол: замок вернулся на {0},{1}", StatusText.matchGroup(m, "x"), StatusText.matchGroup(m, "z"));
      }
      case 11: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: вернуться не удалось (код {0}) — замок остаётся у Престола", StatusText.matchGroup(m, "c"));
      }
      case 12: {
        it = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(it, "it");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.translate("Престол: точки возврата нет (замок не перелетал с ботом) — замок остаётся на месте");
      }
      case 13: {
        it = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(it, "it");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.translate("Престол: щит поставлен");
      }
      case 14: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: владеет {0}, в гарнизоне {1} (наших {2}), контроль получен", StatusText.matchGroup(m, "u"), StatusText.matchGroup(m, "g"), StatusText.matchGroup(m, "o"));
      }
      case 15: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Война за Престол: событие не идёт — следующая стадия {0}", StatusText.matchGroup(m, "w"));
      }
      case 16: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: щит не поставлен (код {0})", StatusText.matchGroup(m, "c"));
      }
      case 17: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          // Cases 17 to 20 all run the t capture through StatusText.localizeTowerName before it
          // fills {0}; the other captures are inserted unchanged.
          return LanguageRegistry.format("Престол: башня «{0}» чужая и стреляет по нашему гарнизону — на неё идут {1} аккаунтов", StatusText.localizeTowerName(StatusText.matchGroup(m, "t")), StatusText.matchGroup(m, "n"));
      }
      case 18: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: башня «{0}» наша — отряд {1} держит", StatusText.localizeTowerName(StatusText.matchGroup(m, "t")), StatusText.matchGroup(m, "n"));
      }
      case 19: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: башня «{0}» — атака отрядами {1}", StatusText.localizeTowerName(StatusText.matchGroup(m, "t")), StatusText.matchGroup(m, "s"));
      }
      case 20: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: лимит двух башен на альянс — «{0}» не берём", StatusText.localizeTowerName(StatusText.matchGroup(m, "t")));
      }
      case 21: {
        it = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(it, "it");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.translate("Престол: у аккаунта уже есть объект (18069) — второй не беру");
      }
      case 22: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: цель под защитой до {0}", StatusText.matchGroup(m, "t"));
      }
      case 23: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: стадия закрыта (код {0}) — выхожу", StatusText.matchGroup(m, "c"));
      }
      case 24: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол: сервер отказал (код {0}) — пауза {1} мин", StatusText.matchGroup(m, "c"), StatusText.matchGroup(m, "m"));
      }
      case 25: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          // This local shadows the field of the same name; from here on it holds the captured text
          // for key m. It is replaced by a translation only when it equals one of three known
          // phrases.
          String mode = StatusText.matchGroup(m, "m");
          // Comparison uses the trimmed text, so surrounding whitespace still matches. An
          // unrecognized value, however, is placed into {0} untrimmed and untranslated.
          CharSequence trimmedMode = StringUtils.trim(mode);
          String modeKey = trimmedMode.toString();
          if (modeKey.equals("у чужого Престола")) {
            mode = LanguageRegistry.translate("у чужого Престола");
          } else if (modeKey.equals("у своего Престола")) {
            mode = LanguageRegistry.translate("у своего Престола");
          } else if (modeKey.equals("защита замка")) {
            mode = LanguageRegistry.translate("защита замка");
          }
          // Same trim-then-compare scheme for the p capture, with two known phrases; anything else
          // reaches {1} as captured.
          String throneState = StatusText.matchGroup(m, "p");
          CharSequence trimmedThroneState = StringUtils.trim(throneState);
          String throneStateKey = trimmedThroneState.toString();
          if (throneStateKey.equals("мирный")) {
            throneState = LanguageRegistry.translate("мирный");
          } else if (throneStateKey.equals("не мирный")) {
            throneState = LanguageRegistry.translate("не мирный");
          }
          // Same scheme for the c capture, with three known phrases; "выкл" is included so that
          // the off state is also translated.
          String capture = StatusText.matchGroup(m, "c");
          CharSequence trimmedCapture = StringUtils.trim(capture);
          String captureKey = trimmedCapture.toString();
          if (captureKey.equals("свой Престол")) {
            capture = LanguageRegistry.translate("свой Престол");
          } else if (captureKey.equals("чужой Престол")) {
            capture = LanguageRegistry.translate("чужой Престол");
          } else if (captureKey.equals("выкл")) {
            capture = LanguageRegistry.translate("выкл");
          }
          // The r capture goes through StatusText.onOff, and the result fills {3}.
          String onOff = StatusText.onOff(StatusText.matchGroup(m, "r"));
          String chat = StatusText.matchGroup(m, "t");
          // The anchors require the whole trimmed chat text to have the form "раз в N мин" with
          // one or more digits for N; partial matches inside longer text are rejected.
          Pattern compile = Pattern.compile("^раз в (\\d+) мин$");
          Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
          CharSequence trimmedChat = StringUtils.trim(chat);
          String chatKey = trimmedChat.toString();
          Intrinsics.checkNotNullParameter(chatKey, "input");
          Matcher matcher = compile.matcher(chatKey);
          Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
          // The search starts at index 0 of the trimmed chat text; a null result means the value
          // is not an interval.
          RegexMatch intervalMatch = AppUtils.findMatchFrom(matcher, 0, chatKey);
          // Worked example for {4}: t captured as " раз в 15 мин " trims and matches, group 1 is
          // "15", and the inner format rebuilds "раз в 15 мин" through the translation table. Any
          // other text, such as "выкл", is instead passed untrimmed to StatusText.onOff.
          return LanguageRegistry.format("Межсерверное вторжение: режим — {0}, Престол — {1}, захват — {2}, возврат после выбивания — {3}, чат — {4}", mode, throneState, capture, onOff, (intervalMatch != null) ? LanguageRegistry.format("раз в {0} мин", ((MatchGroups) intervalMatch.getGroupValues()).get(1)) : StatusText.onOff(chat));
      }
      case 26: {
        it = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(it, "it");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.translate("Война за Престол: событие не идёт");
      }
      case 27: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.format("Престол свободен, в гарнизоне {0} (наших {1})", StatusText.matchGroup(m, "g"), StatusText.matchGroup(m, "o"));
      }
      case 28: {
        m = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(m, "m");
          List languages = LanguageRegistry.languages;
          // The r capture holds the server's role; the three recognized values are replaced below,
          // and any other text is shown as captured.
          String role = StatusText.matchGroup(m, "r");
          CharSequence trimmedRole = StringUtils.trim(role);
          String roleKey = trimmedRole.toString();
          if (roleKey.equals("нападает")) {
            // The guillemets are added outside translate, so they appear around the label whatever
            // the translated word is.
            String quoted = Concat.concat("«", LanguageRegistry.translate("Вторжение"), "»");
            role = quoted;
          } else if (roleKey.equals("защищается")) {
            String quoted2 = Concat.concat("«", LanguageRegistry.translate("Защитник"), "»");
            role = quoted2;
          } else if (roleKey.equals("не определён")) {
            // The lookup key here is "не определена", which is spelled differently from the
            // captured "не определён" it replaces.
            role = LanguageRegistry.translate("не определена");
          }
          // The a capture fills the invading server and the d capture fills the defending one; the
          // role computed above fills {0}.
          return LanguageRegistry.format("Межсерверное вторжение: роль нашего сервера — {0} (вторгается сервер {1}, защищается сервер {2})", role, StatusText.matchGroup(m, "a"), StatusText.matchGroup(m, "d"));
      }
      // Any mode outside 0 to 28 ends here. Like cases 5, 12, 13, 21 and 26, it ignores the match
      // contents apart from the null check and returns one fixed translated message.
      default: {
        it = (RegexMatch) event;
        
          Intrinsics.checkNotNullParameter(it, "it");
          List languages = LanguageRegistry.languages;
          return LanguageRegistry.translate("Межсерверное вторжение: замок у своего Престола — отряды в гарнизоне, погибшие восстанавливаются свитками");
      }
    }
  }
}
