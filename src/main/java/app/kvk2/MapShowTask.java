/*
 * A no-argument action that switches to the MAP tab and then starts an event for the site id at
 * the point's coordinates. Mode 0 passes true as the last startEvent argument, and every other
 * mode passes false. Otherwise both branches are identical.
 */
package app.kvk2;

import kotlin.Unit;

public final class MapShowTask implements U1.a_2 {

    public final int mode;

    public final KvkGarPass site;

    public final H1.h_2 point;

    /**
     * Unlike KvkTask, the mode is passed explicitly, and any value other than 0 takes the false
     * branch.
     */
    public MapShowTask(KvkGarPass site, H1.h_2 point, int mode) {
        this.mode = mode;
        this.site = site;
        this.point = point;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        H1.h_2 point = this.point;
        KvkGarPass site = this.site;
        switch (mode) {
            case 0:
                {
                    int id = site.siteId;
                    KvkController.mode.setValue(KvkTab.MAP);
                    // A null point gives coordinates 0.0 and 0.0. Otherwise d and e are cast to
                    // Number, so a non-numeric value throws ClassCastException.
                    KvkEventStore.startEvent(id, point != null ? ((Number) point.d).doubleValue() : 0.0,
                            point != null ? ((Number) point.e).doubleValue() : 0.0, true);
                    return unit;
                }
            default:
                {
                    int id = site.siteId;
                    KvkController.mode.setValue(KvkTab.MAP);
                    KvkEventStore.startEvent(id, point != null ? ((Number) point.d).doubleValue() : 0.0,
                            point != null ? ((Number) point.e).doubleValue() : 0.0, false);
                    return unit;
                }
        }
    }
}
