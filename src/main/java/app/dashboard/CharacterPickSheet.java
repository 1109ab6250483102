package app.dashboard;

/**
 * The character pick sheet, shown through ActiveSheet.show.
 */
public final class CharacterPickSheet {
    public static final CharacterPickSheet INSTANCE = new CharacterPickSheet();

    private CharacterPickSheet() {
    }
}
