/*
 * Turns one roster filter control click into either an in-memory filter change or a save of the
 * current filters. Filter kinds build a modified copy of the captured RosterFilters and give it,
 * with the AppComponents holder, to AccountState.applySettings. The save branch writes pool, role
 * key, server and sort both into the roster prefs file and into the Android user entry of the
 * users file, holding AccountStore.LOCK across both writes. Any throwable, including checked JSON
 * errors, leaves invoke unchanged through sneakyThrow.
 */
package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
 * Click handler for the roster filter controls. Kinds 0 to 7 derive a new RosterFilters from the
 * captured one and pass it to AccountState.applySettings. The two-argument constructor fixes kind
 * 8, which writes the captured filters to disk.
 */
public final class FilterUpdate implements Function0 {
    /**
     * Any value outside 0 to 7, not only the 8 set by the two-argument constructor, reaches the
     * save branch.
     */
    public final int kind;
    public final AppComponents holder;
    public final RosterFilters filters;

    public FilterUpdate(AppComponents holder, RosterFilters filters) {
        this.kind = 8;
        this.holder = holder;
        this.filters = filters;
    }

    /**
     * Argument order differs from the two-argument constructor: filters comes first and kind last.
     */
    public FilterUpdate(RosterFilters filters, AppComponents holder, int kind) {
        this.kind = kind;
        this.filters = filters;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    RosterFilters current = this.filters;
                    // Toggles favoritesOnly on the captured snapshot, so invoking the same
                    // FilterUpdate twice applies the same toggled value both times instead of
                    // flipping back.
                    RosterFilters updated = RosterFilters.copy(current, null, null, !current.favoritesOnly, null, null, null, 59);
                    AccountState.applySettings(this.holder, updated);
                    break;
                }
                case 1: {
                    // Kinds 1 to 3 differ only in the ScriptKind passed: ANY, MAIN or BOT.
                    RosterFilters updated = RosterFilters.copy(this.filters, null, null, false, ScriptKind.ANY, null, null, 55);
                    AccountState.applySettings(this.holder, updated);
                    break;
                }
                case 2: {
                    RosterFilters updated = RosterFilters.copy(this.filters, null, null, false, ScriptKind.MAIN, null, null, 55);
                    AccountState.applySettings(this.holder, updated);
                    break;
                }
                case 3: {
                    RosterFilters updated = RosterFilters.copy(this.filters, null, null, false, ScriptKind.BOT, null, null, 55);
                    AccountState.applySettings(this.holder, updated);
                    break;
                }
                case 4: {
                    // Passes null in the same position where RosterTask kind 0 passes a server
                    // number, with the same last argument 47.
                    RosterFilters updated = RosterFilters.copy(this.filters, null, null, false, null, null, null, 47);
                    AccountState.applySettings(this.holder, updated);
                    break;
                }
                case 5: {
                    // Kinds 5 to 7 differ only in the RosterPool passed: ALL, ONLINE or HIDDEN.
                    RosterFilters updated = RosterFilters.copy(this.filters, null, RosterPool.ALL, false, null, null, null, 61);
                    AccountState.applySettings(this.holder, updated);
                    break;
                }
                case 6: {
                    RosterFilters updated = RosterFilters.copy(this.filters, null, RosterPool.ONLINE, false, null, null, null, 61);
                    AccountState.applySettings(this.holder, updated);
                    break;
                }
                case 7: {
                    RosterFilters updated = RosterFilters.copy(this.filters, null, RosterPool.HIDDEN, false, null, null, null, 61);
                    AccountState.applySettings(this.holder, updated);
                    break;
                }
                default: {
                    AppComponents holder = this.holder;
                    RosterFilters filters = this.filters;
                    // The store is looked up from the holder on every save, before the lock is
                    // taken.
                    AccountStore store = AccountSyncManager.INSTANCE.getStorage(holder);
                    // Both files are read and rewritten under the one AccountStore.LOCK, so other
                    // code synchronized on it cannot run between the prefs write and the users
                    // write.
                    synchronized (AccountStore.LOCK) {
                        JSONObject prefs = RosterParser.readJsonFile(store.rosterPrefsFile());
                        // When readJsonFile returns null the save starts from an empty object, so
                        // the file then holds just the keys written below.
                        if (prefs == null) {
                            prefs = new JSONObject();
                        }
                        prefs.put("rosterFilter", filters.pool.value);
                        prefs.put("roleFilter", filters.filterKey());
                        Number server = filters.server;
                        // The server filter is stored as text: with server 5 it is the fixed
                        // prefix followed by 5, and with no server it is a second fixed string.
                        prefs.put("serverFilter", server != null ? "\u0421\u0435\u0440\u0432\u0435\u0440 " + server.intValue() : "\u0412\u0441\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u044b");
                        prefs.put("sortFilter", filters.sort.key);
                        // The two stats keys get "1" only when absent, so values already in the
                        // file are kept.
                        if (!prefs.has("statsOnExit")) prefs.put("statsOnExit", "1");
                        if (!prefs.has("statsOnDisconnect")) prefs.put("statsOnDisconnect", "1");
                        RosterParser.writeJsonFile(store.rosterPrefsFile(), prefs);
                        JSONObject usersRoot = RosterParser.readJsonFile(store.usersFile());
                        if (usersRoot == null) usersRoot = new JSONObject();
                        // Of the returned pair, the first object is what gets written to the users
                        // file and the second is the entry updated with the same four filter
                        // values as the prefs.
                        Pair ensured = store.findOrCreateAndroidUser(usersRoot).toKotlin();
                        JSONObject adjusted = (JSONObject) ensured.component1();
                        JSONObject user = (JSONObject) ensured.component2();
                        user.put("rosterFilter", filters.pool.value);
                        user.put("roleFilter", filters.filterKey());
                        Number server2 = filters.server;
                        user.put("serverFilter", server2 != null ? "\u0421\u0435\u0440\u0432\u0435\u0440 " + server2.intValue() : "\u0412\u0441\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u044b");
                        user.put("sortFilter", filters.sort.key);
                        RosterParser.writeJsonFile(store.usersFile(), adjusted);
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
