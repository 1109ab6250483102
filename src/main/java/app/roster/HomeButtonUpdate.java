package app.roster;

import app.bootstrap.AppComponents;
import app.license.GameSession;
import app.ui.MainViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The actions of a roster row: connect or disconnect, hide or show in the list, move in the manual order. */
public final class HomeButtonUpdate {

    /** A connected character is disconnected; any other one (also one that needs a new login) is connected. */
    public static void update(MainViewModel model, RosterChar character, List all) {
        AppComponents core = model.container;
        GameSession session = (GameSession) model.sessions().get(character.source.key());
        if (session != null && session.connected) {
            String path = "/sessions/" + session.id + "/disconnect";
            AccountSyncManager.enqueue(new U1.a_2() {
                @Override
                public Object a() {
                    return core.getLazyCache().post(60L, path, new JSONObject());
                }
            });
        } else {
            f2.z_2.t(AccountSyncManager.scope, null, null, new ConnectAccountJob(core, character, null), 3);
        }
    }

    /** Hides the character from the roster list (hidden) or shows it again; it keeps running either way. */
    public static void setChecked(MainViewModel model, RosterChar character, boolean hidden, List all) {
        AccountStore store = AccountSyncManager.INSTANCE.getStorage(model.container);
        synchronized (AccountSyncManager.lock) {
            RosterUser user = store.editAndroidUser(new ListUpdateProcessor(Collections.singletonList(character.source.playerId), store, hidden));
            AccountSyncManager.accountState.setValue(user);
        }
    }

    /**
     * Moves a character to the start or end of the manual order: reorder maps the ids of the shown
     * list to the new order, which is saved to roster_order.json and shown with the manual sort.
     */
    public static void applyToAll(MainViewModel model, List all, U1.c_2 reorder) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object item : all) {
            ids.add(((RosterChar) item).source.playerId);
        }
        List order = (List) reorder.invoke(ids);
        RosterFilters filters = AccountState.currentFilters();
        String sortBefore = filters.sort == AutoMode.MANUAL ? AccountState.currentUser().sortBefore : filters.sort.key;
        AccountStore store = AccountSyncManager.INSTANCE.getStorage(model.container);
        try {
            synchronized (AccountStore.LOCK) {
                JSONObject json = new JSONObject().put("ids", new JSONArray(order)).put("sort_before", sortBefore);
                AutoModeCompanion.writeJson(new File(store.uiDir(), "roster_order.json"), json);
            }
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        AccountState.orderState.setValue(new RosterOrderState(sortBefore, order));
        AccountState.applySettings(model.container, RosterFilters.copy(filters, null, null, false, null, null, AutoMode.MANUAL, 31));
    }
}
