package app.farm;

/**
 * Texts of the invasion duel score by key: the two sides under the names the game gives them.
 */
public final class UiStrings {
    private UiStrings() {
    }

    public static String lookup(String key) {
        return ShopComposables.roleTitle(key);
    }
}
