/*
 * Forwards nine captured values and the composer to SignupScreensKt.ListBackground each time g is
 * invoked. The second argument is unboxed but otherwise ignored, and flags is passed through
 * G.d.g0 after its low bit is forced on.
 */
package app.union;

import java.time.Instant;
import kotlin.Unit;

public final class ApplicantCardLambda implements U1.e_2 {
    public final String title;
    public final int zoneOffset;
    public final boolean highlighted;
    public final boolean selected;
    public final boolean enabled;
    public final Instant timestamp;
    public final float scale;
    public final U1.a_2 onClick;
    public final int flags;

    public ApplicantCardLambda(String title, int zoneOffset, boolean highlighted, boolean selected, boolean enabled, Instant timestamp, float scale, U1.a_2 onClick, int flags) {
        this.title = title;
        this.zoneOffset = zoneOffset;
        this.highlighted = highlighted;
        this.selected = selected;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.scale = scale;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit changes flags 0 to 1 and flags 6 to 7 before G.d.g0 receives them;
        // an odd value such as 5 stays 5.
        SignupScreensKt.ListBackground(
                this.title,
                this.zoneOffset,
                this.highlighted,
                this.selected,
                this.enabled,
                this.timestamp,
                this.scale,
                this.onClick,
                composer,
                G.d.g0(this.flags | 1));
        return Unit.INSTANCE;
    }
}
