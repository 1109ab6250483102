/*
 * Deferred call to AllianceComposables.TechTreePanel that replays the captured tree, board, prefs,
 * personal cap, own value and two callbacks when invoked with a composer.
 */
package app.tech;

import java.util.Map;

import app.functional.BinaryFunction;
import app.functional.Function1;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class PanelSectionAction implements BinaryFunction {
    public final TechTree $tree;
    public final Map $board;
    public final TechPrefs $prefs;
    public final Integer $personalCap;
    public final long $own;
    public final Function1 $persist;
    public final Function1 $onConfirmEdit;
    /**
     * Changed mask for the panel call, forwarded with bit 1 ORed in; for example 6 becomes 7.
     */
    public final int $size;
    /**
     * Forwarded untouched as the final argument, after the recomputed mask.
     */
    public final int $tabStrip;

    public PanelSectionAction(TechTree techTree, Map board, TechPrefs techPrefs, Integer personalCap, long own, Function1 persist, Function1 onConfirmEdit, int size, int tabStrip) {
        this.$tree = techTree;
        this.$board = board;
        this.$prefs = techPrefs;
        this.$personalCap = personalCap;
        this.$own = own;
        this.$persist = persist;
        this.$onConfirmEdit = onConfirmEdit;
        this.$size = size;
        this.$tabStrip = tabStrip;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the stored mask matters; the incoming Integer is dereferenced and discarded, so
        // null fails with NullPointerException.
        int changed = ComposerUtils.updateChangedFlags(this.$size | 1);
        AllianceComposables.TechTreePanel(this.$tree, this.$board, this.$prefs, this.$personalCap, this.$own, this.$persist, this.$onConfirmEdit, composer, changed, this.$tabStrip);
        return Unit.INSTANCE;
    }
}
