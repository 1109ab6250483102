/*
 * A no-argument action whose kind picks one of six small state changes, each driven by the changed
 * flag and one captured object. Kind 1 stores a setting in a JSON prefs file under a shared lock.
 * Kinds 2, 3 and 4 and the default update view-model or controller state. Kind 0 returns a
 * localized error message instead of Unit. Checked exceptions from the JSON and file work leave
 * through rethrow unchanged.
 */
package app.ui;

import stdlib.Unit;
import app.bootstrap.AppComponents;
import app.calc.GameState;
import app.farm.FarmViewModel;
import app.farm.TaskState;
import app.functional.Function0;
import app.kvk2.KvkController;
import app.kvk2.KvkPanel;
import app.kvk2.KvkTab;
import app.kvk2.KvkUiState;
import app.license.BotDataUtils;
import app.resources.Language;
import app.resources.LanguageRegistry;
import app.roster.AccountStore;
import app.roster.AccountSyncManager;
import app.roster.RosterParser;
import app.roster.ToggleStyleLambda;
import java.util.List;
import org.json.JSONObject;

public final class LicenseStatusTask implements U1.a_2 {
    public final int kind;
    /**
     * Its meaning depends on kind: the stored setting in kind 1, a guard in kind 3, the negated
     * new value in kinds 2 and 4 and the default, and the choice of message in kind 0.
     */
    public final boolean changed;
    public final Object state;

    public LicenseStatusTask(Object state, boolean changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
    }
    /**
     * Fills the same fields as the other constructor; only the parameter order differs.
     */
    public LicenseStatusTask(boolean changed, Object state, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 1: {
                    AppComponents container = (AppComponents) state;
                    boolean enabled = changed;
                    AccountStore storage = AccountSyncManager.INSTANCE.getStorage(container);
                    // The read, change and write of the prefs file all happen under
                    // AccountStore.LOCK, so other writers holding the same lock do not lose each
                    // other's keys.
                    synchronized (AccountStore.LOCK) {
                        JSONObject prefs = RosterParser.readJsonFile(storage.rosterPrefsFile());
                        // A null result from readJsonFile starts the settings from an empty
                        // object.
                        if (prefs == null) prefs = new JSONObject();
                        // Missing keys get a default of 1 so the written file holds both;
                        // statsOnDisconnect is then overwritten from changed, so false writes 0.
                        if (!prefs.has("statsOnExit")) {
                            prefs.put("statsOnExit", "1");
                        }
                        if (!prefs.has("statsOnDisconnect")) {
                            prefs.put("statsOnDisconnect", "1");
                        }
                        prefs.put("statsOnDisconnect", enabled ? "1" : "0");
                        RosterParser.writeJsonFile(storage.rosterPrefsFile(), prefs);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    if (changed) {
                        KvkTab tab = (KvkTab) state;
                        // The tab is selected only when changed is true; false leaves the current
                        // selection alone.
                        KvkController.selectedTab.setValue(tab);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    boolean accumulate = !changed;
                    GameState calc = (GameState) state;
                    // The expanded flag is stored under the current value of getTab, so each tab
                    // keeps its own value.
                    app.calc.GameMode src = calc.getTab();
                    calc.expandedSections.put(src, accumulate);
                    return Unit.INSTANCE;
                }
                case 4: {
                    boolean expand = !changed;
                    KvkPanel panel = (KvkPanel) state;
                    KvkUiState.setPanelOpen(panel, expand);
                    return Unit.INSTANCE;
                }
                default: {
                    boolean filter = !changed;
                    FarmViewModel vm = (FarmViewModel) state;
                    // Builds a matcher from the negated flag and asks the view model for a
                    // matching card; the 2 is passed to ToggleStyleLambda unchanged.
                    ToggleStyleLambda lambda = new ToggleStyleLambda(2, filter);
                    TaskState match = vm.findCardForAction(lambda);
                    // With no matching card, nothing is synced or refreshed.
                    if (match != null) {
                        vm.syncSameScriptCards(match);
                        vm.refreshPlan();
                    }
                    return Unit.INSTANCE;
                }
                case 0: {
                    String message;
                    // True selects the fixed network-failure message, translated and then passed
                    // through withVpnHint.
                    if (changed) {
                        List<Language> langs = LanguageRegistry.LANGUAGES;
                        String networkErr = "\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 ixnovia.ru";
                        message = BotDataUtils.withVpnHint(LanguageRegistry.translate(networkErr));
                    } else {
                        // Otherwise state holds the server's message as a String, and a localized
                        // fallback is used when it is null.
                        message = (String) state;
                        if (message == null) {
                            List<Language> langs = LanguageRegistry.LANGUAGES;
                            String fallback = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0439 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d";
                            message = LanguageRegistry.translate(fallback);
                        }
                    }
                    return message;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
