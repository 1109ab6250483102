package e;

import java.util.ArrayList;

import androidx.lifecycle.v_2;

/** Stands in for ActivityResultRegistry.LifecycleContainer (minified name): a is the lifecycle, b its observers. */
public class e_2 {
    public final v_2 a;
    public final ArrayList b = new ArrayList();

    public e_2(v_2 lifecycle) {
        a = lifecycle;
    }
}
