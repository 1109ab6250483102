/*
 * Replays one stored composable call with the same pattern as KvkActionTask, for three targets
 * that each take an int, a flag and a callback. Kind 0 calls
 * CharacterResetDialogKt.showTextWithContent, kind 1 calls UnionMailScreens.ClassItem and kind 2
 * calls UnionTechScreen.drawTechList. Each constructor fixes its own kind, and g casts target and
 * callback back to the types that kind needs.
 */
package app.kvk2;

import app.kvk.CharacterResetDialogKt;
import app.union.UnionMailScreens;
import app.union.UnionMailState;
import app.union.UnionTechScreen;
import app.union.UnionTechState;
import kotlin.Unit;

public final class KvkDispatchTask implements U1.e_2 {
    public final int kind;
    public final int serverId;
    public final Object target;
    public final boolean flag;
    /**
     * Declared as H1.c_2, but the constructors store U1.a_2 or U1.c_2 values here, so g casts it
     * back according to kind.
     */
    public final H1.c_2 callback;
    public final int mask;

    public KvkDispatchTask(int serverId, UnionMailState target, boolean flag, U1.a_2 callback, int mask) {
        this.kind = 1;
        this.serverId = serverId;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
        this.mask = mask;
    }

    public KvkDispatchTask(String target, int serverId, boolean flag, U1.c_2 callback, int mask) {
        this.kind = 0;
        this.target = target;
        this.serverId = serverId;
        this.flag = flag;
        this.callback = callback;
        this.mask = mask;
    }

    public KvkDispatchTask(UnionTechState target, boolean flag, int serverId, U1.c_2 callback, int mask) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
        this.serverId = serverId;
        this.callback = callback;
        this.mask = mask;
    }

    /**
     * Unboxes the changed value and then ignores it; the flags come from mask with bit 0 set. Kind
     * 2, and any kind other than 0 or 1, takes the default branch.
     */
    @Override
    public final Object g(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                CharacterResetDialogKt.showTextWithContent((String) this.target, this.serverId, this.flag, (U1.c_2) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                UnionMailScreens.ClassItem(this.serverId, (UnionMailState) this.target, this.flag, (U1.a_2) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                UnionTechScreen.drawTechList((UnionTechState) this.target, this.flag, this.serverId, (U1.c_2) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
