/*
 * A one-argument handler. Kind 0 forwards a ToggleChange built from value and the boolean input.
 * Other kinds treat value as total minutes and forward a new total after replacing its hours (kind
 * 1) or its minutes (any other kind).
 */
package app.game;

import kotlin.Unit;

public final class IntValueHandlers implements U1.c_2 {
    public final int kind;
    public final U1.c_2 onChange;
    public final int value;

    public IntValueHandlers(int value, int kind, U1.c_2 onChange) {
        this.kind = kind;
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object h(Object o1) {
        switch (kind) {
            case 0:
                {
                    boolean booleanValue = (Boolean) o1;
                    ToggleChange change = new ToggleChange(value, 1, booleanValue);
                    onChange.h(change);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // New hours, keeping the minutes
                    int hoursInMinutes = ((Integer) o1).intValue() * 60;
                    // Example: value 135 (2 h 15 min) with input 4 gives 15 + 240 = 255.
                    Integer total = value % 60 + hoursInMinutes;
                    onChange.h(total);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // New minutes, keeping the hours
                    int minutes = (Integer) o1;
                    // Example: value 135 with input 40 gives 120 + 40 = 160; an input of 60 or
                    // more is added as it is.
                    Integer total = value / 60 * 60 + minutes;
                    onChange.h(total);
                    return Unit.INSTANCE;
                }
        }
    }
}
