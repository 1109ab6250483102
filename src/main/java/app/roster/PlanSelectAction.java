/*
 * A click action that selects its character through MailCharacterSync.selectCharacter and then
 * calls onDone.
 */
package app.roster;

import app.ui.MainViewModel;

public final class PlanSelectAction implements U1.a_2 {

    public final int variant;
    public final MainViewModel plan;
    public final U1.a_2 onDone;
    public final RosterChar item;

    public PlanSelectAction(MainViewModel plan, RosterChar item, U1.a_2 onDone, int variant) {
        this.variant = variant;
        this.plan = plan;
        this.item = item;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit;
        // Both branches do the same thing. PlanListItem builds this with variant 1.
        switch (this.variant) {
            case 0:
                MailCharacterSync.selectCharacter(this.plan, this.item);
                // onDone runs only after selectCharacter has returned, so it runs after the
                // selection.
                this.onDone.a();
                unit = H1.o_2.a;
                break;
            default:
                MailCharacterSync.selectCharacter(this.plan, this.item);
                this.onDone.a();
                unit = H1.o_2.a;
                break;
        }
        return unit;
    }
}
