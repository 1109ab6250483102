package app.kvk2;

/**
 * Which layers the KvK map shows: castles, sites, moving troops and marks. Saved to the ui dir by
 * KvkComposables2.saveUiState.
 */
public final class KvkLayerState {

    public final boolean castlesOpen;

    public final boolean sitesOpen;

    public final boolean troopsOpen;

    public final boolean marksOpen;

    public KvkLayerState(boolean castlesOpen, boolean sitesOpen, boolean troopsOpen, boolean marksOpen) {
        this.castlesOpen = castlesOpen;
        this.sitesOpen = sitesOpen;
        this.troopsOpen = troopsOpen;
        this.marksOpen = marksOpen;
    }

    /** copy with defaults: a set bit of mask (1 castles, 2 sites, 4 troops, 8 marks) keeps self's value. */
    public static KvkLayerState copy(KvkLayerState self, boolean castlesOpen, boolean sitesOpen, boolean troopsOpen, boolean marksOpen, int mask) {
        if ((mask & 1) != 0) {
            castlesOpen = self.castlesOpen;
        }
        if ((mask & 2) != 0) {
            sitesOpen = self.sitesOpen;
        }
        if ((mask & 4) != 0) {
            troopsOpen = self.troopsOpen;
        }
        if ((mask & 8) != 0) {
            marksOpen = self.marksOpen;
        }
        return new KvkLayerState(castlesOpen, sitesOpen, troopsOpen, marksOpen);
    }

    /** The form saved to kvk_map_layers.txt: castles=1;sites=1;troops=1;marks=0. */
    public final String serialize() {
        return "castles=" + (castlesOpen ? 1 : 0) + ";sites=" + (sitesOpen ? 1 : 0) + ";troops=" + (troopsOpen ? 1 : 0) + ";marks=" + (marksOpen ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkLayerState)) {
            return false;
        }
        KvkLayerState state = (KvkLayerState) other;
        return castlesOpen == state.castlesOpen && sitesOpen == state.sitesOpen && troopsOpen == state.troopsOpen && marksOpen == state.marksOpen;
    }

    @Override
    public final int hashCode() {
        return ((Boolean.hashCode(castlesOpen) * 31 + Boolean.hashCode(sitesOpen)) * 31 + Boolean.hashCode(troopsOpen)) * 31 + Boolean.hashCode(marksOpen);
    }

    @Override
    public final String toString() {
        return "KvkLayerState(castlesOpen=" + castlesOpen + ", sitesOpen=" + sitesOpen + ", troopsOpen=" + troopsOpen + ", marksOpen=" + marksOpen + ")";
    }
}
