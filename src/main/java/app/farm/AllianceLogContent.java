package app.farm;

import app.widgets.Widgets;
import android.view.View;
import android.view.ViewParent;
import java.util.Locale;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class AllianceLogContent extends app.farm.TowerSections {

    /** The star rewards of a stage ("stars"): one line per reward; the animated value (anim) pulses the icon. */
    public static void drawStarRewards(org.json.JSONObject stage, app.data.DataSource anim, Object $composer, int $changed) {
        org.json.JSONArray stars = stage.optJSONArray("stars");
        Widgets.label(app.resources.LanguageRegistry.format("Звёзды этапа: {0}", stars != null ? stars.length() : 0), 0L, null, $composer, 0, 0);
        for (int i = 0; stars != null && i < stars.length(); i++) {
            org.json.JSONObject star = stars.optJSONObject(i);
            Widgets.label("★ " + (star != null ? BatchPlanner.itemName(star, star.optString("id")) : stars.opt(i)), 0L, null, $composer, 0, 0);
        }
    }

    /** A title and one chip per rank, the selected one marked; a tap hands the rank to onSelect. */
    public static void RankSelector(String title, java.util.List ranks, String selected, Object onSelect, Object $composer, int $changed) {
        Widgets.sectionTitle(title, null, $composer, 0, 2);
        for (Object rank : ranks) {
            String value = String.valueOf(rank);
            Widgets.chip(value, value.equals(selected), (kotlin.jvm.functions.Function0<Object>) () -> standin.Fn.call(onSelect, value), null, true, null, null, $composer, 0, 0);
        }
    }

    /** The rank list stored in file: its name, then one row per entry; while loading it shows a note instead. */
    public static void RankFilteredList(java.io.File file, java.util.List rows, app.game.GameStateHolder state, boolean loading, Object $composer, int $changed) {
        Widgets.sectionTitle(file.getName(), null, $composer, 0, 2);
        if (loading) {
            Widgets.label(app.resources.LanguageRegistry.translate("Загрузка…"), 0L, null, $composer, 0, 0);
            return;
        }
        for (Object row : rows) {
            Widgets.label(String.valueOf(row), 0L, null, $composer, 0, 0);
        }
    }

    /** The dragon tower's stages in catalogue order (DragonTowerCatalog, once loaded), each by its name in the current language. */
    public static void DragonTowerStages(int $changed, Object $composer) {
        java.util.List stages = DragonTowerCatalog.stages;
        if (stages == null) {
            return;
        }
        for (Object stage : stages) {
            Widgets.label(JsonLabels.localizedName("", (org.json.JSONObject) stage), 0L, null, $composer, 0, 6);
        }
    }

    // Modifier.border(width, color, shape)
    public static standin.ModifierAll border(Object modifier, float width, long color, Object shape) {
        return borderWithColor(modifier, width, color, shape);
    }

    public static standin.ModifierAll borderWithColor(Object modifier, float width, long color, Object shape) {
        return app.farm.K_2.P(modifier, width, color, shape);
    }

    public static void ActionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, null, $composer, $changed, $default);
    }

    public static void TabButton(String text, boolean selected, String subtitle, Object modifier, boolean enabled, Object onClick, Object content, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, null, null, $composer, $changed, $default & 16);
    }

    public static void PathIcon(float width, float height, int $changed, int $default, Object $composer, Object modifier, String path) {
        Widgets.assetImage(path, modifier, null, null, $composer, $changed, 0);
    }

    public static void renderWarTitle(String path, float width, float height, Object $composer, int $changed, int $default) {
        Widgets.assetImage(path, null, null, null, $composer, $changed, 0);
    }

    public static void SectionTitle(String title, Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(title, null, modifier, content, $composer, $changed, $default);
    }

    public static void TitledCard(String title, Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(title, null, modifier, content, $composer, $changed, $default);
    }

    /** Filter chip; a tap runs onClick. */
    public static void ChipButton(String text, boolean selected, Object onClick, Object $composer, int $changed) {
        Widgets.chip(text, selected, onClick, null, true, null, null, $composer, 0, 0);
    }

    public static void SelectChip(String text, boolean selected, Object onClick, Object $composer, int $changed) {
        Widgets.chip(text, selected, onClick, null, true, null, null, $composer, 0, 0);
    }

    /** Seconds as "1д 2ч", "2ч 5м", "5м 3с" or "3с"; nothing below zero. */
    public static String formatDuration(long seconds) {
        long total = Math.max(0L, seconds);
        long days = total / 86400L;
        long hours = total % 86400L / 3600L;
        long minutes = total % 3600L / 60L;
        long rest = total % 60L;
        if (days > 0) {
            return hours > 0 ? days + "д " + hours + "ч" : days + "д";
        }
        if (hours > 0) {
            return minutes > 0 ? hours + "ч " + minutes + "м" : hours + "ч";
        }
        if (minutes > 0) {
            return rest > 0 ? minutes + "м " + rest + "с" : minutes + "м";
        }
        return rest + "с";
    }

    /** A tech value: whole numbers without decimals, others with up to two; a percent value gets "%". */
    public static String formatPercent(double value, boolean percent) {
        String text;
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            text = String.valueOf((long) value);
        } else {
            text = String.format(Locale.ROOT, "%.2f", value);
            while (text.endsWith("0")) {
                text = text.substring(0, text.length() - 1);
            }
            if (text.endsWith(".")) {
                text = text.substring(0, text.length() - 1);
            }
        }
        return percent ? text + "%" : text;
    }

    /** A bonus as it adds: "+" before a value that has no sign, then the symbol of what it adds to. */
    public static String formatDelta(String symbol, String value) {
        String signed = value.startsWith("-") || value.startsWith("+") ? value : "+" + value;
        return symbol == null || symbol.length() == 0 ? signed : signed + " " + symbol;
    }

    /** The text a failed request shows: the exception's message, else its class name. */
    public static String errorMessage(Throwable error) {
        String message = error.getMessage();
        return message == null || message.trim().length() == 0 ? error.getClass().getSimpleName() : message;
    }

    /** The owner tagged on this view or the nearest parent view (tag 2131034197); null when none is. */
    public static Object findTaggedOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(2131034197);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** Exit button of a screen: its label, enabled or not; a tap runs content (the action). */
    public static void renderExitButton(String label, boolean enabled, Object onClick, Object $composer, int $changed) {
        Widgets.actionButton(label, onClick, null, null, enabled, null, $composer, 0, 0);
    }

    public static void Caption(int $changed, Object $composer, String text) {
        Widgets.label(text, 0xFF9E9E9EL, null, $composer, 0, 6);
    }

    /** One reward of a level: its icon and count at size; a claimed reward is marked with "✓". */
    public static void LevelTile(org.json.JSONObject reward, int size, boolean claimed, Object $composer, int $changed) {
        FarmPanels.rewardIcon(reward, size, $composer, 0);
        if (claimed) {
            Widgets.label("✓", 0L, null, $composer, 0, 6);
        }
    }

    /** The hero team of the data. */
    public static void drawHeroTeam(org.json.JSONObject data, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("Отряд героев"), $composer, data);
    }

    /** The text with its number in front ("3. text"). */
    public static void NumberedLabel(int number, String text, Object modifier, Object $composer, int $changed, int $default) {
        app.widgets.Widgets.label(number + ". " + text, 0L, modifier, $composer, 0, 0);
    }

    /** The alliance log screen; it takes no arguments and no caller shows what it holds: a node named after the widget. */
    public static void Content(int $changed, Object $composer) {
        standin.Ui.call("app.farm.AllianceLogContent.Content", $composer, $changed);
    }

    /** A move between alliances: "from → to", then its time (epoch seconds under "at") when known. */
    public static String formatLastMove(org.json.JSONObject move) {
        String from = move.optString("from", "").trim();
        String to = move.optString("to", "").trim();
        String text = (from.isEmpty() ? "\u2014" : from) + " \u2192 " + (to.isEmpty() ? "\u2014" : to);
        long at = move.optLong("at", 0L);
        if (at > 0) {
            text = text + ", " + new java.text.SimpleDateFormat("dd.MM HH:mm", Locale.ROOT).format(new java.util.Date(at * 1000L));
        }
        return text;
    }

    /** The dashboard's log section: its panel drawn in the palette. */
    public static void LogSection(theme.UiPalette palette, dashboard.DashboardPanel panel, Object $composer, int $changed) {
        panel.Content(palette, $composer, 0);
    }
    /** A row of a label and a pair of values, "label: first / second"; width is the row's share of its line. */
    public static void SlashPairRow(String label, float first, float second, float width, Object $composer, int $changed) {
        app.widgets.Widgets.label(label + ": " + formatNumber(first) + " / " + formatNumber(second), 0L, null, $composer, 0, 4);
    }

    // A number as shown: whole numbers without ".0".
    private static String formatNumber(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * A node of the tower map: its label (else its level), and the two texts under it; a tap runs onClick. The
     * sizes, the animation and the colour are the drawing's and the stand-in draws every node alike.
     */
    public static void drawTowerNode(int level, String title, String subtitle, int index, float size, float x, float y, Object animation, String label, Object onClick, Object $composer, int $changed) {
        app.widgets.Widgets.contentButton(false, onClick, null, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            app.widgets.Widgets.label(label != null ? label : String.valueOf(level), 0L, null, composer, 0, 4);
            if (title != null && !title.isEmpty()) {
                app.widgets.Widgets.label(title, 0L, null, composer, 0, 4);
            }
            if (subtitle != null && !subtitle.isEmpty()) {
                app.widgets.Widgets.label(subtitle, app.ui.AppTheme.textSecondary, null, composer, 0, 4);
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }


    /** A badge pill (no caller shows what it holds beyond its flag): a node named after the widget. */
    public static void BadgePill(int $changed, Object $composer, boolean flag) {
        standin.Ui.call("app.farm.AllianceLogContent.BadgePill", flag, $composer, $changed);
    }

    /**
     * The war settings changed: they are saved in the character's king_war_prefs.json (as WarOptions writes them), and
     * the pending count goes up, so the next live push sends them to a running battle.
     */
    public static void syncWarPrefs(garvavik.GarvaVikPrefs prefs, app.license.GameCharacter character, app.license.PlayerStore files, G.l0_2 pending) {
        try {
            org.json.JSONObject json = garvavik.WarOptions.toJson(garvavik.GarvaVikPrefs.buildConfig(), false, false, false, false);
            files.updatePlayerJson(character.email, character.playerId, "king_war_prefs.json", new app.messages.MessageDispatcher(11, json));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        pending.g(pending.f() + 1);
    }

    /** A stage card (no caller shows what it holds): a node named after the widget, with its title. */
    public static void StageCard(org.json.JSONObject stage, org.json.JSONObject state, String title, int index, app.data.DataSource source, Object $composer, int $changed) {
        standin.Ui.call("app.farm.AllianceLogContent.StageCard", title, $composer, $changed);
    }

    /**
     * A run's card: its label over the run's fields and details, Запустить (onRun, not while
     * running), Сохранить (onSave, not while running or paused) and, when shown, Закрыть (onClose).
     */
    public static void showRunCard(org.json.JSONObject run, org.json.JSONObject details, boolean running, boolean paused, String label, boolean showCloseButton, Object onClose, Object onSave, Object onRun,
            Object $composer, int $changed) {
        widgets.Panels.jsonCard(label, $composer, run, details);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Запустить"), onRun, null, null, !running, null, $composer, 0, 0);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Сохранить"), onSave, null, null, !running && !paused, null, $composer, 0, 0);
        if (showCloseButton) {
            Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onClose, null, null, true, null, $composer, 0, 0);
        }
    }
}
