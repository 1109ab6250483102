/*
 * Lookup callback over one captured LinkedHashMap, where kind chooses how a key is resolved:
 * building a session state, mapping an id to a display string with the id as fallback, testing
 * whether a session is live, or rendering a number with its label.
 */
package app.update;

import app.collections.MapUtils;
import app.functional.Function1;
import app.license.GameSession;
import app.text.StringUtils;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LookupMapper implements U1.c_2 {

    public final int kind;

    public final LinkedHashMap map;

    public LookupMapper(int kind, LinkedHashMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object value) {
        boolean liveWaiting = false;
        LinkedHashMap map = this.map;
        switch (kind) {
            case 0: {
                String str = (String) value;
                Intrinsics.checkNotNullParameter(str, "pid");
                CharacterRestorer decoder = CharacterRestorer.INSTANCE;
                // The whole map is passed along with the pid, so CharacterRestorer receives every
                // entry, not just this pid's.
                return CharacterRestorer.buildSessionState(str, map);
            }
            case 1: {
                String str2 = (String) value;
                Intrinsics.checkNotNullParameter(str2, "it");
                String label = (String) map.get(str2);
                // An unmapped key comes back unchanged, so p7 without an entry yields p7.
                return label == null ? str2 : label;
            }
            case 2: {
                String str3 = (String) value;
                Intrinsics.checkNotNullParameter(str3, "it");
                String name = (String) map.get(str3);
                return name == null ? str3 : name;
            }
            case 3: {
                String pidSamePid = (String) value;
                Intrinsics.checkNotNullParameter(pidSamePid, "pid");
                GameSession session = (GameSession) map.get(pidSamePid);
                // True only for a mapped session that is connected and has a non-blank id; a
                // missing entry yields false.
                if (session != null && session.connected && !StringUtils.isBlank(session.id)) {
                    liveWaiting = true;
                }
                return liveWaiting;
            }
            case 4: {
                String str4 = (String) value;
                Intrinsics.checkNotNullParameter(str4, "pid");
                GameSession gameSession = (GameSession) map.get(str4);
                if (gameSession != null && gameSession.connected && !StringUtils.isBlank(gameSession.id)) {
                    liveWaiting = true;
                }
                return liveWaiting;
            }
            default: {
                Integer standard = (Integer) value;
                // Produces key=label, so 5 gives 5= followed by whatever lookupLabel returns for
                // it.
                return standard + "=" + MapUtils.lookupLabel(standard, map);
            }
        }
    }
}
