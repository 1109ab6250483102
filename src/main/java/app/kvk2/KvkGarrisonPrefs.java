package app.kvk2;

import helpers.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

// ☆ ВЕЕРА гарнизона
public final class KvkGarrisonPrefs {
    public final boolean castlesOpen;  // секция «Наши замки»
    public final boolean oursOpen;     // подгруппа «Наши»
    public final boolean captureOpen;  // подгруппа «Для захвата»
    public final boolean foreignOpen;  // подгруппа «Чужие»

    public KvkGarrisonPrefs(boolean castlesOpen, boolean oursOpen, boolean captureOpen, boolean foreignOpen) {
        this.castlesOpen = castlesOpen;
        this.oursOpen = oursOpen;
        this.captureOpen = captureOpen;
        this.foreignOpen = foreignOpen;
    }

    /**
     * A set bit in it keeps the instance's value and ignores the argument: 1 castlesOpen, 2
     * oursOpen, 4 captureOpen, 8 foreignOpen. For example, it = 13 (1 + 4 + 8) changes only
     * oursOpen. With it = 15 the result equals the instance; with it = 0 all four arguments are
     * used.
     */
    public static KvkGarrisonPrefs copy(KvkGarrisonPrefs instance, boolean castlesOpen, boolean oursOpen, boolean captureOpen, boolean foreignOpen, int it) {
        boolean castlesOpen2;
        boolean oursOpen2;
        boolean captureOpen2;
        boolean foreignOpen2;
        if ((it & 1) != 0) {
            castlesOpen2 = instance.castlesOpen;
        } else {
            castlesOpen2 = castlesOpen;
        }
        if ((it & 2) != 0) {
            oursOpen2 = instance.oursOpen;
        } else {
            oursOpen2 = oursOpen;
        }
        if ((it & 4) != 0) {
            captureOpen2 = instance.captureOpen;
        } else {
            captureOpen2 = captureOpen;
        }
        if ((it & 8) != 0) {
            foreignOpen2 = instance.foreignOpen;
        } else {
            foreignOpen2 = foreignOpen;
        }
        return new KvkGarrisonPrefs(castlesOpen2, oursOpen2, captureOpen2, foreignOpen2);
    }

    /** copy under the name the roster's toggles call it by. */
    public static KvkGarrisonPrefs copyWith(KvkGarrisonPrefs instance, boolean castlesOpen, boolean oursOpen, boolean captureOpen, boolean foreignOpen, int it) {
        return copy(instance, castlesOpen, oursOpen, captureOpen, foreignOpen, it);
    }

    public final JSONObject toJson() throws JSONException {
        // The keys are snake_case, so whatever reads this JSON back must use the same four names.
        // Each put returns the same object, so the chain builds a single object.
        JSONObject object = new JSONObject().put("castles_open", this.castlesOpen).put("ours_open", this.oursOpen).put("capture_open", this.captureOpen).put("foreign_open", this.foreignOpen);
        Intrinsics.checkNotNullExpressionValue(object, "put(...)");
        return object;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkGarrisonPrefs)) {
            return false;
        }
        KvkGarrisonPrefs kvkGarrisonPrefs = (KvkGarrisonPrefs) other;
        if (this.castlesOpen != kvkGarrisonPrefs.castlesOpen) {
            return false;
        }
        if (this.oursOpen != kvkGarrisonPrefs.oursOpen) {
            return false;
        }
        if (this.captureOpen != kvkGarrisonPrefs.captureOpen) {
            return false;
        }
        return this.foreignOpen == kvkGarrisonPrefs.foreignOpen;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals compares them, multiplying by 31 between
        // steps, so equal prefs always get equal hashes.
        int hash = LocaleStrings.mixBoolean(LocaleStrings.mixBoolean(Boolean.hashCode(this.castlesOpen) * 31, 31, this.oursOpen), 31, this.captureOpen);
        return Boolean.hashCode(this.foreignOpen) + hash;
    }

    @Override
    public String toString() {
        // Uses short labels rather than the field names, so this text does not match the field
        // names.
        return "KvkGarrisonPrefs(castles=" + this.castlesOpen + ", ours=" + this.oursOpen + ", capture=" + this.captureOpen + ", foreign=" + this.foreignOpen + ")";
    }
}
