package app.widgets;

/**
 * A panel whose content scrolls; the scroll state only moves it, the content is drawn whole.
 */
public final class ScrollPanels {

    private ScrollPanels() {
    }

    public static void Panel(Object scroll, Object modifier, Object content, Object $composer, int $changed) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, 0);
    }
}
