/*
 * Maps a trimmed dragon tower reply from the game to a user-facing message. It returns null when
 * the text lacks the dragon tower prefix or fits none of the known forms. Checks run in a fixed
 * order: the closed-event line, the fast-pass pattern, the chests pattern, then two prefix tests,
 * and the first that applies decides the result.
 */
package app.messages;

import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexMatch;
import kotlin.text.RegexOption;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.util.MatchGroups;
import kotlin.jvm.internal.Intrinsics;

public abstract class DragonTowerReply {
    /**
     * Both patterns end with $ and are searched with find, so a match must reach the end of the
     * text. The dash class accepts em dash, en dash or hyphens, and the code may be negative.
     */
    public static final RegexPattern fastPassPattern = new RegexPattern("башня дракона:\\s*быстрый проход этапа\\s+(\\d+)\\s+[—–-]+\\s*код\\s+(-?\\d+),\\s*с\\s+(\\d+)\\s+по\\s+(\\d+)\\s*$", RegexOption.IGNORE_CASE);
    public static final RegexPattern chestsPattern = new RegexPattern("башня дракона:\\s*сундуки этапа\\s+(\\d+)\\s+[—–-]+\\s*код\\s+(-?\\d+)\\s*$", RegexOption.IGNORE_CASE);

    public static String buildReply(String responseText) {
        String rs = StringUtils.trim(responseText).toString();
        String prefix = "башня дракона:";
        if (!NumberParser2.startsWith(rs, prefix, true)) {
            return null;
        }

        String eventClosed = "башня дракона: событие не открыто";
        if (rs.equalsIgnoreCase(eventClosed)) {
            eventClosed = LanguageRegistry.translate("Событие «Битва с гигантской змеей» сейчас не идёт.");
            return eventClosed;
        }

        RegexMatch fp = fastPassPattern.find(rs, 0);
        if (fp != null) {
            MatchGroups g = (MatchGroups) fp.getGroupValues();
            String roundS = (String) g.get(1);
            String code = (String) g.get(2);
            // Any non-zero code means the pass was not accepted yet, and the stage bounds are
            // ignored.
            if (!Intrinsics.areEqual(code, "0")) {
                String text = LanguageRegistry.format("Быстрый проход этапа {0} игра пока не приняла (код {1}). Бот попробует снова через час.", roundS, code);
                return text;
            }

            // a "0" bound falls back to the stage (or the first bound)
            String fromStage = (String) g.get(3);
            String firstStage = Intrinsics.areEqual(fromStage, "0") ? roundS : (String) g.get(3);
            String toStage = (String) g.get(4);
            // Example: "с 0 по 0" for stage 5 gives 5–5, while "с 3 по 0" gives 3–3.
            String lastStage = Intrinsics.areEqual(toStage, "0") ? firstStage : (String) g.get(4);
            String text = LanguageRegistry.format("Быстрый проход: этапы {0}–{1} пройдены.", firstStage, lastStage);
            return text;
        }

        RegexMatch chests = chestsPattern.find(rs, 0);
        if (chests != null) {
            MatchGroups g2 = (MatchGroups) chests.getGroupValues();
            // Code "0" means the chests were taken; any other code is shown back to the user.
            if (Intrinsics.areEqual(g2.get(2), "0")) {
                String text = LanguageRegistry.format("Сундуки этапа {0} забраны.", g2.get(1));
                return text;
            }
            String text = LanguageRegistry.format("Сундуки этапа {0} игра не выдала (код {1}).", g2.get(1), g2.get(2));
            return text;
        }

        // Only reached after both regexes failed, so fast-pass and chest lines never get here.
        String stagesPrefix = "башня дракона: этапы 1";
        if (NumberParser2.startsWith(rs, stagesPrefix, true)) {
            String stages1to40 = "Этапы 1–40 закрыты быстрым проходом.";
            return LanguageRegistry.translate(stages1to40);
        }

        String infinitePrefix = "башня дракона: бесконечное";
        if (NumberParser2.startsWith(rs, infinitePrefix, true)) {
            String infiniteInfo = "Бесконечное испытание: очки — убитые сегменты. Ящики идут всё реже: каждые 4, затем 5, 6, 7, 8 и 10. Лишние карты усиления игра не засчитает.";
            return LanguageRegistry.translate(infiniteInfo);
        }

        return null;
    }
}
