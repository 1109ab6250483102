/*
 * Immutable holder of live overlay state: two id strings (oneshot and script), a flag for whether
 * the script runs, and an optional slot map. matches tests an id against oneshot, and against
 * script only when scriptRunning is true, both through d2.s_2.i0. equals, hashCode and toString
 * each cover all four fields.
 */
package app.kvk2;

import java.util.HashMap;
import app.common.StringUtils;
import app.util.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;

/** Живое состояние KvK: oneshot, скрипт и слоты. */
public final class KvkOverlayState {
    public final String oneshot;
    public final String script;
    public final boolean scriptRunning;
    /**
     * slots is a raw HashMap that may be null. hashCode adds 0 for null, and equals compares two
     * maps by content.
     */
    public final HashMap slots;

    public KvkOverlayState(String oneshot, String script, boolean scriptRunning, HashMap slots) {
        Intrinsics.checkNotNullParameter(oneshot, "oneshot");
        Intrinsics.checkNotNullParameter(script, "script");
        this.oneshot = oneshot;
        this.script = script;
        this.scriptRunning = scriptRunning;
        this.slots = slots;
    }

    /** Проверяет непустой id по oneshot, а при запущенном скрипте — и по script. */
    public final boolean matches(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // An empty id returns false before any comparison is made.
        if (id.length() <= 0) return false;
        // An id for which d2.s_2.i0 holds only against script still gives false while
        // scriptRunning is false.
        return d2.s_2.i0(this.oneshot, id) || (this.scriptRunning && d2.s_2.i0(this.script, id));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KvkOverlayState)) return false;
        KvkOverlayState other = (KvkOverlayState) o;
        if (Intrinsics.areEqual(this.oneshot, other.oneshot) && Intrinsics.areEqual(this.script, other.script) && this.scriptRunning == other.scriptRunning && Intrinsics.areEqual(this.slots, other.slots)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // oneshot is hashed first, then script and scriptRunning are folded in with multiplier 31.
        // The map's hash is added last without a multiply.
        int result = LocaleStrings.hashWith(StringUtils.hashWith(this.oneshot.hashCode() * 31, 31, this.script), 31, this.scriptRunning);
        HashMap map = this.slots;
        return result + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with KvkOvLive rather than the class name.
        return "KvkOvLive(oneshot=" + this.oneshot + ", script=" + this.script + ", scriptRunning=" + this.scriptRunning
                + ", slots=" + this.slots + ")";
    }
}
