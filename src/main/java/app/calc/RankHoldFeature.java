package app.calc;

import app.autopilot.SessionAction;
import app.security.VaultManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Session action registered under the "rank_hold" key; running it does nothing. */
public final class RankHoldFeature implements SessionAction {
    public static final RankHoldFeature INSTANCE = new RankHoldFeature();

    @Override
    public final String getKey() {
        return "rank_hold";
    }

    /**
     * Completes at once with Unit, without suspending or touching the account.
     */
    @Override
    public final Object execute(VaultManager account, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
