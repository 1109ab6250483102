/*
 * Captures seven values and, each time g runs, hands six of them, the first argument cast to
 * G.r_2, and flags through G.d.g0 to AllianceUiKt.RecruitSection, then returns Unit; the second
 * argument is never read.
 */
package app.union;

import kotlin.Unit;

public final class SectionLambda implements U1.e_2 {
    public final R5ApplyState host;
    public final long durationMillis;
    public final boolean enabled;
    public final boolean checked;
    public final String text;
    public final U1.a_2 onClick;
    public final int flags;
    public SectionLambda(R5ApplyState host, long durationMillis, boolean enabled, boolean checked, String text, U1.a_2 onClick, int flags) {
        super();
        this.host = host;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.checked = checked;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }
    @Override
    public final Object g(Object p0, Object changed) {
        // flags | 1 sets bit 0, so 2 becomes 3 and 3 stays 3.
        AllianceUiKt.RecruitSection(this.host, this.durationMillis, this.enabled, this.checked, this.text, this.onClick, (G.r_2)p0, G.d.g0(this.flags | 1));
        return Unit.INSTANCE;
    }
}
