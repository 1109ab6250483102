package app.coroutines;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The parent of each scope coroutine (kotlinx.coroutines.internal.ScopeCoroutine), by coroutine. */
public final class NodeRegistry {
    public static final Map nodes = new ConcurrentHashMap();

    private NodeRegistry() {
    }
}
