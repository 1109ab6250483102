/*
 * Coroutine body that stops tracking live player sessions. It takes every session that is neither
 * closed nor a bot out of CharacterRestorer's shared session list. For each one it logs a message
 * through the repository and clears its connect status in a map built by name. It then publishes
 * the status once. It has no suspension point, so one resumption runs it to the end.
 */
package app.update;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.CollectionAdders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class StaleCharacterCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppComponents $repository;

    public StaleCharacterCleanup(AppComponents appComponents, Continuation continuation) {
        super(2, continuation);
        this.$repository = appComponents;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so state never carries over between
        // runs.
        return ((StaleCharacterCleanup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StaleCharacterCleanup(this.$repository, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resumption before any session is touched.
        BattleUtils.throwUnwrapped(obj);
        CharacterRestorer characterRestorer = CharacterRestorer.INSTANCE;
        final AppComponents appComponents = this.$repository;
        // Built before the session list changes, so status updates below use the names as they
        // were when the run started.
        LinkedHashMap linkedHashMapMapByName = CharacterRestorer.mapByName(appComponents);
        ArrayList arrayList = (ArrayList) CharacterRestorer.sessions.f_2;
        ArrayList arrayList2 = new ArrayList();
        // Collects the sessions first into their own list, so the shared list is not changed while
        // it is being iterated.
        for (Object obj2 : arrayList) {
            SessionState sessionState = (SessionState) obj2;
            if (!sessionState.closed && !sessionState.isBot) {
                arrayList2.add(obj2);
            }
        }
        // Hands the collected sessions to CollectionAdders.removeMatching on the shared list,
        // through a SessionEditTask built with code 0.
        CollectionAdders.removeMatching(arrayList, new SessionEditTask(0, arrayList2));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            SessionState session = (SessionState) it.next();
            CharacterRestorer characterRestorer2 = CharacterRestorer.INSTANCE;
            String str = session.token;
            // The session token is placed before the message text, with no separator.
            CharacterRestorer.logEvent(appComponents, session, str.concat("автовозврат выключен — персонаж не подключаю"));
            CharacterRestorer.updateConnectStatus(linkedHashMapMapByName, session, "");
        }
        CharacterRestorer characterRestorer3 = CharacterRestorer.INSTANCE;
        // Called once after the loop, even when no session matched.
        CharacterRestorer.publishStatus();
        return Unit.INSTANCE;
    }
}
