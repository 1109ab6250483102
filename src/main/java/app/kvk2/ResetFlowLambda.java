package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class ResetFlowLambda extends N1.j_2 implements U1.e_2 {
    public final MainViewModel $viewModel;

    public ResetFlowLambda(MainViewModel mainViewModel, L1.d continuation) {
        super(2, continuation);
        this.$viewModel = mainViewModel;
    }

    /**
     * Runs the body on a new instance right away. The body's own return value is dropped and
     * Unit.INSTANCE is returned instead.
     */
    @Override
    public final Object g(Object obj, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        ResetFlowLambda resetFlowLambda = (ResetFlowLambda) j((L1.d) continuation, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        resetFlowLambda.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ResetFlowLambda(this.$viewModel, continuation);
    }

    /**
     * The only side effect is refreshing the overview for the captured view model.
     */
    @Override
    public final Object l(Object $result) {
        j0.c_2.q0($result);
        KvkController.refreshOverview(this.$viewModel);
        return Unit.INSTANCE;
    }
}
