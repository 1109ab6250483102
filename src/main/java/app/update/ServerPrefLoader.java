/*
 * Coroutine body that applies the server choice in pref and yields a Pair of the new server
 * status, or null, and an error text that is empty on success. It posts the choice to
 * /kgsrv/servers and parses the reply. If that call raises ApiException it probes /health. A
 * healthy probe returns the refusal message. A failing probe switches to the offline path, which
 * checks the name, writes it with ServerPrefs and logs the choice.
 */
package app.update;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.bootstrap.AppComponents;
import app.license.ApiException;
import app.license.AppFiles;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.bridge.ServerPrefs;
import app.functional.BinaryFunction;
import app.parse.JsonParsers;
import kotlinx.coroutines.CoroutineScope;
import app.lang.Pair;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendTask;

// отправляет выбор сервера коннектору; если коннектор не запущен — записывает выбор в файл
public final class ServerPrefLoader extends SuspendTask implements BinaryFunction {
    public final AppComponents client;
    public final Context context;
    public final String pref;

    public ServerPrefLoader(AppComponents client, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.context = context;
        this.pref = str;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create ignores the scope argument, so each call runs resume on a fresh copy bound to the
        // given continuation.
        return ((ServerPrefLoader) create((Continuation) obj2, scope)).resume(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendTask
    public final Continuation create(Continuation continuation, Object obj) {
        return new ServerPrefLoader(this.client, this.context, this.pref, continuation);
    }

    @Override // app.coroutines.SuspendTask
    public final Object resume(Object obj) {
        // Rethrows if the value resumed with is a failure result, before any network call.
        ResultKt.throwOnFailure(obj);
        TrialManager trialManager = TrialManager.INSTANCE;
        AppComponents appComponents = this.client;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        String str = this.pref;
        JSONObject response;
        try {
            // клиент не объявляет своё исключение, без этого catch не скомпилируется
            if (false) {
                throw (ApiException) null;
            }
            SessionApiClient api = appComponents.apiClient();
            JSONObject body = new JSONObject().put("pref", str);
            Intrinsics.checkNotNullExpressionValue(body, "put(...)");
            response = api.postJson(20L, "/kgsrv/servers", body);
        } catch (ApiException apiError) {
            SessionApiClient api = appComponents.apiClient();
            try {
                // The response is ignored; only whether this call throws decides between the two
                // paths.
                api.getRaw("/health", 4L);
            } catch (Exception e) {
                // коннектор не отвечает: проверить имя сервера и записать выбор в файл
                ServerStatus buildUiState = TrialManager.buildUiState(appComponents, context, false);
                // auto skips the name check and is written as is.
                if (!Intrinsics.areEqual(str, "auto")) {
                    ArrayList arrayList = buildUiState.servers;
                    boolean found = false;
                    if (!arrayList.isEmpty()) {
                        // Linear search by name: pref eu1 against servers us1, eu1 matches on the
                        // second entry. An empty list leaves found false, which returns unknown
                        // server.
                        Iterator it = arrayList.iterator(); // пройти, пока не нашёл
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((ActionRequest2) it.next()).name, str)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        return new Pair(null, "unknown server");
                    }
                }
                AppFiles appFiles = appComponents.storage;
                // On a failed write, the error text is the preference file's path.
                if (!ServerPrefs.writePref((File) appFiles.dataDir, str)) {
                    return new Pair(null, "runtime/server_pref.txt");
                }
                BotHelper.INSTANCE.appendConnectorLog(appFiles, "choice: выбор сервера: " + str + " (коннектор не запущен — записан в файл)");
                // The state is built a second time, after the write, and returned with an empty
                // error.
                return new Pair(TrialManager.buildUiState(appComponents, context, false), "");
            }
            String message = apiError.getMessage();
            return new Pair(null, message != null ? message : "");
        } catch (Exception e) {
            String message = e.getMessage();
            return new Pair(null, message == null ? e.getClass().getSimpleName() : message);
        }
        // A reply that does not parse yields a null status with the error text ServerResponses
        // extracts from the same reply.
        ServerStatus parsed = JsonParsers.parseServerStatus(response);
        Pair pair;
        if (parsed != null) {
            pair = new Pair(parsed, "");
        } else {
            pair = new Pair(null, ServerResponses.errorMessage(response));
        }
        return pair;
    }
}
