package player;

import app.game.ShopState;
import app.license.GameSession;
import app.license.SessionApiClient;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.UUID;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Syncs the picked connected characters with their master: one request carries the master's
 * session and the members' sessions, and the outcome goes into the panel's message.
 */
public final class MasterSync {

    private MasterSync() {
    }

    public static void run(MainViewModel model, ShopState state, String masterId, ArrayList members) {
        model.launchJob("alliance:master-sync", new SyncCoroutine(model, state, masterId, members, null));
    }

    /** The job body: posts the sync and reports it. */
    public static final class SyncCoroutine extends N1.j_2 implements Function2 {
        public final MainViewModel model;
        public final ShopState state;
        public final String masterId;
        public final ArrayList members;

        public SyncCoroutine(MainViewModel model, ShopState state, String masterId, ArrayList members, Continuation continuation) {
            super(2, continuation);
            this.model = model;
            this.state = state;
            this.masterId = masterId;
            this.members = members;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            return ((SyncCoroutine) j((Continuation) obj2, coroutineScope)).l(Unit.INSTANCE);
        }

        @Override
        public final Continuation j(Continuation continuation, Object obj) {
            return new SyncCoroutine(this.model, this.state, this.masterId, this.members, continuation);
        }

        @Override
        public final Object l(Object obj) {
            ResultKt.throwOnFailure(obj);
            String message;
            try {
                SessionApiClient client = this.model.container.getApiClient();
                JSONArray sessionIds = new JSONArray();
                for (Object item : this.members) {
                    sessionIds.put(((GameSession) item).id);
                }
                JSONObject body = new JSONObject().put("master", this.masterId).put("session_ids", sessionIds).put("request_id", UUID.randomUUID().toString());
                JSONObject response = client.post(30L, "/kgai/alliance/master_sync", body);
                String error = response.optString("error");
                message = error.length() > 0 ? LanguageRegistry.format("Синхронизация не удалась: {0}", error)
                        : LanguageRegistry.format("Синхронизация отправлена: {0}.", String.valueOf(this.members.size()));
            } catch (Throwable thrown) {
                String reason = thrown.getMessage();
                message = LanguageRegistry.format("Синхронизация не удалась: {0}", reason != null ? reason : thrown.toString());
            }
            this.state.message.setValue(message);
            return Unit.INSTANCE;
        }
    }
}
