/*
 * Editable view over a PersistentMap with the same u0_2 and g1_2 argument filtering. e turns the
 * current state back into a PersistentMap.
 */
package app.persist;

import G.g1_2;
import G.u0_2;

import L.n_2;

public final class TypedMapView extends L.e_2 {
    public PersistentMap map;

    @Override
    public final PersistentMap e() {
        n_2 f = this.f;
        n_2 node = this.map.d;
        PersistentMap map;
        // When node f differs from the map's node d, e is replaced and a new PersistentMap is made
        // from f and i. Otherwise the same map is returned, so calling e twice with no change
        // gives one instance.
        if (f != node) {
            this.e = new N.b_2();
            map = new PersistentMap(this.f, this.i);
        } else {
            map = this.map;
        }
        this.map = map;
        return map;
    }

    public TypedMapView(L.c_2 source) {
        super(source);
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
    public Object get(Object o) {
        return o instanceof u0_2 ? (g1_2) super.get((u0_2) o) : null;
    }

    @Override
    public Object getOrDefault(Object o, Object obj) {
        return !(o instanceof u0_2) ? obj : (g1_2) super.getOrDefault((u0_2) o, (g1_2) obj);
    }

    @Override
    public Object remove(Object o) {
        return o instanceof u0_2 ? (g1_2) super.remove((u0_2) o) : null;
    }
}
