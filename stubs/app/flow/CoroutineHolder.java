package app.flow;

import app.context.CoroutineKey;
import app.context.GameState;

/**
 * Stands in for kotlinx.coroutines.flow.internal.SafeCollector under a named alias: context is the
 * collector's coroutine context, get its element under a key.
 */
public class CoroutineHolder {
    public final Context context;

    public CoroutineHolder(kotlin.coroutines.CoroutineContext context) {
        this.context = new Context(context);
    }

    /** The coroutine context, its elements read as GameState. */
    public static final class Context {
        public final kotlin.coroutines.CoroutineContext context;

        public Context(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        public GameState get(CoroutineKey key) {
            return (GameState) this.context.get(key);
        }
    }
}
