package app.mithril;

import app.functional.Function1;
import kotlin.Unit;

/**
 * Tap on a field tile: hands the tile to onTapTile. The variant only tells which part was tapped
 * (0 ore, 1 bar frame, 2 label, 3 unit card); all of them open the same tile.
 */
public final class TileClickAction implements U1.a_2 {
    public final Function1 onTapTile;
    public final MithrilFieldTile tile;
    public final int variant;

    public TileClickAction(Function1 onTapTile, MithrilFieldTile tile, int variant) {
        this.onTapTile = onTapTile;
        this.tile = tile;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        this.onTapTile.invoke(this.tile);
        return Unit.INSTANCE;
    }
}
