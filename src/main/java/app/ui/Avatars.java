package app.ui;

import app.license.GameCharacter;
import app.widgets.WidgetKt;

/**
 * The avatar of a character in the profile pill: its picture by player id, with its name as the
 * fallback letter (WidgetKt.playerAvatar, 26 dp with a 7 dp corner).
 */
public final class Avatars {
    private Avatars() {
    }

    public static void avatar(GameCharacter character, Object modifier, Object $composer, int $changed) {
        WidgetKt.playerAvatar(character.playerId, character.displayName(), 26, 7, AppTheme.ColorPrimary, $composer, 0);
    }
}
