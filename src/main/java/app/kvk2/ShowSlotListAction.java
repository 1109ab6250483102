package app.kvk2;

/**
 * Restart block of SlotPanelKt.showSlotList; both variants (early return, list drawn) rerun the list.
 */
public final class ShowSlotListAction implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final S.q_2 modifier;
    public final U1.c_2 resolveName;
    public final String selectedKey;
    public final String attachedKey;
    public final java.util.List slots;
    public final boolean editable;

    public ShowSlotListAction(int changed, int variant, S.q_2 modifier, U1.c_2 resolveName, String selectedKey, String attachedKey, java.util.List slots, boolean editable) {
        this.changed = changed;
        this.variant = variant;
        this.modifier = modifier;
        this.resolveName = resolveName;
        this.selectedKey = selectedKey;
        this.attachedKey = attachedKey;
        this.slots = slots;
        this.editable = editable;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SlotPanelKt.showSlotList(this.slots, this.selectedKey, this.attachedKey, this.resolveName, this.modifier, this.editable, (G.r_2) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
