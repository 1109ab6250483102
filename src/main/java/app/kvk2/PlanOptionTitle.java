package app.kvk2;

import app.ui.AppTheme;
import app.widgets.Widgets;

/** Title line of a plan option in the picker: marked when selected, dimmed when it can't be picked. */
public final class PlanOptionTitle implements U1.e_2 {
    public final int kind;
    public final PlanOption option;
    public final boolean enabled;
    public final boolean selected;

    public PlanOptionTitle(int kind, PlanOption option, boolean enabled, boolean selected) {
        this.kind = kind;
        this.option = option;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String title = this.option.title == null ? this.option.id : this.option.title;
        Widgets.label(this.selected ? "\u2713 " + title : title, this.enabled ? AppTheme.ColorPrimary : AppTheme.textSecondary, null, composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
