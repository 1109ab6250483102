package app.util.heap;

/** Stands in for kotlinx.coroutines.CoroutineScope (another name); f2.x_2 is its fullest form. */
public interface AppScope extends kotlinx.coroutines.CoroutineScope {
}
