package screens;

import app.game.StageComposables;
import kotlin.Unit;

/**
 * Restarts the small stage button with its label, enabled flag, click handler, modifier and the stored
 * flags (kind 4).
 */
public final class ButtonRestarter implements U1.e_2 {
    public final String label;
    public final boolean enabled;
    public final app.functional.Function0 onClick;
    public final ui.Modifier2 modifier;
    public final int changed;
    public final int kind;

    public ButtonRestarter(String label, boolean enabled, app.functional.Function0 onClick, ui.Modifier2 modifier, int changed, int kind) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        StageComposables.SmallButton(G.d.g0(this.changed | 1), composer, this.modifier, this.onClick, this.label, this.enabled);
        return Unit.INSTANCE;
    }
}
