/*
 * Holds two case-insensitive patterns, each with one digit group: one for the remaining shovel
 * count and one for the found treasure count. Also holds a list of five substrings that mark
 * failure texts.
 */
package app.tasks2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ResponsePatterns {

    public static final d2.i_2 SHOVELS_LEFT;

    public static final d2.i_2 TREASURES_FOUND;

    public static final List FAILURE_MARKERS;

    static {
        kotlin.text.RegexOption regexOption = kotlin.text.RegexOption.IGNORE_CASE;
        SHOVELS_LEFT = new d2.i_2("лопат осталось (\\d+)", regexOption);
        TREASURES_FOUND = new d2.i_2("найдено сокровищ (\\d+)", regexOption);
        FAILURE_MARKERS = CollectionsKt.listOf(new String[]{"отказ сервера", "не ответил", "план не сошёлся", "ни одна раскладка", "нет таблиц"});
    }
}
