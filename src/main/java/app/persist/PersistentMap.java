/*
 * Map built on L.c_2 whose lookups accept only u0_2 keys and g1_2 values. Any other argument gives
 * false, null or the given default without reaching the superclass. a_4 and g both return a
 * TypedMapView tied back to this map.
 */
package app.persist;

import G.g1_2;
import G.s0_2;
import G.u0_2;

import L.n_2;

import java.util.Map;

public final class PersistentMap extends L.c_2 implements s0_2 {

    public static final PersistentMap EMPTY = new PersistentMap(n_2.e, 0);

    @Override
    public final L.e_2 a_4() {
        TypedMapView typedPersistentMap = new TypedMapView(this);
        // map is set here as well, because TypedMapView.e compares its node with map.d to decide
        // whether to reuse this map.
        typedPersistentMap.map = this;
        return typedPersistentMap;
    }

    @Override
    public boolean containsKey(Object o) {
        return !(o instanceof u0_2) ? false : super.containsKey((u0_2) o);
    }

    @Override
    public boolean containsValue(Object o) {
        return !(o instanceof g1_2) ? false : super.containsValue((g1_2) o);
    }

    @Override
    public final J.c_2 g() {
        TypedMapView typedPersistentMap = new TypedMapView(this);
        typedPersistentMap.map = this;
        return typedPersistentMap;
    }

    @Override
    public Object get(Object o) {
        return o instanceof u0_2 ? (g1_2) super.get((u0_2) o) : null;
    }

    @Override
    public Object getOrDefault(Object o, Object obj) {
        return !(o instanceof u0_2) ? obj : (g1_2) super.getOrDefault((u0_2) o, (g1_2) obj);
    }

    public PersistentMap(n_2 node, int i) {
        super(node, i);
    }
}
