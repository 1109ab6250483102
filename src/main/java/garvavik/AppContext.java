package garvavik;

import app.functional.Function1;

/**
 * The invasion settings' choice handlers: each kind writes the picked value into one invite
 * field of inv and hands the new prefs to onEdit (with true: a choice is saved at once).
 * 0 peace mode, 1 castle side, 2 capture, 3 returns per fight, 4 home squads, 5 enemy server,
 * 6 chat method, 7 share minutes, 8 chat channel.
 */
public final class AppContext implements U1.c_2, Function1 {
    // All invite bits of GarvaVikPrefs2.copy: a set bit keeps the source's value.
    private static final int KEEP_INVITES = 0x7FF80000;
    private static final int[] FIELD_BITS = {0x80000, 0x100000, 0x200000, 0x1000000, 0x2000000, 0x4000000, 0x8000000, 0x10000000, 0x20000000};

    public final U1.e_2 onEdit;
    public final GarvaVikPrefs2 inv;
    public final int kind;

    public AppContext(U1.e_2 onEdit, GarvaVikPrefs2 inv, int kind) {
        this.onEdit = onEdit;
        this.inv = inv;
        this.kind = kind;
    }

    private static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public final Object h(Object value) {
        String text = value instanceof String ? (String) value : String.valueOf(value);
        int number = this.kind >= 3 && this.kind != 6 ? toInt(value) : 0;
        int mask = KEEP_INVITES & ~FIELD_BITS[this.kind];
        GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.inv,
                this.kind == 0 ? text : null,
                this.kind == 1 ? text : null,
                this.kind == 2 ? text : null,
                false, false,
                this.kind == 3 ? Math.max(0, number) : 0,
                this.kind == 4 ? Math.max(0, number) : 0,
                this.kind == 5 ? Math.max(0, number) : 0,
                this.kind == 6 ? text : null,
                this.kind == 7 ? Math.max(0, number) : 0,
                this.kind == 8 ? number : 0,
                null, mask);
        this.onEdit.invoke(updated, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
