/*
 * Replays a single AllianceBuildings.drawCharacterCard call with fourteen captured values plus two
 * masks when g is invoked. There is no classId, so every instance makes the same call. The flags
 * must be an Integer, since getClass throws on null and the cast throws on other types, but their
 * value is otherwise unused.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

public final class ScreenRenderer implements U1.e_2 {
    public final boolean visible;
    public final JSONObject card;
    public final String label;
    public final JSONObject details;
    public final ConstructionState construction;
    public final boolean selectable;
    public final boolean editable;
    public final boolean expanded;
    public final boolean highlighted;
    public final boolean compact;
    public final CardNames names;
    public final ConstructionSettings settings;
    public final JSONObject extra;
    public final boolean interactive;
    public final int changed;
    public final int defaults;

    public ScreenRenderer(boolean visible, JSONObject card, String label, JSONObject details, ConstructionState construction, boolean selectable, boolean editable, boolean expanded, boolean highlighted,
            boolean compact, CardNames names, ConstructionSettings settings, JSONObject extra, boolean interactive, int changed, int defaults) {
        this.visible = visible;
        this.card = card;
        this.label = label;
        this.details = details;
        this.construction = construction;
        this.selectable = selectable;
        this.editable = editable;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.compact = compact;
        this.names = names;
        this.settings = settings;
        this.extra = extra;
        this.interactive = interactive;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        G.r_2 composer = (G.r_2) composerObj;
        ((Integer) flagsObj).getClass();
        // changed gets its lowest bit set before G.d.g0, and defaults goes through G.d.g0
        // unchanged.
        int changedFlags = G.d.g0(changed | 1);
        int defaultFlags = G.d.g0(defaults);
        String label = this.label;
        CardNames names = this.names;
        JSONObject extra = this.extra;
        boolean interactive = this.interactive;
        // The argument order follows the field order for the fourteen values, then the composer
        // and the two masks.
        AllianceBuildings.drawCharacterCard(visible, card, label, details, construction, selectable, editable, expanded, highlighted, compact, names, settings, extra, interactive, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
