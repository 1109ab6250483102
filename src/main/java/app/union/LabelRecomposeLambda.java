/*
 * Emits one text label whose style depends on whether its index is the selected one. When
 * selectedIndex equals currentIndex, the label is drawn bold in the on-surface colour; otherwise
 * it uses normal weight in the primary colour. Both switch branches run identical code, so mode
 * does not change the output.
 */
package app.union;

import app.functional.BinaryFunction;
import font.FontWeight;
import kotlin.Unit;
import runtime.Composer;
import text.BasicText;
import app.ui.AppTheme;

public final class LabelRecomposeLambda implements BinaryFunction {
    public final int mode;
    public final String text;
    public final int selectedIndex;
    public final int currentIndex;

    /**
     * The parameter order differs from the field order, so callers must pass selectedIndex and
     * currentIndex first and mode and text last.
     */
    public LabelRecomposeLambda(int selectedIndex, int currentIndex, int mode, String text) {
        this.mode = mode;
        this.text = text;
        this.selectedIndex = selectedIndex;
        this.currentIndex = currentIndex;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerObj;
        switch (this.mode) {
            case 0:
                composerObj = (Composer) composer;
                // When the low flag bits equal 2 and the composer is skipping, the previous label
                // is kept; otherwise it is redrawn.
                if ((((Number) flags).intValue() & 3) == 2 && composerObj.isSkipping()) {
                    composerObj.skipToGroupEnd();
                } else {
                    long color = this.selectedIndex == this.currentIndex ? AppTheme.colorOnSurface : AppTheme.colorPrimary;
                    BasicText.basicText(this.text, null, color, 0L, null, this.selectedIndex == this.currentIndex ? FontWeight.Bold : FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 0, 0, 131034);
                }
                break;
            default:
                composerObj = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && composerObj.isSkipping()) {
                    composerObj.skipToGroupEnd();
                } else {
                    long color2 = this.selectedIndex == this.currentIndex ? AppTheme.colorOnSurface : AppTheme.colorPrimary;
                    BasicText.basicText(this.text, null, color2, 0L, null, this.selectedIndex == this.currentIndex ? FontWeight.Bold : FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 0, 0, 131034);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
