package kvk;

import app.license.GameSession;
import app.ui.MainViewModel;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * KvkBindings' resolution of missing plan bindings; KvkBindings extends it.
 */
public class BindingResolver {

    /**
     * Binds each missing plan character to the account that plays it now (the session whose player
     * id is the character id), then hands the bindings found, by character id, to the callback.
     */
    public static void resolve(MainViewModel model, List missing, U1.c_2 onResolved) {
        KvkBindings.busy.setValue(Boolean.TRUE);
        LinkedHashMap bound = new LinkedHashMap();
        try {
            for (Object item : missing) {
                String characterId = ((PlanEntry) item).characterId;
                for (GameSession session : model.sessions().values()) {
                    if (characterId.equals(session.playerId)) {
                        bound.put(characterId, session);
                        break;
                    }
                }
            }
        } finally {
            KvkBindings.busy.setValue(Boolean.FALSE);
        }
        onResolved.invoke(bound);
    }
}
