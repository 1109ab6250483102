/*
 * Gives back, on each call, a pattern table, a fresh state holder, a string, or the result of a
 * small state change. The choice rests on an integer fixed at construction. Cases 0 to 11 build
 * new lists that pair regular-expression strings with formatter objects. The strings match Russian
 * status lines and pull out values through named groups, and each formatter is made from its own
 * integer code. Cases 12, 13 and 20 to 24 create observable states, and 17 to 19 and 25 return
 * strings. The other cases write to shared navigation, account or UI state and yield Unit or null.
 * The only state kept between calls is the kind field, so invoke can be called again and again,
 * and each call to a list case allocates new entry objects.
 */
package app.messages;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import runtime.LazyHolder;

import app.ui.UiScale;

import app.roster.AccountState;

import app.farm2.FarmerRoster;
import app.farm2.FarmTab;

import app.dashboard.DashboardNavigator;
import app.dashboard.DashboardRoute;

import app.bridge.ActionDispatcher;

import app.functional.Function0;

import app.resources.LanguageRegistry;

import app.ui.RosterComposables;

import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;



/**
 * Each instance works as a no-argument function whose branch is picked once by kind. One class
 * serves many unrelated callbacks, told apart only by the number passed in.
 */
public final class PatternCatalog implements U1.a_2 {
    /**
     * Selector that invoke reads on every call. It is final, so an instance never changes branch.
     * Values 0 to 28 have their own cases; any other value, negative ones included, reaches the
     * default branch, which sets the loading flag.
     */
    public final int kind;

    /**
     * No range check is made here. A value outside 0 to 28 is accepted and only shows its effect
     * when invoke runs the default branch.
     */
    public PatternCatalog(int i) {
        this.kind = i;
    }

    /**
     * The result type depends on kind. Branches that produce a value return it at once. Branches
     * that exist only for a side effect put Unit.INSTANCE in obj and break to the single return at
     * the end.
     */
    @Override
    public final Object invoke() {
        // Result slot for branches that leave the switch by break. List cases also assign it and
        // then return it immediately.
        Object obj;
        int i = this.kind;
        switch (i) {
            case 0:
                // Capture-run log lines. Many entries share one target fragment: a building word
                // k, an optional level l after "ур.", and signed coordinates x and z in
                // parentheses. For example, "отряд 3 → крепость ур. 2 (-15,40), 12 тайлов" gives
                // s=3, k=крепость, l=2, x=-15, z=40 and d=12. Without the level part, group l
                // takes no part in the match. In the start line the bound count b and the mark
                // counts zc and sc are optional groups, so a plain start still matches.
                obj = CollectionsKt.listOf(new MessagePattern[]{new MessagePattern("старт — отряд (?<s>\\d+), цели: (?<kinds>.*), после захвата — (?<h>к следующей|держим)(?:; привязано (?<b>\\d+))?(?:; по отметкам: клеток (?<zc>\\d+), построек (?<sc>\\d+))?", new RaidMessageFormatter(20)), new MessagePattern("замок не на KvK — выход", new RaidMessageFormatter(3)), new MessagePattern("KvK закончился — выход", new RaidMessageFormatter(14)), new MessagePattern("фракция не определена — выход", new RaidMessageFormatter(26)), new MessagePattern("отряда (?<s>\\d+) нет — выход", new CaptureMessages(8)), new MessagePattern("отряд (?<s>\\d+) → (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\), (?<d>\\d+) тайлов", new CaptureMessages(19)), new MessagePattern("свободных целей нет \\((?<why>.*)\\)", new CaptureMessages(20)), new MessagePattern("ближайшая цель откроется через (?<h>\\d+) ч (?<m>\\d+) мин \\((?<at>[^)]+) UTC\\) — (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\)", new CaptureMessages(21)), new MessagePattern("вне отметок карты можно взять: (?<n>\\d+) — захват идёт только по отметкам", new CaptureMessages(22)), new MessagePattern("в отметках брать нечего — беру ближайшую свободную вне отметок", new CaptureMessages(24)), new MessagePattern("перелёт к (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\), (?<d>\\d+) тайлов", new CaptureMessages(1)), new MessagePattern("замок у цели (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\)", new CaptureMessages(12)), new MessagePattern("для перелёта к (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) нужны все отряды дома — жду", new CaptureMessages(23)), new MessagePattern("для перелёта к (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) отзываю отряды (?<list>\\d+(?:, \\d+)*)", new CaptureMessages(26)), new MessagePattern("к (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) замок не пускают — цель отложена на (?<n>\\d+) мин", new CaptureMessages(27)), new MessagePattern("(?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) — до захвата (?<n>\\d+) мин", new CaptureMessages(28)), new MessagePattern("(?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) теперь наша", new CaptureMessages(29)), new MessagePattern("(?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) наша — отряд (?<s>\\d+) идёт дальше", new RaidMessageFormatter(0)), new MessagePattern("(?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) наша — отряд (?<s>\\d+) остаётся защищать", new RaidMessageFormatter(1)), new MessagePattern("отряд (?<s>\\d+) вернулся, (?:(?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\)|цель) не взята — цель отложена на (?<n>\\d+) мин", new RaidMessageFormatter(2)), new MessagePattern("отряд (?<s>\\d+) вне замка — жду", new RaidMessageFormatter(4)), new MessagePattern("отряд (?<s>\\d+) занят другим делом — отзываю домой", new RaidMessageFormatter(5)), new MessagePattern("автовступление в ралли — без отряда (?<s>\\d+), пока идут захваты", new RaidMessageFormatter(6)), new MessagePattern("автовступление в ралли выключено на время захватов", new RaidMessageFormatter(7)), new MessagePattern("перелёт — автовступление в ралли выключено, пока отряды собираются дома", new RaidMessageFormatter(8)), new MessagePattern("автовступление в ралли включено обратно", new RaidMessageFormatter(9)), new MessagePattern("автовступление в ралли не переключено — (?<e>.+)", new RaidMessageFormatter(10)), new MessagePattern("зову основу (?<who>.+?) выбить демонов — (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\)", new RaidMessageFormatter(11)), new MessagePattern("основа летит выбивать демонов — (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\)", new RaidMessageFormatter(12)), new MessagePattern("основа выбила демонов — (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\), ждёт ферм", new RaidMessageFormatter(13)), new MessagePattern("в (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) зашли фермы: (?<n>\\d+) — основа возвращается", new RaidMessageFormatter(15)), new MessagePattern("фермы не пришли за (?<n>\\d+) мин — основа возвращается", new RaidMessageFormatter(16)), new MessagePattern("основа не выбила демонов — (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\): походов (?<n>\\d+), цель отложена на (?<m>\\d+) мин", new RaidMessageFormatter(17)), new MessagePattern("основа не долетела до (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) — цель отложена на (?<m>\\d+) мин", new RaidMessageFormatter(18)), new MessagePattern("основа вернулась на прежнее место", new RaidMessageFormatter(19)), new MessagePattern("основа не смогла вернуться на прежнее место — замок остался у цели", new RaidMessageFormatter(21)), new MessagePattern("демонов в (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) уже нет — основа не нужна", new RaidMessageFormatter(22)), new MessagePattern("отряд (?<s>\\d+) вернулся, демонов не выбил — следующий отряд", new RaidMessageFormatter(23)), new MessagePattern("(?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) — (?<why>.+), цель отложена на (?<n>\\d+) мин", new RaidMessageFormatter(24)), new MessagePattern("марш не принят — (?<why>.+)", new RaidMessageFormatter(25)), new MessagePattern("отряд (?<s>\\d+) без силы — жду (?<n>\\d+) мин", new RaidMessageFormatter(27)), new MessagePattern("нет ОД — жду", new RaidMessageFormatter(28)), new MessagePattern("привязанная (?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) занята врагом — фермы не атакуют", new RaidMessageFormatter(29)), new MessagePattern("сервер не видит наш замок — переезжаем к цели", new CaptureMessages(0)), new MessagePattern("остановка — отряд остаётся в постройке", new CaptureMessages(2)), new MessagePattern("конец — отправок (?<a>\\d+), взято (?<b>\\d+)", new CaptureMessages(3)), new MessagePattern("(?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь приисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\) — сильный здесь не справился \\(отказ игры или враг сильнее\\), до (?<t>\\d{1,2}:\\d{2}) UTC не зову, иду к другой цели", new CaptureMessages(4)), new MessagePattern("отряд (?<s>\\d+) → группа на (?<t>.+?) \\((?<at>[^()]*)\\) у (?<w>.+?), лидер (?<l>.+)", new CaptureMessages(5)), new MessagePattern("открытых групп альянса у (?<w>.+) нет — свободные отряды (?<list>.+) ждут", new CaptureMessages(6)), new MessagePattern("группа (?<g>.+?) на (?<t>.+?) — пропускаю: (?<why>.+)", new CaptureMessages(7)), new MessagePattern("отряд (?<s>\\d+) → подкрепление в замок (?<who>.+) \\((?<at>[^()]*)\\)", new CaptureMessages(9)), new MessagePattern("подкрепление из замка (?<who>.+) — домой \\((?<why>[^()]*)\\)", new CaptureMessages(10)), new MessagePattern("подкрепление в замок (?<who>.+) — пропускаю: (?<why>.+)", new CaptureMessages(11)), new MessagePattern("свободных отрядов нет — (?<what>.+) не работает: задайте «Отрядов на захват» меньше числа отрядов", new CaptureMessages(13)), new MessagePattern("список групп не прочитан: (?<e>.+)", new CaptureMessages(14)), new MessagePattern("замок перелетел к лидеру \\(рост ферм\\) — цели считаю от клетки (?<x>-?\\d+),(?<z>-?\\d+)", new CaptureMessages(15)), new MessagePattern("марш основы не принят — отказ сервера (?<e>-?\\d+)", new CaptureMessages(16)), new MessagePattern("сбой основы — (?<e>.+)", new CaptureMessages(17)), new MessagePattern("сбой цикла — (?<e>.+)", new CaptureMessages(18))});
                // The list keeps array order. If a caller takes the first entry that matches, the
                // general entry "(k …) — why, цель отложена на n мин" must stay after the more
                // specific lines built on the same target fragment, or their text would fall into
                // why.
                return obj;
            case 1:
                // Summon log lines. Each separator is written as \s*[—–-]+\s*, so an em dash, an
                // en dash or one or more hyphens all match, with or without spaces. For example,
                // "запуск вручную - призову все; доступно к призыву: 3" matches the fourth entry
                // with c=3. In the scheduled entries wd is any non-space token and hm accepts a
                // one- or two-digit hour, so "пн 9:05" gives wd=пн and hm=9:05. The three
                // "сообщение в чат альянса отправлено" entries run from the longest to the bare
                // phrase. The bare one is a prefix of the other two, so under a search-style match
                // it has to come last.
                obj = CollectionsKt.listOf(new SummonPattern[]{new SummonPattern("запуск по расписанию \\((?<wd>\\S+) (?<hm>\\d{1,2}:\\d{2}) UTC\\)\\s*[—–-]+\\s*призову не больше (?<n>\\d+);\\s*доступно к призыву:\\s*(?<c>\\S+)", new RaidNotificationFormatter(10)), new SummonPattern("запуск по расписанию \\((?<wd>\\S+) (?<hm>\\d{1,2}:\\d{2}) UTC\\)\\s*[—–-]+\\s*призову все;\\s*доступно к призыву:\\s*(?<c>\\S+)", new RaidNotificationFormatter(2)), new SummonPattern("запуск вручную\\s*[—–-]+\\s*призову не больше (?<n>\\d+);\\s*доступно к призыву:\\s*(?<c>\\S+)", new RaidNotificationFormatter(14)), new SummonPattern("запуск вручную\\s*[—–-]+\\s*призову все;\\s*доступно к призыву:\\s*(?<c>\\S+)", new RaidNotificationFormatter(18)), new SummonPattern("призван у замка \\((?<x>-?\\d+),\\s*(?<z>-?\\d+)\\)\\s*[—–-]+\\s*(?<n>\\d+)-й за запуск,\\s*доступно к призыву:\\s*(?<c>\\d+)", new RaidNotificationFormatter(19)), new SummonPattern("Хака альянса уже на карте \\((?<x>-?\\d+),\\s*(?<z>-?\\d+)\\)", new RaidNotificationFormatter(20)), new SummonPattern("Хака альянса ушёл с карты", new RaidNotificationFormatter(22)), new SummonPattern("призывов альянса больше нет\\s*[—–-]+\\s*запуск окончен, призвано (?<n>\\d+)", new RaidNotificationFormatter(23)), new SummonPattern("призвано (?<n>\\d+)\\s*[—–-]+\\s*лимит запуска", new RaidNotificationFormatter(24)), new SummonPattern("призывать может только ранг R4 или R5 альянса\\s*[—–-]+\\s*у персонажа ранг (?<r>\\d+)", new RaidNotificationFormatter(25)), new SummonPattern("игра отказала в призыве \\(код (?<e>-?\\d+)\\)\\s*[—–-]+\\s*запуск окончен, призвано (?<n>\\d+)", new RaidNotificationFormatter(21)), new SummonPattern("у замка нет места для Хаки \\(коды (?<e>[-\\d, ]+)\\)\\s*[—–-]+\\s*запуск окончен, призвано (?<n>\\d+)", new RaidNotificationFormatter(26)), new SummonPattern("события «[^»]+» сейчас нет", new RaidNotificationFormatter(27)), new SummonPattern("Хака альянса не ушёл с карты за (?<m>\\d+) мин\\s*[—–-]+\\s*запуск окончен, призвано (?<n>\\d+)", new RaidNotificationFormatter(28)), new SummonPattern("остановлено, призвано (?<n>\\d+)", new RaidNotificationFormatter(29)), new SummonPattern("игра не ответила на призыв\\s*[—–-]+\\s*запуск окончен, призвано (?<n>\\d+)", new ReportMessageFormatter(0)), new SummonPattern("группа на Хаку альянса \\((?<x>-?\\d+),\\s*(?<z>-?\\d+)\\)\\s*[—–-]+\\s*отряд (?<s>\\d+),\\s*сбор (?<m>\\d+) мин", new ReportMessageFormatter(1)), new SummonPattern("на эту Хаку группа уже есть \\((?<e>-?\\d+)\\)", new ReportMessageFormatter(2)), new SummonPattern("на группу на Хаку не хватает ОД \\((?<e>-?\\d+)\\)\\s*[—–-]+\\s*жду (?<m>\\d+) мин", new RaidNotificationFormatter(0)), new SummonPattern("Хака альянса на карте \\((?<x>-?\\d+),\\s*(?<z>-?\\d+)\\)\\s*[—–-]+\\s*свободного отряда в замке нет", new RaidNotificationFormatter(1)), new SummonPattern("группу на Хаку игра не приняла \\(код (?<e>-?\\d+)\\)", new RaidNotificationFormatter(3)), new SummonPattern("волна «(?<w>[^»]+)» \\((?<d>\\d+) клеток до Хаки\\)\\s*[—–-]+\\s*группа на (?<t>\\d+:\\d{2}) таймера Хаки", new RaidNotificationFormatter(4)), new SummonPattern("группа на Хаку \\((?<x>-?\\d+),\\s*(?<z>-?\\d+)\\) не успеет дойти до ухода Хаки \\(осталось (?<s>\\d+) с\\)", new RaidNotificationFormatter(5)), new SummonPattern("Хаку альянса победили раньше волны", new RaidNotificationFormatter(6)), new SummonPattern("сообщение в чат альянса отправлено\\s*[—–-]+\\s*«Поделиться» с Хакой \\(X:(?<x>-?\\d+) Y:(?<y>-?\\d+)\\)", new RaidNotificationFormatter(7)), new SummonPattern("сообщение в чат альянса отправлено\\s*[—–-]+\\s*текстом", new RaidNotificationFormatter(8)), new SummonPattern("сообщение в чат альянса отправлено", new RaidNotificationFormatter(9)), new SummonPattern("сообщение в чат альянса не отправлено \\(код (?<e>-?\\d+)\\)", new RaidNotificationFormatter(11)), new SummonPattern("сообщение в чат альянса\\s*[—–-]+\\s*игра не ответила", new RaidNotificationFormatter(12)), new SummonPattern("Хака альянса на карте\\s*[—–-]+\\s*отряды из шахт и лагерей домой к группам на Хаку:\\s*(?<s>[\\d, ]+)", new RaidNotificationFormatter(13)), new SummonPattern("замок в (?<d>\\d+) клетках от Хаки\\s*[—–-]+\\s*перелёт ближе к Хаке \\(X:(?<x>-?\\d+) Y:(?<y>-?\\d+)\\)", new RaidNotificationFormatter(15)), new SummonPattern("замок в (?<d>\\d+) клетках от Хаки, а «Продвинутого телепорта» нет", new RaidNotificationFormatter(16)), new SummonPattern("Хака или замок на карте KvK", new RaidNotificationFormatter(17))});
                return obj;
            case 2:
                // Rally lines. The first two entries are anchored with $. "вкл · отряды 1,2 ·
                // морозный исполин" gives s="1,2" with group g present, and the same line without
                // the tail leaves g unset. Squad lists in the later entries use [\d,—]+, so a dash
                // placeholder such as "—" also counts as a list. The error code err allows a
                // leading minus.
                obj = CollectionsKt.listOf(new RallyPattern[]{new RallyPattern("вкл · отряды (?<s>[\\d,]+)(?<g> · морозный исполин)?$", new ReportMessageFormatter(10)), new RallyPattern("выкл$", new ReportMessageFormatter(17)), new RallyPattern("отряд (?<n>\\d+) вступил в группу на монстра (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?, до выхода (?<s>\\d+) с", new ReportMessageFormatter(18)), new RallyPattern("в группе на монстра (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))? уже наш отряд", new ReportMessageFormatter(3)), new RallyPattern("группа на монстра (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))? полна", new ReportMessageFormatter(4)), new RallyPattern("группа на монстра (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))? уже уходит", new ReportMessageFormatter(5)), new RallyPattern("группа на монстра (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*свободных отрядов (?<s>[\\d,—]+) в замке нет", new ReportMessageFormatter(6)), new RallyPattern("группа на монстра (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*мощь отрядов (?<s>[\\d,—]+) ниже порога", new ReportMessageFormatter(7)), new RallyPattern("отряд (?<n>\\d+) не вступил:\\s*(?<why>.+?)\\s*\\((?<err>-?\\d+)\\)\\s*[—–-]+\\s*жду (?<m>\\d+) мин", new ReportMessageFormatter(8)), new RallyPattern("не хватает ОД\\s*(?:\\(-?\\d+\\))?\\s*[—–-]+\\s*жду (?<m>\\d+) мин", new ReportMessageFormatter(9)), new RallyPattern("отряд (?<n>\\d+) в группу на монстра (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*отказ игры \\((?<err>-?\\d+)\\)", new ReportMessageFormatter(11)), new RallyPattern("отряд (?<n>\\d+) в группу на монстра (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*игра не ответила", new ReportMessageFormatter(12)), new RallyPattern("морозный исполин\\s*[—–-]+\\s*замок не на карте KvK", new ReportMessageFormatter(13)), new RallyPattern("морозный исполин\\s*[—–-]+\\s*замок на карте KvK", new ReportMessageFormatter(14)), new RallyPattern("морозный исполин\\s*[—–-]+\\s*игра не пускает с этой карты", new ReportMessageFormatter(15)), new RallyPattern("морозный исполин\\s*[—–-]+\\s*наград за вступления сегодня больше нет \\((?<n>\\d+) из (?<max>\\d+)\\)", new ReportMessageFormatter(16))});
                return obj;
            case 3:
                // Task-tab lines, all anchored at the end. "главы 12 — отказ игры (код -3)" gives
                // t=главы, id=12 and c=-3. The last entry is a catch-all that captures any
                // remaining text starting with a section word into p. Lines such as the one above
                // would also fit it, so it sits after the specific entries.
                obj = CollectionsKt.listOf(new PlainRoute[]{new PlainRoute("открыта вкладка «(?<t>[^»]+)» \\(этап (?<n>\\d+)\\)$", new ReportMessageFormatter(20)), new PlainRoute("вкладка «(?<t>[^»]+)» не открылась \\(код (?<c>-?\\d+)\\)$", new ReportMessageFormatter(21)), new PlainRoute("вкладка «(?<t>[^»]+)» не открылась — игра не ответила$", new ReportMessageFormatter(22)), new PlainRoute("(?<t>главы|основные|достижения) (?<id>\\d+) — отказ игры \\(код (?<c>-?\\d+)\\)$", new ReportMessageFormatter(23)), new PlainRoute("(?<t>главы|основные|достижения) (?<id>\\d+) — игра не ответила$", new ReportMessageFormatter(24)), new PlainRoute("награда главы — отказ игры \\(код (?<c>-?\\d+)\\)$", new ReportMessageFormatter(25)), new PlainRoute("награда главы — игра не ответила$", new ReportMessageFormatter(26)), new PlainRoute("сбой (?<e>.+)$", new ReportMessageFormatter(27)), new PlainRoute("(?<p>(?:главы|основные|достижения|награды? глав).*)$", new ReportMessageFormatter(28))});
                return obj;
            case 4:
                // Alliance application lines, anchored at the start. The unanchored tails after
                // "(код e" let text follow the code. The entries with a server number come first
                // because the plain entries would also match their lines. In "заявка с сервера 5
                // Ник принята — мощь 100, замок 20", the lazy n of the plain entry can take "с
                // сервера 5 Ник". Keeping the server forms first lets s be captured separately
                // when the first match wins. The "по порогу" forms cannot be caught by the shorter
                // ones, because the literal after n differs.
                obj = CollectionsKt.listOf(new PatternEntry[]{new PatternEntry("^альянс: заявка с сервера (?<s>\\d+) (?<n>.+?) принята по порогу — мощь (?<p>\\d+), замок (?<c>\\d+)$", new MessageRenderer(9)), new PatternEntry("^альянс: заявка с сервера (?<s>\\d+) (?<n>.+?) принята — мощь (?<p>\\d+), замок (?<c>\\d+)$", new MessageRenderer(1)), new PatternEntry("^альянс: заявка с сервера (?<s>\\d+) (?<n>.+?) отклонена по порогу — (?<w>.+)$", new MessageRenderer(3)), new PatternEntry("^альянс: заявка с сервера (?<s>\\d+) (?<n>.+?) отклонена$", new MessageRenderer(4)), new PatternEntry("^альянс: заявка (?<n>.+?) принята по порогу — мощь (?<p>\\d+), замок (?<c>\\d+)$", new MessageRenderer(5)), new PatternEntry("^альянс: заявка (?<n>.+?) принята — мощь (?<p>\\d+), замок (?<c>\\d+)$", new MessageRenderer(6)), new PatternEntry("^альянс: заявка (?<n>.+?) отклонена по порогу — (?<w>.+)$", new MessageRenderer(7)), new PatternEntry("^альянс: заявка (?<n>.+?) отклонена$", new MessageRenderer(8)), new PatternEntry("^альянс: заявка (?<n>.+?) — игра отказала \\(код (?<e>-?\\d+)", new MessageRenderer(10)), new PatternEntry("^альянс: заявка (?<n>.+?) — игра не ответила$", new MessageRenderer(11)), new PatternEntry("^альянс: заявки — найм: объявление о наборе отправлено в канал королевства, потрачено (?<g>\\d+) самоцв\\.?$", new MessageRenderer(12)), new PatternEntry("^альянс: заявки — найм: самоцветы потрачены, но объявление в канал королевства игра не приняла \\(код (?<e>-?\\d+)", new MessageRenderer(13)), new PatternEntry("^альянс: заявки — найм: самоцветы потрачены, объявление в канал королевства — игра не ответила$", new MessageRenderer(14)), new PatternEntry("^альянс: заявки — найм: игра отказала \\(код (?<e>-?\\d+)", new MessageRenderer(15)), new PatternEntry("^альянс: заявки — найм: игра не ответила$", new MessageRenderer(16)), new PatternEntry("^альянс: заявки — альянс полон \\((?<a>\\d+)/(?<b>\\d+)\\)", new MessageRenderer(17)), new PatternEntry("^альянс: заявки — автоприём не работает:.*ранг (?<r>\\d+)$", new MessageRenderer(18)), new PatternEntry("^альянс: заявки — игра не дала решать заявки \\(код (?<e>-?\\d+)", new MessageRenderer(19)), new PatternEntry("^альянс: приглашение отправлено — (?<n>.+)$", new ReportMessageFormatter(29)), new PatternEntry("^альянс: приглашения отправлены рекомендованным игрокам — (?<a>\\d+) из (?<b>\\d+)$", new MessageRenderer(0)), new PatternEntry("^альянс: приглашение (?<n>.+?) — игра отказала \\(код (?<e>-?\\d+)", new MessageRenderer(2))});
                return obj;
            case 5:
                // Farming-squad lines, all anchored with $. The two "не удалось включить отряды"
                // entries overlap. The general one would capture "больше не пробую до
                // переподключения" as e, so the specific entry is listed before it. The first
                // entry contains the fixed text "8 ч" and matches only that wording.
                obj = CollectionsKt.listOf(new AnchoredRoute[]{new AnchoredRoute("вкл (?<s>[\\d,]+) — продлено в игре ещё на 8 ч$", new MessageRenderer(20)), new AnchoredRoute("вкл (?<s>[\\d,]+) — в игре было выключено, включено снова$", new MessageRenderer(21)), new AnchoredRoute("вкл (?<s>[\\d,]+) — в игре стояли отряды (?<o>[\\d,—]+), поставлены выбранные$", new MessageRenderer(22)), new AnchoredRoute("не удалось включить отряды (?<s>[\\d,—]+) — больше не пробую до переподключения$", new MessageRenderer(23)), new AnchoredRoute("не удалось включить отряды (?<s>[\\d,—]+) — (?<e>.+)$", new MessageRenderer(24)), new AnchoredRoute("выбранных отрядов (?<s>[\\d,—]+) у персонажа нет — включать нечего$", new MessageRenderer(25)), new AnchoredRoute("отряды (?<s>[\\d,]+) — как выбрано в разделе «Фарм»$", new MessageRenderer(26))});
                return obj;
            case 6:
                // Group-strength lines. "монстр 120 ур. 5 — шансы против вас (мощь группы 800 из
                // 1000), распускаю" gives npc=120, lv=5, p=800 and t=1000. Groups named new, old,
                // min and floor are plain group names that Java accepts. The level part is
                // optional here too, so lv may be unset. The "морозный исполин" entries have no
                // npc group.
                obj = CollectionsKt.listOf(new GroupCompositionHandler[]{new GroupCompositionHandler("монстр (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*шансы против вас \\(мощь группы (?<p>\\d+) из (?<t>\\d+)\\), распускаю", new MessageRenderer(27)), new GroupCompositionHandler("монстр (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*шансы против вас, распустить не вышло \\((?<why>[^)]+)\\)", new MessageRenderer(28)), new GroupCompositionHandler("монстр (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*дальше ищу ур\\. (?<new>\\d+) вместо (?<old>\\d+)", new MessageRenderer(29)), new GroupCompositionHandler("монстр (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*ниже некуда, новая группа на эту цель через (?<min>\\d+) мин", new AllianceMessageFunction(0)), new GroupCompositionHandler("монстр (?<npc>\\d+)(?: ур\\. (?<lv>\\d+))?\\s*[—–-]+\\s*ниже некуда, группы на этот вид от ур\\. (?<floor>\\d+)\\s*[—–-]+\\s*через (?<min>\\d+) мин", new AllianceMessageFunction(1)), new GroupCompositionHandler("морозный исполин ур\\. (?<old>\\d+)\\s*[—–-]+\\s*бросаю испытание, следующий призыв ур\\. (?<new>\\d+)", new AllianceMessageFunction(2)), new GroupCompositionHandler("морозный исполин ур\\. (?<old>\\d+)\\s*[—–-]+\\s*бросить не вышло \\((?<why>[^)]+)\\), следующий призыв ур\\. (?<new>\\d+)", new AllianceMessageFunction(3))});
                return obj;
            case 7:
                // Envelope outcome lines, all anchored with $. The p group is the text in the last
                // parentheses and cannot contain parentheses itself, so "(a (b))" at the end does
                // not match. "не взят — ошибка игры -7 (x)" gives c=-7 and p=x.
                obj = CollectionsKt.listOf(new RulePattern[]{new RulePattern("взят сразу — (?<r>.+) \\((?<p>[^()]*)\\)$", new ActionDispatcher(1)), new RulePattern("не успел — доли уже разобраны \\((?<p>[^()]*)\\)$", new ActionDispatcher(2)), new RulePattern("игра не даёт взять — условия конверта не выполнены \\((?<p>[^()]*)\\)$", new ActionDispatcher(3)), new RulePattern("игра пока закрыла конверты этому персонажу$", new ActionDispatcher(4)), new RulePattern("идёт (?<s>\\S+) — возьму сразу после$", new ActionDispatcher(5)), new RulePattern("игра не ответила — не взят \\((?<p>[^()]*)\\)$", new ActionDispatcher(6)), new RulePattern("не взят — ошибка игры (?<c>-?\\d+) \\((?<p>[^()]*)\\)$", new ActionDispatcher(7))});
                return obj;
            case 8:
                // Alliance task publication lines. In the first entry the clause that begins
                // "раньше по порядку" is optional. "опубликовано «A» — 2-е по порядку, до 18:00
                // UTC; сегодня осталось 3 из 5" gives n=A, p=2, t=18:00, l=3 and m=5, and leaves w
                // unset. When that clause is present, w holds the whole quoted list, such as "«B»,
                // «C»". Times here use \d{1,2}, so "9:05" is accepted.
                obj = CollectionsKt.listOf(new TaskMatcher[]{new TaskMatcher("опубликовано «(?<n>[^»]+)»\\s*[—–-]+\\s*(?<p>\\d+)-е по порядку,\\s*до (?<t>\\d{1,2}:\\d{2}) UTC;\\s*сегодня осталось (?<l>\\d+) из (?<m>\\d+)(?:;\\s*раньше по порядку:\\s*(?<w>«[^»]+»(?:,\\s*«[^»]+»)*)\\s*[—–-]+\\s*сейчас нет в списке игры)?", new AllianceMessageFunction(12)), new TaskMatcher("в альянсе идёт «(?<n>[^»]+)» до (?<t>\\d{1,2}:\\d{2}) UTC", new AllianceMessageFunction(15)), new TaskMatcher("«(?<n>[^»]+)» пропускаю\\s*[—–-]+\\s*дневной лимит этого задания выбран \\((?<u>\\d+) из (?<m>\\d+)\\)", new AllianceMessageFunction(16)), new TaskMatcher("«(?<n>[^»]+)» пропускаю\\s*[—–-]+\\s*откроется (?<d>\\d{1,2}\\.\\d{1,2} \\d{1,2}:\\d{2}) UTC", new AllianceMessageFunction(17)), new TaskMatcher("«(?<n>[^»]+)» пропускаю\\s*[—–-]+\\s*не успеет до начала следующего круга в (?<t>\\d{1,2}:\\d{2}) UTC", new AllianceMessageFunction(18)), new TaskMatcher("порядок выполнен\\s*[—–-]+\\s*опубликовано (?<d>\\d+) из (?<m>\\d+),\\s*следующий круг в (?<t>\\d{1,2}:\\d{2}) UTC", new AllianceMessageFunction(19)), new TaskMatcher("публиковать может только R4 или R5\\s*[—–-]+\\s*у персонажа ранг (?<r>\\d+)", new AllianceMessageFunction(20)), new TaskMatcher("KvK сейчас нет", new AllianceMessageFunction(8)), new TaskMatcher("престол занят", new AllianceMessageFunction(9)), new TaskMatcher("игра отказала в публикации «(?<n>[^»]+)» \\(код (?<e>-?\\d+)\\)", new AllianceMessageFunction(10)), new TaskMatcher("остановлено\\s*$", new AllianceMessageFunction(13)), new TaskMatcher("сегодняшний лимит альянса выбран \\((?<u>\\d+) из (?<m>\\d+)\\)", new AllianceMessageFunction(14))});
                return obj;
            case 9:
                // Alliance technology lines, returned directly instead of through obj. Unlike the
                // task entries, the time t is \d\d:\d\d, so "07:15" matches and "7:15" does not.
                // "ур. 3→4 запущено, готово в 07:15 UTC" gives a=3 and b=4. The rank entry uses a
                // WarMessageFormatter; every other entry uses an AllianceMessageFunction.
                return CollectionsKt.listOf(new PatternRule[]{new PatternRule("^технологии альянса: «(?<n>[^»]*)» \\(группа (?<g>\\d+)\\) — исследование ур\\. (?<a>\\d+)→(?<b>\\d+) запущено, готово в (?<t>\\d\\d:\\d\\d) UTC$", new AllianceMessageFunction(22)), new PatternRule("^технологии альянса: «(?<n>[^»]*)» \\(группа (?<g>\\d+)\\) — игра отказала в исследовании \\(код (?<e>-?\\d+)", new AllianceMessageFunction(23)), new PatternRule("^технологии альянса: «(?<n>[^»]*)» \\(группа (?<g>\\d+)\\) — игра не ответила на исследование$", new AllianceMessageFunction(24)), new PatternRule("^технологии альянса: «(?<n>[^»]*)» \\(группа (?<g>\\d+)\\) — рекомендована$", new AllianceMessageFunction(25)), new PatternRule("^технологии альянса: «(?<n>[^»]*)» \\(группа (?<g>\\d+)\\) — рекомендация снята$", new AllianceMessageFunction(26)), new PatternRule("^технологии альянса: «(?<n>[^»]*)» \\(группа (?<g>\\d+)\\) — игра отказала в рекомендации \\(код (?<e>-?\\d+)", new AllianceMessageFunction(27)), new PatternRule("^технологии альянса: «(?<n>[^»]*)» \\(группа (?<g>\\d+)\\) — игра не ответила на рекомендацию$", new AllianceMessageFunction(28)), new PatternRule("^технологии альянса: «(?<n>[^»]*)» \\(группа (?<g>\\d+)\\) рекомендовал другой офицер", new AllianceMessageFunction(29)), new PatternRule("^технологии альянса: исследовать и рекомендовать могут только лидер и R4 альянса — у персонажа ранг (?<r>\\d+)", new WarMessageFormatter(0)), new PatternRule("^технологии альянса: игра не дала список технологий \\(код (?<e>-?\\d+)", new AllianceMessageFunction(21))});
            case 10:
                // Join lines, where \s+ and \s* allow flexible spacing. For the start entry,
                // "старт — отряды 1, 2; x" gives s="1, 2" and f="; x". The lazy s stops at the
                // shortest list that still lets the optional f and $ match. The skip entry's
                // trailing groups are optional: "группа 4 на X — пропускаю: полна — отряды 1, 2"
                // gives t=X, why=полна, pl=ы and n="1, 2". For a single "отряд 1", pl is unset.
                obj = CollectionsKt.listOf(new JoinPattern[]{new JoinPattern("старт\\s*[—–-]+\\s*отряды\\s+(?<s>[\\d,\\s]+?)\\s*(?<f>;.*)?$", new WarMessageFormatter(11)), new JoinPattern("отряд\\s+(?<n>\\d+)\\s*→\\s*группа\\s+\\d+\\s+на\\s+(?<t>.+?)\\s*\\(лидер\\s+(?<l>.+)\\)\\s*$", new WarMessageFormatter(3)), new JoinPattern("группа\\s+\\d+\\s+на\\s+(?<t>.+?)\\s*[—–-]+\\s*пропускаю:\\s*(?<why>.+?)(?:\\s*\\(лидер\\s+(?<l>[^()]*(?:\\([^()]*\\))?)\\))?(?:\\s*[—–-]+\\s*отряд(?<pl>ы)?\\s+(?<n>\\d+(?:,\\s*\\d+)*))?\\s*$", new WarMessageFormatter(4)), new JoinPattern("открытых групп .*нет\\s*[—–-]+\\s*жду", new WarMessageFormatter(5)), new JoinPattern("группа\\s+\\d+\\s+на\\s+(?<t>.+?)\\s*[—–-]+\\s*аккаунт держит другое здание зоны трона", new WarMessageFormatter(6)), new JoinPattern("замок дальше\\s+(?<r>\\d+)\\s*км от лидера\\s+(?<l>.+?)\\s*\\((?<km>\\d+)\\s*км\\)\\s*[—–-]+\\s*перелёт", new WarMessageFormatter(7)), new JoinPattern("для перелёта к лидеру\\s+(?<l>.+?)\\s+нужны все отряды дома", new WarMessageFormatter(8)), new JoinPattern("перелёт к лидеру\\s+(?<l>.+?)\\s+не удался\\s*[—–-]+\\s*жду\\s+(?<m>\\d+)\\s*мин", new WarMessageFormatter(9)), new JoinPattern("замок у лидера\\s+(?<l>.+?)\\s*$", new WarMessageFormatter(10)), new JoinPattern("отряд\\s+(?<n>\\d+)\\s+выходит из здания после атаки", new WarMessageFormatter(12)), new JoinPattern("отряд\\s+(?<n>\\d+)\\s+в бою или обороне", new WarMessageFormatter(14)), new JoinPattern("отряд\\s+(?<n>\\d+)\\s+в группу\\s+\\d+\\s*[—–-]+\\s*отказ сервера\\s+(?<e>-?\\d+),\\s*жду\\s+(?<m>\\d+)\\s*мин", new WarMessageFormatter(15)), new JoinPattern("марш не принят\\s*[—–-]+\\s*(?<why>.+)$", new WarMessageFormatter(16)), new JoinPattern("нет ОД\\s*[—–-]+\\s*жду", new WarMessageFormatter(17)), new JoinPattern("свой альянс не определён", new WarMessageFormatter(18)), new JoinPattern("замок не на KvK", new WarMessageFormatter(19)), new JoinPattern("KvK закончился", new WarMessageFormatter(20)), new JoinPattern("отрядов\\s+(?<s>.+?)\\s+нет у персонажа", new WarMessageFormatter(21)), new JoinPattern("конец\\s*[—–-]+\\s*вступлений\\s+(?<k>\\d+)", new WarMessageFormatter(1)), new JoinPattern("сбой цикла\\s*[—–-]+\\s*(?<e>.+)$", new WarMessageFormatter(2))});
                return obj;
            case 11:
                // Attack lines. Targets written with "(\d+,\d+)" accept only unsigned coordinates,
                // so a line such as "X (-5,3)" does not fit those entries, unlike the signed
                // coordinates in case 0. The catch-all at the end turns "Крепость (10,20) —
                // занято, жду 5 мин" into t="Крепость (10,20)", why=занято and m=5. Together with
                // the stop entry, it sits after the specific entries whose lines it could
                // otherwise absorb.
                obj = CollectionsKt.listOf(new TargetPattern[]{new TargetPattern("старт\\s*[—–-]+\\s*(?<t>.+)$", new CaseDispatchFunction(2)), new TargetPattern("отряд\\s+(?<n>\\d+)\\s*→\\s*атака:\\s*(?<t>.+)$", new WarMessageFormatter(24)), new TargetPattern("отряд\\s+(?<n>\\d+)\\s*→\\s*занять:\\s*(?<t>.+)$", new CaseDispatchFunction(3)), new TargetPattern("отряд\\s+(?<n>\\d+)\\s+собирает группу на\\s+(?<t>.+)$", new CaseDispatchFunction(4)), new TargetPattern("отряд\\s+(?<n>\\d+)\\s+вступает в группу на\\s+(?<t>.+?\\(\\d+,\\d+\\))\\s*\\(лидер\\s+(?<l>.+)\\)\\s*$", new CaseDispatchFunction(5)), new TargetPattern("по\\s+(?<t>.+?)\\s+уже собирают группу.*?отряд\\s+(?<n>\\d+)\\s+атакует одиночно", new CaseDispatchFunction(6)), new TargetPattern("сервер не принял группу на\\s+(?<t>.+?\\(\\d+,\\d+\\))\\s*\\((?<e>-?\\d+)\\)\\s*[—–-]+\\s*одиночные атаки\\s+(?<m>\\d+)\\s*мин", new CaseDispatchFunction(7)), new TargetPattern("(?<t>.+?)\\s+принимает один отряд", new CaseDispatchFunction(8)), new TargetPattern("путь к\\s+(?<t>.+?)\\s+через защищённую зону.*?жду\\s+(?<m>\\d+)\\s*мин", new CaseDispatchFunction(9)), new TargetPattern("по координатам\\s+(?<xy>\\d+,\\d+)\\s+нет постройки", new CaseDispatchFunction(10)), new TargetPattern("(?<t>.+?)\\s+не видна в обзоре", new CaseDispatchFunction(11)), new TargetPattern("(?<t>.+?)\\s+уже у нашей фракции", new CaseDispatchFunction(12)), new TargetPattern("(?<t>.+?)\\s*[—–-]+\\s*не враг", new CaseDispatchFunction(13)), new TargetPattern("(?<t>.+?)\\s*[—–-]+\\s*не цель боя", new CaseDispatchFunction(14)), new TargetPattern("марш не принят\\s*[—–-]+\\s*(?<why>.+)$", new CaseDispatchFunction(15)), new TargetPattern("нет ОД\\s*[—–-]+\\s*жду", new CaseDispatchFunction(16)), new TargetPattern("отряд\\s+(?<n>\\d+)\\s+без силы\\s*[—–-]+\\s*жду\\s+(?<m>\\d+)\\s*мин", new CaseDispatchFunction(17)), new TargetPattern("сервер не видит наш замок", new CaseDispatchFunction(18)), new TargetPattern("замок не на KvK", new WarMessageFormatter(22)), new TargetPattern("KvK закончился", new WarMessageFormatter(23)), new TargetPattern("фракция не определена", new WarMessageFormatter(25)), new TargetPattern("отрядов\\s+(?<s>.+?)\\s+нет у персонажа", new WarMessageFormatter(26)), new TargetPattern("у отрядов\\s+(?<s>.+?)\\s+нет координат цели", new WarMessageFormatter(27)), new TargetPattern("конец\\s*[—–-]+\\s*отправок\\s+(?<k>\\d+)", new WarMessageFormatter(28)), new TargetPattern("сбой цикла\\s*[—–-]+\\s*(?<e>.+)$", new WarMessageFormatter(29)), new TargetPattern("(?:dry|остановка)\\s", new CaseDispatchFunction(0)), new TargetPattern("(?<t>.+?\\(\\d+,\\d+\\))\\s*[—–-]+\\s*(?<why>.+?),\\s*жду\\s+(?<m>\\d+)\\s*мин", new CaseDispatchFunction(1))});
                return obj;
            case 12:
                // Each call builds a new state holder that starts as an empty string. Nothing is
                // cached, so two invocations give independent holders.
                return ComposerUtils.stateOf("", EmptyMarker.INSTANCE);
            case 13:
                // New boolean state that starts true. Cases 23 and 24 create the same kind of
                // holder starting false.
                return ComposerUtils.stateOf(true, EmptyMarker.INSTANCE);
            case 14:
                // Side effect only: writes a scale of 0.0f through UiScale, and the result is
                // Unit.
                UiScale.saveUiScale(0.0f);
                obj = Unit.INSTANCE;
                break;
            case 15:
                // reading the field initialises the class that holds it
                LazyHolder rosterLocal = RosterComposables.RosterLocal;
                // This branch gives null, not Unit, so a caller that checks for Unit will see a
                // different value here than from the other side-effect cases.
                return null;
            case 16:
                // Switches the farmer roster to its roster tab. Calling it again leaves the same
                // tab selected.
                FarmerRoster.setCategory(FarmTab.ROSTER);
                obj = Unit.INSTANCE;
                break;
            case 17:
                // A plain empty string that reaches the caller through the final return. It is not
                // wrapped in state as in case 12.
                obj = "";
                break;
            case 18:
                // The lookup runs through LanguageRegistry on every call, so the text returned
                // follows whatever language the registry is set to at that moment.
                return LanguageRegistry.translate("Сверяю лицензию с licensing.example…");
            case 19:
                // Translated the same way as case 18, fresh on each invocation.
                return LanguageRegistry.translate("Введите код из уже оплаченного приложения или начните свою лицензию");
            case 20:
                // Cases 20 to 22 each give a separate new empty-string state. They share no holder
                // with case 12 or with each other.
                return ComposerUtils.stateOf("", EmptyMarker.INSTANCE);
            case 21:
                return ComposerUtils.stateOf("", EmptyMarker.INSTANCE);
            case 22:
                return ComposerUtils.stateOf("", EmptyMarker.INSTANCE);
            case 23:
                // New state that starts false; case 24 repeats this with its own holder.
                return ComposerUtils.stateOf(false, EmptyMarker.INSTANCE);
            case 24:
                return ComposerUtils.stateOf(false, EmptyMarker.INSTANCE);
            case 25:
                // Fixed literal with no translation step, unlike cases 18 and 19.
                return "solo";
            case 26:
                // Sends the dashboard navigator to its single route object, then yields Unit.
                DashboardNavigator.navigate(DashboardRoute.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 27:
                // Clears the pending auth request in AccountState; the result is Unit.
                AccountState.resetAuthRequest();
                obj = Unit.INSTANCE;
                break;
            case 28:
                // Toggles the shared signed-out flag by reading it and writing its negation. False
                // becomes true, true becomes false, and two calls restore the starting value. The
                // read and the write are separate steps, so a change made between them by other
                // code would be overwritten.
                MutableState2 mutableState2 = AccountState.signedOutState;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                obj = Unit.INSTANCE;
                break;
            default:
                // Reached for kind 29 and above and for negative kinds. Unlike case 28, it sets
                // the loading flag to true without a toggle, so repeated calls keep it true.
                MutableState2 mutableState22 = AccountState.loadingState;
                Boolean valueOf = Boolean.TRUE;
                mutableState22.setValue(valueOf);
                obj = Unit.INSTANCE;
                break;
        }
        // Single exit for every branch that breaks. Each of those branches assigns obj first, so
        // the value returned here is Unit or, for case 17, the empty string.
        return obj;
    }
}
