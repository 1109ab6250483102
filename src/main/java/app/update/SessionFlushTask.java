/*
 * Clears CharacterRestorer's restore queue. l first bounds activeSids, adds the session ids of the
 * current pendingRestore and empties recentSnapshots. Then, only if sessions or pendingRestores
 * hold anything, it drains both, publishes the status, resets the connect status of each drained
 * session and logs that the return queue was cleared. g runs a fresh copy built by j.
 */
package app.update;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SessionFlushTask extends N1.j_2 implements U1.e_2 {
    public SessionFlushTask(int v, L1.d continuation) {
        super(v, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2)obj;
        return ((SessionFlushTask)this.j((L1.d)obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SessionFlushTask(2, continuation);
    }

    @Override
    public final Object l(Object object0) {
        BattleUtils.throwUnwrapped(object0);
        CharacterRestorer characterRestorer0 = CharacterRestorer.INSTANCE;
        // When the set reaches 512 entries it is emptied, so it cannot grow without bound. The ids
        // of pendingRestore are added right after.
        if(CharacterRestorer.activeSids.size() >= 0x200) {
            CharacterRestorer.activeSids.clear();
        }
        TenantStore tenantStore0 = CharacterRestorer.pendingRestore;
        if(tenantStore0 != null) {
            for(Object object1: I1.n_2.r1(tenantStore0.pidMap.values(), tenantStore0.fallbackMap.values())) {
                CharacterRestorer.activeSids.add(((PlayerSession)object1).sessionId);
            }
        }
        CharacterRestorer.recentSnapshots.clear();
        if(((ArrayList)CharacterRestorer.sessions.f_2).size() != 0 || !CharacterRestorer.pendingRestores.isEmpty()) {
            // A copy is taken before clearing so that the drained sessions can still be passed to
            // updateConnectStatus below.
            Iterable iterable0 = CollectionsKt.toList(((ArrayList)CharacterRestorer.sessions.f_2));
            ((ArrayList)CharacterRestorer.sessions.f_2).clear();
            CharacterRestorer.pendingRestores.clear();
            CharacterRestorer.publishStatus();
            AppComponents appComponents0 = CharacterRestorer.runtimeContext;
            // With no runtimeContext the connect-status reset is skipped, but the queue is still
            // cleared and the log line is still written.
            if(appComponents0 != null) {
                LinkedHashMap map0 = CharacterRestorer.mapByName(appComponents0);
                for(Object object2: iterable0) {
                    CharacterRestorer.updateConnectStatus(map0, ((SessionState)object2), "");
                }
            }
            CharacterRestorer.logRestore("«Завершить все сеансы»: очередь возврата очищена");
        }
        return Unit.INSTANCE;
    }
}
