package app.kvk2;

import kotlin.Unit;

/**
 * Checkbox handler of SeizeUi.seizeSettings: flips one option of the draft and hands the changed
 * copy to onChange. which picks the option: 0 teleport, 1 teleport if burned, 2 reserve, 3 burn,
 * 4 castles first, 5 join rallies, 6 reinforce.
 */
public final class DraftToggle implements U1.a_2 {
    public final U1.c_2 onChange;
    public final KvkAssignment draft;
    public final int which;

    public DraftToggle(U1.c_2 onChange, KvkAssignment draft, int which) {
        this.onChange = onChange;
        this.draft = draft;
        this.which = which;
    }

    @Override
    public final Object a() {
        KvkAssignment d = this.draft;
        KvkAssignment updated;
        switch (this.which) {
            case 0:
                updated = KvkAssignment.copy(d, 0, !d.tpTower, false, false, false, false, false, 0, false, false, false, 0x7FF & ~0x2);
                break;
            case 1:
                updated = KvkAssignment.copy(d, 0, false, !d.tpBurned, false, false, false, false, 0, false, false, false, 0x7FF & ~0x4);
                break;
            case 2:
                updated = KvkAssignment.copy(d, 0, false, false, !d.reserve, false, false, false, 0, false, false, false, 0x7FF & ~0x8);
                break;
            case 3:
                updated = KvkAssignment.copy(d, 0, false, false, false, false, false, !d.seizeBurn, 0, false, false, false, 0x7FF & ~0x40);
                break;
            case 4:
                updated = KvkAssignment.copy(d, 0, false, false, false, false, false, false, 0, !d.castlesFirst, false, false, 0x7FF & ~0x100);
                break;
            case 5:
                updated = KvkAssignment.copy(d, 0, false, false, false, false, false, false, 0, false, !d.joinRallies, false, 0x7FF & ~0x200);
                break;
            default:
                updated = KvkAssignment.copy(d, 0, false, false, false, false, false, false, 0, false, false, !d.reinforce, 0x7FF & ~0x400);
                break;
        }
        this.onChange.h(updated);
        return Unit.INSTANCE;
    }
}
