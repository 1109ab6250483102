/*
 * Routes a single value into one field of a CalcState, with caseIndex, fixed at construction,
 * choosing the field. Case 0 copies a whole ResourceTotals, case 1 sets the day counter, and cases
 * 2 to 4 and the default each write one text state: cursor, amount, word and task.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements U1.c_2 {
    public final CalcState viewModel;
    public final int caseIndex;

    /**
     * The second argument becomes caseIndex; 5 or any value outside 0 to 4 reaches the default
     * branch that writes task.
     */
    public StateUpdater(CalcState calcState, int i) {
        this.caseIndex = i;
        this.viewModel = calcState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // A null or wrong-typed argument throws here, before any state changes.
                ResourceTotals values = (ResourceTotals) obj;
                Intrinsics.checkNotNullParameter(values, "p");
                int newDay = values.rarity;
                // Only rarity 1 through 6 updates the day counter; 0 or 7, for example, leave it
                // unchanged, while total and spent are written regardless.
                if (1 <= newDay && newDay < 7) {
                    this.viewModel.dayCounter.g(newDay);
                }
                CalcState this_$this$update = this.viewModel;
                // Numbers are stored as decimal text: total 1500 becomes "1500" in cursor, and
                // spent goes to amount the same way.
                String newLimit = String.valueOf(values.total);
                this_$this$update.getClass();
                Intrinsics.checkNotNullParameter(newLimit, "<set-?>");
                this_$this$update.cursor.setValue(newLimit);
                String newUsage = String.valueOf(values.spent);
                Intrinsics.checkNotNullParameter(newUsage, "<set-?>");
                this_$this$update.amount.setValue(newUsage);
                return Unit.INSTANCE;
            case 1:
                // Unlike case 0, this writes the integer with no range check.
                this.viewModel.dayCounter.g(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                String newLimit2 = (String) obj;
                Intrinsics.checkNotNullParameter(newLimit2, "it");
                CalcState this_$this$update2 = this.viewModel;
                this_$this$update2.getClass();
                this_$this$update2.cursor.setValue(newLimit2);
                return Unit.INSTANCE;
            case 3:
                String newUsage2 = (String) obj;
                Intrinsics.checkNotNullParameter(newUsage2, "it");
                CalcState this_$this$update3 = this.viewModel;
                this_$this$update3.getClass();
                this_$this$update3.amount.setValue(newUsage2);
                return Unit.INSTANCE;
            case 4:
                String newResult = (String) obj;
                Intrinsics.checkNotNullParameter(newResult, "it");
                CalcState this_$this$update4 = this.viewModel;
                this_$this$update4.getClass();
                this_$this$update4.word.setValue(newResult);
                return Unit.INSTANCE;
            default:
                String newTotal = (String) obj;
                Intrinsics.checkNotNullParameter(newTotal, "it");
                CalcState this_$this$update5 = this.viewModel;
                this_$this$update5.getClass();
                this_$this$update5.task.setValue(newTotal);
                return Unit.INSTANCE;
        }
    }
}
