package icons;

import app.game.StageComposables;
import kotlin.Unit;

/**
 * Restarts the dragon tower icon with its name, size and the stored flags (kind 4).
 */
public final class IconRestarter implements U1.e_2 {
    public final String iconName;
    public final float size;
    public final int changed;
    public final int kind;

    public IconRestarter(String iconName, float size, int changed, int kind) {
        this.iconName = iconName;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        StageComposables.DragonTowerIcon(this.iconName, this.size, composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
