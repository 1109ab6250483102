package app.calc;

import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.Unit;

/**
 * Settings card of a calculator section: a button that opens or closes it for the current tab
 * (remembered in the view model's expandedSections), and when open the option switches and the
 * chest switches.
 */
public final class SectionSwitchesContent implements U1.f {
    public final GameState ctl;
    public final boolean open;
    public final List switches;
    public final boolean showPriority;
    public final List chests;

    public SectionSwitchesContent(GameState ctl, boolean open, List switches, boolean showPriority, List chests) {
        this.ctl = ctl;
        this.open = open;
        this.switches = switches;
        this.showPriority = showPriority;
        this.chests = chests;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        G.r_2 comp = (G.r_2) composer;
        if ((((Number) changed).intValue() & 17) == 16 && comp.E()) {
            comp.U();
            return Unit.INSTANCE;
        }
        final GameState state = this.ctl;
        final boolean wasOpen = this.open;
        U1.a_2 onToggle = new U1.a_2() {
            @Override
            public Object a() {
                state.expandedSections.put(state.getTab(), Boolean.valueOf(!wasOpen));
                return Unit.INSTANCE;
            }
        };
        String label = LanguageRegistry.translate(wasOpen ? "Скрыть настройки" : "Показать настройки");
        GameWidgets._seq_renderButtonField(0, 4, comp, null, onToggle, label, true);
        if (wasOpen) {
            GameWidgets.optionSwitches(state, this.switches, this.showPriority, comp, 0);
            if (!this.chests.isEmpty()) {
                GameWidgets.chestSwitches(state, this.chests, 0.0F, comp, 0, 4);
            }
        }
        return Unit.INSTANCE;
    }
}
