/*
 * Submits or clears an account email request and then removes the client's overlay. g builds a
 * fresh copy bound to the given continuation through j and immediately runs its body l with Unit.
 * l first hands its argument to BattleUtils.throwUnwrapped and then acts on the stored request.
 */
package app.ui;

import app.battle.BattleUtils;
import app.roster.AccountState;
import app.text.StringUtils;
import kotlin.Unit;

public final class BotSetupContinuation extends N1.j_2 implements U1.e_2 {
    public final ActionRequest2 request;
    public final MainViewModel client;

    public BotSetupContinuation(ActionRequest2 request, MainViewModel apiClient, L1.d continuation) {
        super(2, continuation);
        this.request = request;
        this.client = apiClient;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((BotSetupContinuation) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new BotSetupContinuation(request, client, continuation);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        // The cast requires the request to be a KeepIdsResult; any other ActionRequest2 throws
        // ClassCastException here.
        KeepIdsResult keepIds = (KeepIdsResult) request;
        String str = keepIds.email;
        // A blank email resets the auth request instead of submitting; otherwise the email is
        // submitted with role "bot" when bots is set, else "main".
        if (StringUtils.isBlank(str)) {
            AccountState instance = AccountState.INSTANCE;
            AccountState.resetAuthRequest();
        } else {
            AccountState instance = AccountState.INSTANCE;
            AccountState.submitEmail(str, keepIds.bots ? "bot" : "main");
        }
        // The overlay is cleared on both paths.
        client.setOverlay(null);
        return Unit.INSTANCE;
    }
}
