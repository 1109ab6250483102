/*
 * Deferred call to AllianceComposables.TechTreeGrid that replays the captured tree, filtered map,
 * known map, prefs, cap and two callbacks with the composer it is given.
 */
package app.tech;

import java.util.LinkedHashMap;
import java.util.Map;

import app.functional.BinaryFunction;
import app.functional.Function1;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class PanelMapAction implements BinaryFunction {
    public final TechTree $category;
    public final LinkedHashMap $filtered;
    public final Map $known;
    public final TechPrefs $prefs;
    public final Integer $personalCap;
    public final Function1 $onToggleAuto;
    public final Function1 $onPick;
    /**
     * Changed mask for the grid call; invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int $size;
    /**
     * Passed unchanged as the last argument to TechTreeGrid, after the recomputed mask.
     */
    public final int $value;

    public PanelMapAction(TechTree techTree, LinkedHashMap filtered, Map known, TechPrefs techPrefs, Integer personalCap, Function1 onToggleAuto, Function1 onPick, int size, int value) {
        this.$category = techTree;
        this.$filtered = filtered;
        this.$known = known;
        this.$prefs = techPrefs;
        this.$personalCap = personalCap;
        this.$onToggleAuto = onToggleAuto;
        this.$onPick = onPick;
        this.$size = size;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only dereferenced, so it must be a non-null Integer; its
        // number does not reach the grid.
        int changed = ComposerUtils.updateChangedFlags(this.$size | 1);
        AllianceComposables.TechTreeGrid(this.$category, this.$filtered, this.$known, this.$prefs, this.$personalCap, this.$onToggleAuto, this.$onPick, composer, changed, this.$value);
        return Unit.INSTANCE;
    }
}
