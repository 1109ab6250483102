/*
 * Immutable note for one hero: the id and text are required non-null and are kept with its level
 * and stars.
 */
package app.calc;

import kotlin.jvm.internal.Intrinsics;

/** Note for one hero. */
public final class HeroNote {
    public final String heroId;
    public final int level;
    public final int stars;
    public final String text;

    /**
     * Level and stars come first here, ahead of heroId, unlike the field order.
     */
    public HeroNote(int level, int stars, String heroId, String name, String text) {
        Intrinsics.checkNotNullParameter(heroId, "heroId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(text, "text");
        this.heroId = heroId;
        this.level = level;
        this.stars = stars;
        this.text = text;
    }
}
