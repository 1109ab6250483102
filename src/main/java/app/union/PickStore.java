/*
 * Records a pick for a field and starts saving it: c rejects null arguments, replaces the map in
 * store with one built by I1.D_2.G0 from the current map and a kind-and-pick pair, then launches
 * SavePickTask on a scope taken from config.
 */
package app.union;

import app.license.PlayerStore;
import app.ui.MainViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PickStore implements U1.g_2 {
    public final MainViewModel config;
    public final G.g0_2 store;
    public final PlayerStore theme;
    public final String tag;
    public final String namespace;
    public PickStore(MainViewModel config, G.g0_2 store, PlayerStore theme, String tag, String namespace) {
        super();
        this.config = config;
        this.store = store;
        this.theme = theme;
        this.tag = tag;
        this.namespace = namespace;
    }
    @Override
    public final Object c(Object p0, Object obj, Object payload, Object key) {
        String str = (String)p0;
        UnionSignupPick unionSignupPick = (UnionSignupPick)obj;
        String fieldId2 = (String)payload;
        String str3 = (String)key;
        // The four arguments are checked under the names kind, pick, key and value, in that order;
        // the first null throws before store changes.
        Intrinsics.checkNotNullParameter(str, "kind");
        Intrinsics.checkNotNullParameter(unionSignupPick, "pick");
        Intrinsics.checkNotNullParameter(fieldId2, "key");
        Intrinsics.checkNotNullParameter(str3, "value");
        // Record the pick locally, then save it in the background
        G.g0_2 store = this.store;
        store.setValue(I1.D_2.G0((Map)store.getValue(), new H1.h_2(str, unionSignupPick)));
        f2.x_2 scope = androidx.lifecycle.N_2.g(this.config);
        m2.e_2 dispatcher = f2.H_2.a;
        m2.d start = m2.d.f;
        // The store update has already happened and nothing in c reverts it, whatever the task
        // does; the task gets theme, tag, namespace, key and value.
        f2.z_2.t(scope, start, null, new SavePickTask(this.theme, this.tag, this.namespace, fieldId2, str3, null), 2);
        return Unit.INSTANCE;
    }
}
