package app.autopick;

import kotlin.Unit;

/**
 * Click handler of a ledger filter chip: sets the ledger's filter to key. Kind 2 is the chip's click;
 * the class holds no other kind.
 */
public final class FilterSelectAction implements U1.a_2 {
    public final LedgerFilter ledger;
    public final String key;
    public final int kind;

    public FilterSelectAction(LedgerFilter ledger, String key, int kind) {
        this.ledger = ledger;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.ledger.filter.setValue(this.key);
        return Unit.INSTANCE;
    }
}
