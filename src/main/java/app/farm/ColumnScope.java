package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class ColumnScope {

    /** The status dot of a sent event command: pending, done, refused or uncertain, each in its colour. */
    public static void DotRow(app.game.DotKind kind, Object $composer, int $changed) {
        long color = kind == app.game.DotKind.DONE ? app.ui.AppTheme.textSuccess : kind == app.game.DotKind.REFUSED ? app.ui.AppTheme.textError : kind == app.game.DotKind.UNCERTAIN ? app.ui.AppTheme.textWarning : app.ui.AppTheme.textMuted;
        Widgets.label("●", color, null, $composer, 0, 6);
    }

    /** Throws for a negative value. */
    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }

    public static void Icon(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    public static void labeledText(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    public static void icon(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    public static void ElementIcon(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    public static void titledBlock(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    /** Compose's BorderStroke(width, color). */
    public static n.v_2 border(float width, long color) {
        return new n.v_2(width, color);
    }

    /** painterResource(id) under the name the shop frames call. */
    public static Object loadPainter(int id, Object $composer, int $changed) {
        return app.widgets.ResourceUtils.loadPainter(id, $composer, $changed);
    }

    /**
     * The squad dialog's body: its title, the heroes of the draft by slot, the status line and one
     * panel per saved build. Reading version makes it recompose when the dialog's state changes.
     */
    public static void SquadSection(SquadViewModel model, Object $composer, int $changed) {
        model.version.getValue();
        Widgets.sectionTitle(model.title, null, $composer, 0, 2);
        StringBuilder heroes = new StringBuilder();
        for (int slot = 0; slot < model.draft.length; slot++) {
            if (slot > 0) {
                heroes.append(", ");
            }
            heroes.append(model.draft[slot] > 0 ? String.valueOf(model.draft[slot]) : "—");
        }
        Widgets.label(heroes.toString(), 0L, null, $composer, 0, 6);
        if (model.status.length() > 0) {
            Widgets.label(model.status, 0L, null, $composer, 0, 6);
        }
        for (PresetSquad preset : model.presets) {
            FarmPanels.ScriptConfigPanel(model, preset, $composer, 0);
        }
    }
}
