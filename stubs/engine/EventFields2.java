// Compose stand-in: the press-gesture scope of the tap detector (released/cancelled flags and the lock
// that tryAwaitRelease waits on).
package engine;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class EventFields2 {
    public boolean released;
    public boolean cancelled;
    public final Mutex lock = MutexKt.Mutex(false);
}
