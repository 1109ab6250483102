package app.farm;

/**
 * Compose Image under the name the stage screens call; it hands on to DrawerContent.image.
 */
public final class UIComposables {
    private UIComposables() {
    }

    /** Image of a painter with its description, alignment, scale, alpha, colour filter and filter quality. */
    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality, Object $composer, int $changed, int $default) {
        DrawerContent.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality, $composer, $changed, $default);
    }
}
