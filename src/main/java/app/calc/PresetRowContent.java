package app.calc;

import kotlin.Unit;

/**
 * Text of one step of the hero's star-step dropdown: the step as CalculatorSections.describeStep
 * tells it against the hero's cards and the cards with self-pick, bold when it is the selected step.
 */
public final class PresetRowContent implements U1.e_2 {
    public final int[] row;
    public final HeroEntry hero;
    public final int total;
    public final int index;
    public final G.g0_2 selected;

    public PresetRowContent(int[] row, HeroEntry hero, int total, int index, G.g0_2 selected) {
        this.row = row;
        this.hero = hero;
        this.total = total;
        this.index = index;
        this.selected = selected;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            boolean isSelected = ((Number) this.selected.getValue()).intValue() == this.index;
            GameWidgets.drawText(CalculatorSections.describeStep(this.row, this.hero.currentLevel, this.total), null, isSelected, 0L, 0.0F, null, composer, 0, 58);
        }
        return Unit.INSTANCE;
    }
}
