package app.kvk2;

import java.util.List;

/** The map sites an Omega garrison card looks its site up in. */
public final class OmegaBot {

    public final List sites;

    public OmegaBot(List sites) {
        this.sites = sites;
    }

    /** The site with the given id; null when it is not on the map. */
    public final MapSite findSite(int siteId) {
        for (Object item : this.sites) {
            MapSite site = (MapSite) item;
            if (site.siteId == siteId) {
                return site;
            }
        }
        return null;
    }
}
