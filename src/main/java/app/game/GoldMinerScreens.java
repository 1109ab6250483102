package app.game;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class GoldMinerScreens extends app.game.WeeklyPassScreens {

    /** Alpha of the glow on the mech's talent nodes; the stand-in draws no frames in between, so it holds at full. */
    public static float glowAlpha(Object $composer) {
        return 1.0F;
    }

    /**
     * A talent node of the mech: the talent's name (its "ru" text in the state's talents, else the group id) and the
     * level of its equipment item; a node below the first row gets the line that joins it to the one above.
     */
    public static void TalentNode(String groupId, org.json.JSONObject item, org.json.JSONObject state, GameStateHolder game, float glow, boolean joined, float size, Object $composer, int $changed, int $default) {
        org.json.JSONObject talents = state == null ? null : state.optJSONObject("talents");
        org.json.JSONObject talent = talents == null ? null : talents.optJSONObject(groupId);
        String ru = talent == null ? "" : talent.optString("ru", "");
        if (joined) {
            app.widgets.Widgets.label("│", 0L, null, $composer, 0, 6);
        }
        String name = ru.isEmpty() ? groupId : app.resources.LanguageRegistry.translate(ru);
        app.widgets.Widgets.label(name + " · " + app.resources.LanguageRegistry.format("ур. {0}", item == null ? "0" : item.optString("level", "0")), 0L, null, $composer, 0, 6);
    }

    /** The mech's equipment after the talent tree: one line per item with its level, in group order. */
    public static void UpgradeSection(java.util.LinkedHashMap items, org.json.JSONObject settings, GameStateHolder game, org.json.JSONObject state, Object $composer, int $changed) {
        for (Object entry : items.entrySet()) {
            java.util.Map.Entry item = (java.util.Map.Entry) entry;
            org.json.JSONObject json = (org.json.JSONObject) item.getValue();
            app.widgets.Widgets.label(item.getKey() + " · " + app.resources.LanguageRegistry.format("ур. {0}", json == null ? "0" : json.optString("level", "0")), 0L, null, $composer, 0, 6);
        }
    }

    /** A panel around the content. */
    public static void Panel(Object content, Object $composer, int $changed) {
        Widgets.panel(null, null, null, content, $composer, $changed, 0);
    }

    public static void ActionButton(String text, String icon, String sprite, boolean enabled, Object onClick, Object modifier, Object $composer, int $changed) {
        Widgets.actionButton(text, onClick, modifier, sprite, enabled, icon, $composer, $changed, 0);
    }

    /** A button that shows whether its setting is on (selected); the tap goes to onClick. */
    public static void ToggleButton(String text, boolean selected, String icon, String sprite, Object onClick, Object $composer, int $changed) {
        Widgets.chip(text, selected, onClick, null, true, null, null, $composer, $changed, 0);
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

    /** The shadow under the game's outlined labels: black, one pixel down and right, blur 2. */
    public static final Z.Q_2 DefaultTextShadow = new Z.Q_2(Z.u_2.b, app.kvk3.BatteryTips.offset(1.0F, 1.0F), 2.0F);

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
    /** The event's income and rewards: the event, the player's state of it and the progress. */
    public static void IncomeRewards(org.json.JSONObject event, org.json.JSONObject state, org.json.JSONObject progress, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("Награды"), $composer, event, state, progress);
    }

    /** The event's card: its title over the event, the player's state of it and the progress. */
    public static void EventCard(org.json.JSONObject event, org.json.JSONObject state, org.json.JSONObject progress, Object $composer, int $changed) {
        widgets.Panels.jsonCard(event == null ? "" : event.optString("title", ""), $composer, event, state, progress);
    }
    /** The progress bar under the name the stamina card uses; height is the bar's. */
    public static void ProgressBar(float fraction, org.json.JSONObject effects, float height, Object modifier, Object $composer, int $changed, int $default) {
        progressBar(fraction, effects, (int) height, modifier, $composer, $changed, $default);
    }

    /** Scales the element with the pulse phase while on (an animation; the stand-in keeps it still). */
    public static standin.ModifierAll pulse(Object modifier, float phase, boolean on) {
        return (standin.ModifierAll) modifier;
    }
}
