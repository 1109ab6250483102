package app.ui;

import app.esb.OathScreenKt;
import app.game.StageComposables;
import kotlin.Unit;

/**
 * Restarts a labelled button composable with its stored arguments and flags. Kind 2 is the oath
 * screen's subscription tab (label, selected, modifier, click); any other kind is the tower button
 * (label, enabled, click, modifier).
 */
public final class ActionButtonContent implements U1.e_2 {
    public final String label;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public ActionButtonContent(String label, boolean enabled, Object third, Object fourth, int changed, int kind) {
        this.label = label;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they pass through G.d.g0.
        int flags = G.d.g0(this.changed | 1);
        if (this.kind == 2) {
            OathScreenKt.renderSubscriptionTab(flags, composer, (S.q_2) this.third, (U1.a_2) this.fourth, this.label, this.enabled);
        } else {
            StageComposables.drawTowerButton(flags, composer, (app.compose.ui.Modifier2) this.fourth, (app.functional.Function0) this.third, this.label, this.enabled);
        }
        return Unit.INSTANCE;
    }
}
