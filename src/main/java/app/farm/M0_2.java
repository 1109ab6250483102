package app.farm;

/** Shrinker-merged helpers: L is the media type that a string names. */
public final class M0_2 {
    private M0_2() {
    }

    public static o2.n_2 L(String mediaType) {
        return new o2.n_2(okhttp3.MediaType.get(mediaType));
    }

    /** Canvas(modifier, onDraw) under its shrunk name: BatchPlanner.drawContent. */
    public static void c(Object modifier, Object onDraw, Object $composer, int $changed) {
        BatchPlanner.drawContent(modifier, onDraw, $composer, $changed);
    }

    /** BatchPlanner.applyGlow under its shrunk name. */
    public static standin.ModifierAll M(Object modifier, m.G_2 glow, boolean on) {
        return BatchPlanner.applyGlow(modifier, glow, on);
    }
}
