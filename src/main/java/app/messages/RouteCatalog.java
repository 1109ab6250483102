package app.messages;

import kotlin.collections.CollectionsKt;

/**
 * Builds the route lists of the log parsers, anew on each call; kind selects the list. Kind 2 is the manual
 * joining lines (ArrivalRoute, after "ручное вступление:"), rendered by ReportMessageFormatter 3 to 18; a
 * monster group is written "монстр N ур. L" as in the group composition lines. Kind 1 (the lava Haka
 * ChiefRoute list of Farm) has no renderers among the formatters, so it is empty, like every other kind.
 */
public final class RouteCatalog implements U1.a_2 {
    public final int kind;

    public RouteCatalog(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            return CollectionsKt.listOf(new ChiefRoute[0]);
        }
        String group = "\\(монстр (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\)";
        return CollectionsKt.listOf(new ArrivalRoute[]{new ArrivalRoute("в группе " + group + " уже наш отряд", new ReportMessageFormatter(3)),
                new ArrivalRoute("группа " + group + " полна", new ReportMessageFormatter(4)),
                new ArrivalRoute("группа " + group + " уже уходит", new ReportMessageFormatter(5)),
                new ArrivalRoute("группа " + group + " ждёт\\s*[—–-]+\\s*свободных отрядов (?<s>[\\d,\\s]+?) в замке (?:пока )?нет", new ReportMessageFormatter(6)),
                new ArrivalRoute("группа " + group + "\\s*[—–-]+\\s*мощь отрядов (?<s>[\\d,\\s]+?) ниже её порога", new ReportMessageFormatter(7)),
                new ArrivalRoute("отряд (?<n>\\d+) не вступил\\s*[—–-]+\\s*(?<why>.+?);\\s*жду (?<m>\\d+) мин", new ReportMessageFormatter(8)),
                new ArrivalRoute("не хватает ОД\\s*[—–-]+\\s*жду (?<m>\\d+) мин", new ReportMessageFormatter(9)),
                new ArrivalRoute("вкл\\s*·\\s*отряды (?<s>[\\d,\\s]+?)(?:\\s*·\\s*(?<g>.+))?$", new ReportMessageFormatter(10)),
                new ArrivalRoute("отряд (?<n>\\d+), группа " + group + "\\s*[—–-]+\\s*игра отказала \\(код (?<err>-?\\d+)\\)", new ReportMessageFormatter(11)),
                new ArrivalRoute("отряд (?<n>\\d+), группа " + group + "\\s*[—–-]+\\s*игра не ответила", new ReportMessageFormatter(12)),
                new ArrivalRoute("замок не на карте KvK", new ReportMessageFormatter(13)),
                new ArrivalRoute("замок на карте KvK", new ReportMessageFormatter(14)),
                new ArrivalRoute("игра не пускает с этой карты", new ReportMessageFormatter(15)),
                new ArrivalRoute("наград за вступления сегодня больше нет \\((?<n>\\d+) из (?<max>\\d+)\\)", new ReportMessageFormatter(16)),
                new ArrivalRoute("выкл\\s*$", new ReportMessageFormatter(17)),
                new ArrivalRoute("отряд (?<n>\\d+) вступил в группу:?\\s*" + group + "\\s*\\(до выхода (?<s>\\d+) с\\)", new ReportMessageFormatter(18))});
    }
}
