package app.game;

import java.util.ArrayList;
import java.util.List;

/**
 * What the land map draws, layer by layer: territory outlines, highlighted squares, the small and
 * large dots of each category (one list per category), flags, fortresses and buildings.
 */
public final class MapLayers {
    public final ArrayList territories;
    public final ArrayList highlightedAreas;
    public final List smallDots;
    public final List largeDots;
    public final ArrayList flags;
    public final ArrayList fortresses;
    public final ArrayList buildings;

    public MapLayers(ArrayList territories, ArrayList highlightedAreas, List smallDots, List largeDots,
            ArrayList flags, ArrayList fortresses, ArrayList buildings) {
        this.territories = territories;
        this.highlightedAreas = highlightedAreas;
        this.smallDots = smallDots;
        this.largeDots = largeDots;
        this.flags = flags;
        this.fortresses = fortresses;
        this.buildings = buildings;
    }
}
