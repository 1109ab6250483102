/*
 * Stores every argument of one FortressMarker call and repeats that call when invoked with a
 * composer.
 */
package app.solvotix;

import app.functional.BinaryFunction;
import app.functional.Function0;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class PanelAction implements BinaryFunction {

    public final Tower panel;
    public final int index;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    /**
     * These two values are sent in the positions where BattleOverlay passes a marker's scaled x
     * and y coordinates.
     */
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final int changedFlags;

    public PanelAction(Tower panel, int index, boolean enabled, boolean selected, boolean visible, float width, float height, Function0 onClick, int changedFlags) {
        this.panel = panel;
        this.index = index;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is ignored. The stored flags get bit 1 ORed in and are passed through
     * ComposerUtils.updateChangedFlags before the call.
     */
    @Override
    public final Object invoke(Object margs, Object changed) {
        Composer f = (Composer) margs;
        int fl = ComposerUtils.updateChangedFlags(changedFlags | 0x1);
        FortressComposablesKt.FortressMarker(panel, index, enabled, selected, visible, width, height, onClick, f, fl);
        return Unit.INSTANCE;
    }
}
