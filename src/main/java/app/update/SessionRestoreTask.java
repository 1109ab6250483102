/*
 * Applies a fresh sessions JSON to CharacterRestorer. If SessionJson.parseSessions returns null,
 * nothing changes. Otherwise the new store replaces pendingRestore and restoreSource. If restoring
 * is not paused and an earlier store existed, old and new are compared. Sessions gone within the
 * same tenant become recentSnapshots, and sessions flagged by SessionJson.isForeignTenant go into
 * pendingRestores with their slots. A non-empty flagged set is then logged and flushed.
 */
package app.update;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;

public final class SessionRestoreTask extends N1.j_2 implements U1.e_2 {
    public final JSONObject json;

    public SessionRestoreTask(JSONObject jSONObject0, L1.d continuation) {
        super(2, continuation);
        this.json = jSONObject0;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2)obj;
        return ((SessionRestoreTask)this.j((L1.d)obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SessionRestoreTask(this.json, continuation);
    }

    @Override
    public final Object l(Object object0) {
        BattleUtils.throwUnwrapped(object0);
        CharacterRestorer characterRestorer0 = CharacterRestorer.INSTANCE;
        TenantStore tenantStore0 = SessionJson.parseSessions(this.json);
        if(tenantStore0 != null) {
            // The previous store is read before it is overwritten, so the comparison below is old
            // against new.
            TenantStore tenantStore1 = CharacterRestorer.pendingRestore;
            CharacterRestorer.pendingRestore = tenantStore0;
            CharacterRestorer.restoreSource = tenantStore0;
            // lastRestoreTime is set only by the first successful parse and kept afterwards.
            if(CharacterRestorer.lastRestoreTime == 0L) {
                CharacterRestorer.lastRestoreTime = System.currentTimeMillis();
            }
            // Without an earlier store, as on the first parse, there is nothing to compare, so
            // only the assignments above take effect.
            if(!CharacterRestorer.paused && tenantStore1 != null) {
                long v = System.currentTimeMillis();
                // Sessions that vanished from the same tenant are remembered as recent snapshots
                Iterable iterable0 = tenantStore1.tenant.length() == 0 || !Intrinsics.areEqual(tenantStore0.tenant, tenantStore1.tenant) ? (Iterable)EmptyList.INSTANCE : I1.K_2.P0(tenantStore1.pidMap.keySet(), tenantStore1.fallbackMap.keySet());
                ArrayList arrayList0 = new ArrayList();
                for(Object object1: iterable0) {
                    PlayerSession playerSession0 = tenantStore1.findByPid(((String)object1));
                    // A pid qualifies when the old store resolves it, the new pidSet lacks it and
                    // its session id is not active. Example: old pids A and B with a new pidSet of
                    // only B makes A the candidate.
                    if(playerSession0 != null && !tenantStore0.pidSet.contains(((String)object1))) {
                        String s = playerSession0.sessionId;
                        Intrinsics.checkNotNullParameter(s, "sid");
                        if(!CharacterRestorer.isSessionActive(s)) {
                            arrayList0.add(object1);
                        }
                    }
                }
                // Every snapshot gets the same time v, taken before the scan, together with the
                // old tenant.
                for(Object object2: arrayList0) {
                    PlayerSession playerSession1 = tenantStore1.findByPid(((String)object2));
                    if(playerSession1 != null) {
                        CharacterRestorer.recentSnapshots.put(((String)object2), new TenantRecord(playerSession1, tenantStore1.tenant, v));
                    }
                }
                AppComponents appComponents0 = CharacterRestorer.runtimeContext;
                if(appComponents0 != null) {
                    // pruneStaleEntries runs after the new snapshots are stored, and only when
                    // runtimeContext is set.
                    CharacterRestorer.pruneStaleEntries(appComponents0);
                }
                Set set0 = SessionJson.kickReasons;
                // This second scan covers every old pid whatever the tenant. The first scan, by
                // contrast, is empty when the old tenant is blank or differs from the new one.
                Iterable iterable1 = I1.K_2.P0(tenantStore1.pidMap.keySet(), tenantStore1.fallbackMap.keySet());
                ArrayList arrayList1 = new ArrayList();
                for(Object object4: iterable1) {
                    PlayerSession playerSession2 = tenantStore1.findByPid(((String)object4));
                    if(playerSession2 == null) {
                        continue;
                    }
                    String s1 = playerSession2.sessionId;
                    Intrinsics.checkNotNullParameter(s1, "sid");
                    if(!CharacterRestorer.isSessionActive(s1)) {
                        Set set1 = SessionJson.kickReasons;
                        if(SessionJson.isForeignTenant(playerSession2, tenantStore1.tenant, tenantStore0, ((String)object4))) {
                            arrayList1.add(object4);
                        }
                    }
                }
                if(!arrayList1.isEmpty()) {
                    for(Object object5: arrayList1) {
                        Map map0 = CharacterRestorer.pendingRestores;
                        PlayerSession playerSession3 = tenantStore1.findByPid(((String)object5));
                        // Each flagged pid maps to its old slots, or to an empty JSONArray when
                        // findByPid now gives null, paired with the same time v.
                        map0.put(((String)object5), new H1.h_2((playerSession3 == null ? new JSONArray() : playerSession3.slots), v));
                    }
                    // A blank new tenant appears as "?" in the log line, which reports a server
                    // engine restart and joins the flagged pids with ", ".
                    String s2 = tenantStore0.tenant.length() == 0 ? "?" : tenantStore0.tenant;
                    CharacterRestorer.logRestore(("движок на сервере перезапустился (" + s2 + "): сессии пропали у " + I1.n_2.l1(arrayList1, ", ", null, null, null, 62)));
                    AppComponents appComponents1 = CharacterRestorer.runtimeContext;
                    if(appComponents1 != null) {
                        // The flush happens only when something was flagged and runtimeContext is
                        // set. Otherwise the entries stay in pendingRestores.
                        CharacterRestorer.flushPendingRestores(appComponents1);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
