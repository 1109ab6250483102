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
}
