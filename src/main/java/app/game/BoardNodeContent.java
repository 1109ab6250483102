/*
 * Composes a state icon for a board node. The node's state string is mapped to a display tone, the
 * status message is built from the payload and the timestamp, and both are passed with the
 * selection flag to StateIcon. The work is skipped when the caller reports no change and the
 * composer is skipping.
 */
package app.game;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.functional.BinaryFunction;
import app.messages.NestMessages;
import runtime.ComposerImpl;

public final class BoardNodeContent implements BinaryFunction {
    public final String state;
    public final JSONObject payload;
    public final long timestamp;
    public final boolean selected;

    public BoardNodeContent(String state, JSONObject payload, long timestamp, boolean selected) {
        this.state = state;
        this.payload = payload;
        this.timestamp = timestamp;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        int changedInt = ((Number) changed).intValue();
        // Recomposes unless the low two bits equal 2, meaning unchanged, and the composer is
        // skipping.
        if (((changedInt & 0x3) != 2) || !c.isSkipping()) {
            List filters = MapUtils.unitFilters;
            String key = this.state;
            // A null state fails here, before the switch.
            Intrinsics.checkNotNullParameter(key, "state");
            String tone = "other";
            // The switch runs on the hash, and the equals check guards against hash collisions;
            // "battle" maps to "attack" and "other" to "occupied", while "closed", "free", "mine"
            // and "peace" keep their names; any other string falls back to "other".
            switch (key.hashCode()) {
                case -1396158280:
                    if (!key.equals("battle")) break;
                    tone = "attack";
                    break;
                case -1357520532:
                    if (!key.equals("closed")) break;
                    tone = "closed";
                    break;
                case 3151468:
                    if (!key.equals("free")) break;
                    tone = "free";
                    break;
                case 3351635:
                    if (!key.equals("mine")) break;
                    tone = "mine";
                    break;
                case 106069776:
                    if (!key.equals("other")) break;
                    tone = "occupied";
                    break;
                case 106539630:
                    if (!key.equals("peace")) break;
                    tone = "peace";
                    break;
                default:
                    break;
            }
            // The status text is built from the payload and the timestamp, as in the slot row.
            String message = NestMessages.INSTANCE.statusLabel(this.payload, this.timestamp);
            AllianceBuildings.StateIcon(0, c, tone, message, this.selected);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
