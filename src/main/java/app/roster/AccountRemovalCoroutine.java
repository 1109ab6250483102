/*
 * A coroutine body that removes one roster character's data from the app. It first queues a
 * removal ActionRunner and then a refreshState callback on AccountSyncManager. Next it deletes the
 * character's stored record under each key and deletes its avatar file. Last, it drops the player
 * id from the shared AvatarSync avatar map and from the in-flight set. Each stage has its own
 * try/catch, and a throwable is handed to j0.c_2.N, so a failure in one stage does not stop the
 * stages after it. g builds a fresh copy through j and runs l on it at once with Unit.
 */
package app.roster;

import app.bootstrap.AppComponents;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRemovalCoroutine extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final List keys;
    public final AccountStore store;
    public final RosterChar item;
    public final AppComponents core;

    public AccountRemovalCoroutine(L1.d continuation, AppComponents core, RosterChar item, AccountStore store, List keys) {
        super(2, continuation);
        this.keys = keys;
        this.store = store;
        this.item = item;
        this.core = core;
    }

    @Override
    public final Object g(Object scopeArg, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scopeArg;
        AccountRemovalCoroutine accountRemovalCoroutine = (AccountRemovalCoroutine) j((L1.d) continuation, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        accountRemovalCoroutine.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object scopeArg) {
        // Each call gets a new instance carrying the same captured core, item, store and keys, so
        // one started run never shares its scope field with another.
        AccountRemovalCoroutine accountRemovalCoroutine = new AccountRemovalCoroutine(continuation, this.core, this.item, this.store, this.keys);
        accountRemovalCoroutine.scope = scopeArg;
        return accountRemovalCoroutine;
    }

    @Override
    public final Object l(Object previousResult) {
        j0.c_2.q0(previousResult);
        f2.x_2 coroutineScope = (f2.x_2) this.scope;
        AppComponents appComponents = this.core;
        RosterChar rosterChar = this.item;
        List keyList = this.keys;
        try {
            AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
            List playerIds = e3.u1_2.o0(rosterChar.character.playerId);
            Intrinsics.checkNotNullParameter(appComponents, "core");
            // The refresh is enqueued after the removal runner, so it is queued behind it on the
            // same queue.
            AccountSyncManager.enqueue(new ActionRunner(appComponents, playerIds, true, keyList));
            // the queue runs the removal later: the user is published again once it has run
            AccountSyncManager.enqueue(new U1.a_2() {
                @Override
                public Object a() {
                    accountSyncManager.refreshState(appComponents);
                    return Unit.INSTANCE;
                }
            });
        } catch (Throwable th) {
            j0.c_2.N(th);
        }
        // Keys are deleted one at a time, each in its own try, so a failing key does not stop the
        // keys after it.
        for (String key : (Iterable<String>) this.keys) {
            try {
                this.store.deleteCharacter(key, this.item.character.playerId);
            } catch (Throwable th2) {
                j0.c_2.N(th2);
            }
        }
        String playerId = this.item.character.playerId;
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        try {
            // The avatar file is looked up by player id through the store. A failed delete is only
            // passed to N.
            this.store.avatarFile(playerId).delete();
        } catch (Throwable th3) {
            j0.c_2.N(th3);
        }
        kotlinx.coroutines.flow.MutableStateFlow avatars = AvatarSync._avatars;
        Object value;
        // Retry until the entry is removed without a concurrent update in between
        while (!avatars.compareAndSet(value = avatars.getValue(), I1.D_2.D0(playerId, (Map) value))) {
        }
        HashSet loadingIds = AvatarSync.inFlight;
        // inFlight is a plain HashSet shared with other code, so the removal holds the set's own
        // monitor.
        synchronized (loadingIds) {
            loadingIds.remove(playerId);
        }
        return Unit.INSTANCE;
    }
}
