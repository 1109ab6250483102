/*
 * A no-argument callback that either reports a clamped count to a Function1 or builds a status
 * sentence. In kinds 0 to 3, stoppedCount holds the current value, homeCount the step and
 * retreatCount the bound. Kinds 0 and 2 subtract the step and keep the result at or above the
 * bound, while kinds 1 and 3 add it and keep the result at or below the bound. Kind 4, set only by
 * the FarmActionTask constructor, joins up to three localized messages with spaces and returns the
 * string instead of Unit.
 */
package app.ui;

import app.collections.CollectionUtils;
import kotlin.Unit;
import app.farm2.FarmActionTask;
import app.functional.Function0;
import app.functional.Function1;
import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.List;

public final class CountFormatter implements U1.a_2 {
    public final int kind;
    public final Object action;
    public final int stoppedCount;
    public final int homeCount;
    public final int retreatCount;

    /**
     * Argument order is value, step, bound, kind, callback; the callback must be a Function1 for
     * kinds 0 to 3.
     */
    public CountFormatter(int i8, int i9, int i10, int i11, Function1 function1) {
        this.kind = i11;
        this.action = function1;
        this.stoppedCount = i8;
        this.homeCount = i9;
        this.retreatCount = i10;
    }

    /**
     * This constructor always yields kind 4, where the counts are real tallies and the task
     * supplies the text used when both tallies are zero.
     */
    public CountFormatter(int i8, int i9, FarmActionTask farmActionTask, int i10) {
        this.kind = 4;
        this.stoppedCount = i8;
        this.homeCount = i9;
        this.action = farmActionTask;
        this.retreatCount = i10;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i8 = this.retreatCount;
        Object lambda = this.action;
        switch (this.kind) {
            case 0:
                // Floor example: value 5, step 3, bound 4 gives 2, which is below 4, so the
                // callback receives 4.
                int i9 = this.stoppedCount - this.homeCount;
                if (i9 < i8) {
                    i9 = i8;
                }
                ((Function1) lambda).invoke(Integer.valueOf(i9));
                return unit;
            case 1:
                // Cap example: value 8, step 3, bound 10 gives 11, which is above 10, so the
                // callback receives 10; a sum equal to the bound is passed as is.
                int i10 = this.stoppedCount + this.homeCount;
                if (i10 <= i8) {
                    i8 = i10;
                }
                ((Function1) lambda).invoke(Integer.valueOf(i8));
                return unit;
            // Cases 2 and 3 repeat cases 0 and 1 exactly.
            case 2:
                int i11 = this.stoppedCount - this.homeCount;
                if (i11 < i8) {
                    i11 = i8;
                }
                ((Function1) lambda).invoke(Integer.valueOf(i11));
                return unit;
            case 3:
                int i12 = this.stoppedCount + this.homeCount;
                if (i12 <= i8) {
                    i8 = i12;
                }
                ((Function1) lambda).invoke(Integer.valueOf(i8));
                return unit;
            default:
                ArrayList arrayList = new ArrayList();
                int i13 = this.stoppedCount;
                // With both tallies at zero, only the task's text is added, and only when a task
                // was given; a negative stopped tally adds nothing.
                if (i13 == 0 && this.homeCount == 0) {
                    FarmActionTask farmActionTask = (FarmActionTask) lambda;
                    if (farmActionTask != null) {
                        arrayList.add(farmActionTask.invoke());
                    }
                } else if (i13 > 0) {
                    List list = LanguageRegistry.LANGUAGES;
                    // The stopped tally is formatted into the {0} placeholder of the message.
                    arrayList.add(LanguageRegistry.format("Остановлено: {0} ID.", Integer.valueOf(i13)));
                }
                int i14 = this.homeCount;
                if (i14 > 0) {
                    List list2 = LanguageRegistry.LANGUAGES;
                    arrayList.add(LanguageRegistry.format("Отряды домой: {0} ID.", Integer.valueOf(i14)));
                }
                // A positive third count adds a fixed translated sentence without a number.
                if (i8 > 0) {
                    List list3 = LanguageRegistry.LANGUAGES;
                    arrayList.add(LanguageRegistry.translate("Отряды удержания и вступления KvK остались на месте."));
                }
                // The parts are joined with single spaces in the order stopped, home, then the
                // fixed sentence.
                return CollectionUtils.joinToString(arrayList, " ", null, null, null, 62);
        }
    }
}
