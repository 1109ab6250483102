package app.farm;

/**
 * A plain card: its title and the text under it (BotScreens.CardView).
 */
public final class Card {
    public final String title;
    public final String text;

    public Card(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
