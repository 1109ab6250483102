/*
 * Callback that switches the KVK controller to the map tab and then starts an event for one site
 * at a given position. The variant picks the boolean passed to KvkEventStore.startEvent: false for
 * 0 and true for any other value. A missing coordinate pair falls back to (0, 0).
 */
package app.kvk2;

import kotlin.Unit;

public final class MapLocationTask implements U1.a_2 {
    public final int variant;
    public final int siteId;
    public final H1.h_2 coordinates;

    public MapLocationTask(int siteId, H1.h_2 coordinates, int variant) {
        this.variant = variant;
        this.siteId = siteId;
        this.coordinates = coordinates;
    }

    @Override
    public Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        H1.h_2 coordinate = this.coordinates;
        switch (this.variant) {
            case 0 -> {
                KvkController.mode.setValue(KvkTab.MAP);
                // The pair's first element is used as x and its second as z; a null pair gives the
                // origin.
                double x = coordinate != null ? ((Number) coordinate.d).doubleValue() : 0.0;
                double z = coordinate != null ? ((Number) coordinate.e).doubleValue() : 0.0;
                KvkEventStore.startEvent(siteId, x, z, false);
            }
            // Every variant other than 0 lands here, including negative values.
            default -> {
                KvkController.mode.setValue(KvkTab.MAP);
                double x = coordinate != null ? ((Number) coordinate.d).doubleValue() : 0.0;
                double z = coordinate != null ? ((Number) coordinate.e).doubleValue() : 0.0;
                KvkEventStore.startEvent(siteId, x, z, true);
            }
        }
        return unit;
    }
}
