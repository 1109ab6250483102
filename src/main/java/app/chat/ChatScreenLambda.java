/*
 * Restart callback for two dialogs that take the view model, an enabled flag and a back callback.
 * classId 0 runs ChatViews.showNotificationsDialog again, and any other id runs
 * BattlePassStatus.PremiumInfoDialog again. Each call gets the Composer passed to invoke and the
 * captured changed flags with bit 0 set.
 */
package app.chat;

import app.farm.BattlePassStatus;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.ui.MainViewModel;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ChatScreenLambda implements BinaryFunction {

    public final int classId;
    public final MainViewModel $client;
    public final Function0 $onBack;
    public final int $$changed;
    public final boolean $enabled;

    public ChatScreenLambda(MainViewModel apiClient, boolean enabled, Function0 onBack, int changed, int classId) {
        this.classId = classId;
        this.$client = apiClient;
        this.$enabled = enabled;
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                // This path casts $onBack and the composer to the parameter types of
                // showNotificationsDialog. Both must be instances of those types at run time, or a
                // ClassCastException is thrown.
                ChatViews.showNotificationsDialog(this.$client, this.$enabled, (U1.a_2) this.$onBack, (G.r_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                BattlePassStatus.PremiumInfoDialog(this.$client, this.$enabled, this.$onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
