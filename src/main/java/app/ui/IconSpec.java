package app.ui;

/**
 * Themed icon for an emoji. resource is the art drawn in its place, or null where the theme has no
 * art for it and the emoji is left out.
 */
public final class IconSpec {
    public final String emoji;
    public final Integer resource;

    public IconSpec(String emoji, Integer resource) {
        this.emoji = emoji;
        this.resource = resource;
    }
}
