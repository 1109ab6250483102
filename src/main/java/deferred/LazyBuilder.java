package deferred;

import app.kvk2.KvkMapSnapshot;
import app.kvk2.MapCell;

import java.util.HashMap;

/**
 * Builds a lazily computed value; kind 13 indexes a map snapshot's cells by col * 100 + row.
 */
public final class LazyBuilder implements U1.a_2 {
    public final int kind;
    public final Object owner;

    public LazyBuilder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                HashMap index = new HashMap();
                for (Object cell : ((KvkMapSnapshot) this.owner).cells) {
                    MapCell mapCell = (MapCell) cell;
                    index.put(Integer.valueOf((mapCell.col * 100) + mapCell.row), mapCell);
                }
                return index;
            }
        }
    }
}
