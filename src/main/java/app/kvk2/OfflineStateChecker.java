package app.kvk2;

import app.battle.BattleUtils;
import app.license.GameSession;
import app.license.SessionApiClient;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body. When the player's session is missing or disconnected, it clears stored ids, then
 * either detaches the map or sets status code 4.
 */
public final class OfflineStateChecker extends N1.j_2 implements Function2 {
    public final String playerId;
    public final MainViewModel viewModel;
    public final SessionApiClient api;

    public OfflineStateChecker(String playerId, MainViewModel mainViewModel, SessionApiClient sessionApiClient, L1.d continuation) {
        super(2, continuation);
        this.playerId = playerId;
        this.viewModel = mainViewModel;
        this.api = sessionApiClient;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the completion and runs it once with Unit.
        OfflineStateChecker offlineStateChecker = (OfflineStateChecker) j((L1.d) completion, (f2.x_2) scope);
        Unit unit = Unit.INSTANCE;
        offlineStateChecker.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new OfflineStateChecker(this.playerId, this.viewModel, this.api, continuation);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        String str = this.playerId;
        // An empty player id means there is nothing to check, and no state is touched.
        if (str.length() == 0) {
            return Unit.INSTANCE;
        }
        Iterator it = this.viewModel.getStatusByPlayer().values().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((GameSession) obj).id, str)) {
                break;
            }
        }
        GameSession gameSession = (GameSession) obj;
        // A missing session is treated the same as a disconnected one.
        if (gameSession == null || !gameSession.connected) {
            SessionManager sessionManager = SessionManager.INSTANCE;
            SessionManager.clearIds();
            boolean mapEnabled = SessionManager.isMapEnabled();
            SessionApiClient sessionApiClient = this.api;
            if (mapEnabled) {
                String message = LanguageRegistry.translate("Персонаж вышел из сети — карта откреплена.");
                Intrinsics.checkNotNullParameter(sessionApiClient, "api");
                // The offline notice is passed only when an owned or active session exists;
                // otherwise null is passed.
                SessionManager.switchSession(sessionApiClient, (SessionManager.isOwnedSession() || SessionManager.hasActiveSession()) ? message : null, false);
            } else {
                // Without the map enabled, only status code 4 is recorded.
                SessionManager.setStatusCode(sessionManager, sessionApiClient, 4);
            }
        }
        return Unit.INSTANCE;
    }
}
