package app.farm;

import app.widgets.Widgets;

/**
 * Small shared pieces of the screens: captions, labelled buttons and images.
 */
public final class UiComponents {

    public static void Caption(int $changed, Object $composer, String text) {
        Widgets.label(text, 0xFF9E9E9EL, null, $composer, 0, 6);
    }

    /** Button with its label, enabled or not; a tap runs onClick. */
    public static void render(String label, boolean enabled, Object onClick, Object $composer, int $changed) {
        Widgets.actionButton(label, onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /** Label of a weight-sized cell. */
    public static void ImageLabel(String text, float weight, Object $composer, int $changed) {
        Widgets.label(text, 0L, null, $composer, 0, 6);
    }

    /** Image loaded from a link. */
    public static void RemoteImage(String url, float size, Object modifier, Object contentScale, Object $composer, int $changed) {
        Widgets.assetImage(url, modifier, null, null, $composer, 0, 0);
    }
}
