/*
 * Binds a view model, one roster character and an account list into a no-argument callback whose
 * index picks one roster update. Cases 0 to 3 refresh through update. Cases 4, 6 and 7 set the
 * checked state, case 5 clears the email first, and the last two apply a ListUpdateProcessor
 * across the whole list. Every branch returns Unit.
 */
package app.roster;

import app.ui.MainViewModel;

import java.util.List;
import kotlin.Unit;

public final class ModelActionTask implements U1.a_2 {
    /**
     * All four fields are fixed at construction; the list is stored as given, so later changes to
     * it show up in later calls.
     */
    public final int index;
    public final MainViewModel model;
    public final RosterChar state;
    public final List accounts;

    public ModelActionTask(MainViewModel model, RosterChar accentColor, List snapshot, int i) {
        this.index = i;
        this.model = model;
        this.state = accentColor;
        this.accounts = snapshot;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit;
        MainViewModel model = this.model;
        RosterChar accentColor = this.state;
        List snapshot = this.accounts;
        unit = Unit.INSTANCE;
        // Indexes 0 to 3 do the same thing, so the index only tells apart the callers that created
        // them.
        switch (index) {
            case 0:
                HomeButtonUpdate.update(model, accentColor, snapshot);

                return unit;
            case 1:
                HomeButtonUpdate.update(model, accentColor, snapshot);

                return unit;
            case 2:
                HomeButtonUpdate.update(model, accentColor, snapshot);

                return unit;
            case 3:
                HomeButtonUpdate.update(model, accentColor, snapshot);

                return unit;
            case 4:
                // Cases 4 and 6 both pass false, and case 7 passes true, for the checked state of
                // this one character.
                HomeButtonUpdate.setChecked(model, accentColor, false, snapshot);

                return unit;
            case 5:
                AccountState accountState = AccountState.INSTANCE;
                // The email is cleared before the update runs, in this order.
                AccountState.setEmail("");
                HomeButtonUpdate.update(model, accentColor, snapshot);

                return unit;
            case 6:
                HomeButtonUpdate.setChecked(model, accentColor, false, snapshot);

                return unit;
            case 7:
                HomeButtonUpdate.setChecked(model, accentColor, true, snapshot);

                return unit;
            case 8:
                // Case 8 and the default both run applyToAll over the whole list, differing only
                // in the boolean given to the processor (false here, true below).
                HomeButtonUpdate.applyToAll(model, snapshot, new ListUpdateProcessor(accentColor, false, 0));

                return unit;
            default:
                HomeButtonUpdate.applyToAll(model, snapshot, new ListUpdateProcessor(accentColor, true, 0));

                return unit;
        }
    }
}
