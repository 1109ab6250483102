/*
 * Wraps a summon event's details for display. When g draws, it shows
 * AllianceLogContent.SectionTitle, whose body is an EventDetailsPanel built from all thirteen
 * captured fields and wrapped by O.f.b. When the skip condition holds, it calls composer.U()
 * instead.
 */
package app.union;

import java.time.Instant;
import app.farm.AllianceLogContent;
import kotlin.Unit;

public final class SummonContent implements U1.e_2 {
    public final ProfileSpec state;
    public final boolean enabled;
    public final ButtonState actions;
    public final String title;
    public final UnionSignupPick summary;
    public final Instant timestamp;
    public final boolean busy;
    public final U1.f clock;
    public final int count;
    public final U1.c_2 onTap;
    public final long limitMs;
    public final U1.c_2 onClose;
    public final boolean dismissible;

    public SummonContent(ProfileSpec state, boolean enabled, ButtonState actions, String title, UnionSignupPick summary, Instant timestamp, boolean busy, U1.f clock, int count, U1.c_2 onTap, long limitMs, U1.c_2 onClose, boolean dismissible) {
        this.state = state;
        this.enabled = enabled;
        this.actions = actions;
        this.title = title;
        this.summary = summary;
        this.timestamp = timestamp;
        this.busy = busy;
        this.clock = clock;
        this.count = count;
        this.onTap = onTap;
        this.limitMs = limitMs;
        this.onClose = onClose;
        this.dismissible = dismissible;
    }

    @Override
    public final Object g(Object composerArg, Object flags) {
        G.r_2 composer = (G.r_2) composerArg;
        // Skip condition: the low two bits of flags equal 2 and composer.E() returns true.
        if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // Fields reach EventDetailsPanel in this constructor's order, so a new field has to be
            // inserted at the same position in both constructors. A new panel object is built on
            // every drawing call, and 390 and 2 are passed unchanged.
            AllianceLogContent.SectionTitle("", null, O.f.b(-1603880404, new EventDetailsPanel(this.state, this.enabled, this.actions, this.title, this.summary, this.timestamp, this.busy, this.clock, this.count, this.onTap, this.limitMs, this.onClose, this.dismissible), composer), composer, 390, 2);
        }
        return Unit.INSTANCE;
    }
}
