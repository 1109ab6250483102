package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.farm.FarmAutoStart;
import app.license.GameCharacter;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.license.SessionStats;
import app.resources.LanguageRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Connects one account. It marks the account in progress, posts /connect, reports the outcome as
 * status, then clears the mark and refreshes the roster.
 */
public final class ConnectAccountJob extends N1.j_2 implements U1.e_2 {
    public final AppComponents core;
    public final RosterChar account;

    public ConnectAccountJob(AppComponents appComponents, RosterChar rosterChar, L1.d continuation) {
        super(2, continuation);
        core = appComponents;
        account = rosterChar;
    }

    @Override
    public final Object g(Object object, Object object2) {
        f2.x_2 scope = (f2.x_2) object;
        ConnectAccountJob job = (ConnectAccountJob) j((L1.d) object2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object object) {
        return new ConnectAccountJob(core, account, continuation);
    }

    @Override
    public final Object l(Object object) {
        String str = "";
        BattleUtils.throwUnwrapped(object);
        AppComponents core = this.core;
        k2.c_2 scope = AccountSyncManager.scope;
        RosterChar account = this.account;
        GameCharacter character = account.character;
        String str2 = character.key();
        AccountSyncManager.setStatus(str2, LanguageRegistry.translate("Подключаем ") + account.name + "…");
        i2.H_2 inProgressKeys = AccountSyncManager.inProgressKeys;
        Object current;
        String playerId;
        // atomically mark the account as connecting
        do {
            // Retries the compare-and-set until no other writer changed the set between read and
            // write, so concurrent marks are not lost.
            current = inProgressKeys.getValue();
            playerId = character.playerId;
        } while (!inProgressKeys.g(current, I1.K_2.Q0((Set) current, character.key())));
        ConcurrentHashMap lastRequestTimes = AccountSyncManager.lastRequestTimes;
        // Start time of this request, removed again in finally.
        lastRequestTimes.put(character.key(), System.currentTimeMillis());
        try {
            JSONObject jsonObject = new JSONObject().put("email", character.email).put("player_id", playerId).put("manual", false);
            SessionApiClient api = core.getLazyCache();
            Intrinsics.checkNotNull(jsonObject);
            JSONObject jSONObject2 = api.post(180L, "/connect", jsonObject);
            String errorMessage = ServerResponses.errorMessage(jSONObject2);
            // A reconnecting reply only clears the status, without recording a result. An empty
            // error message counts as success and disarms auto start for this player.
            if (ServerResponses.isReconnecting(jSONObject2)) {
                AccountSyncManager.setStatus(character.key(), "");
            } else if (errorMessage.length() == 0) {
                SessionStats.recordConnect("", true);
                FarmAutoStart.disarm(playerId);
                AccountSyncManager.setStatus(character.key(), "");
            } else {
                SessionStats.recordConnect(errorMessage, false);
                AccountSyncManager.setStatus(character.key(), errorMessage);
            }
        } catch (Exception ex) {
            // A null exception message is recorded and shown as an empty string.
            String message = ex.getMessage();
            if (message == null) {
                message = "";
            }
            SessionStats.recordConnect(message, false);
            String key = character.key();
            String message1 = ex.getMessage();
            if (message1 != null) {
                str = message1;
            }
            AccountSyncManager.setStatus(key, str);
        } finally {
            // Runs after success, error reply or exception alike. It unmarks the key with the same
            // retry loop, drops its start time and launches a roster refresh.
            Object value;
            while (!inProgressKeys.g(value = inProgressKeys.getValue(), I1.K_2.N0((Set) value, character.key()))) {}
            lastRequestTimes.remove(character.key());
            f2.z_2.t(scope, null, null, new RosterRefreshJob(2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
