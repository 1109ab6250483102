package app.ui;

import app.battle.BattleUtils;

/**
 * Refreshes the account list from the settings ("Обновить список").
 */
public final class LicenseErrorHandler extends N1.j_2 implements U1.e_2 {
    public int label;
    public Object scope;
    public final MainViewModel viewModel;

    public LicenseErrorHandler(MainViewModel mainViewModel, L1.d continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LicenseErrorHandler) j((L1.d) obj2, obj)).l(H1.o_2.a);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        LicenseErrorHandler handler = new LicenseErrorHandler(this.viewModel, continuation);
        handler.scope = obj;
        return handler;
    }

    @Override
    public final Object l(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        BattleUtils.throwUnwrapped(obj);
        if (this.label == 0) {
            this.label = 1;
            if (this.viewModel.refresh(this) == suspended) {
                return suspended;
            }
        }
        return H1.o_2.a;
    }
}
