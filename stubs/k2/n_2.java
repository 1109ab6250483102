package k2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stands in for kotlinx's MainDispatcherLoader: a.i is Dispatchers.Main.immediate. */
public final class n_2 {
    public static final n_2 a = new n_2();
    public final MainCoroutineDispatcher i = Dispatchers.getMain().getImmediate();
}
