package b;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.v_2;

/**
 * Stands in for androidx.activity.ComponentActivity (minified name): l is the activity result
 * registry, d_2 the lifecycle registry and k the next local request code.
 */
public class l_2 extends app.activity.BaseActivity implements e.h_2 {
    public final k_2 l = new k_2();
    public final v_2 d_2 = lifecycleRegistry;
    public final AtomicInteger k = new AtomicInteger();
}
