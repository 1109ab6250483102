package app.game;

import java.util.List;

/**
 * A group of game pages shown under one tab; when the current page is not one of them, the tab
 * switches to its first page that is still offered.
 */
public final class PageSection {
    public final List<PageId> pages;

    public PageSection(List<PageId> pages) {
        this.pages = pages;
    }
}
