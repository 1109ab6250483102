package app.ui;

/**
 * The character info panel shown over the shell; it has no state of its own.
 */
public final class CharacterInfo implements ScreenOverlay {
    public static final CharacterInfo INSTANCE = new CharacterInfo();

    private CharacterInfo() {
    }
}
