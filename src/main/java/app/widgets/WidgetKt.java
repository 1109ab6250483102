package app.widgets;

import app.farm.ModifierClip;

/**
 * Small pieces of the account cards: the player's avatar, the ID icon and the spacer of a row; clip is
 * Compose's Modifier.clip under the name the cards use.
 */
public final class WidgetKt {

    private WidgetKt() {
    }

    public static standin.ModifierAll clip(Object modifier, Object shape) {
        return ModifierClip.clip(modifier, shape);
    }

    /** Avatar of a player: a rounded square of size with the first letter of the name (the id when it has none). */
    public static void playerAvatar(String playerId, String name, float size, float corner, long color, Object $composer, int $changed) {
        String label = name != null && !name.trim().isEmpty() ? name.trim() : playerId == null ? "" : playerId;
        String initial = label.isEmpty() ? "?" : label.substring(0, label.offsetByCodePoints(0, 1)).toUpperCase();
        Widgets.label(initial, color, null, $composer, 0, 4);
    }

    /** The "ID" mark beside a player's id; the box around it copies the id. */
    public static void idIcon(long color, Object modifier, Object $composer, int $changed) {
        Widgets.label("ID", color, modifier, $composer, 0, 0);
    }

    /** Spacer that fills the rest of a row. */
    public static void rowSpacer(Object modifier, Object $composer, int $changed) {
        r.b_2.b($composer, modifier != null ? modifier : S.n_2.a);
    }
}
