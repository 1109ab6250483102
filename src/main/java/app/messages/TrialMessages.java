/*
 * Maps four known alliance-trial status lines to localized text and returns null for anything
 * else. Checks run in order: two exact-text comparisons first, then the two numbered patterns.
 */
package app.messages;

import app.check.Checks;
import app.collections.MatchGroups;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.WorkerUtils;

public abstract class TrialMessages {
    /**
     * Case-sensitive and anchored at both ends; groups 1 and 2 capture the two numbers in the
     * order they appear.
     */
    public static final RegexPattern goldUpdatePattern = new RegexPattern("^испытания альянса: обновление до SSR — золотых (\\d+) из (\\d+)$");
    public static final RegexPattern freeTasksPattern = new RegexPattern("^испытания альянса: незолотых готовых заданий (\\d+) — не забираю до обновления до SSR$");

    public static final String describe(String text) {
        String t = WorkerUtils.trim(text).toString();
        // The whole trimmed text must equal the fixed line, so any extra text makes it fall
        // through to the patterns and then to null.
        if (Checks.areEqual(t, "испытания альянса: новая неделя — сначала обновление до SSR")) {
            return LanguageRegistry.localize("Испытания альянса: новая неделя — сначала обновляю задания до SSR");
        }
        if (Checks.areEqual(t, "испытания альянса: обновить до SSR не вышло (отказ игры) — забираю как есть")) {
            return LanguageRegistry.localize("Испытания альянса: обновить до SSR не вышло (отказ игры) — награды забираю как есть");
        }
        RegexMatch match1 = goldUpdatePattern.find(t, 0);
        if (match1 != null) {
            // Example: a line ending "золотых 3 из 5" yields {0}=3 and {1}=5 in the localized
            // template.
            return LanguageRegistry.format("Испытания альянса: обновил до SSR — золотых {0} из {1}", ((MatchGroups) match1.getGroupValues()).get(1), ((MatchGroups) match1.getGroupValues()).get(2));
        }
        RegexMatch match2 = freeTasksPattern.find(t, 0);
        if (match2 != null) {
            return LanguageRegistry.format("Испытания альянса: незолотых готовых заданий {0} — не забираю, пока не обновлю до SSR", ((MatchGroups) match2.getGroupValues()).get(1));
        }
        return null;
    }
}
