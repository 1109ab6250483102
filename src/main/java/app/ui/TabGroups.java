package app.ui;

import app.game.PageId;
import java.util.Arrays;
import java.util.List;

/**
 * The game pages the session screen offers as tabs, in their declaration order.
 */
public final class TabGroups {
    public static final List<PageId> groups = Arrays.asList(PageId.values());

    private TabGroups() {
    }
}
