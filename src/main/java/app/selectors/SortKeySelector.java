package app.selectors;

import app.kvk2.KvkGarrison;

/**
 * Sort keys of the capture report rows (KvkGarrison), picked by kind: 15 puts rows with work
 * (queued seizes, nearby holds or a tower defense) first, 16 then sites under capture, 17 then
 * orders by site id.
 */
public final class SortKeySelector implements U1.c_2 {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object item) {
        KvkGarrison garrison = (KvkGarrison) item;
        switch (this.kind) {
            case 15:
                return Boolean.valueOf(garrison.seizePids.isEmpty() && garrison.holdPids.isEmpty() && !garrison.fortKick);
            case 16:
                return Boolean.valueOf(!(1 <= garrison.site.occupying && garrison.site.occupying < 5));
            default:
                return Integer.valueOf(garrison.site.siteId);
        }
    }
}
