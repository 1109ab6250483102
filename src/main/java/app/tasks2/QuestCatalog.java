/*
 * Keeps a fixed catalog of task ids and answers questions about each one by its string id: a
 * display title and a longer text built in specs(), a status phrase while the task runs, a repeat
 * interval, a daily run count and a tiered purchase total. Every comparison ignores case, either
 * through equalsIgnoreCase or by lowering the id with Locale.ROOT before a switch or a set lookup,
 * so callers may pass ids in any case. hasOwnSchedule, isEventTask and autoIds together decide
 * isAutoTask. isEventClosed combines isEventTask with a map of TargetVerdict values that the
 * caller supplies. No method keeps state between calls; the only shared data are the static tiers
 * array and the autoIds set.
 */
package app.tasks2;

import app.farm.AppUtils;
import app.farm.TargetVerdict;
import app.resources.LanguageRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import net.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Abstract, and every member is static, so the class is used through its static methods and never
 * needs an instance.
 */
public abstract class QuestCatalog {

    /**
     * Ten ascending amounts that totalPurchaseCost adds up from the start. The Nth purchase uses
     * tiers[N-1], so the first three purchases add 200+300+500.
     */
    public static final int[] tiers = new int[]{200, 300, 500, 700, 1000, 1500, 2000, 2500, 3000, 3500};

    /**
     * Ids that isAutoTask accepts even though hasOwnSchedule rejects them. The entries are all
     * lowercase, so isAutoTask lowers the id before calling contains. An id stored here in mixed
     * case would never match.
     */
    public static final Set autoIds = SetsKt.setOf(new String[]{
            "rewards_collect", "daily_quest_collect", "tavern_recruit",
            "barrack_train", "auto_merge", "castle_upgrade",
            "hero_level_up_one", "city_tech_upgrade"
    });

    /**
     * Returns the translated title of the first TaskSpec whose id equals the argument, ignoring
     * case. If none matches, it returns the argument itself, so an unknown id such as "foo" is
     * shown as "foo". Because specs() rebuilds its list on every call, each lookup also constructs
     * and translates the whole catalog.
     */
    public static String titleFor(String id) {
        TaskSpec spec;
        Iterator iterator = specs().iterator();
        while (true) {
            // spec is reset at the top of every pass, so when the iterator runs out the loop exits
            // with spec still null, and the fallback to id applies.
            spec = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // Matching happens on the spec side. A null argument therefore makes equalsIgnoreCase
            // return false for every entry, and the method returns null.
            if (((TaskSpec) next).id.equalsIgnoreCase(id)) {
                spec = (TaskSpec) next;
                break;
            }
        }
        return spec != null ? spec.title : id;
    }

    /**
     * Builds a new list of TaskSpec entries on every call, in a fixed order. Each entry holds an
     * id, a title run through LanguageRegistry.translate, and a third text argument. Callers that
     * walk the list, such as titleFor, see entries in this order, and the first entry with a
     * matching id wins.
     */
    public static List specs() {
        // Most third arguments are single translated strings. Some are two translated strings
        // joined by StringUtils.concat with "\n" between them. The alliance_collect text is
        // instead the result of I1.n_2.l1 applied to a list of translated lines, with "\n" among
        // its arguments.
        return CollectionsKt.listOf(new TaskSpec[]{
                new TaskSpec("weekly_event_auto", LanguageRegistry.translate("Недельное событие"), LanguageRegistry.translate("Включается и выключается вместе с галочкой «Автоматически выполнять событие» во вкладке «Недельное событие»; там же — что делать и сколько тратить.")),
                new TaskSpec("rogue_tower_auto", LanguageRegistry.translate("Гигантская змея"), LanguageRegistry.translate("Включается и выключается вместе с галочкой «Проходить автоматически» на странице «Гигантская змея».")),
                new TaskSpec("union_duel", LanguageRegistry.translate("Регистрация в альянсе"), LanguageRegistry.translate("Отряд на линию чемпионата. Один раз за неделю.")),
                new TaskSpec("union_help", LanguageRegistry.translate("Запрос помощи альянса"), LanguageRegistry.translate("Запросить ресурсы у альянса по уровню замка. До 3 раз в сутки (0 UTC). Это не рукопожатие: ответы на чужие запросы — отдельная галка, каждые 3 минуты.")),
                new TaskSpec("alliance_collect", LanguageRegistry.translate("Сбор альянса"), I1.n_2.l1(CollectionsKt.listOf(new String[]{LanguageRegistry.translate("Всегда доступно. Собирает альянс одним запуском:"),
                              LanguageRegistry.translate("• подарки — получить все"),
                              LanguageRegistry.translate("• помочь всем"),
                              LanguageRegistry.translate("• редкий подарок и сундуки"),
                              LanguageRegistry.translate("• территория — забрать"),
                              LanguageRegistry.translate("• вклад в избранную технологию (если её нет или она прокачана — в любую доступную)"),
                              LanguageRegistry.translate("• испытания альянса — готовые задания и рубежи (личные и за очки альянса)")}), "\n", null, null, null, 62)),
                new TaskSpec("alliance_challenge", LanguageRegistry.translate("Испытания альянса"), StringUtils.concat(LanguageRegistry.translate("При открытии вкладки проверяем 20 слотов. Если есть хоть одно незолотое и его ещё можно обновить — в доступных с пометкой «важно». Если все золотые или обновлять уже нечего (забрано) — в выполненных до пн 0 UTC следующей недели, повторно не проверяем. 5 самоцветов за каждый обновляемый слот."),
                              "\n",
                              LanguageRegistry.translate("В новой неделе идёт первой: пока слоты не обновлены, другие задачи не забирают незолотые задания — забранное уже не обновить."))),
                new TaskSpec("daily_quest_collect", LanguageRegistry.translate("Ежедневные задания"), LanguageRegistry.translate("Спрашивает сервер, выполняет доску (запрос помощи альянса, вклад, шахта, секретные, таверна, замок, затем слияние и обучение бойцов, герой, дракон, золото; «Использовать ОД» — групповыми атаками на титанов, 20 ОД каждая) и забирает награды. То, что доска уже сделала, отдельные задания в эти сутки не повторяют. Задачи, с которых снята галочка, доска тоже не делает. Рукопожатие — отдельная галка.")),
                new TaskSpec("daily_quest_claim", LanguageRegistry.translate("Награды ежедневных заданий"), LanguageRegistry.translate("Раз в час забирает награды выполненных ежедневных заданий и сундуки активности. Многие задания засчитываются позже прогона доски: золото — когда отряд вернётся из шахты, помощь союзникам — когда кто-то попросит, атака на титана — когда группа дойдёт. Сама ничего не выполняет. Если забирать нечего, в ленту не пишет.")),
                new TaskSpec("season_challenge", LanguageRegistry.translate("Испытание Сезона"), LanguageRegistry.translate("Событие «Испытание Сезона»: забирает готовые задания, достижения и награды уровней, а недостающее выполняет — монстры, титаны, помощь союзникам, вклад в технологии, бесплатные ОД и подарок Короля драконов. Самоцветы, золото и карты не тратит; героя события выбирайте сами — выбор необратим. Работает, только пока событие идёт (каждые 2 часа).")),
                new TaskSpec("lucky_bag_daily", LanguageRegistry.translate("Сверхсчастливый мешочек"), LanguageRegistry.translate("Событие «Сверхсчастливый мешочек»: бесплатный набор удачи и пропуск «Сбор счастливых монет» — забирает готовые награды заданий и уровней и выполняет бесплатные задания пропуска. Платные наборы, розыгрыш и магазин не трогает. Работает, только пока событие идёт (каждые 2 часа).")),
                new TaskSpec("tavern_recruit", LanguageRegistry.translate("Таверна: вербовка"), StringUtils.concat(LanguageRegistry.translate("Бесплатная продвинутая вербовка и раунды «×1» картами продвинутой вербовки — как кнопка в игре, до 5 за день; закрывает задания «Продвинутая вербовка». Самоцветы не тратит: нет карт — ничего не делает. Если доска ежедневок уже вербовала сегодня, не повторяет. 1 раз в сутки (0 UTC)."),
                              "\n",
                              LanguageRegistry.translate("Обычная вербовка пачками по 10 — галочкой ниже, у каждого персонажа своя."))),
                new TaskSpec("castle_upgrade", LanguageRegistry.translate("Улучшение замка"), LanguageRegistry.translate("Поднимает замок ровно на 1 уровень — этого достаточно для закрытия ежедневного задания, до максимума строить не будет. 1 раз в сутки (0 UTC).")),
                new TaskSpec("auto_merge", LanguageRegistry.translate("Слияние бойцов"), LanguageRegistry.translate("Автослияние бойцов и ежедневные задания «Использовать автослияние» и «Слияние бойцов Nx». Второе закрывается тем же подтверждением, которое шлёт сама игра после слияний на доске обороны. 1 раз в сутки (0 UTC).")),
                new TaskSpec("barrack_train", LanguageRegistry.translate("Обучение бойцов"), LanguageRegistry.translate("Закрывает ежедневное задание «Обучить N TD бойцов» тем же подтверждением, которое шлёт сама игра, когда на доске обороны обучено достаточно бойцов. Нет задания на доске или оно уже выполнено — ничего не делает. 1 раз в сутки (0 UTC).")),
                new TaskSpec("hero_level_up_one", LanguageRegistry.translate("Улучшение героя"), LanguageRegistry.translate("Поднимает первого героя первого отряда ровно на 1 уровень зельями опыта — этого достаточно для закрытия ежедневного задания. Героев между отрядами не переставляет. 1 раз в сутки (0 UTC).")),
                new TaskSpec("city_tech_upgrade", LanguageRegistry.translate("Технологии города"), LanguageRegistry.translate("Поднимает на 1 уровень самую дешёвую из доступных технологий — 1–2 Фрагмента Навыка, без золота. Закрывает ежедневное задание «Улучшить технологию». 1 раз в сутки (0 UTC).")),
                new TaskSpec("adventure_stage_push", LanguageRegistry.translate("Этапы: догнать до нужного"), LanguageRegistry.translate("Проходит волны обороны, пока счётчик этапов не дойдёт до этапа 20: от этапа зависят пороги игры — замок не поднять выше, чем уровень·10, пока не пройден этап 20. Если этап уже выше — ничего не делает. В авторежиме — только если отметить галочку слева; проверка раз в 6 часов.")),
                new TaskSpec("rewards_collect", LanguageRegistry.translate("Сбор всех доступных наград"), LanguageRegistry.translate("При открытии вкладки сначала проверяем, есть ли готовые награды (в том числе испытания альянса: задания и рубежи). Если есть — в доступных с подписью «есть награды». Если забирать нечего — в выполненных.")),
                new TaskSpec("dragon_den_gifts", LanguageRegistry.translate("Подарки Короля драконов"), LanguageRegistry.translate("Логово дракона: подарки созревают по таймеру (12 штук за сутки — руны дракона, последние два — самоцветы). Каждые 30 минут забирает всё созревшее; этим же закрывается ежедневное задание «Получить подарок Короля драконов».")),
                new TaskSpec("royal_chest", LanguageRegistry.translate("Королевские сундуки"), LanguageRegistry.translate("Сундуки с эмблемой, «Сундук Легенды» и «Сундук божественного оружия» — из этапов, заданий, своих групповых атак на титана, дохода бездействия и Повелителя стихий. Забирает готовые, ставит новые на открытие (очередь открытия и свободные очереди ожидания), просит альянс ускорить и помогает союзникам с их сундуками — за помощь игра даёт монеты альянса. Заходит к концу ближайшего открытия, не реже раза в 30 минут. Самоцветы не тратит: ускорение и платные очереди — только в игре. Порядок и помощь — ниже, у каждого персонажа свои.")),
                new TaskSpec("airship_gift", LanguageRegistry.translate("Подарок дирижабля"), LanguageRegistry.translate("Награды окна дирижабля, 1 раз в сутки (0 UTC), как кнопка «Забрать все»: ежедневная награда купленной «Элитной карты», недельные карты торговой палаты и бесплатный сундук. Если дирижабля или карт у персонажа нет — просто отмечается выполненным.")),
                new TaskSpec("bizarre_cave_collect", LanguageRegistry.translate("Сундуки миров союзников"), LanguageRegistry.translate("Событие «Приключение в мирах»: сундуки докопанных миров союзников (и своего, если готов). Каждые 30 минут весь день — сундук мира достаётся только первым 10 союзникам. Не больше лимита события: 30 наград из миров союзников. Сколько сундуков и что в них было — в итогах сессии. Нет события — просто отмечается выполненным.")),
                new TaskSpec("kingdom_treasure", LanguageRegistry.translate("Королевское сокровище"), LanguageRegistry.translate("Раскопки лопатами, как в «Фермере»: копает только клетки сокровищ, пустые не трогает, пройденный этап сразу сменяется следующим. Пока есть лопаты — раз в час; кончились лопаты или этапы — ждёт дольше, событие не идёт — проверит через 6 часов. Заросли и компас — галочками ниже, у каждого персонажа свои.")),
                new TaskSpec("goddess_trial_gift", LanguageRegistry.translate("Испытания богини: подарок"), LanguageRegistry.translate("Забирает подарок у статуи Испытаний богини. Заходить надо каждый день: часть наград сгорает, когда на следующей неделе открывается испытание того же типа.")),
                new TaskSpec("kvk4_collect", LanguageRegistry.translate("Глубина: кристаллы и награды сезона"), LanguageRegistry.translate("Событие «Глубина: Руины»: забирает «Кристалл Глубина» и кристалл оккупации, награды целей сезона и летописи. Раз в 3 часа — постройка наполняется за 12 часов. Жемчужины Глубины тратит, только если ниже задан уровень улучшения «Кристалла Глубина»; кристаллы — только на «Сезон Сопротивляться» и только с галочкой «Прокачивать «Сезон Сопротивляться» за кристаллы»; сезонных героев привязывает, только если отмечено «Привязывать сезонных героев» (у каждого персонажа свои настройки). Нужен замок на KvK. В авторежиме — только если отметить галочку слева.")),
                new TaskSpec("mail_collect", LanguageRegistry.translate("Сбор всей почты"), LanguageRegistry.translate("Вложения со всех вкладок: система, союз, отчёты, личное. 1 раз в сутки (0 UTC). После запуска задание уходит в выполненные.")),
                new TaskSpec("offline_collect", LanguageRegistry.translate("Сбор ресурсной шахты"), LanguageRegistry.translate("Офлайн-доход шахты/замка, x3 если доступен. 1 раз в сутки (0 UTC). Если уже собрано или пусто — задание всё равно отмечается выполненным.")),
                new TaskSpec("free_ap", LanguageRegistry.translate("Бесплатное ОД"), LanguageRegistry.translate("Два бесплатных восстановления ОД с панели (по 25). 1 раз в сутки (0 UTC). После сбора задание в выполненных до новых суток сервера, повторно не дергаем. Если уже забрано в игре — сразу в выполненные.")),
                new TaskSpec("restore_ap", LanguageRegistry.translate("Скупка восстановления ОД"), StringUtils.concat(LanguageRegistry.translate("Платные слоты панели ОД, до 10 в сутки. Первое — 200 алмазов. Сколько купить — ползунок внизу. После удачной скупки задание в выполненных до 0 UTC, повторно не проверяем. Если лимит в игре уже выбран — сразу в выполненные."),
                              "\n",
                              LanguageRegistry.translate("Покупка: с галочкой бот покупает сам — при автозапуске и по «Выполнить все». Снимите галочку — тогда только кнопкой «Выполнить»."))),
                new TaskSpec("restore_troop_power", LanguageRegistry.translate("Восстановление мощи"), LanguageRegistry.translate("Свитками восстановления поднимает мощь отрядов, которые стоят дома; отряды в походе не трогает. Тратит свитки, поэтому в авторежиме — только если отметить галочку слева. Не чаще раза в час.")),
                new TaskSpec("recruit_shop_buy", LanguageRegistry.translate("Скупка карт вербовки"), StringUtils.concat(LanguageRegistry.translate("Обычные карты вербовки за золото (до 2000 за раз), без магазина альянса. 1 раз в сутки (0 UTC). После запуска задание в выполненных до новых суток сервера."),
                              "\n",
                              LanguageRegistry.translate("Покупка: с галочкой бот покупает сам — при автозапуске и по «Выполнить все». Снимите галочку — тогда только кнопкой «Выполнить»."))),
                new TaskSpec("element_lord", LanguageRegistry.translate("Повелители стихий"), LanguageRegistry.translate("5 атак самым сильным отрядом, затем сбор дневных наград. 1 раз в сутки (0 UTC). При открытии вкладки проверяем, собрано ли уже в игре. Если отряд занят — предложим отозвать; в автопилоте бьём самым сильным свободным отрядом без вопросов.")),
                new TaskSpec("jennifer_treasure", LanguageRegistry.translate("Сокровищница Дженнифер"), LanguageRegistry.translate("Все доступные задания станции и награды. При открытии вкладки смотрим обновления: 1–10 в доступных, 0/10 — в выполненных. Восстанавливаются по 1 каждые 4 часа.")),
                new TaskSpec("red_envelope_collect", LanguageRegistry.translate("Сбор красных пакетов"), LanguageRegistry.translate("Красные конверты из чата альянса. При каждом открытии вкладки проверяем список: если есть — в доступных, если нет — в выполненных с подписью «нет конвертов».")),
                new TaskSpec("lava_cave_collect", LanguageRegistry.translate("Сбор наград пещеры лавы"), LanguageRegistry.translate("Этапы и награда за полную проходку. Если есть что забрать — «есть награды». Если пещера уже пройдена, после сбора задание в выполненных до пн 0 UTC следующей недели и больше не обновляется.")),
                new TaskSpec("bounty_ally_aid", LanguageRegistry.translate("Секретное задание: помощь союзникам"), LanguageRegistry.translate("Помощь по доске союзников, до 5 раз в сутки (0 UTC). При каждом открытии вкладки проверяем, есть ли готовые награды и не исчерпан ли лимит. После 5 сборов или ответа «лимит» — в выполненных до новых суток, повторно не дергаем.")),
                new TaskSpec("bounty_dispatch", LanguageRegistry.translate("Секретное задание: отправка SSR+"), LanguageRegistry.translate("Сбор готовых. Сначала SSR и особые: пока их нет на доске, бот крутит её за «Секретный ордер»; самоцветы — только с галочкой «Нет ордеров — обновлять за самоцветы» и не больше заданного в сутки. Выпало SSR или особое — отправка, если хватает героев. Ордера есть, а сильные герои в пути — R/SR не отправляет: ждёт героев и докручивает места под SSR. Крутить нечем — уходят R/SR, сначала SR. Места заняты — ждёт ближайшего возвращения. Виды наград SSR, предел ордеров и самоцветы — в настройках ниже."))
        });
    }

    /**
     * Exact id check that ignores case. "Alliance_Collect" returns true, and a null id throws
     * NullPointerException because the method is called on id.
     */
    public static boolean isAllianceCollect(String id) {
        return id.equalsIgnoreCase("alliance_collect");
    }

    /**
     * Exactly two ids count as event tasks. Both also count for hasOwnSchedule, both get 120 from
     * intervalMinutes, and only these two can make isEventClosed return true.
     */
    public static boolean isEventTask(String id) {
        return id.equalsIgnoreCase("season_challenge") || id.equalsIgnoreCase("lucky_bag_daily");
    }

    /**
     * True for the twelve ids listed here plus the two event tasks, fourteen in all, with case
     * ignored. Some of these ids, goddess_trial_gift and airship_gift, still get 0 from
     * intervalMinutes, so a true result here does not guarantee a nonzero interval.
     */
    public static boolean hasOwnSchedule(String id) {
        return id.equalsIgnoreCase("weekly_event_auto")
                || id.equalsIgnoreCase("rogue_tower_auto")
                || id.equalsIgnoreCase("daily_quest_claim")
                || id.equalsIgnoreCase("dragon_den_gifts")
                || id.equalsIgnoreCase("airship_gift")
                || id.equalsIgnoreCase("bizarre_cave_collect")
                || id.equalsIgnoreCase("kingdom_treasure")
                || id.equalsIgnoreCase("goddess_trial_gift")
                || id.equalsIgnoreCase("restore_troop_power")
                || id.equalsIgnoreCase("adventure_stage_push")
                || id.equalsIgnoreCase("kvk4_collect")
                || id.equalsIgnoreCase("royal_chest")
                || isEventTask(id);
    }

    /**
     * Accepts an id when hasOwnSchedule is true, or when its lowercase form is in autoIds.
     * Example: "Castle_Upgrade" fails hasOwnSchedule, lowers to "castle_upgrade", is found in
     * autoIds, and returns true. "mail_collect" fails both checks and returns false.
     */
    public static boolean isAutoTask(String id) {
        if (!hasOwnSchedule(id)) {
            // Locale.ROOT keeps the lowering independent of the default locale, so ids containing
            // letters like 'I' still match the lowercase set entries.
            String taskId = id.toLowerCase(Locale.ROOT);
            if (!QuestCatalog.autoIds.contains(taskId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a lowercased id to a translated phrase describing the current activity. For seven ids,
     * checking chooses between a check phrase and an action phrase; for example
     * "Lava_Cave_Collect" with checking true translates the check phrase. The other ids ignore
     * checking.
     */
    public static String statusText(String id, boolean checking) {
        String taskId = id.toLowerCase(Locale.ROOT);
        switch (taskId) {
            case "mail_collect":
                return LanguageRegistry.translate("собираем почту");
            case "alliance_collect":
                return LanguageRegistry.translate("собираем альянс");
            case "union_help":
                return LanguageRegistry.translate("запрашиваем помощь");
            case "union_duel":
                // The ternary runs before translate, so translate receives exactly one of the two
                // source strings.
                return LanguageRegistry.translate(checking ? "проверяем запись" : "ставим отряд на линию");
            case "kvk4_collect":
                return LanguageRegistry.translate("забираем кристаллы и награды «Глубины»");
            case "alliance_challenge":
                return LanguageRegistry.translate(checking ? "проверяем испытания" : "крутим золотые задания");
            case "lava_cave_collect":
                return LanguageRegistry.translate(checking ? "проверяем пещеру" : "собираем пещеру");
            case "kingdom_treasure":
                return LanguageRegistry.translate("копаем королевское сокровище");
            case "restore_ap":
                return LanguageRegistry.translate("покупаем восстановление ОД");
            case "free_ap":
                return LanguageRegistry.translate("забираем бесплатное ОД");
            case "restore_troop_power":
                return LanguageRegistry.translate("восстанавливаем мощь отрядов");
            case "airship_gift":
                return LanguageRegistry.translate("забираем подарок дирижабля");
            case "offline_collect":
                return LanguageRegistry.translate("собираем шахту");
            case "adventure_stage_push":
                return LanguageRegistry.translate("проходим этапы обороны");
            case "jennifer_treasure":
                return LanguageRegistry.translate(checking ? "проверяем станцию" : "собираем станцию");
            case "goddess_trial_gift":
                return LanguageRegistry.translate("забираем подарок испытаний богини");
            case "royal_chest":
                return LanguageRegistry.translate("открываем королевские сундуки");
            case "element_lord":
                return LanguageRegistry.translate(checking ? "проверяем повелителей" : "атакуем повелителей");
            case "daily_quest_claim":
                return LanguageRegistry.translate("забираем награды ежедневных заданий");
            case "season_challenge":
                return LanguageRegistry.translate("забираем награды Испытания Сезона");
            case "lucky_bag_daily":
                return LanguageRegistry.translate("забираем награды Сверхсчастливого мешочка");
            case "red_envelope_collect":
                return LanguageRegistry.translate(checking ? "проверяем конверты" : "собираем конверты");
            case "rewards_collect":
                return LanguageRegistry.translate(checking ? "проверяем награды" : "собираем награды");
            case "dragon_den_gifts":
                return LanguageRegistry.translate("забираем подарки Короля драконов");
            case "recruit_shop_buy":
                return LanguageRegistry.translate("скупаем карты вербовки");
            case "bounty_dispatch":
                return LanguageRegistry.translate(checking ? "проверяем секретные задания" : "обновляем и отправляем SSR/special");
            case "bounty_ally_aid":
                return LanguageRegistry.translate(checking ? "проверяем помощь союзникам" : "помогаем союзникам");
            case "bizarre_cave_collect":
                return LanguageRegistry.translate("забираем сундуки миров союзников");
            // Any id not listed, including an empty string, falls through to one generic phrase
            // rather than failing.
            default:
                return LanguageRegistry.translate("скрипт в работе");
        }
    }

    /**
     * Delegates to clampPurchaseCount with the same argument and returns its result unchanged.
     */
    public static int clampCount(int value) {
        return clampPurchaseCount(value);
    }

    /**
     * Returns whatever a.a_2.l0 yields for the value together with the bounds 1 and 10.
     * totalPurchaseCost relies on this result for how many tiers it adds.
     */
    public static int clampPurchaseCount(int value) {
        return a.a_2.l0(value, 1, 10);
    }

    // Сумма цен первых покупок; число покупок ограничено 1..10.
    public static int totalPurchaseCost(int count) {
        // Reads the shared tiers array directly. Any change to its elements changes every later
        // total.
        int[] costs = QuestCatalog.tiers;
        Iterable picked;
        int sum;
        // Everything below works on the result of clampPurchaseCount, not on the raw count
        // argument.
        int clamped = clampPurchaseCount(count);
        int taken = 0;
        // A negative result is rejected with an IllegalArgumentException whose message includes
        // the rejected number. The value is checked before any tier is read.
        if (clamped < 0) {
            throw new IllegalArgumentException(StringUtils.formatMessage(clamped, "Requested element count ", " is less than zero.").toString());
        }
        // Starts from the empty list, so a result of 0 skips the branches below and the sum is 0.
        picked = EmptyList.INSTANCE;
        if (clamped != 0) {
            // Ten or more takes all ten tiers. Values above 10 can never read past the end of the
            // array.
            if (clamped >= 10) {
                ArrayList all = new ArrayList(10);
                for (int slot = 0; slot < 10; slot++) {
                    all.add(Integer.valueOf(costs[slot]));
                }
                picked = all;
            } else if (clamped == 1) {
                picked = AppUtils.singletonListOf(costs[0]);
            } else {
                // For values from 2 to 9, tiers are copied in order, and taken counts them until
                // it reaches the result. Example: 3 copies 200, 300 and 500, then stops, giving
                // 1000.
                ArrayList first = new ArrayList(clamped);
                for (int slot = 0; slot < 10; slot++) {
                    first.add(Integer.valueOf(costs[slot]));
                    taken++;
                    // The loop also has the fixed bound of 10, but this break is what stops it for
                    // every value that reaches this branch.
                    if (taken == clamped) {
                        break;
                    }
                }
                picked = first;
            }
        }
        // Adds the picked amounts. With all ten picked, the sum is
        // 200+300+500+700+1000+1500+2000+2500+3000+3500 = 15200.
        sum = CollectionsKt.sumOfInt(picked);
        return sum;
    }

    // Интервал повторного запуска в минутах; 0 — своего интервала нет.
    public static int intervalMinutes(String id) {
        // Lowercases with Locale.ROOT, so "Royal_Chest" and "royal_chest" both give 30. A null id
        // throws NullPointerException here.
        String taskId = id.toLowerCase(Locale.ROOT);
        return switch (taskId) {
            case "weekly_event_auto" -> 72;
            case "rogue_tower_auto" -> 60;
            case "daily_quest_claim" -> 60;
            case "dragon_den_gifts" -> 30;
            case "bizarre_cave_collect" -> 30;
            case "kvk4_collect" -> 180;
            case "kingdom_treasure" -> 60;
            case "restore_troop_power" -> 60;
            case "royal_chest" -> 30;
            case "adventure_stage_push" -> 360;
            // Both event tasks share 120 minutes, which is two hours.
            case "lucky_bag_daily", "season_challenge" -> 120;
            // Every id not listed, including all ids that come only from autoIds, gets 0.
            default -> 0;
        };
    }

    // Событийная задача, для которой уже есть вердикт с отказом.
    public static boolean isEventClosed(String id, Map verdicts) {
        // Ids that are not event tasks always return false, whatever the map holds.
        if (isEventTask(id)) {
            TargetVerdict verdict;
            // A null map makes verdict null, so a caller may pass null when no verdicts exist yet.
            // The lookup uses id exactly as given, while isEventTask ignores case. A map keyed
            // "season_challenge" is therefore only found when the id is passed in that same case.
            if (verdicts != null && !id.isEmpty()) {
                verdict = (TargetVerdict) verdicts.get(id);
            } else {
                verdict = null;
            }
            // A missing verdict and a verdict with ok true both give false. Only a stored verdict
            // with ok false closes the event.
            if (verdict != null && !verdict.ok) {
                return true;
            }
        }
        return false;
    }

    // Сколько раз задача выполняется за сутки; 0 — не задано.
    public static int dailyLimit(String id) {
        // Lowercases with Locale.ROOT before the switch, so callers may pass the id in any case. A
        // null id throws NullPointerException here.
        String taskId = id.toLowerCase(Locale.ROOT);
        return switch (taskId) {
            case "tavern_recruit", "hero_level_up_one" -> 1;
            case "auto_merge" -> 1;
            case "barrack_train" -> 1;
            case "castle_upgrade" -> 1;
            case "city_tech_upgrade" -> 1;
            case "bounty_dispatch" -> 1;
            case "mail_collect" -> 1;
            case "recruit_shop_buy" -> 1;
            case "restore_ap" -> 1;
            case "element_lord" -> 1;
            // union_help is the only id with 3 runs per day, and bounty_ally_aid below is the only
            // one with 5. Every other listed id is limited to 1.
            case "union_help" -> 3;
            case "bounty_ally_aid" -> 5;
            case "daily_quest_collect" -> 1;
            case "goddess_trial_gift" -> 1;
            case "airship_gift" -> 1;
            case "offline_collect" -> 1;
            case "free_ap" -> 1;
            // Unlisted ids such as alliance_collect and every id that hasOwnSchedule accepts
            // (except airship_gift and goddess_trial_gift) return 0, which means no count is set.
            default -> 0;
        };
    }
}
