/*
 * Captures the arguments of a ScheduleComponents.drawIconButton call and replays it when g
 * receives the composer; g's second argument is ignored.
 */
package app.union;

import kotlin.Unit;

public final class TechItemContent implements U1.e_2 {
    public final String title;
    public final String subtitle;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final int paddingStart;
    public final int paddingEnd;

    public TechItemContent(String title, String subtitle, float width, float height, boolean enabled, int paddingStart, int paddingEnd) {
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // paddingStart is ORed with 1 and passed through G.d.g0 as the flags argument, while
        // paddingEnd goes through unchanged as the last argument; neither sets padding in this
        // class.
        int updatedFlags = G.d.g0(this.paddingStart | 1);
        ScheduleComponents.drawIconButton(title, subtitle, width, height, enabled, composer, updatedFlags, paddingEnd);
        return Unit.INSTANCE;
    }
}
