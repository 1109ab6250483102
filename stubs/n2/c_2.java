package n2;

import kotlinx.coroutines.sync.Mutex;

/** Stands in for kotlinx.coroutines.sync.Mutex (minified name): f is tryLock, g is unlock. */
public final class c_2 {
    private final Mutex mutex;

    public c_2(Mutex mutex) {
        this.mutex = mutex;
    }

    public final boolean f(Object owner) {
        return mutex.tryLock(owner);
    }

    public final void g(Object owner) {
        mutex.unlock(owner);
    }
}
