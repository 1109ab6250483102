package garvavik;

/**
 * The invasion settings' check rows: kind 0 flips "teleport to the throne", kind 1 flips
 * "return after knockout"; the new prefs go to onEdit, saved at once.
 */
public final class ChannelKinds implements U1.a_2 {
    public final U1.e_2 onEdit;
    public final GarvaVikPrefs2 inv;
    public final int kind;

    public ChannelKinds(U1.e_2 onEdit, GarvaVikPrefs2 inv, int kind) {
        this.onEdit = onEdit;
        this.inv = inv;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Bit 0x400000 keeps invTp, 0x800000 keeps invReturn; the flipped one is taken from the arguments.
        int mask = 0x7FF80000 & ~(this.kind == 0 ? 0x400000 : 0x800000);
        GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.inv, null, null, null,
                this.kind == 0 && !this.inv.invTp, this.kind == 1 && !this.inv.invReturn,
                0, 0, 0, null, 0, 0, null, mask);
        this.onEdit.invoke(updated, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
