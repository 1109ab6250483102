package bootstrap;

import app.kvk2.KvkGarPass;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;

/**
 * A button action chosen by id. 12: the garrison button of a pass card opens or closes that
 * pass's garrison list (the site ids in openGarrisons).
 */
public final class IndexedAction implements U1.a_2 {
    /** The site ids whose garrison list is open. */
    public static final MutableState2 openGarrisons = ComposerUtils.mutableStateOf(new LinkedHashSet(), EmptyMarker.INSTANCE);

    public final int id;
    public final Object target;

    public IndexedAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /** Whether the garrison list of the site is open. */
    public static boolean isGarrisonOpen(int siteId) {
        return ((Set) openGarrisons.getValue()).contains(siteId);
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 12:
            default: {
                Integer siteId = ((KvkGarPass) this.target).siteId;
                // A new set each time, so readers of the state see the change.
                LinkedHashSet open = new LinkedHashSet((Set) openGarrisons.getValue());
                if (!open.remove(siteId)) {
                    open.add(siteId);
                }
                openGarrisons.setValue(open);
                return Unit.INSTANCE;
            }
        }
    }
}
