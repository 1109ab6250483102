package app.game;

import app.widgets.Widgets;

/**
 * The framed card a list entry is drawn in. padding and highlighted are the frame's inner padding
 * and its highlight; the stand-in UI tree draws the frame as a plain card around the content.
 */
public final class CardFrames {
    private CardFrames() {
    }

    public static void frame(Object modifier, float padding, boolean highlighted, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, $default);
    }
}
