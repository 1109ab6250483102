package app.kvk2;

import app.ui.AppTheme;
import app.widgets.Widgets;

/** Subtitle line of a plan option in the picker; nothing when the option has none. */
public final class PlanOptionSubtitle implements U1.e_2 {
    public final int kind;
    public final PlanOption option;

    public PlanOptionSubtitle(int kind, PlanOption option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String subtitle = this.option.subtitle;
        if (subtitle != null && subtitle.length() > 0) {
            Widgets.label(subtitle, AppTheme.textSecondary, null, composer, 0, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
