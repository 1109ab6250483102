/*
 * A value type for one feature step, made of a script name, an enabled flag and an options JSON
 * object. It has field-wise equals and hashCode, a toJson encoding, and a copy helper that takes
 * fields from an existing step by bit mask.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class FeatureStep {
    public final String script;
    public final boolean enabled;
    public final JSONObject options;

    public FeatureStep(String script, JSONObject options, boolean enabled) {
        this.script = script;
        this.enabled = enabled;
        this.options = options;
    }

    /** Copies the step; bits of {@code mask} select which values are taken from {@code step}. */
    public static FeatureStep copy(FeatureStep step, boolean enabled, JSONObject options, int mask) {
        // Each field is chosen separately: bit 2 takes step.enabled, bit 4 takes step.options, and
        // a clear bit keeps the passed value; script always comes from step. Example: mask 4 with
        // enabled=false yields step's script and options, but enabled false.
        if ((mask & 2) != 0) {
            enabled = step.enabled;
        }
        if ((mask & 4) != 0) {
            options = step.options;
        }
        String script = step.script;
        return new FeatureStep(script, options, enabled);
    }

    public final JSONObject toJson() {
        try {
            JSONObject object = new JSONObject().put("script", script).put("enabled", enabled)
                    .put("options", new JSONObject(options.toString()));
            return object;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeatureStep)) {
            return false;
        }
        FeatureStep other = (FeatureStep) o;
        String script = other.script;
        if (!Intrinsics.areEqual(this.script, script)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in script, enabled and options, the same three fields that equals compares.
        int hash = l.L_2.d(script.hashCode() * 31, 31, enabled);
        return options.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "FeatureStep(script=" + script + ", enabled=" + enabled + ", options=" + options + ")";
    }

    /**
     * The generic throws clause lets any throwable, checked ones included, leave without being
     * declared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
