/*
 * A coroutine that loads the unseen characters and the full character list. It reports which
 * listed characters were absent from the lowercased ids MailCharacterSync.selectedKeys stored on
 * the previous load, then replaces that stored set with the current ids. The result is a pair of
 * unseen and new characters, or null when anything throws.
 */
package app.roster;

import app.bootstrap.AppComponents;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public final class PlanNameCacheLoader extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final AppComponents core;

    public PlanNameCacheLoader(AppComponents core, L1.d continuation) {
        super(2, continuation);
        this.core = core;
    }

    @Override
    public final Object g(Object scopeArg, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scopeArg;
        return ((PlanNameCacheLoader) j((L1.d) continuation, coroutineScope)).l(H1.o_2.a);
    }

    @Override
    public final L1.d j(L1.d continuation, Object scopeArg) {
        PlanNameCacheLoader planNameCacheLoader = new PlanNameCacheLoader(this.core, continuation);
        planNameCacheLoader.scope = scopeArg;
        return planNameCacheLoader;
    }

    @Override
    public final Object l(Object previousResult) {
        Object result;
        j0.c_2.q0(previousResult);
        f2.x_2 coroutineScope = (f2.x_2) this.scope;
        AppComponents appComponents = this.core;
        try {
            AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
            ArrayList unseenCharacters = accountSyncManager.getUnseenCharacters(appComponents);
            Iterable characters = AccountSyncManager.loadCharacterList(accountSyncManager, appComponents);
            Set selectedKeys = MailCharacterSync.selectedKeys;
            Object newCharacters;
            // Before any load has stored keys, I1.x_2.d is used as the new list and no comparison
            // is made.
            if (selectedKeys == null) {
                newCharacters = I1.x_2.d;
            } else {
                // Characters whose id was not among the keys stored on the previous load
                ArrayList filtered = new ArrayList<>();
                for (Object element : characters) {
                    RosterChar rosterChar = (RosterChar) element;
                    // Ids for which d2.l_2.F0 holds are never reported as new, though they are
                    // still stored below.
                    if (!d2.l_2.F0(rosterChar.character.playerId)) {
                        // Locale.ROOT keeps lowercasing independent of the device locale, so "ABC"
                        // and "abc" always match.
                        String lowerCase = rosterChar.character.playerId.toLowerCase(Locale.ROOT);
                        V1.i_2.d(lowerCase, "toLowerCase(...)");
                        if (!selectedKeys.contains(lowerCase)) {
                            filtered.add(element);
                        }
                    }
                }
                newCharacters = filtered;
            }
            ArrayList arrayList = new ArrayList<>(I1.p_2.P0(characters, 10));
            for (RosterChar rosterChar : (Iterable<RosterChar>) characters) {
                String lowerCase = rosterChar.character.playerId.toLowerCase(Locale.ROOT);
                V1.i_2.d(lowerCase, "toLowerCase(...)");
                arrayList.add(lowerCase);
            }
            // The stored set is replaced only after newCharacters has been computed, so each load
            // compares against the previous one.
            MailCharacterSync.selectedKeys = I1.n_2.I1(arrayList);
            result = new H1.h_2(unseenCharacters, newCharacters);
        } catch (Throwable th) {
            result = j0.c_2.N(th);
        }
        // Any throwable caught above becomes a Result.Failure through N, so the caller gets null
        // rather than an exception.
        return result instanceof kotlin.Result.Failure ? null : result;
    }
}
