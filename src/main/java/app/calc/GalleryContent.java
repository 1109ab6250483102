package app.calc;

import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import org.json.JSONObject;

/**
 * Card of the gallery calculator: the picture and the cells opened now and on the shards held, and the
 * cells of the picture reached.
 */
public final class GalleryContent implements TernaryFunction {
    public final long oldLevel;
    public final long newLevel;
    public final int cellCount;
    public final long oldStep;
    public final long newStep;
    public final JSONObject result;

    public GalleryContent(long oldLevel, long newLevel, int cellCount, long oldStep, long newStep, JSONObject result) {
        this.oldLevel = oldLevel;
        this.newLevel = newLevel;
        this.cellCount = cellCount;
        this.oldStep = oldStep;
        this.newStep = newStep;
        this.result = result;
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
        GameWidgets.drawInkText(LanguageRegistry.translate("Галерея"), 0.0F, composer, 0);
        GameWidgets.drawLabelValueRow(LanguageRegistry.translate("Картина"),
                this.oldLevel == this.newLevel ? String.valueOf(this.newLevel) : this.oldLevel + " → " + this.newLevel,
                null, 0.0F, null, composer, 0, 28);
        GameWidgets.drawLabelValueRow(LanguageRegistry.translate("Клеток открыто"),
                this.oldLevel == this.newLevel && this.oldStep == this.newStep ? String.valueOf(this.newStep) : this.oldStep + " → " + this.newStep,
                null, 0.0F, null, composer, 0, 28);
        // A picture outside 1..60 has no cell table, and its cell count is left out.
        if (this.cellCount > 0) {
            GameWidgets.drawLabelValueRow(LanguageRegistry.translate("Клеток в картине"), String.valueOf(this.cellCount), TextColor.MUTED, 0.0F, null, composer, 0, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
