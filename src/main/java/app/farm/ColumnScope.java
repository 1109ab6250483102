package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class ColumnScope extends app.farm.BoardPanels {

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

    /** A hero the squad editor offers: name and stars; picked ones are marked, one in another squad is shown disabled; a tap runs onClick. */
    public static void showHeroRow(SquadViewModel model, HeroPick hero, boolean selected, Object onClick, Object $composer, int $changed) {
        Widgets.chip(hero.name + " " + "★".repeat(Math.max(0, hero.stars)), selected, onClick, null, model.isReady(hero), null, null, $composer, 0, 0);
    }

    /** The squad's slots with the hero id of each pick; a tap on a slot hands its index to onPick while enabled. */
    public static void showSquadPicks(SquadViewModel model, int[] picks, boolean enabled, Object onPick, Object $composer, int $changed) {
        model.version.getValue();
        for (int slot = 0; slot < picks.length; slot++) {
            final int index = slot;
            String text = app.resources.LanguageRegistry.format("Слот {0}: {1}", slot + 1, picks[slot] > 0 ? String.valueOf(picks[slot]) : "—");
            Widgets.chip(text, false, (kotlin.jvm.functions.Function0<Object>) () -> standin.Fn.call(onPick, index), null, enabled, null, null, $composer, 0, 0);
        }
    }

    /** One script step of a feature: a switch named for its script; a change hands the step, switched, to onChange. */
    public static void showFeatureStep(app.game.FeatureStep step, org.json.JSONObject options, boolean enabled, Object onChange, Object $composer, int $changed) {
        Widgets.switchRow(step.script, step.enabled, (kotlin.jvm.functions.Function1<Boolean, Object>) on -> standin.Fn.call(onChange, new app.game.FeatureStep(step.script, options, on)), null, enabled, $composer, 0, 0);
    }

    /** The action's button; a tap runs it. */
    public static void renderAction(Object action, Object $composer, int $changed) {
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Выполнить"), action, null, null, true, null, $composer, 0, 0);
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): the
     * content of the target state. The stand-in's animations do not run, so the new content shows at once.
     */
    public static void animatedContent(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment, String label, Object contentKey, Object content, Object $composer, int $changed) {
        standin.Fn.call(content, ANIMATED_CONTENT_SCOPE, targetState, $composer, Integer.valueOf(0));
    }

    /** The scope the animated content runs in. */
    public static final l.k_2 ANIMATED_CONTENT_SCOPE = new l.k_2() {
    };
}
