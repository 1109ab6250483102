/*
 * Holds every argument of one UnionTechScreen.drawTechContent call so the call can be replayed
 * with a composer. Each invoke passes the stored values through unchanged, apart from the two bit
 * masks. The changed mask gets its lowest bit set, and both masks are run through
 * ComposerUtils.updateChangedFlags before the call.
 */
package app.union;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUtils;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import kotlin.Unit;

/** Перезапуск UnionTechScreen.drawTechContent с сохранёнными аргументами. */
public final class AllianceTasksPanelArgs implements BinaryFunction {
    public final UnionTechState panelState;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final int maxLines;
    public final Function1 leadingSlot;
    public final boolean primary;
    public final Function0 primaryAction;
    public final boolean secondary;
    public final Function0 secondaryAction;
    public final String subtitle;
    public final Function1 subtitleSlot;
    public final Function0 footerAction;
    public final Function1 footerSlot;
    public final Function1 trailingSlot;
    /**
     * Changed-flag mask of the stored call; invoke sets its lowest bit before passing it on.
     */
    public final int changedBits;
    /**
     * Mask of the defaulted parameters, passed through ComposerUtils.updateChangedFlags without
     * other changes.
     */
    public final int defaultBits;

    public AllianceTasksPanelArgs(UnionTechState panelState, long timeoutMillis, long intervalMillis,
                                  boolean enabled, boolean visible, String title, int maxLines,
                                  Function1 leadingSlot, boolean primary, Function0 primaryAction,
                                  boolean secondary, Function0 secondaryAction, String subtitle,
                                  Function1 subtitleSlot, Function0 footerAction, Function1 footerSlot,
                                  Function1 trailingSlot, int changedBits, int defaultBits) {
        this.panelState = panelState;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.maxLines = maxLines;
        this.leadingSlot = leadingSlot;
        this.primary = primary;
        this.primaryAction = primaryAction;
        this.secondary = secondary;
        this.secondaryAction = secondaryAction;
        this.subtitle = subtitle;
        this.subtitleSlot = subtitleSlot;
        this.footerAction = footerAction;
        this.footerSlot = footerSlot;
        this.trailingSlot = trailingSlot;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = ComposerUtils.updateChangedFlags(changedBits | 1);
        int defaultDefs = ComposerUtils.updateChangedFlags(defaultBits);
        // Every other stored field goes to drawTechContent in the order it was received by the
        // constructor.
        UnionTechScreen.drawTechContent(panelState, timeoutMillis, intervalMillis, enabled, visible, title, maxLines, leadingSlot, primary, primaryAction, secondary, secondaryAction, subtitle, subtitleSlot, footerAction, footerSlot, trailingSlot, composer, changedFlags, defaultDefs);
        return Unit.INSTANCE;
    }
}
