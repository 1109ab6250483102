/*
 * Redraws one of two screens for a stored MainViewModel. Id 0 calls
 * AllianceHostScreen.AllianceHostScreen, and any other id calls BattlePass.WhatsNewForceDialog. In
 * both branches the stored $$changed flags get bit 0 set and pass through G.d.g0 before the call,
 * and the second argument to g is not read.
 */
package app.dashboard;

import app.farm.AllianceHostScreen;
import app.farm.BattlePass;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class ScreenWrapper implements U1.e_2 {
    public final int $id;
    public final MainViewModel $model;
    public final int $$changed;

    public ScreenWrapper(MainViewModel mainViewModel, int i2, int i3) {
        this.$id = i3;
        this.$model = mainViewModel;
        this.$$changed = i2;
    }

    @Override
    public final Object g(Object composer, Object i) {
        int id = this.$id;
        G.r_2 composerImpl = (G.r_2) composer;
        switch (id) {
            case 0:
                {
                    int flags = G.d.g0($$changed | 1);
                    AllianceHostScreen.AllianceHostScreen($model, composerImpl, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = G.d.g0($$changed | 1);
                    BattlePass.WhatsNewForceDialog($model, composerImpl, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
