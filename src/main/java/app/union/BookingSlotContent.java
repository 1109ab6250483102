/*
 * Renders the slot column used by the wide booking layout. It draws an action panel built from
 * ActionContent variant 0, then the esb and kvk signup requests at the fixed positions 2 and 4.
 * Its thirteen fields mirror AdaptiveBookingContent and are forwarded unchanged.
 */
package app.union;

import java.util.Map;
import kotlin.Unit;

public final class BookingSlotContent implements U1.e_2 {
    public final EventResponse store;
    public final boolean isEditable;
    public final String sessionId;
    public final U1.a_2 onSelect;
    public final Map labels;
    public final boolean showHeader;
    public final boolean showFooter;
    public final long startTimeMillis;
    public final G.l0_2 modifier;
    public final U1.g_2 onConfirm;
    public final boolean enabled;
    public final String title;
    public final G.g0_2 selectedState;

    @Override
    public final Object g(Object composerArg, Object changed) {
        G.r_2 composer = (G.r_2) composerArg;
        // Rendering is skipped only when the low two bits of changed equal 2 and composer.E()
        // holds. Example: changed 3 gives 3 & 3 = 3, so the content renders.
        if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            SignupScreensKt.Panel(0, O.f.b(-551987217, new ActionContent(this.store, this.isEditable, this.sessionId, this.onSelect, 0), composer), composer, 54);
            // These positions are hard-coded, while the narrow layout numbers each kind by its
            // index in EventSlots.kinds. The trailing 0 is the change mask passed to each request.
            SignupRequests.wrapRequest(2, this.startTimeMillis, this.selectedState, this.modifier, this.onConfirm, this.title, "esb", this.labels, this.store, this.showHeader, this.showFooter, this.enabled).g(composer, 0);
            SignupRequests.wrapRequest(4, this.startTimeMillis, this.selectedState, this.modifier, this.onConfirm, this.title, "kvk", this.labels, this.store, this.showHeader, this.showFooter, this.enabled).g(composer, 0);
        }
        return Unit.INSTANCE;
    }

    public BookingSlotContent(EventResponse store, boolean isEditable, String sessionId, U1.a_2 onSelect, Map labels, boolean showHeader, boolean showFooter, long startTimeMillis, G.l0_2 modifier, U1.g_2 onConfirm, boolean enabled, String title, G.g0_2 selectedState) {
        this.store = store;
        this.isEditable = isEditable;
        this.sessionId = sessionId;
        this.onSelect = onSelect;
        this.labels = labels;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.startTimeMillis = startTimeMillis;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.title = title;
        this.selectedState = selectedState;
    }
}
