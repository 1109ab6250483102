/*
 * Adapts a two-argument callback to KvkComposables2.renderRunList. It casts the first argument to
 * the composer, ignores the second, and forwards the stored view model, board, snapshot, int,
 * callback and computed flags.
 */
package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class GuardPanelRenderer implements U1.e_2 {

    /**
     * Chooses a switch branch, but both branches run identical code, so the result does not depend
     * on it.
     */
    public final int variant;
    public final MainViewModel actions;
    public final KvkControlBoard characters;
    public final KvkMapSnapshot state;
    public final int nowProvider;
    public final U1.c_2 mail;
    /**
     * Used only as bits: accounts | 1 goes through G.d.g0 to form the flags passed to
     * renderRunList.
     */
    public final int accounts;

    public GuardPanelRenderer(MainViewModel mainViewModel, KvkControlBoard kvkControlBoard, KvkMapSnapshot kvkMapSnapshot, int nowProvider, U1.c_2 mail, int accounts, int variant) {
        this.variant = variant;
        this.actions = mainViewModel;
        this.characters = kvkControlBoard;
        this.state = kvkMapSnapshot;
        this.nowProvider = nowProvider;
        this.mail = mail;
        this.accounts = accounts;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int changed;
        switch (this.variant) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but discarded; only the stored accounts value
                // shapes the flags.
                changed = G.d.g0(this.accounts | 1);
                KvkComposables2.renderRunList(this.actions, this.characters, this.state, this.nowProvider, this.mail, composer, changed);
                return Unit.INSTANCE;
            default:
                G.r_2 composer2 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                changed = G.d.g0(this.accounts | 1);
                KvkComposables2.renderRunList(this.actions, this.characters, this.state, this.nowProvider, this.mail, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
