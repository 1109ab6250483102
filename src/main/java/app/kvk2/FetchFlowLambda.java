package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class FetchFlowLambda extends N1.j_2 implements U1.e_2 {
    public final MainViewModel $viewModel;
    public final String $key;

    public FetchFlowLambda(L1.d continuation, MainViewModel mainViewModel, String str) {
        super(2, continuation);
        this.$viewModel = mainViewModel;
        this.$key = str;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        return ((FetchFlowLambda) j((L1.d) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new FetchFlowLambda(continuation, this.$viewModel, this.$key);
    }

    /**
     * Returns the container client's fetch result for $key as is, with 15 as the second argument.
     * Unlike the other lambdas here, the constructor takes the continuation first.
     */
    @Override
    public final Object l(Object $result) {
        j0.c_2.q0($result);
        return this.$viewModel.container.getLazyCache().fetch(this.$key, 15L);
    }
}
