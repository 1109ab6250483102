/*
 * Runs once when the app stops listening on a session: it always asks the server to stop the
 * listener and, only if the server answers that it kept it for a running task, restores the local
 * session state. `invoke` builds a fresh copy through `create` and runs `invokeSuspend` on it. The
 * restore goes through `SessionManager`'s shared static fields and its snapshot state. It runs
 * only when `$syncEnabled` is set and the captured generation still equals
 * `SessionManager.sessionSeq`.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.license.SessionApiClient;
import app.resources.LanguageRegistry;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class BusyStateSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionApiClient api;
    /**
     * Session generation taken when the job was built; it is compared with
     * `SessionManager.sessionSeq` so that a reply for an older session does not overwrite a newer
     * one.
     */
    public final int $sessionSeqGen;
    public final boolean $setOnMap;
    public final boolean $syncEnabled;
    public final String $title;
    public final String $sessionId;

    public BusyStateSync(SessionApiClient sessionApiClient, String str, boolean z, int i, String str2, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.api = sessionApiClient;
        this.$sessionId = str;
        this.$syncEnabled = z;
        this.$sessionSeqGen = i;
        this.$title = str2;
        this.$setOnMap = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance with the captured values, so several launches share no
        // state.
        return ((BusyStateSync) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        return new BusyStateSync(this.api, this.$sessionId, this.$syncEnabled, this.$sessionSeqGen, this.$title, this.$setOnMap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set;
        BattleUtils.throwUnwrapped(obj);
        SessionManager instance = SessionManager.INSTANCE;
        // The stop request is sent whatever `$syncEnabled` says; its result may be null, and only
        // the restore step below reads it.
        JSONObject result = SessionManager.stopListening(this.api, this.$sessionId);
        if (this.$syncEnabled) {
            set = KvkMessagesKt.PLACEMENT_MODES;
            // The server kept the listener because a running task still needs it
            if (result != null && result.optBoolean("ok", false) && result.optBoolean("kept", false) && this.$sessionSeqGen == SessionManager.sessionSeq) {
                String str = this.$sessionId;
                String str2 = this.$title;
                boolean z = this.$setOnMap;
                String strOptString = result.optString("busy");
                // Guards against a null from `optString`, so a missing value is treated as empty
                // text.
                if (strOptString == null) {
                    strOptString = "";
                }
                List languages = LanguageRegistry.languages;
                // The busy text is trimmed first, so " трон " matches the "трон" case. Every
                // non-empty value ends up passed trimmed to `LanguageRegistry.t`, and only the
                // empty value becomes a dash.
                String busy = StringsKt.trim(strOptString).toString();
                String task;
                switch (busy) {
                    case "":
                        task = "—";
                        break;
                    case "трон":
                        task = LanguageRegistry.t("трон");
                        break;
                    case "перевал":
                        task = LanguageRegistry.t("перевал");
                        break;
                    case "команда карты":
                        task = LanguageRegistry.t("команда карты");
                        break;
                    case "реакция на тревоги":
                        task = LanguageRegistry.t("реакция на тревоги");
                        break;
                    default:
                        task = LanguageRegistry.t(StringsKt.trim(strOptString).toString());
                        break;
                }
                // The localized status puts the task name into the {0} placeholder.
                String status = LanguageRegistry.format("Наблюдение оставлено: оно нужно идущей работе ({0})", task);
                // Puts back the id, label and map flag captured at launch, clears the detached id,
                // stamps the update time and resets the attempt counter to 0.
                SessionManager.setSessionId(str);
                SessionManager.setSessionLabel(str2);
                SessionManager.setMapEnabled(z);
                SessionManager.detachedSessionId = "";
                SessionManager.lastUpdateMillis = System.currentTimeMillis();
                SessionManager.attemptCount = 0;
                // With no current snapshot, `updated` stays null and `sessionState` is set to null
                // below.
                KvkMapSnapshot current = SessionManager.currentSnapshot();
                Boolean attached = null;
                KvkMapSnapshot updated = null;
                if (current != null) {
                    // With the map on, attached is forced true. Otherwise the snapshot is read
                    // again and its own attached value is reused, which may be null.
                    if (z) {
                        attached = Boolean.TRUE;
                    } else {
                        KvkMapSnapshot latest = SessionManager.currentSnapshot();
                        if (latest != null) {
                            attached = latest.attached;
                        }
                    }
                    // Copies the current snapshot and sets true and `attached` in the positions
                    // that `KvkMapFetcher` fills from the "listening" and "attached" reply fields.
                    updated = KvkMapSnapshot.copy(current, 0, null, null, null, null, true, null, null, null, false, 0.0d, 0L, 0L, 0L, attached, 0L, 125829055);
                }
                SessionManager.sessionState.setValue(updated);
                // The status text is set last, after the session fields and the snapshot are
                // updated.
                SessionManager.setStatus(status);
            }
        }
        return Unit.INSTANCE;
    }
}
