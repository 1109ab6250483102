package app.async;

/** Stands in for kotlinx.coroutines.CoroutineScope (another name); f2.x_2 is its fullest form. */
public interface ScopeContext extends kotlinx.coroutines.CoroutineScope {
}
