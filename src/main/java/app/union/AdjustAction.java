/*
 * Callback that calls target with the stored value and a step, 1 when type is 0 and -1 for every
 * other type, then returns Unit.INSTANCE.
 */
package app.union;

import app.functional.BinaryFunction;
import app.functional.Function0;
import kotlin.Unit;

public final class AdjustAction implements U1.a_2 {
    public final BinaryFunction target;
    public final int value;
    /**
     * Only 0 is singled out; any other value, negatives included, sends -1.
     */
    public final int type;

    public AdjustAction(BinaryFunction target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Boxed to Integer because target takes Object arguments.
        Integer value = this.value;
        switch (type) {
            case 0:
                target.invoke(
                        value,
                        1
                );

                break;
            default:
                target.invoke(
                        value,
                        -1
                );

                break;
        }

        return Unit.INSTANCE;
    }
}
