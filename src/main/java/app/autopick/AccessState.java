package app.autopick;

import app.functional.Function0;

/**
 * A slider of the wishing pool panel: variant 0 sets the bank to start from (ledgerBuffer), variant 1 the
 * speed (statsBuffer); then onChange saves and sends the settings.
 */
public final class AccessState implements U1.c_2 {
    public final FortuneStore store;
    public final Function0 onChange;
    public final int variant;

    public AccessState(FortuneStore store, Function0 onChange, int variant) {
        this.store = store;
        this.onChange = onChange;
        this.variant = variant;
    }

    @Override
    public final Object h(Object value) {
        int position = ((Number) value).intValue();
        if (this.variant == 0) {
            this.store.ledgerBuffer.g(position);
        } else {
            this.store.statsBuffer.g(position);
        }
        this.onChange.invoke();
        return H1.o_2.a;
    }
}
