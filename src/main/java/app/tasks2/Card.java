package app.tasks2;

import app.canvas.ColorUtils;
import standin.UiTree;

/**
 * Task card parts: the colour of a status tone and the progress bar under a running task.
 */
public final class Card {

    /** A task slot: the running script and how many wait behind it, the sync progress while it syncs, and why it waits. */
    public static final void SlotCard(SlotView slot, Object composer, int changed) {
        String running = slot.busy && !slot.runScript.isEmpty() ? slot.runScript : "—";
        app.widgets.Widgets.label(slot.queue.isEmpty() ? running : running + " (+" + slot.queue.size() + ")", 0L, null, composer, 0, 4);
        if (slot.syncHold && slot.syncTotal > 0) {
            progressBar((float) slot.syncStep / slot.syncTotal, null, 0, composer, 0, 0);
        }
        if (!slot.waitReason.isEmpty()) {
            app.widgets.Widgets.label(slot.waitReason, app.ui.AppTheme.textMuted, null, composer, 0, 4);
        }
    }
    /** A task card's kind; its tile shows the kind's icon (TaskWidgets.iconFor). */
    public final String kind;

    public Card(String kind) {
        this.kind = kind;
    }

    // the class's Compose stability flag (0: stable), which the task handlers read before they run
    public static final int selectedIndex = 0;

    public static final int initMarker = 0;

    /** PLAIN grey, OK green, WARN amber, BAD red, BUSY blue. */
    public static final long toneColor(StatusTone tone) {
        switch (tone) {
            case OK:
                return ColorUtils.color(4283215696L);
            case WARN:
                return ColorUtils.color(4294942720L);
            case BAD:
                return ColorUtils.color(4293212469L);
            case BUSY:
                return ColorUtils.color(4282557941L);
            default:
                return ColorUtils.color(4289769648L);
        }
    }

    /** Shows the progress (0..1, clamped) as a whole percentage. */
    public static final void progressBar(float progress, Object modifier, int style, Object composer, int changed, int defaults) {
        UiTree tree = UiTree.active;
        if (tree == null) {
            return;
        }
        float clamped = Math.max(0.0f, Math.min(1.0f, progress));
        tree.leaf("Progress", Math.round(clamped * 100.0f) + "%");
    }

    /**
     * A task card: title, status and counter, the hint and progress while open; a tap on the title runs onToggle,
     * the switch (auto) runs onAuto.
     */
    public static final void renderTaskCard(TaskCard card, boolean busy, Object onToggle, Object onAuto, Object composer, int changed) {
        app.widgets.Widgets.chip(card.title + (card.counter.isEmpty() ? "" : " · " + card.counter), card.open, onToggle, null, true, null, null, composer, 0, 0);
        if (!card.status.isEmpty()) {
            app.widgets.Widgets.label(card.status, 0L, null, composer, 0, 0);
        }
        if (card.open) {
            if (!card.hint.isEmpty()) {
                app.widgets.Widgets.drawHint(card.hint, 0L, null, composer, 0, 0);
            }
            if (card.progress != null) {
                progressBar(card.progress, null, 0, composer, 0, 0);
            }
        }
        app.widgets.Widgets.switchRow(app.resources.LanguageRegistry.translate("Авто"), card.autoOn, onAuto, null, !busy, composer, 0, 0);
    }

    /** A task card that opens on a tap; a tap runs onClick. */
    public static final void showCard(int $changed, Object $composer, Object onClick, boolean enabled) {
        standin.Ui.call("app.tasks2.Card.showCard", enabled, onClick, $composer, $changed);
    }
}
