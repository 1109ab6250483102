/*
 * Runs one of two callbacks chosen by variant: when the condition flag does not read true, variant
 * 0 writes false into flag and any other variant writes true, and when it reads true nothing
 * changes; both return Unit.
 */
package app.roster;

import app.kvk.CharacterResetDialogKt;
import kotlin.Unit;

public final class FlagUpdater implements U1.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final G.g0_2 condition;
    public final G.g0_2 flag;

    public FlagUpdater(int variant, G.g0_2 condition, G.g0_2 flag) {
        this.variant = variant;
        this.condition = condition;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        // Only 0 is tested, so 1 or any other value takes the default branch that sets true.
        switch (this.variant) {
            case 0:
                if (!CharacterResetDialogKt.isFlagTrue(this.condition)) {
                    this.flag.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                if (!CharacterResetDialogKt.isFlagTrue(this.condition)) {
                    this.flag.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
