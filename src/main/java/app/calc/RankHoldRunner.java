/*
 * Draws one section of CalculatorSections again when invoked with a composer. The variant fixed at
 * construction picks the section, and the stored state, duel JSON and caller flags are passed back
 * unchanged each time. Variants 0 and 1 both call showGoal, and variants 2 to 4 all call
 * exchangeSlider, so several call sites can share one section under distinct variant numbers.
 * Variants 5 to 10 map to one section each, and any other value maps to gallerySection.
 */
package app.calc;

import app.functional.BinaryFunction;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

/** Recomposition callback; the variant selects which CalculatorSections block is drawn again. */
public final class RankHoldRunner implements BinaryFunction {
    /**
     * Only the values 0 to 10 have their own cases; any other number, including negatives, reaches
     * default.
     */
    public final int variant;
    public final GameState state;
    public final JSONObject duel;
    /**
     * These flag bits come from the original call. They are reused on every invocation instead of
     * being read from the second argument.
     */
    public final int caller;

    public RankHoldRunner(GameState state, JSONObject duel, int caller, int variant) {
        this.variant = variant;
        this.state = state;
        this.duel = duel;
        this.caller = caller;
    }

    /**
     * The second argument is unboxed but its value is ignored. The cast still throws if it is not
     * an Integer, and the first argument must cast to G.r_2.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                // OR-ing in 1 sets the lowest bit before changedFlags is applied. For example, a
                // caller value of 4 becomes 5, and the result is what the section receives as its
                // flags.
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.showGoal(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.showGoal(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 2: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.exchangeSlider(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 3: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.exchangeSlider(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 4: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.exchangeSlider(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 5: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.drawParameters(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 6: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.renderDuelStages(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 7: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.showPlan(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 8: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.witchGoalContent(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 9: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.blacksmithSection(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            case 10: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.drawUpgradeDiff(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2)composerArg;
                ((Integer)changedArg).intValue();
                // Every case repeats the same casts and flag step, so a new section only needs a
                // new case that calls it.
                int changedflags = ComposerUtils.changedFlags(caller | 1);
                CalculatorSections.gallerySection(state, duel, composer, changedflags);
                return Unit.INSTANCE;
            }
        }
    }
}
