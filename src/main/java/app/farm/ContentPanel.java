package app.farm;

import standin.Fn;
import standin.UiTree;

/**
 * Two panes side by side: the first takes the given fraction of the width, the second the rest.
 */
public final class ContentPanel {

    private ContentPanel() {
    }

    /** A row holding the two panes, each in its own column, the first one first. */
    public static void twoPane(float fraction, Object first, Object second, Object $composer, int $changed, int $default) {
        UiTree tree = UiTree.active;
        if (tree != null) {
            tree.open("Row");
        }
        pane(first, $composer);
        pane(second, $composer);
        if (tree != null) {
            tree.close();
        }
    }

    // One pane: a column with its content (a ComposableLambda taking the composer and the changed flags).
    private static void pane(Object content, Object $composer) {
        UiTree tree = UiTree.active;
        if (tree != null) {
            tree.open("Column");
        }
        Fn.call(content, $composer, Integer.valueOf(0));
        if (tree != null) {
            tree.close();
        }
    }
}
