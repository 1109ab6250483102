package app.calc;

import java.util.List;
import kotlin.Unit;
import runtime.MutableState;

/**
 * Handlers of one dragon star row: typing (kind 0) keeps the digits of the new text; a focus change
 * (kind 1) and the apply button (kind 2) write the typed level, kept between fromStar and maxStar,
 * into slot index of the paint's level list and show it in the field.
 */
public final class StarStepLambda implements U1.a_2, U1.c_2 {
    public final int kind;
    public final MutableState text;
    public final int fromStar;
    public final int maxStar;
    public final PaintHolder paint;
    public final int index;

    public StarStepLambda(MutableState text, int fromStar, int maxStar, PaintHolder paint, int index) {
        this(0, text, fromStar, maxStar, paint, index);
    }

    public StarStepLambda(PaintHolder paint, int index, MutableState text, int fromStar, int maxStar) {
        this(1, text, fromStar, maxStar, paint, index);
    }

    public StarStepLambda(PaintHolder paint, int index, int fromStar, int maxStar, MutableState text) {
        this(2, text, fromStar, maxStar, paint, index);
    }

    private StarStepLambda(int kind, MutableState text, int fromStar, int maxStar, PaintHolder paint, int index) {
        this.kind = kind;
        this.text = text;
        this.fromStar = fromStar;
        this.maxStar = maxStar;
        this.paint = paint;
        this.index = index;
    }

    @Override
    public final Object h(Object value) {
        if (this.kind == 0) {
            StringBuilder digits = new StringBuilder();
            for (char c : String.valueOf(value).toCharArray()) {
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
            this.text.setValue(digits.toString());
            return Unit.INSTANCE;
        }
        return a();
    }

    @Override
    public final Object a() {
        int level;
        try {
            level = Integer.parseInt((String) this.text.getValue());
        } catch (NumberFormatException e) {
            // Text that is no number puts back the level that is stored.
            level = ((Number) ((List) this.paint.paint).get(this.index)).intValue();
        }
        CalculatorSections.updateStarLevel(this.fromStar, this.maxStar, this.index, level, this.text, this.paint);
        return Unit.INSTANCE;
    }
}
