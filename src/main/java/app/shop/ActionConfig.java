package app.shop;

import java.util.Comparator;

/** Orders shop slots by slot id: kind 1 the arena slots (ExtraSlot), kind 2 the mithril slots (MithrilSlot). */
public final class ActionConfig implements Comparator {
    public final int kind;

    public ActionConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 1) {
            return Integer.compare(((ExtraSlot) a).slotId, ((ExtraSlot) b).slotId);
        }
        return Integer.compare(((MithrilSlot) a).slotId, ((MithrilSlot) b).slotId);
    }
}
