package app.ui;

import app.farm2.FarmTab;
import app.game.PageId;
import java.util.Arrays;
import java.util.List;

/**
 * The routes the roster panel picks from, in match order; the first is the fallback. The screens after the pages
 * (shop, mithril, the union's R5 screens, the event automations) open over the shell.
 */
public final class GameRoutes {
    /** The selected character's statistics (ScreenState.selected), shown over the body. */
    public static final GameRoute STATS = new GameRoute(RosterSection.STATS, null, null, null, 14);
    public static final List ALL = Arrays.asList(
            new GameRoute(RosterSection.TASKS, Section.TASKS, null, null, 12),
            new GameRoute(RosterSection.FARM, Section.FARM, null, null, 12),
            new GameRoute(RosterSection.TASKS, null, null, FarmTab.SCRIPTS, 6),
            new GameRoute(RosterSection.FARM, null, null, FarmTab.FARM, 6),
            STATS,
            new GameRoute(RosterSection.STATS, null, null, FarmTab.JOURNAL, 6),
            new GameRoute(RosterSection.EVENTS, Section.EXPEDITION, null, null, 12),
            new GameRoute(RosterSection.EVENTS, Section.GROOT, null, null, 12),
            new GameRoute(RosterSection.DEVELOPMENT, null, PageId.HEROES, null, 10),
            new GameRoute(RosterSection.DEVELOPMENT, null, PageId.ACADEMY, null, 10),
            new GameRoute(RosterSection.DEVELOPMENT, null, PageId.HOME_LAND, null, 10),
            new GameRoute(RosterSection.EVENTS, null, PageId.CALENDAR, null, 10),
            new GameRoute(RosterSection.EVENTS, null, PageId.ROGUE_TOWER, null, 10),
            new GameRoute(RosterSection.STATS, null, PageId.ALLIANCE, null, 10),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Магазин", false, 29)),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Мифрил", false, 2)),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Заявки альянса", false, 12)),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Почта альянса", false, 17)),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Квесты альянса", false, 20)),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Запись на события", false, 23)),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Технологии альянса", false, 26)),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Призыв Короля Грута", false, 6)),
            new GameRoute(RosterSection.TASKS, new ScreenRoute("Лава Хака", false, 9)),
            new GameRoute(RosterSection.EVENTS, new ScreenRoute("Поле боя злых духов", true, 2)),
            new GameRoute(RosterSection.EVENTS, new ScreenRoute("Долина драконов", true, 0)),
            new GameRoute(RosterSection.EVENTS, new ScreenRoute("Пещера лавы", true, 28)),
            new GameRoute(RosterSection.EVENTS, new ScreenRoute("Война за Престол", true, 26)),
            new GameRoute(RosterSection.EVENTS, new ScreenRoute("Волны обороны", true, 17)),
            new GameRoute(RosterSection.EVENTS, new ScreenRoute("Колодец желаний", true, 19)));

    private GameRoutes() {
    }
}
