package content;

import app.compose.layout.BoxWithConstraintsScope;
import app.game.EventWheelComponents;
import java.util.List;
import kotlin.Unit;

/**
 * Content of the wheel's BoxWithConstraints in WheelCard: the reward wheel as wide as the box
 * allows, at most 320; a tapped sector becomes the selected one. padding is kept off each side.
 */
public final class SectionContent implements U1.f {
    public final Object sectors;
    public final int padding;
    public final G.g0_2 selected;

    public SectionContent(Object sectors, int padding, G.g0_2 selected) {
        this.sectors = sectors;
        this.padding = padding;
        this.selected = selected;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        G.r_2 composer = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return Unit.INSTANCE;
        }
        float size = Math.min(scope.getMaxWidth() - 2 * this.padding, 320.0F);
        G.g0_2 selected = this.selected;
        EventWheelComponents.RewardWheel((List) this.sectors, ((Number) selected.getValue()).intValue(), size, new U1.c_2() {
            @Override
            public Object h(Object index) {
                selected.setValue(index);
                return Unit.INSTANCE;
            }
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
