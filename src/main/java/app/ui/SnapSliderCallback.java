/*
 * Turns a raw float slider position into a snapped integer in [min, max] and reports it through
 * onChange only when it differs from the current value.
 */
package app.ui;

import app.controls.ProgressSlider;
import app.functional.Function1;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class SnapSliderCallback implements U1.c_2 {
    public final int current;
    public final int max;
    public final int min;
    public final Function1 onChange;
    public final int step;

    /**
     * Argument order is min, step, max, current, callback, unlike the field order.
     */
    public SnapSliderCallback(int i8, int i9, int i10, int i11, Function1 function1) {
        this.min = i8;
        this.step = i9;
        this.max = i10;
        this.current = i11;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        float value = (Float) obj;
        int i8 = this.min;
        int i9 = this.step;
        // Snap to the nearest step and keep the result within [min, max].
        int snapped = RangesKt.coerceIn(ProgressSlider.roundToInt((value - i8) / i9) * i9 + i8, i8, this.max);
        // Example: min 10, step 5, max 50, value 23.4 gives 13.4 / 5 = 2.68, which rounds to 3 and
        // yields 25; if current is already 25, no callback is made.
        if (snapped != this.current) {
            this.onChange.invoke(Integer.valueOf(snapped));
        }
        return Unit.INSTANCE;
    }
}
