package app.shop;

import app.bootstrap.AppComponents;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import runtime.Composer;
import runtime.MutableState;

/**
 * The header row of the VIP panel: the character's VIP level and name, and while the header is enabled the texts its
 * two states hold (shown when not empty).
 */
public final class VipHeaderContent implements TernaryFunction {
    public final AppComponents components;
    public final ShopTarget target;
    public final int vipLevel;
    public final boolean headerEnabled;
    public final MutableState headerState;
    public final MutableState headerExtraState;

    public VipHeaderContent(AppComponents components, ShopTarget target, int vipLevel, boolean headerEnabled,
            MutableState headerState, MutableState headerExtraState) {
        this.components = components;
        this.target = target;
        this.vipLevel = vipLevel;
        this.headerEnabled = headerEnabled;
        this.headerState = headerState;
        this.headerExtraState = headerExtraState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Widgets.chip(LanguageRegistry.format("VIP {0}", Integer.valueOf(this.vipLevel)), true, null, null, false, null, null, composer, 0, 0);
        Widgets.label(this.target.name, 0L, null, composer, 0, 4);
        if (this.headerEnabled) {
            for (MutableState state : new MutableState[]{this.headerState, this.headerExtraState}) {
                Object value = state == null ? null : state.getValue();
                if (value != null && String.valueOf(value).length() > 0) {
                    Widgets.label(String.valueOf(value), 0L, null, composer, 0, 4);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
