// Stands in for kotlinx.coroutines.BuildersKt (another name): launch with R8's default mask
// (1: no context, 2: default start), handed on to f2.z_2.t.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher {

    public static f2.o0 launch(Object scope, Object context, Object start, Object block, int mask) {
        return f2.z_2.t((CoroutineScope) scope, (CoroutineContext) context, (CoroutineStart) start, block, mask);
    }
}
