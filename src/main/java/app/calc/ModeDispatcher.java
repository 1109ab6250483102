/*
 * Draws one calculator section into the composer passed as the first argument, choosing the
 * section by mode. Several modes map to the same section. Every branch otherwise does the same
 * thing: it sets the lowest bit of arg, passes the result through ComposerUtils.updateChangedFlags
 * and calls the section with owner. The second argument is unboxed and ignored, so only arg feeds
 * the flags.
 */
package app.calc;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/** Отрисовка секции калькулятора; секция выбирается по режиму. */
public final class ModeDispatcher implements BinaryFunction {
    public final GameState owner;
    /**
     * Selects the section; any value outside 0–22 draws the title.
     */
    public final int mode;
    /**
     * Base flags for the section call; the lowest bit is always set before use.
     */
    public final int arg;

    public ModeDispatcher(GameState owner, int arg, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
    G.r_2 c = (G.r_2) p1;
    ((Integer) p2).intValue();
    kotlin.Unit ONE = Unit.INSTANCE;
    switch (mode) {
        case 0: {
            // OR-ing with 1 sets the lowest bit, so arg 0 becomes 1 and arg 6 becomes 7. The value
            // returned by updateChangedFlags, not arg itself, goes to the section.
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showBarracks(owner, c, ch);
            return ONE;
        }
        // Modes 0 and 1 both draw the barracks section.
        case 1: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showBarracks(owner, c, ch);
            return ONE;
        }
        // Modes 2, 3 and 4 share castleTradePanel.
        case 2: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.castleTradePanel(owner, c, ch);
            return ONE;
        }
        case 3: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.castleTradePanel(owner, c, ch);
            return ONE;
        }
        case 4: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.castleTradePanel(owner, c, ch);
            return ONE;
        }
        // Mode 5 alone draws tradeHint.
        case 5: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.tradeHint(owner, c, ch);
            return ONE;
        }
        // Modes 6 and 7 draw the dragon section, and 8 and 9 the duel screen.
        case 6: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.drawDragonSection(owner, c, ch);
            return ONE;
        }
        case 7: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.drawDragonSection(owner, c, ch);
            return ONE;
        }
        case 8: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.renderDuelScreen(owner, c, ch);
            return ONE;
        }
        case 9: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.renderDuelScreen(owner, c, ch);
            return ONE;
        }
        // Modes 10 and 11 go to JsonUtils.HeroPoolScreen rather than CalculatorSections.
        case 10: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            JsonUtils.HeroPoolScreen(owner, c, ch);
            return ONE;
        }
        case 11: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            JsonUtils.HeroPoolScreen(owner, c, ch);
            return ONE;
        }
        case 12: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.mainContent(owner, c, ch);
            return ONE;
        }
        // Modes 13 to 15 all show the status panel.
        case 13: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showStatusPanel(owner, c, ch);
            return ONE;
        }
        case 14: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showStatusPanel(owner, c, ch);
            return ONE;
        }
        case 15: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showStatusPanel(owner, c, ch);
            return ONE;
        }
        // The pairs 16–17, 18–19 and 20–21 draw equip, summon altar and spirits respectively.
        case 16: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.equipSection(owner, c, ch);
            return ONE;
        }
        case 17: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.equipSection(owner, c, ch);
            return ONE;
        }
        case 18: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showSummonAltar(owner, c, ch);
            return ONE;
        }
        case 19: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showSummonAltar(owner, c, ch);
            return ONE;
        }
        case 20: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.renderSpiritsPage(owner, c, ch);
            return ONE;
        }
        case 21: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.renderSpiritsPage(owner, c, ch);
            return ONE;
        }
        // Mode 22 alone draws showUpgrade.
        case 22: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showUpgrade(owner, c, ch);
            return ONE;
        }
        // Every other mode, negatives included, falls back to showTitle.
        default: {
            int ch = arg | 1;

            ch = ComposerUtils.updateChangedFlags(ch);
            CalculatorSections.showTitle(owner, c, ch);
            return ONE;
        }
    }
    }
}
