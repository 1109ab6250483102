/*
 * Forwards a composer plus the stored repository, key, tag and flags to
 * MithrilScreenKt.renderTimerLabel. The mode 0 branch and the default branch make the identical
 * call, so mode does not change the outcome.
 */
package app.mithril;

import app.license.PlayerStore;
import kotlin.Unit;

public final class PlaceSettingsLambda implements U1.e_2 {
    public final int mode;
    public final PlayerStore repository;
    public final String key;
    public final String tag;
    public final int flags;

    public PlaceSettingsLambda(PlayerStore publicStatusRepository, String name, String label, int flags, int mode) {
        this.mode = mode;
        this.repository = publicStatusRepository;
        this.key = name;
        this.tag = label;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int mode = this.mode;
        G.r_2 composer = (G.r_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // The flags are ORed with 1 before going through G.d.g0, so bit 0 is always set in
                // what is passed on; for example, flags 6 become 7 before the call.
                int updateChangedFlags = G.d.g0(this.flags | 1);
                MithrilScreenKt.renderTimerLabel(this.repository, this.key, this.tag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = G.d.g0(this.flags | 1);
                MithrilScreenKt.renderTimerLabel(this.repository, this.key, this.tag, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
