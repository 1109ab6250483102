package n2;

import kotlinx.coroutines.sync.MutexKt;

/** Stands in for kotlinx.coroutines.sync.MutexKt (minified name): a is Mutex(). */
public final class d {
    public static c_2 a() {
        return new c_2(MutexKt.Mutex(false));
    }
}
