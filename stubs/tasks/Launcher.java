// Stands in for kotlinx.coroutines.BuildersKt (kotlinx-coroutines 1.9.0) under the name the app's code uses.
package tasks;

public final class Launcher {

    // launch(scope, context, start, block) with R8's default mask
    public static f2.o0 launch(Object scope, Object context, Object start, Object block, int mask) {
        return async.Delay.launch(scope, context, start, block, mask);
    }
}
