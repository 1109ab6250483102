/*
 * Captures the full argument list of BatchPlanner.drawCellDetails and replays it when g is called
 * with a composer and a boxed flags value. By position, the arguments are the event JSON, choice,
 * access, receipt, progress, three strings, three callbacks and a boolean. This is the same list
 * that ContentRenderer passes directly.
 */
package app.game;

import app.farm.BatchPlanner;
import kotlin.Unit;
import org.json.JSONObject;

public final class PanelRenderer implements U1.e_2 {
    public final JSONObject contentBlockEditor;
    public final WeeklyChoice cellEditorPanel;
    public final WeeklyAccess HUDOverlay;
    public final WeeklyReceipt clearCellButtons;
    public final WeeklyProgress progress;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final U1.a_2 onAction;
    public final U1.c_2 onSelect;
    public final U1.a_2 onDismiss;
    public final boolean baseColor;
    public final int changed;
    public final int defaults;

    public PanelRenderer(JSONObject contentBlockEditor, WeeklyChoice cellEditorPanel, WeeklyAccess HUDOverlay, WeeklyReceipt clearCellButtons, WeeklyProgress progress, String title, String subtitle, String caption,
            U1.a_2 onAction, U1.c_2 onSelect, U1.a_2 onDismiss, boolean baseColor, int changed, int defaults) {
        this.contentBlockEditor = contentBlockEditor;
        this.cellEditorPanel = cellEditorPanel;
        this.HUDOverlay = HUDOverlay;
        this.clearCellButtons = clearCellButtons;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.baseColor = baseColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        G.r_2 composer = (G.r_2) composerObj;
        ((Integer) flagsObj).intValue();
        // Both masks go through G.d.g0: changed has its low bit set first, and defaults is passed
        // as it is. The two results follow the composer as the last arguments.
        int changedFlags = G.d.g0(changed | 1);
        int defaultFlags = G.d.g0(defaults);
        BatchPlanner.drawCellDetails(contentBlockEditor, cellEditorPanel, HUDOverlay, clearCellButtons, progress, title, subtitle, caption, onAction, onSelect, onDismiss, baseColor, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
