package app.farm2;

import app.farm.ReferenceData;
import java.util.List;
import java.util.Set;

/**
 * The farm-grow (frost) screen's widgets: the player table rows and their event log, the toggles,
 * chips, leader field and totals, and the colours they share. Composables take the composer and its
 * changed flags the way their callers pass them; each shows what it is given and wires the handlers
 * it is given.
 */
public final class FrostScreenKt {
    /** Marker read where a composable starts; it carries no value. */
    public static final int NONE = 0;
    public static final long ACCENT_COLOR = Z.p_2.d(4283417591L);
    public static final long WARNING_COLOR = Z.p_2.d(4294948685L);

    // One node named after the widget, holding the texts and handlers it was given and its content.
    private static void show(String name, Object... args) {
        standin.Ui.call("app.farm2.FrostScreenKt." + name, args);
    }

    /** One player row: its text under the column labels, marked when selected; a click selects it. */
    public static void renderPlayerCard(ItemModel item, List labels, boolean selected, Object onClick, Object composer, int changed) {
        show("renderPlayerCard", item.text, item.playerId, String.valueOf(labels), selected, onClick, composer, changed);
    }

    /** The selected player's stats for today and in total, shown under its row. */
    public static void renderEventLog(ItemModel item, Object composer, int changed) {
        show("renderEventLog", item.playerId, String.valueOf(item.todayStats), String.valueOf(item.totalStats), composer, changed);
    }

    /** A titled line with a count and its text. */
    public static void renderInfoText(String title, int count, String text, Object composer, int changed, int defaults) {
        show("renderInfoText", title, String.valueOf(count), text, composer, changed);
    }

    /** A switch row with its title and text; a click toggles it. */
    public static void renderToggleRow(int changed, Object composer, Object onClick, String title, String text, boolean enabled) {
        show("renderToggleRow", title, text, enabled, onClick, composer, changed);
    }

    /** The on/off icon of a toggle; a click toggles it. */
    public static void renderToggleIcon(int changed, Object composer, Object onClick, boolean enabled) {
        show("renderToggleIcon", enabled, onClick, composer, changed);
    }

    /** The current frost phase of the event, with its text. */
    public static void renderFrostPhase(ReferenceData data, String text, Object composer, int changed) {
        show("renderFrostPhase", text, composer, changed);
    }

    /** The small badge beside the screen's title. */
    public static void BadgeIcon(int changed, Object composer, boolean flag) {
        show("BadgeIcon", flag, composer, changed);
    }

    /** One chip per value of the set. */
    public static void renderChips(Set values, Object composer, int changed) {
        show("renderChips", String.valueOf(values), composer, changed);
    }

    /** The player table of the screen. */
    public static void renderPlayerList(int changed, Object composer) {
        show("renderPlayerList", composer, changed);
    }

    /** The leader field of the farm-grow settings. */
    public static void renderLeaderField(int changed, Object composer, String tag) {
        show("renderLeaderField", tag, composer, changed);
    }

    /** The totals line over all players. */
    public static void renderTotals(int changed, Object composer, String tag) {
        show("renderTotals", tag, composer, changed);
    }
}
