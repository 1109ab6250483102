// Compose UI stand-in, AbstractClickableNode: the interaction source, indication, enabled flag (w),
// label, role and click handler (x) of a clickable; R0 adds its semantics, S0 runs its pointer input.
package n;

import kotlin.Unit;

public abstract class j_2 extends S.p_2
{
    public final q.k_2 u;
    public final f0_2 v;
    public boolean w;
    public final String label;
    public final y0.f role;
    public U1.a_2 x;

    public j_2(q.k_2 interactions, f0_2 indication, boolean enabled, String label, y0.f role, U1.a_2 action)
    {
        this.u = interactions;
        this.v = indication;
        this.w = enabled;
        this.label = label;
        this.role = role;
        this.x = action;
    }

    public void R0(y0.i_2 receiver)
    {
    }

    public Object S0(app.pointer.C_2 pointerInputScope, i_2 scope)
    {
        return Unit.INSTANCE;
    }
}
