/*
 * Coroutine body that makes sure the repository is registered, then builds a payment URL from the
 * stored retry count, target player id and force flag. g creates a fresh instance through j with
 * the given scope and continuation, then runs it by calling l with Unit.INSTANCE. j copies the
 * captured values and stores the scope in L$0, which l does not read. l returns the URL from
 * buildPayUrl directly.
 */
package app.dashboard;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class SessionRefreshContinuation extends N1.j_2 implements U1.e_2 {
    public Object L$0;
    public final MainViewModel this$0;
    public final String $targetPlayerId;
    public final boolean $forceRefresh;
    public final int $retryCount;

    public SessionRefreshContinuation(MainViewModel mainViewModel, String targetPlayerId, boolean forceRefresh, int retryCount, L1.d continuation) {
        // The 2 passed to the superclass matches g's two arguments: the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$targetPlayerId = targetPlayerId;
        this.$forceRefresh = forceRefresh;
        this.$retryCount = retryCount;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((SessionRefreshContinuation) j((L1.d) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object p0) {
        boolean forceRefresh = this.$forceRefresh;
        int retryCount = this.$retryCount;
        // A new instance is made for each run, so the captured player id, force flag and retry
        // count are copied from this one unchanged.
        SessionRefreshContinuation sessionRefreshContinuation = new SessionRefreshContinuation(this$0, $targetPlayerId, forceRefresh, retryCount, continuation);
        sessionRefreshContinuation.L$0 = p0;
        return sessionRefreshContinuation;
    }

    @Override
    public final Object l(Object object) {
        MainViewModel mainViewModel = this.this$0;
        j0.c_2.q0(object);
        // Registration failures are swallowed; the URL is built regardless.
        try {
            mainViewModel.container.repository.ensureRegistered();
        } catch (Throwable th) {
            j0.c_2.N(th);
        }
        return mainViewModel.container.repository.buildPayUrl($retryCount, $targetPlayerId, $forceRefresh);
    }
}
