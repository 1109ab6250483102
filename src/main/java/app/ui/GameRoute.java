package app.ui;

import app.farm2.FarmTab;
import app.game.PageId;

/**
 * Where the roster panel's section pill leads: the roster section it is labelled with, and the
 * section, game page or farmer tab that selects it, or the screen it opens. A bit set in the mask leaves that argument
 * at null (2 section, 4 page, 8 farmTab).
 */
public final class GameRoute {
    public final RosterSection tab;
    public final Section section;
    public final PageId page;
    public final FarmTab farmTab;
    public final FarmTab farmer;
    /** The screen the route opens over the shell, for a route that is none of the others. */
    public final ScreenRoute screen;

    public GameRoute(RosterSection tab, Section section, PageId page, FarmTab farmTab, int mask) {
        this.tab = tab;
        this.section = (mask & 2) != 0 ? null : section;
        this.page = (mask & 4) != 0 ? null : page;
        this.farmTab = (mask & 8) != 0 ? null : farmTab;
        this.farmer = this.farmTab;
        this.screen = null;
    }

    public GameRoute(RosterSection tab, ScreenRoute screen) {
        this.tab = tab;
        this.section = null;
        this.page = null;
        this.farmTab = null;
        this.farmer = null;
        this.screen = screen;
    }
}
