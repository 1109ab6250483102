/*
 * Restart lambda for KvkScreens.renderCell. It holds every argument of one call and, when invoked
 * with a Composer, repeats the call with the same text, type, color, style, weight and defaults.
 * The second argument is ignored, and Unit is returned.
 */
package app.kvk2;

import app.functional.BinaryFunction;
import font.TextWeight;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class KvkStatusPanelContent implements BinaryFunction {
    public final String text;
    public final int type;
    public final long color;
    public final int textStyle;
    public final TextWeight fontWeight;
    public final int changed;
    public final int defaults;

    public KvkStatusPanelContent(String text, int type, long color, int textStyle, TextWeight fontWeight, int changed, int defaults) {
        this.text = text;
        this.type = type;
        this.color = color;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The captured change flags have their lowest bit set and are passed through
        // updateChangedFlags before they are handed back to renderCell.
        int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
        TextWeight fontWeight = this.fontWeight;
        int defaults = this.defaults;
        // The weight and composer are cast to the parameter types that renderCell declares.
        KvkScreens.renderCell(text, type, color, textStyle, (F0.k_2) fontWeight, (G.r_2) composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
