/*
 * Builds one updated KvkAssignment by negating a single boolean chosen by mode and hands it to
 * sink. Mode values 0 to 5 each pick one flag, and every other value, negatives included, toggles
 * reinforce. The snapshot is captured at construction, so invoking the same instance twice sends
 * two identical copies instead of flipping the flag back.
 */
package app.kvk2;

import app.functional.Function0;
import app.functional.Function1;
import kotlin.Unit;

// Переключает один флаг назначения (по mode) и передаёт обновлённую копию в sink.
public final class FlagToggleAction implements U1.a_2 {

    public final int mode;


    public final Function1 sink;

    public final KvkAssignment state;

    public FlagToggleAction(Function1 sink, KvkAssignment state, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        KvkAssignment assignment;
        KvkAssignment updated;
        switch (this.mode) {
            case 0: {
                assignment = state;
                // The last argument is 2047 minus one power of two, and the cleared bit sits at
                // the position of the negated argument when the int first argument counts as
                // position 0. Here 2045 = 2047 - 2 for position 1, and mode 3 uses 1983 = 2047 -
                // 64 for position 6. Keep that pairing when adding a flag.
                updated = KvkAssignment.copy(assignment, 0, !assignment.tpTower, false, false, false, false, false, 0, false, false, false, 2045);
                break;
            }
            case 1: {
                assignment = state;
                updated = KvkAssignment.copy(assignment, 0, false, !assignment.tpBurned, false, false, false, false, 0, false, false, false, 2043);
                break;
            }
            case 2: {
                assignment = state;
                updated = KvkAssignment.copy(assignment, 0, false, false, !assignment.reserve, false, false, false, 0, false, false, false, 2039);
                break;
            }
            case 3: {
                assignment = state;
                updated = KvkAssignment.copy(assignment, 0, false, false, false, false, false, !assignment.seizeBurn, 0, false, false, false, 1983);
                break;
            }
            case 4: {
                assignment = state;
                updated = KvkAssignment.copy(assignment, 0, false, false, false, false, false, false, 0, !assignment.castlesFirst, false, false, 1791);
                break;
            }
            case 5: {
                assignment = state;
                updated = KvkAssignment.copy(assignment, 0, false, false, false, false, false, false, 0, false, !assignment.joinRallies, false, 1535);
                break;
            }
            default: {
                assignment = state;
                updated = KvkAssignment.copy(assignment, 0, false, false, false, false, false, false, 0, false, false, !assignment.reinforce, 1023);
            }
        }
        sink.invoke(updated);
        return Unit.INSTANCE;
    }
}
