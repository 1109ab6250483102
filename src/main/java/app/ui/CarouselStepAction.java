/*
 * A no-argument callback that moves the MainViewModel's selected section one step backward or
 * forward through a captured list. kind picks the direction.
 */
package app.ui;

import android.content.Context;
import app.functional.Function0;
import app.kvk3.AppUtils;

import java.util.ArrayList;
import kotlin.Unit;

public final class CarouselStepAction implements U1.a_2 {

    public final int kind;

    public final ArrayList items;

    public final int index;

    public final MainViewModel state;

    public final Context context;

    public CarouselStepAction(ArrayList items, int index, MainViewModel state, Context context, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int target;
        Section section;
        switch (kind) {
            case 0:
                // previous item, wrapping around to the last one
                target = index - 1;
                // Adding the size keeps the index non-negative: with 5 items and index 0, (5 + -1)
                // % 5 = 4. An empty list throws ArithmeticException from the modulo.
                section = (Section) items.get((items.size() + target) % items.size());
                state.selectSection(section);
                return Unit.INSTANCE;
            default:
                // next item, wrapping around to the first one
                target = index + 1;
                // With 5 items and index 4, 5 % 5 = 0, which selects the first item.
                section = (Section) items.get(target % items.size());
                state.selectSection(section);
                return Unit.INSTANCE;
        }
    }
}
