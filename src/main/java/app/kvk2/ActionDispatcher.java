package app.kvk2;

import app.farm.ShopComposables;
import garvavik.BattleComposables;
import kotlin.Unit;

/**
 * Renders one label composable chosen by variant: 0 shows the kind badge, 1 the shop label, and
 * any other value the role banner.
 */
public final class ActionDispatcher implements U1.e_2 {
    public final int variant;
    public final int _changed;
    public final String _labelText;
    public final int _stateText;

    public ActionDispatcher(int i, int i2, int i3, String str) {
        this.variant = i3;
        this._labelText = str;
        this._stateText = i;
        this._changed = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        switch (this.variant) {
            case 0:
                // Every branch forces the lowest bit of _changed on before passing it along.
                int intValue = G.d.g0(this._changed | 1);
                KvkScreen.showKindBadge(this._labelText, this._stateText, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags = G.d.g0(this._changed | 1);
                ShopComposables.ShowLabel(this._labelText, this._stateText, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int intValue2 = G.d.g0(this._changed | 1);
                BattleComposables.showRoleBanner(this._labelText, this._stateText, composer, intValue2);
                return Unit.INSTANCE;
        }
    }
}
