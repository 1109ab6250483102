/*
 * Immutable value holding a found flag and optional start and end times in milliseconds. It has
 * value equality over all three fields and a describe method that picks one translated status line
 * for a given moment. EMPTY is the not-found window with neither bound set.
 */
package app.autopick;

import app.resources.LanguageRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Start and end of an event in milliseconds; a {@code null} bound is not set.
 */
public final class EventWindow {

    public static final EventWindow EMPTY = new EventWindow(false, null, null);

    public final boolean found;
    public final Long startsMs;
    public final Long endsMs;

    public EventWindow(boolean found, Long startsMs, Long endsMs) {
        this.found = found;
        this.startsMs = startsMs;
        this.endsMs = endsMs;
    }

    /** Translated description of where {@code now} falls relative to the event window. */
    public String describe(long now) {
        // The checks run in a fixed order: no bounds, not yet started, ended, then running. A now
        // equal to the start counts as started, and a now equal to the end counts as ended. With
        // start 10000 and now 4000 the text gets formatDuration(6000).
        Long s = startsMs;
        Long e = endsMs;
        if (s == null && e == null) {
            return LanguageRegistry.translate("Ивент без срока");
        }
        if (s != null && now < s) {
            return LanguageRegistry.translate("Начало через ") + WishUtils.formatDuration(s - now);
        }
        if (e != null && now >= e) {
            return LanguageRegistry.translate("Ивент завершён");
        }
        return e != null
                ? LanguageRegistry.translate("До конца ") + WishUtils.formatDuration(e - now)
                : LanguageRegistry.translate("Ивент идёт");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventWindow)) return false;
        EventWindow o = (EventWindow) other;
        if (found != o.found) return false;
        if (!Intrinsics.areEqual(startsMs, o.startsMs)) return false;
        if (!Intrinsics.areEqual(endsMs, o.endsMs)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null bounds hash as 0, so found=false with both bounds null gives 1237 * 31 * 31 =
        // 1188757.
        int r = Boolean.hashCode(found) * 31;
        r = (r + (startsMs == null ? 0 : startsMs.hashCode())) * 31;
        return r + (endsMs != null ? endsMs.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EventWindow(found=" + found + ", startsMs=" + startsMs + ", endsMs=" + endsMs + ")";
    }
}
