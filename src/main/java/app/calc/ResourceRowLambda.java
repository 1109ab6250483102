package app.calc;

import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;

/**
 * Label of the apply button of one dragon star row.
 */
public final class ResourceRowLambda implements Function2 {
    public final int toStar;
    public final int fromStar;
    public final int maxStar;
    public final int index;
    public final MutableState text;
    public final PaintHolder paint;

    public ResourceRowLambda(int toStar, int fromStar, int maxStar, int index, MutableState text, PaintHolder paint) {
        this.toStar = toStar;
        this.fromStar = fromStar;
        this.maxStar = maxStar;
        this.index = index;
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        runtime.Composer comp = (runtime.Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            GameWidgets.label(LanguageRegistry.translate("Применить"), null, false, 0L, 0.0F, null, comp, 0, 58);
        }
        return Unit.INSTANCE;
    }
}
