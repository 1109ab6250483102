package app.game;

/**
 * The game pages the bridge serves. Declaration order fixes each value's ordinal(), which
 * RequestBuilder.pagePath maps to the page's path; id keys the page's cached state.
 */
public enum PageId {
    ACADEMY("academy"),
    HEROES("heroes"),
    CALENDAR("calendar"),
    BUILDS("builds"),
    SCHEDULES("schedules"),
    ALLIANCE("alliance"),
    HOME_LAND("home_land"),
    WEEKLY("weekly"),
    ROGUE_TOWER("rogue_tower");

    public final String id;

    PageId(String id) {
        this.id = id;
    }
}
