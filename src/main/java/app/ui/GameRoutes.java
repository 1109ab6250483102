package app.ui;

import app.farm2.FarmTab;
import app.game.PageId;
import java.util.Arrays;
import java.util.List;

/**
 * The routes the roster panel picks from, in match order; the first is the fallback.
 */
public final class GameRoutes {
    public static final List ALL = Arrays.asList(
            new GameRoute(RosterSection.TASKS, Section.TASKS, null, null, 12),
            new GameRoute(RosterSection.FARM, Section.FARM, null, null, 12),
            new GameRoute(RosterSection.TASKS, null, null, FarmTab.SCRIPTS, 6),
            new GameRoute(RosterSection.FARM, null, null, FarmTab.FARM, 6),
            new GameRoute(RosterSection.STATS, null, null, FarmTab.JOURNAL, 6),
            new GameRoute(RosterSection.EVENTS, Section.EXPEDITION, null, null, 12),
            new GameRoute(RosterSection.EVENTS, Section.GROOT, null, null, 12),
            new GameRoute(RosterSection.DEVELOPMENT, null, PageId.HEROES, null, 10),
            new GameRoute(RosterSection.DEVELOPMENT, null, PageId.ACADEMY, null, 10),
            new GameRoute(RosterSection.DEVELOPMENT, null, PageId.HOME_LAND, null, 10),
            new GameRoute(RosterSection.EVENTS, null, PageId.CALENDAR, null, 10),
            new GameRoute(RosterSection.EVENTS, null, PageId.ROGUE_TOWER, null, 10),
            new GameRoute(RosterSection.STATS, null, PageId.ALLIANCE, null, 10));

    private GameRoutes() {
    }
}
