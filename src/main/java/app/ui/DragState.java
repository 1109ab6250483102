package app.ui;

import app.core.TaggedHolder;

/**
 * Drag offset kept within [-itemCount, 0]; {@link #atEdge} is set once the
 * offset reaches the far end.
 */
public final class DragState {
    public final G.k0_2 offset = G.d.O(0.0F);
    public final G.o0 atEdge = G.d.R(Boolean.FALSE, G.Z_2.i);
    public int itemCount;

    public final TaggedHolder flingContinuation = new TaggedHolder(17, this);

    /**
     * Applies {@code delta} to the clamped offset and returns the part of it
     * that was consumed.
     */
    public static final float applyDelta(DragState dragState, float delta) {
        int currentAngle = dragState.itemCount;
        float limit = currentAngle;
        // A zero or negative item count, or a zero delta, consumes nothing and leaves all state
        // untouched.
        if (limit <= 0.0f || delta == 0.0f) {
            return 0.0f;
        }
        float selectedAngle = dragState.offsetFor(currentAngle);
        float targetAngle = delta + selectedAngle;
        // Example: itemCount 3, offset -2.5, delta -1. The target -3.5 clamps to -3, atEdge
        // becomes true, and the method returns -0.5 consumed.
        float minStepsToTarget = limit <= 0.0f ? 0.0f : a.a_2.k0(targetAngle, -limit, 0.0f);
        dragState.offset.g(minStepsToTarget);
        Boolean bool2 = minStepsToTarget <= (-limit);
        dragState.atEdge.setValue(bool2);
        return minStepsToTarget - selectedAngle;
    }

    /** Current offset for {@code i} items, pinned to the end while {@link #atEdge} is set. */
    public final float offsetFor(int i) {
        // While atEdge is set, the stored offset is ignored. A later, larger itemCount keeps the
        // offset pinned to the new end.
        if ((Boolean) atEdge.getValue() && i > 0) {
            return -(float) i;
        }
        float current = offset.f();
        float count = i;
        return count <= 0.0f ? 0.0f : a.a_2.k0(current, -count, 0.0f);
    }
}
