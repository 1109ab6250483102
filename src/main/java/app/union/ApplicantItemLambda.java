/*
 * Supplies the content of one application row. The panel creates one instance per application, and
 * g forwards the captured row, the panel snapshot, the row index and the two callbacks to
 * AllianceUiKt.ApplyCard with 0 as the final argument.
 */
package app.union;

import kotlin.Unit;

public final class ApplicantItemLambda implements U1.e_2 {
    public final R5ApplyRow item;
    public final R5ApplyState member;
    /**
     * The panel fills this with its seasonId.
     */
    public final long sinceMillis;
    /**
     * The panel fills this with its canRefuse flag.
     */
    public final boolean isOwner;
    public final U1.c_2 onAccept;
    public final U1.c_2 onDecline;
    public final int index;

    public ApplicantItemLambda(R5ApplyRow item, R5ApplyState member, int index, long sinceMillis, boolean isOwner, U1.c_2 onAccept, U1.c_2 onDecline)
    {
        this.item = item;
        this.member = member;
        this.index = index;
        this.sinceMillis = sinceMillis;
        this.isOwner = isOwner;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
    }

    @Override
    public final Object g(Object iterator, Object index)
    {
        G.r_2 composer = (G.r_2) iterator;
        // ApplyCard is skipped and only composer.U() runs when the low two bits of the second
        // argument equal 2 and composer.E() is true. For example, 2 or 6 qualify, while 3 always
        // renders.
        boolean skipCheck = (((Number) index).intValue() & 3) == 2 && composer.E();
        if (!skipCheck) {
            AllianceUiKt.ApplyCard(
                    this.item,
                    this.member,
                    this.index,
                    this.sinceMillis,
                    this.isOwner,
                    this.onAccept,
                    this.onDecline,
                    composer,
                    0);
            return Unit.INSTANCE;
        }
        composer.U();
        return Unit.INSTANCE;
    }
}
