package app.defense;

import app.battle.BattleUtils;

import app.ui.MainViewModel;

import f2.x_2;
import kotlin.Unit;

/**
 * Registers the licence account if needed and builds the wave add-on's pay link; yields the error message on failure.
 */
public final class RefreshCoroutine extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final MainViewModel viewModel;

    public RefreshCoroutine(MainViewModel mainViewModel, L1.d continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        return ((RefreshCoroutine) j((L1.d) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.viewModel, continuation);
        refreshCoroutine.scope = obj;
        return refreshCoroutine;
    }

    /**
     * Gives the pay link on success. Anything thrown is caught and replaced by its
     * message, or "" when the message is null.
     */
    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        x_2 coroutineScope = (x_2) this.scope;
        MainViewModel mainViewModel = this.viewModel;
        Object status;
        try {
            // Registration runs first. If it throws, no link is built.
            mainViewModel.container.repository.ensureRegistered();
            status = mainViewModel.container.repository.buildPaymentUrl();
        } catch (Throwable ex) {
            status = BattleUtils.toFailure(ex);
        }
        Throwable error = H1.k_2.a(status);
        if (error != null) {
            String message = error.getMessage();
            status = message != null ? message : "";
        }
        return status;
    }
}
