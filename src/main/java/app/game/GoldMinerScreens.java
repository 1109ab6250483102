package app.game;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class GoldMinerScreens {

    /** A panel around the content. */
    public static void Panel(Object content, Object $composer, int $changed) {
        Widgets.panel(null, null, null, content, $composer, $changed, 0);
    }

    public static void ActionButton(String text, String icon, String sprite, boolean enabled, Object onClick, Object modifier, Object $composer, int $changed) {
        Widgets.actionButton(text, onClick, modifier, sprite, enabled, icon, $composer, $changed, 0);
    }

    public static void button(String text, String icon, String sprite, boolean enabled, Object onClick, Object modifier, Object $composer, int $changed) {
        Widgets.actionButton(text, onClick, modifier, sprite, enabled, icon, $composer, $changed, 0);
    }

    public static void LabelText(String text, long fontSize, long color, boolean bold, boolean shadow, Object modifier, Object textAlign, int maxLines, Object $composer, int $changed, int $default) {
        Widgets.styledText(text, fontSize, color, bold, shadow, modifier, textAlign, maxLines, $composer, $changed, $default);
    }

    public static void text(String text, long fontSize, long color, boolean bold, boolean shadow, Object modifier, Object textAlign, int maxLines, Object $composer, int $changed, int $default) {
        Widgets.styledText(text, fontSize, color, bold, shadow, modifier, textAlign, maxLines, $composer, $changed, $default);
    }

    public static void styledText(String text, long fontSize, long color, boolean bold, boolean shadow, Object modifier, Object textAlign, int maxLines, Object $composer, int $changed, int $default) {
        Widgets.styledText(text, fontSize, color, bold, shadow, modifier, textAlign, maxLines, $composer, $changed, $default);
    }

    public static void GameText(String text, long fontSize, long color, boolean bold, boolean shadow, Object modifier, Object textAlign, int maxLines, Object $composer, int $changed, int $default) {
        Widgets.styledText(text, fontSize, color, bold, shadow, modifier, textAlign, maxLines, $composer, $changed, $default);
    }

    public static void label(String text, long fontSize, long color, boolean bold, boolean shadow, Object modifier, Object textAlign, int maxLines, Object $composer, int $changed, int $default) {
        Widgets.styledText(text, fontSize, color, bold, shadow, modifier, textAlign, maxLines, $composer, $changed, $default);
    }

    public static void AssetImage(String name, Object modifier, Object contentScale, Object tint, float alpha, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, tint, $composer, $changed, 0);
    }

    public static void GameIcon(String name, Object modifier, Object contentScale, Object tint, float alpha, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, tint, $composer, $changed, 0);
    }

    public static void HeaderImage(String name, Object modifier, Object contentScale, Object tint, float alpha, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, tint, $composer, $changed, 0);
    }

    public static void roleIcon(String name, Object modifier, Object contentScale, Object tint, float alpha, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, tint, $composer, $changed, 0);
    }

    public static void SectionCard(String title, String subtitle, Object content, Object $composer, int $changed) {
        Widgets.panel(title, subtitle, null, content, $composer, $changed, 0);
    }

    /** Text of the game screens with its shadow outline. */
    public static void outlinedText(String text, long fontSize, long color, boolean bold, boolean shadow, Object modifier, Object textAlign, int maxLines, Object $composer, int $changed, int $default) {
        Widgets.styledText(text, fontSize, color, bold, shadow, modifier, textAlign, maxLines, $composer, $changed, $default);
    }

    /** A frame around the content. */
    public static void framedContent(Object content, Object $composer, int $changed) {
        Widgets.panel(null, null, null, content, $composer, $changed, 0);
    }

    /** The clock icon, size by size. */
    public static void ClockIcon(float size, Object $composer, int $changed) {
        Widgets.assetIcon("ui", "", "clock", null, size, false, size, $composer, $changed, 0);
    }

    /** The modifier with a gold highlight border at the given alpha when on; unchanged otherwise. */
    public static standin.ModifierAll highlightIf(Object modifier, float alpha, boolean on) {
        return on ? app.farm.K_2.P(modifier, 2.0F, Z.u_2.b(alpha, Z.p_2.d(4294955594L)), w.e_2.a(8)) : (standin.ModifierAll) modifier;
    }

    /** A nine-slice frame image of the event's atlas (images) over the modifier's area. */
    public static void NineSliceImage(String name, org.json.JSONObject images, Object modifier, Object $composer, int $changed) {
        Widgets.assetImage(name, modifier, null, null, $composer, $changed, 0);
    }

    /** The event's upgrades (page "upgrades"): each one's name and level. */
    public static void UpgradeList(org.json.JSONObject page, GameStateHolder state, org.json.JSONObject config, Object $composer, int $changed) {
        listRows(app.resources.LanguageRegistry.translate("Улучшения"), page.optJSONArray("upgrades"), "ур. ", "level", $composer);
    }

    /** The event's props (page "props"): each one's name and count. */
    public static void PropsList(org.json.JSONObject page, org.json.JSONObject config, Object $composer, int $changed) {
        listRows(app.resources.LanguageRegistry.translate("Предметы"), page.optJSONArray("props"), "×", "count", $composer);
    }

    /** The event's elements (config "elements"): each one's name and value. */
    public static void ElementsPanel(org.json.JSONObject config, Object $composer, int $changed) {
        listRows(app.resources.LanguageRegistry.translate("Элементы"), config.optJSONArray("elements"), "", "value", $composer);
    }

    // A titled list: one row per object of rows, its name then prefix and the number under key.
    private static void listRows(String title, org.json.JSONArray rows, String prefix, String key, Object $composer) {
        Widgets.sectionTitle(title, null, $composer, 0, 2);
        for (int i = 0; rows != null && i < rows.length(); i++) {
            org.json.JSONObject row = rows.optJSONObject(i);
            if (row != null) {
                Widgets.label(app.farm.BatchPlanner.itemName(row, row.optString("id")) + " " + prefix + row.optLong(key), 0L, null, $composer, 0, 0);
            }
        }
    }

    /** The title bar of an event section: its "title". */
    public static void titleBar(org.json.JSONObject data, Object $composer, int $changed) {
        Widgets.sectionTitle(data == null ? "" : data.optString("title", ""), null, $composer, 0, 2);
    }

    /** The free packs of the event and the player's state of them. */
    public static void FreePacksPanel(org.json.JSONObject event, org.json.JSONObject state, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("Бесплатные наборы"), $composer, event, state);
    }

    /** A divider line of the given thickness. */
    public static void DividerLine(float thickness, org.json.JSONObject style, float padding, Object modifier, Object $composer, int $changed, int $default) {
        D.X_2.a(modifier, thickness, 0L, $composer, 0);
    }

    /** The quests of the event under the title, with the player's state and progress. */
    public static void QuestList(org.json.JSONObject event, org.json.JSONObject state, org.json.JSONObject progress, String title, Object onClaim, Object $composer, int $changed) {
        widgets.Panels.jsonCard(title, $composer, event, state, progress);
    }

    /** A progress bar, shown as the share done in percent. */
    public static void progressBar(float fraction, org.json.JSONObject effects, int height, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(Math.round(Math.max(0.0F, Math.min(1.0F, fraction)) * 100.0F) + " %", 0L, modifier, $composer, 0, 0);
    }
}
