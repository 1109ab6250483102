package app.calc;

import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import java.util.List;

/**
 * Card listing the dragon armour parts still to be made from blueprints, one bullet line each
 * (variant 1, the only one the sections use).
 */
public final class ChannelKinds implements TernaryFunction {
    public final int variant;
    public final List lines;

    public ChannelKinds(int variant, List lines) {
        this.variant = variant;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when bit 16 is set, bit 1 is clear and the composer allows it.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return kotlin.Unit.INSTANCE;
        }
        GameWidgets.drawInkText(LanguageRegistry.translate("Сначала создать из чертежей"), 0.0F, composer, 0);
        for (Object line : this.lines) {
            GameWidgets.drawMutedText((String) line, null, 2, 0.0F, composer, 384, 10);
        }
        return kotlin.Unit.INSTANCE;
    }
}
