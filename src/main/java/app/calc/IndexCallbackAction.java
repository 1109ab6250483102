package app.calc;

/**
 * Tap on an item of a dropdown list: closes the menu and hands the item's index on. The kinds (3 and 5)
 * tell the two list variants apart and act the same.
 */
public final class IndexCallbackAction implements U1.a_2 {
    public final int index;
    public final int kind;
    public final G.g0_2 expanded;
    public final U1.c_2 onSelect;

    public IndexCallbackAction(int index, int kind, G.g0_2 expanded, U1.c_2 onSelect) {
        this.index = index;
        this.kind = kind;
        this.expanded = expanded;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.onSelect.invoke(Integer.valueOf(this.index));
        return kotlin.Unit.INSTANCE;
    }
}
