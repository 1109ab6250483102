package app.mithril;

import font.TextWeight;
import graphics.TextShadow;
import kotlin.jvm.functions.Function3;

/**
 * Content of SquadComponents.drawLabel: the text in one line, sized by fontSize (sp), in the
 * caller's colour and weight. The shadow is kept for the text style; the stand-in draws none.
 */
public final class LabelContent implements Function3 {
    public final String text;
    public final double fontSize;
    public final long color;
    public final TextWeight fontWeight;
    public final TextShadow shadow;

    public LabelContent(String text, double fontSize, long color, TextWeight fontWeight, TextShadow shadow) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.shadow = shadow;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        material.Texts.text(this.text, null, this.color, uikit.TextUnits.spFromDouble(this.fontSize), null, this.fontWeight, null,
                0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3072, 122834);
        return kotlin.Unit.INSTANCE;
    }
}
