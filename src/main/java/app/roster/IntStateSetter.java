/*
 * Click callback that stores a fixed integer into a state cell. Every variant stores the same
 * value into the same cell, and differs only in which static field it reads first.
 */
package app.roster;

import kotlin.jvm.functions.Function0;
import app.shop.ShopDialogs;
import app.shop.ShopScreens;
import java.util.List;
import kotlin.Unit;
import runtime.IntStateCell;

public final class IntStateSetter implements U1.a_2 {
    public final int variant;
    /**
     * Value written on each call; it is fixed when the callback is built.
     */
    public final int newValue;
    public final IntStateCell state;

    public IntStateSetter(int newValue, IntStateCell intStateCell, int variant) {
        this.variant = variant;
        this.newValue = newValue;
        this.state = intStateCell;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        int value = this.newValue;
        IntStateCell intStateCell = this.state;
        // Every branch ends in the same setIntValue(value) call, so the choice of variant does not
        // change what is stored.
        switch (this.variant) {
            case 0:
                intStateCell.setIntValue(value);
                return unit;
            case 1:
                intStateCell.setIntValue(value);
                return unit;
            case 2:
                List list = ShopDialogs.minuteSteps;
                intStateCell.setIntValue(value);
                return unit;
            case 3:
                List list2 = ShopDialogs.minuteSteps;
                intStateCell.setIntValue(value);
                return unit;
            default:
                int zero = ShopScreens.ZERO;
                intStateCell.setIntValue(value);
                return unit;
        }
    }
}
