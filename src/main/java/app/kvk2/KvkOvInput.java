package app.kvk2;

import java.util.Map;

/** The overview's site data: site id to its kind, title and position. */
public final class KvkOvInput {
    public final Map<Integer, KvkOvSite> site;

    public KvkOvInput(Map<Integer, KvkOvSite> site) {
        this.site = site;
    }
}
