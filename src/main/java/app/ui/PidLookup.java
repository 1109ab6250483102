package app.ui;

import app.concurrent.Task;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import app.license.GameSession;
import app.text.StringUtils;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 submits a line for a player id. Any other mode resolves a display name from a player id
 * and a session id.
 */
public final class PidLookup implements BinaryFunction {
    public final int mode;
    public final MainViewModel viewModel;

    public PidLookup(MainViewModel mainViewModel, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        String raidId = (String) obj;
        String str = (String) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(raidId, "pid");
                Intrinsics.checkNotNullParameter(str, "line");
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // A blank pid or a blank line launches nothing.
                if (!StringUtils.isBlank(raidId)) {
                    if (!StringUtils.isBlank(str)) {
                        Task.launch(androidx.lifecycle.N_2.g(viewModel), null, null, new RaidRepo(null, viewModel, str, raidId), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(raidId, "pid");
                Intrinsics.checkNotNullParameter(str, "sid");
                MainViewModel viewModel2 = this.viewModel;
                Iterator it = viewModel2.getPlayers().iterator();
                Object player;
                while (true) {
                    if (!it.hasNext()) {
                        player = null;
                        break;
                    }
                    player = it.next();
                    GameCharacter gameCharacter = (GameCharacter) player;
                    // An empty pid never matches, so no character name is returned for it.
                    if (raidId.length() > 0 && Intrinsics.areEqual(gameCharacter.playerId, raidId)) {
                        break;
                    }
                }
                // Lookup order is character name by player id, then session name by session id,
                // then the pid itself. A matching character with a null name falls through to the
                // session lookup.
                GameCharacter gameCharacter2 = (GameCharacter) player;
                if (gameCharacter2 != null) {
                    String name = gameCharacter2.name;
                    if (name != null) {
                        return name;
                    }
                }
                Object session = null;
                for (Object next : viewModel2.getStatusByPlayer().values()) {
                    GameSession candidate = (GameSession) next;
                    if (str.length() > 0 && Intrinsics.areEqual(candidate.id, str)) {
                        session = next;
                        break;
                    }
                }
                GameSession gameSession = (GameSession) session;
                if (gameSession != null) {
                    raidId = gameSession.name;
                }
                return raidId;
        }
    }

    // The name lookup (mode other than 0) under the name the slot panel calls.
    public final Object lookup(String pid, String sid) {
        return invoke(pid, sid);
    }

    // The name of a character by player id alone, or fallback when no character or session names it.
    public final Object getOrDefault(String pid, String fallback) {
        Object name = invoke(pid, "");
        return pid.equals(name) ? fallback : name;
    }
}
