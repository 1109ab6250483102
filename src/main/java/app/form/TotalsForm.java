package app.form;

/**
 * The totals form of the calculator: the total (lock) and spent (context) texts and the tier (stateByName),
 * each a state its fields edit.
 */
public final class TotalsForm {
    public final Object lock;
    public final Object context;
    public final Object stateByName;

    public TotalsForm(Object lock, Object context, Object stateByName) {
        this.lock = lock;
        this.context = context;
        this.stateByName = stateByName;
    }
}
