package app.game;

import java.util.Map;

/**
 * The names the character cards show, by card id.
 */
public final class CardNames {
    public final Map names;

    public CardNames(Map names) {
        this.names = names;
    }
}
