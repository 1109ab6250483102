package l1;

/** Stands in for kotlinx.coroutines.CoroutineScope (minified name); f2.x_2 is one. */
public interface a_2 extends kotlinx.coroutines.CoroutineScope {
}
