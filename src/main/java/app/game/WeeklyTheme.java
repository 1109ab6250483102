/*
 * Stateless value type: every WeeklyTheme equals every other, hashCode is one fixed constant, and
 * toString lists fixed asset names for the background and the closed and opened card faces.
 */
package app.game;

public final class WeeklyTheme {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return this == other || (other instanceof WeeklyTheme);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike, as equals requires.
        return -533443420;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WeeklyTheme(background=UI_Activity_GoldenAutumnl_FlipCard_Img_bg, closed=UI_Activity_GoldenAutumnl_FlipCard_Img_cardback, opened=UI_Activity_GoldenAutumn_FlipCard_Img_cardfront)";
    }
}
