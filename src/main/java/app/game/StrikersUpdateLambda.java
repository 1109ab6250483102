package app.game;

import app.kvk2.KvkAssignment;
import kotlin.Unit;

/**
 * Strikers picker of SeizeUi.seizeSettings: the chosen option ("0" to "4") becomes the draft's
 * strikers and the changed copy goes to onChange. variant is the one the caller passes.
 */
public final class StrikersUpdateLambda implements U1.c_2 {
    public final U1.c_2 onChange;
    public final int variant;
    public final KvkAssignment draft;

    public StrikersUpdateLambda(U1.c_2 onChange, int variant, KvkAssignment draft) {
        this.onChange = onChange;
        this.variant = variant;
        this.draft = draft;
    }

    @Override
    public final Object h(Object value) {
        int strikers;
        try {
            strikers = Integer.parseInt(((String) value).trim());
        } catch (NumberFormatException e) {
            strikers = 0;
        }
        KvkAssignment updated = KvkAssignment.copy(this.draft, 0, false, false, false, false, false, false, strikers,
                false, false, false, 0x7FF & ~0x80);
        this.onChange.h(updated);
        return Unit.INSTANCE;
    }
}
