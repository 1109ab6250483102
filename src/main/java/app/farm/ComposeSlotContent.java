package app.farm;

import app.game.EventWheelComponents;
import app.game.StageComposables;
import app.shop.ShopUiKt;
import java.util.List;
import kotlin.Unit;

/**
 * Restarts one of three composables with its stored arguments and flags: the tower badge (text, size,
 * modifier), the reward wheel (slots, selected index, size, slot click) or, kind 4, the shop card
 * (width, modifier, content).
 */
public final class ComposeSlotContent implements U1.e_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final float size;
    public final int changed;
    public final int defaults;

    /** The tower badge: text, size, modifier, flags, defaults. */
    public ComposeSlotContent(String text, float size, app.compose.ui.Modifier2 modifier, int changed, int defaults) {
        this.mode = 0;
        this.first = text;
        this.second = modifier;
        this.third = null;
        this.fourth = null;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** The reward wheel: slots, selected index, size, slot click, flags. */
    public ComposeSlotContent(List slots, int selectedIndex, float size, U1.c_2 onSlotClick, int changed) {
        this.mode = 1;
        this.first = slots;
        this.second = selectedIndex;
        this.third = onSlotClick;
        this.fourth = null;
        this.size = size;
        this.changed = changed;
        this.defaults = 0;
    }

    /** The shop card (kind 4): width, modifier, content, flags, defaults. */
    public ComposeSlotContent(float width, S.q_2 modifier, O.a_2 content, int changed, int defaults, int kind) {
        this.mode = kind;
        this.first = modifier;
        this.second = content;
        this.third = null;
        this.fourth = null;
        this.size = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they pass through G.d.g0.
        int flags = G.d.g0(this.changed | 1);
        switch (this.mode) {
            case 0:
                StageComposables.drawTowerBadge((String) this.first, this.size, (app.compose.ui.Modifier2) this.second, composer, flags, this.defaults);
                break;
            case 1:
                EventWheelComponents.RewardWheel((List) this.first, (Integer) this.second, this.size, (U1.c_2) this.third, composer, flags);
                break;
            default:
                ShopUiKt.drawCard(this.size, (S.q_2) this.first, (O.a_2) this.second, composer, flags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
