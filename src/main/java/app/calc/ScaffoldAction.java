/*
 * Click handler that calls CalculatorSections.updateStarLevel with values captured at
 * construction. LevelLimitContent creates it with its maxLevel and three levels, and keeps the
 * instance remembered between compositions.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

/** Click action that passes the stored levels and state to {@link CalculatorSections#updateStarLevel}. */
public final class ScaffoldAction implements Function0 {
    public final int first;
    public final int second;
    public final int third;
    public final PaintHolder layout;
    public final int fourth;
    public final MutableState modifier;

    public ScaffoldAction(int a, int b, int c, int d, MutableState mutableState, PaintHolder layoutCoordinates) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.layout = layoutCoordinates;
        this.fourth = d;
        this.modifier = mutableState;
    }

    @Override
    public final Object invoke() {
        // The arguments are reordered. With the LevelLimitContent call ScaffoldAction(maxLevel, x,
        // y, z, …), updateStarLevel receives x, y and z first and maxLevel as its fourth argument.
        CalculatorSections.updateStarLevel(this.second, this.third, this.fourth, this.first, this.modifier, this.layout);
        return Unit.INSTANCE;
    }
}
