package menu;

import app.calc.GameWidgets;
import kotlin.Unit;

/**
 * Text of one dropdown item: the label, bold when its index is the selected one. The kinds (0 and 1)
 * tell the two list variants apart and draw the same.
 */
public final class MenuItemText implements U1.e_2 {
    public final int index;
    public final int selectedIndex;
    public final int kind;
    public final String label;

    public MenuItemText(int index, int selectedIndex, int kind, String label) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.drawText(this.label, null, this.index == this.selectedIndex, 0L, 0.0F, null, composer, 0, 58);
        }
        return Unit.INSTANCE;
    }
}
