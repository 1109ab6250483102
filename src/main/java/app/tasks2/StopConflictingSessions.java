/*
 * Coroutine body that asks the server to stop session $id when it runs a script other than
 * $singShared. It looks for the session in the sessionsState map, or failing that in a fresh
 * /sessions response, and reads its script and oneshot. It returns without acting unless every
 * check below passes, and any Exception ends the task quietly.
 */
package app.tasks2;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.license.GameSession;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.update.LicenseRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public final class StopConflictingSessions extends N1.j_2 implements U1.e_2 {
    public final String $singShared;
    public final String $id;

    public StopConflictingSessions(String str, String str2, L1.d continuation) {
        super(2, continuation);
        this.$singShared = str;
        this.$id = str2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 scope = (f2.x_2) obj;
        StopConflictingSessions task = (StopConflictingSessions) j((L1.d) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new StopConflictingSessions(this.$singShared, this.$id, continuation);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        BattleUtils.throwUnwrapped(obj);
        try {
            // Reads the current value of the sessions flow once; the first entry whose id matches
            // $id through d2.s_2.i0 wins.
            Iterator it = ((Iterable) ((Map) ((i2.H_2) LicenseRepository.sessionsState.flow).getValue()).values()).iterator();
            GameSession gameSession = null;
            while (it.hasNext()) {
                GameSession candidate = (GameSession) it.next();
                if (d2.s_2.i0(candidate.id, this.$id)) {
                    gameSession = candidate;
                    break;
                }
            }
            String script;
            String oneshot;
            if (gameSession == null) {
                TasksRunner tasksRunner = TasksRunner.INSTANCE;
                // When the map has no match, fetches /sessions instead and compares each entry's
                // id to $id ignoring case.
                JSONObject sessionsJson = ((AppComponents) TasksRunner.requireCore().e).getLazyCache().get2("/sessions", 20L);
                d2.i_2 regexPattern = SessionApiClient.disconnectPattern;
                JSONObject sessionJson = null;
                Iterator itJson = ServerResponses.objectList("sessions", sessionsJson).iterator();
                while (itJson.hasNext()) {
                    JSONObject next = (JSONObject) itJson.next();
                    d2.i_2 regexPattern2 = SessionApiClient.disconnectPattern;
                    if (ServerResponses.firstString(next, "id").equalsIgnoreCase(this.$id)) {
                        sessionJson = next;
                        break;
                    }
                }
                if (sessionJson == null) {
                    // A session found in neither source is left alone.
                    return unit;
                }
                d2.i_2 regexPattern3 = SessionApiClient.disconnectPattern;
                script = ServerResponses.firstString(sessionJson, "script");
                oneshot = ServerResponses.firstString(sessionJson, "oneshot");
            } else {
                // A map hit uses the stored script and oneshot without contacting the server.
                script = gameSession.script;
                oneshot = gameSession.oneshot;
            }
            // A non-empty oneshot that differs from $singShared (ignoring case) keeps the session
            // running; an empty oneshot passes this check.
            if (oneshot.length() > 0 && !oneshot.equalsIgnoreCase(this.$singShared)) {
                return unit;
            }
            // An empty script, or one equal to $singShared, needs no stop.
            if (script.length() == 0 || script.equalsIgnoreCase(this.$singShared)) {
                return unit;
            }
            // Any script containing war in any case is kept, for example guild_war or WAR.
            if (StringsKt.contains(script, "war", true)) {
                return unit;
            }
            // sea_fog, kvk_lines and evil_invasion are also kept; any other script is stopped.
            if (!script.equalsIgnoreCase("sea_fog") && !script.equalsIgnoreCase("kvk_lines")
                    && !script.equalsIgnoreCase("evil_invasion")) {
                TasksRunner tasksRunner2 = TasksRunner.INSTANCE;
                i2.s_2 core = TasksRunner.requireCore();
                String path = "/sessions/" + this.$id + "/stop";
                // Example: $id s1 with script farm posts {"script":"farm","recall":false} to
                // /sessions/s1/stop.
                JSONObject body = new JSONObject().put("script", script).put("recall", false);
                Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                Intrinsics.checkNotNullParameter(path, "path");
                ((AppComponents) core.e).getLazyCache().post(30L, path, body);
            }
            return unit;
        } catch (Exception e) {
            // stopping another session is best-effort
        }
        return unit;
    }
}
