// Stands in for kotlin.text.MatchGroup (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.text;

public final class CapturedGroup extends MatchGroup {
    public CapturedGroup(kotlin.text.MatchGroup group) {
        super(group);
    }

    /** Wraps a stdlib group as the fullest group alias, so every group alias can hold it. */
    @SuppressWarnings("unchecked")
    public static <T extends d2.d> T of(kotlin.text.MatchGroup group) {
        return group == null ? null : (T) new CapturedGroup(group);
    }
}
