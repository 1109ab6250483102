package app.dashboard;

/**
 * The help sheet (drawer "Справка", ActionDispatcher 23), shown through ActiveSheet.show.
 */
public final class CharacterPickSheet {
    public static final CharacterPickSheet INSTANCE = new CharacterPickSheet();

    private CharacterPickSheet() {
    }
}
