package app.game;

/**
 * The art spec that event cards and banners pass around; the same value as CardRef, under the
 * name the art loader and the banner take.
 */
public final class EventArtSpec extends CardRef {
    public EventArtSpec(String sha, int width, int height) {
        super(sha, width, height);
    }
}
